package com.google.personalization.context.calendarevent;

public final class CalendarEvent extends
    com.google.protobuf.GeneratedMessageLite<
        CalendarEvent, CalendarEvent.Builder> implements
    CalendarEventOrBuilder {
  private CalendarEvent() {
    calendarId_ = "";
    accountName_ = "";
    calendarDisplayName_ = "";
    ownerAccount_ = "";
    eventId_ = "";
    organizer_ = "";
    title_ = "";
    deprecatedEventLocation_ = "";
  }
  /**
   * Protobuf enum {@code personalization.context.CalendarEvent.AttendeeStatus}
   */
  public enum AttendeeStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ATTENDEE_STATUS_NONE = 0;</code>
     */
    ATTENDEE_STATUS_NONE(0),
    /**
     * <code>ATTENDEE_STATUS_ACCEPTED = 1;</code>
     */
    ATTENDEE_STATUS_ACCEPTED(1),
    /**
     * <code>ATTENDEE_STATUS_DECLINED = 2;</code>
     */
    ATTENDEE_STATUS_DECLINED(2),
    /**
     * <code>ATTENDEE_STATUS_INVITED = 3;</code>
     */
    ATTENDEE_STATUS_INVITED(3),
    /**
     * <code>ATTENDEE_STATUS_TENTATIVE = 4;</code>
     */
    ATTENDEE_STATUS_TENTATIVE(4),
    ;

    /**
     * <code>ATTENDEE_STATUS_NONE = 0;</code>
     */
    public static final int ATTENDEE_STATUS_NONE_VALUE = 0;
    /**
     * <code>ATTENDEE_STATUS_ACCEPTED = 1;</code>
     */
    public static final int ATTENDEE_STATUS_ACCEPTED_VALUE = 1;
    /**
     * <code>ATTENDEE_STATUS_DECLINED = 2;</code>
     */
    public static final int ATTENDEE_STATUS_DECLINED_VALUE = 2;
    /**
     * <code>ATTENDEE_STATUS_INVITED = 3;</code>
     */
    public static final int ATTENDEE_STATUS_INVITED_VALUE = 3;
    /**
     * <code>ATTENDEE_STATUS_TENTATIVE = 4;</code>
     */
    public static final int ATTENDEE_STATUS_TENTATIVE_VALUE = 4;


    @java.lang.Override
    public final int getNumber() { return value; }

    public static AttendeeStatus forNumber(int value) {
      switch (value) {
        case 0: return ATTENDEE_STATUS_NONE;
        case 1: return ATTENDEE_STATUS_ACCEPTED;
        case 2: return ATTENDEE_STATUS_DECLINED;
        case 3: return ATTENDEE_STATUS_INVITED;
        case 4: return ATTENDEE_STATUS_TENTATIVE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AttendeeStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        AttendeeStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AttendeeStatus>() {
            @java.lang.Override
            public AttendeeStatus findValueByNumber(int number) {
              return AttendeeStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return AttendeeStatusVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(
          java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class AttendeeStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AttendeeStatusVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return AttendeeStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private AttendeeStatus(int value) {
      this.value = value;
    }
  }

  public interface EventLocationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    int getLatE7();

    int getLngE7();

    java.lang.String getName();

    com.google.protobuf.ByteString getNameBytes();

    boolean hasLatE7();

    boolean hasLngE7();

    boolean hasName();
  }

  public static final class EventLocation extends
      com.google.protobuf.GeneratedMessageLite<
          EventLocation, EventLocation.Builder> implements
      EventLocationOrBuilder {
    private EventLocation() {
      name_ = "";
    }
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    /**
     * <pre>
     * Location of the event as defined by user, e.g. a business name, address,
     * etc.
     * </pre>
     *
     * <code>optional string name = 1;</code>
     * @return Whether the name field is set.
     */
    @java.lang.Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Location of the event as defined by user, e.g. a business name, address,
     * etc.
     * </pre>
     *
     * <code>optional string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <pre>
     * Location of the event as defined by user, e.g. a business name, address,
     * etc.
     * </pre>
     *
     * <code>optional string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * Location of the event as defined by user, e.g. a business name, address,
     * etc.
     * </pre>
     *
     * <code>optional string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      name_ = value;
    }
    /**
     * <pre>
     * Location of the event as defined by user, e.g. a business name, address,
     * etc.
     * </pre>
     *
     * <code>optional string name = 1;</code>
     */
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * Location of the event as defined by user, e.g. a business name, address,
     * etc.
     * </pre>
     *
     * <code>optional string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int LAT_E7_FIELD_NUMBER = 2;
    private int latE7_;
    /**
     * <pre>
     * Latitude and longitude of the event as defined by user.
     * </pre>
     *
     * <code>optional int32 lat_e7 = 2;</code>
     * @return Whether the latE7 field is set.
     */
    @java.lang.Override
    public boolean hasLatE7() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Latitude and longitude of the event as defined by user.
     * </pre>
     *
     * <code>optional int32 lat_e7 = 2;</code>
     * @return The latE7.
     */
    @java.lang.Override
    public int getLatE7() {
      return latE7_;
    }
    /**
     * <pre>
     * Latitude and longitude of the event as defined by user.
     * </pre>
     *
     * <code>optional int32 lat_e7 = 2;</code>
     * @param value The latE7 to set.
     */
    private void setLatE7(int value) {
      bitField0_ |= 0x00000002;
      latE7_ = value;
    }
    /**
     * <pre>
     * Latitude and longitude of the event as defined by user.
     * </pre>
     *
     * <code>optional int32 lat_e7 = 2;</code>
     */
    private void clearLatE7() {
      bitField0_ = (bitField0_ & ~0x00000002);
      latE7_ = 0;
    }

    public static final int LNG_E7_FIELD_NUMBER = 3;
    private int lngE7_;
    /**
     * <code>optional int32 lng_e7 = 3;</code>
     * @return Whether the lngE7 field is set.
     */
    @java.lang.Override
    public boolean hasLngE7() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 lng_e7 = 3;</code>
     * @return The lngE7.
     */
    @java.lang.Override
    public int getLngE7() {
      return lngE7_;
    }
    /**
     * <code>optional int32 lng_e7 = 3;</code>
     * @param value The lngE7 to set.
     */
    private void setLngE7(int value) {
      bitField0_ |= 0x00000004;
      lngE7_ = value;
    }
    /**
     * <code>optional int32 lng_e7 = 3;</code>
     */
    private void clearLngE7() {
      bitField0_ = (bitField0_ & ~0x00000004);
      lngE7_ = 0;
    }

    public static EventLocation parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventLocation parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventLocation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventLocation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventLocation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventLocation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventLocation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventLocation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventLocation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventLocation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventLocation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventLocation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EventLocation prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          EventLocation, Builder> implements
        EventLocationOrBuilder {
      // Construct using com.google.personalization.context.calendarevent.CalendarEvent.EventLocation.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Location of the event as defined by user, e.g. a business name, address,
       * etc.
       * </pre>
       *
       * <code>optional string name = 1;</code>
       * @return Whether the name field is set.
       */
      @java.lang.Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <pre>
       * Location of the event as defined by user, e.g. a business name, address,
       * etc.
       * </pre>
       *
       * <code>optional string name = 1;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       * Location of the event as defined by user, e.g. a business name, address,
       * etc.
       * </pre>
       *
       * <code>optional string name = 1;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       * Location of the event as defined by user, e.g. a business name, address,
       * etc.
       * </pre>
       *
       * <code>optional string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       * Location of the event as defined by user, e.g. a business name, address,
       * etc.
       * </pre>
       *
       * <code>optional string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       * Location of the event as defined by user, e.g. a business name, address,
       * etc.
       * </pre>
       *
       * <code>optional string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * Latitude and longitude of the event as defined by user.
       * </pre>
       *
       * <code>optional int32 lat_e7 = 2;</code>
       * @return Whether the latE7 field is set.
       */
      @java.lang.Override
      public boolean hasLatE7() {
        return instance.hasLatE7();
      }
      /**
       * <pre>
       * Latitude and longitude of the event as defined by user.
       * </pre>
       *
       * <code>optional int32 lat_e7 = 2;</code>
       * @return The latE7.
       */
      @java.lang.Override
      public int getLatE7() {
        return instance.getLatE7();
      }
      /**
       * <pre>
       * Latitude and longitude of the event as defined by user.
       * </pre>
       *
       * <code>optional int32 lat_e7 = 2;</code>
       * @param value The latE7 to set.
       * @return This builder for chaining.
       */
      public Builder setLatE7(int value) {
        copyOnWrite();
        instance.setLatE7(value);
        return this;
      }
      /**
       * <pre>
       * Latitude and longitude of the event as defined by user.
       * </pre>
       *
       * <code>optional int32 lat_e7 = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatE7() {
        copyOnWrite();
        instance.clearLatE7();
        return this;
      }

      /**
       * <code>optional int32 lng_e7 = 3;</code>
       * @return Whether the lngE7 field is set.
       */
      @java.lang.Override
      public boolean hasLngE7() {
        return instance.hasLngE7();
      }
      /**
       * <code>optional int32 lng_e7 = 3;</code>
       * @return The lngE7.
       */
      @java.lang.Override
      public int getLngE7() {
        return instance.getLngE7();
      }
      /**
       * <code>optional int32 lng_e7 = 3;</code>
       * @param value The lngE7 to set.
       * @return This builder for chaining.
       */
      public Builder setLngE7(int value) {
        copyOnWrite();
        instance.setLngE7(value);
        return this;
      }
      /**
       * <code>optional int32 lng_e7 = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLngE7() {
        copyOnWrite();
        instance.clearLngE7();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EventLocation();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "name_",
              "latE7_",
              "lngE7_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1004\u0001\u0003\u1004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<EventLocation> parser = PARSER;
          if (parser == null) {
            synchronized (EventLocation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventLocation>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final EventLocation DEFAULT_INSTANCE;
    static {
      EventLocation defaultInstance = new EventLocation();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EventLocation.class, defaultInstance);
    }

    public static EventLocation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventLocation> PARSER;

    public static com.google.protobuf.Parser<EventLocation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int CALENDAR_ID_FIELD_NUMBER = 1;
  private java.lang.String calendarId_;
  /**
   * <pre>
   * Unique id generated per calendar.
   * </pre>
   *
   * <code>optional string calendar_id = 1;</code>
   * @return Whether the calendarId field is set.
   */
  @java.lang.Override
  public boolean hasCalendarId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Unique id generated per calendar.
   * </pre>
   *
   * <code>optional string calendar_id = 1;</code>
   * @return The calendarId.
   */
  @java.lang.Override
  public java.lang.String getCalendarId() {
    return calendarId_;
  }
  /**
   * <pre>
   * Unique id generated per calendar.
   * </pre>
   *
   * <code>optional string calendar_id = 1;</code>
   * @return The bytes for calendarId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCalendarIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(calendarId_);
  }
  /**
   * <pre>
   * Unique id generated per calendar.
   * </pre>
   *
   * <code>optional string calendar_id = 1;</code>
   * @param value The calendarId to set.
   */
  private void setCalendarId(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    calendarId_ = value;
  }
  /**
   * <pre>
   * Unique id generated per calendar.
   * </pre>
   *
   * <code>optional string calendar_id = 1;</code>
   */
  private void clearCalendarId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    calendarId_ = getDefaultInstance().getCalendarId();
  }
  /**
   * <pre>
   * Unique id generated per calendar.
   * </pre>
   *
   * <code>optional string calendar_id = 1;</code>
   * @param value The bytes for calendarId to set.
   */
  private void setCalendarIdBytes(
      com.google.protobuf.ByteString value) {
    calendarId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int ACCOUNT_NAME_FIELD_NUMBER = 2;
  private java.lang.String accountName_;
  /**
   * <pre>
   * The email address the users signs into this device as.
   * </pre>
   *
   * <code>optional string account_name = 2;</code>
   * @return Whether the accountName field is set.
   */
  @java.lang.Override
  public boolean hasAccountName() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * The email address the users signs into this device as.
   * </pre>
   *
   * <code>optional string account_name = 2;</code>
   * @return The accountName.
   */
  @java.lang.Override
  public java.lang.String getAccountName() {
    return accountName_;
  }
  /**
   * <pre>
   * The email address the users signs into this device as.
   * </pre>
   *
   * <code>optional string account_name = 2;</code>
   * @return The bytes for accountName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccountNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountName_);
  }
  /**
   * <pre>
   * The email address the users signs into this device as.
   * </pre>
   *
   * <code>optional string account_name = 2;</code>
   * @param value The accountName to set.
   */
  private void setAccountName(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000002;
    accountName_ = value;
  }
  /**
   * <pre>
   * The email address the users signs into this device as.
   * </pre>
   *
   * <code>optional string account_name = 2;</code>
   */
  private void clearAccountName() {
    bitField0_ = (bitField0_ & ~0x00000002);
    accountName_ = getDefaultInstance().getAccountName();
  }
  /**
   * <pre>
   * The email address the users signs into this device as.
   * </pre>
   *
   * <code>optional string account_name = 2;</code>
   * @param value The bytes for accountName to set.
   */
  private void setAccountNameBytes(
      com.google.protobuf.ByteString value) {
    accountName_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int CALENDAR_DISPLAY_NAME_FIELD_NUMBER = 3;
  private java.lang.String calendarDisplayName_;
  /**
   * <pre>
   * The display name of the calendar in the Calendar app.
   * Ex: Holidays in the United States
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   * @return Whether the calendarDisplayName field is set.
   */
  @java.lang.Override
  public boolean hasCalendarDisplayName() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * The display name of the calendar in the Calendar app.
   * Ex: Holidays in the United States
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   * @return The calendarDisplayName.
   */
  @java.lang.Override
  public java.lang.String getCalendarDisplayName() {
    return calendarDisplayName_;
  }
  /**
   * <pre>
   * The display name of the calendar in the Calendar app.
   * Ex: Holidays in the United States
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   * @return The bytes for calendarDisplayName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCalendarDisplayNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(calendarDisplayName_);
  }
  /**
   * <pre>
   * The display name of the calendar in the Calendar app.
   * Ex: Holidays in the United States
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   * @param value The calendarDisplayName to set.
   */
  private void setCalendarDisplayName(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000004;
    calendarDisplayName_ = value;
  }
  /**
   * <pre>
   * The display name of the calendar in the Calendar app.
   * Ex: Holidays in the United States
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   */
  private void clearCalendarDisplayName() {
    bitField0_ = (bitField0_ & ~0x00000004);
    calendarDisplayName_ = getDefaultInstance().getCalendarDisplayName();
  }
  /**
   * <pre>
   * The display name of the calendar in the Calendar app.
   * Ex: Holidays in the United States
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   * @param value The bytes for calendarDisplayName to set.
   */
  private void setCalendarDisplayNameBytes(
      com.google.protobuf.ByteString value) {
    calendarDisplayName_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int OWNER_ACCOUNT_FIELD_NUMBER = 4;
  private java.lang.String ownerAccount_;
  /**
   * <code>optional string owner_account = 4;</code>
   * @return Whether the ownerAccount field is set.
   */
  @java.lang.Override
  public boolean hasOwnerAccount() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional string owner_account = 4;</code>
   * @return The ownerAccount.
   */
  @java.lang.Override
  public java.lang.String getOwnerAccount() {
    return ownerAccount_;
  }
  /**
   * <code>optional string owner_account = 4;</code>
   * @return The bytes for ownerAccount.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOwnerAccountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ownerAccount_);
  }
  /**
   * <code>optional string owner_account = 4;</code>
   * @param value The ownerAccount to set.
   */
  private void setOwnerAccount(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000008;
    ownerAccount_ = value;
  }
  /**
   * <code>optional string owner_account = 4;</code>
   */
  private void clearOwnerAccount() {
    bitField0_ = (bitField0_ & ~0x00000008);
    ownerAccount_ = getDefaultInstance().getOwnerAccount();
  }
  /**
   * <code>optional string owner_account = 4;</code>
   * @param value The bytes for ownerAccount to set.
   */
  private void setOwnerAccountBytes(
      com.google.protobuf.ByteString value) {
    ownerAccount_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int EVENT_ID_FIELD_NUMBER = 5;
  private java.lang.String eventId_;
  /**
   * <pre>
   * The event id sent by calendar.
   * </pre>
   *
   * <code>optional string event_id = 5;</code>
   * @return Whether the eventId field is set.
   */
  @java.lang.Override
  public boolean hasEventId() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * The event id sent by calendar.
   * </pre>
   *
   * <code>optional string event_id = 5;</code>
   * @return The eventId.
   */
  @java.lang.Override
  public java.lang.String getEventId() {
    return eventId_;
  }
  /**
   * <pre>
   * The event id sent by calendar.
   * </pre>
   *
   * <code>optional string event_id = 5;</code>
   * @return The bytes for eventId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEventIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventId_);
  }
  /**
   * <pre>
   * The event id sent by calendar.
   * </pre>
   *
   * <code>optional string event_id = 5;</code>
   * @param value The eventId to set.
   */
  private void setEventId(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000010;
    eventId_ = value;
  }
  /**
   * <pre>
   * The event id sent by calendar.
   * </pre>
   *
   * <code>optional string event_id = 5;</code>
   */
  private void clearEventId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    eventId_ = getDefaultInstance().getEventId();
  }
  /**
   * <pre>
   * The event id sent by calendar.
   * </pre>
   *
   * <code>optional string event_id = 5;</code>
   * @param value The bytes for eventId to set.
   */
  private void setEventIdBytes(
      com.google.protobuf.ByteString value) {
    eventId_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int ORGANIZER_FIELD_NUMBER = 6;
  private java.lang.String organizer_;
  /**
   * <pre>
   * Organized by for the event.
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   * @return Whether the organizer field is set.
   */
  @java.lang.Override
  public boolean hasOrganizer() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * Organized by for the event.
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   * @return The organizer.
   */
  @java.lang.Override
  public java.lang.String getOrganizer() {
    return organizer_;
  }
  /**
   * <pre>
   * Organized by for the event.
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   * @return The bytes for organizer.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOrganizerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(organizer_);
  }
  /**
   * <pre>
   * Organized by for the event.
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   * @param value The organizer to set.
   */
  private void setOrganizer(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000020;
    organizer_ = value;
  }
  /**
   * <pre>
   * Organized by for the event.
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   */
  private void clearOrganizer() {
    bitField0_ = (bitField0_ & ~0x00000020);
    organizer_ = getDefaultInstance().getOrganizer();
  }
  /**
   * <pre>
   * Organized by for the event.
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   * @param value The bytes for organizer to set.
   */
  private void setOrganizerBytes(
      com.google.protobuf.ByteString value) {
    organizer_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }

  public static final int TITLE_FIELD_NUMBER = 7;
  private java.lang.String title_;
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>optional string title = 7;</code>
   * @return Whether the title field is set.
   */
  @java.lang.Override
  public boolean hasTitle() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>optional string title = 7;</code>
   * @return The title.
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>optional string title = 7;</code>
   * @return The bytes for title.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>optional string title = 7;</code>
   * @param value The title to set.
   */
  private void setTitle(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000040;
    title_ = value;
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>optional string title = 7;</code>
   */
  private void clearTitle() {
    bitField0_ = (bitField0_ & ~0x00000040);
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * Title of the event.
   * </pre>
   *
   * <code>optional string title = 7;</code>
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    title_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static final int DEPRECATED_EVENT_LOCATION_FIELD_NUMBER = 8;
  private java.lang.String deprecatedEventLocation_;
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
   * @return Whether the deprecatedEventLocation field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasDeprecatedEventLocation() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
   * @return The deprecatedEventLocation.
   */
  @java.lang.Override
  @java.lang.Deprecated public java.lang.String getDeprecatedEventLocation() {
    return deprecatedEventLocation_;
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
   * @return The bytes for deprecatedEventLocation.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.ByteString
      getDeprecatedEventLocationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deprecatedEventLocation_);
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
   * @param value The deprecatedEventLocation to set.
   */
  private void setDeprecatedEventLocation(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000080;
    deprecatedEventLocation_ = value;
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
   */
  private void clearDeprecatedEventLocation() {
    bitField0_ = (bitField0_ & ~0x00000080);
    deprecatedEventLocation_ = getDefaultInstance().getDeprecatedEventLocation();
  }
  /**
   * <pre>
   * Location of the event.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
   * @param value The bytes for deprecatedEventLocation to set.
   */
  private void setDeprecatedEventLocationBytes(
      com.google.protobuf.ByteString value) {
    deprecatedEventLocation_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static final int SELF_ATTENDEE_STATUS_FIELD_NUMBER = 9;
  private int selfAttendeeStatus_;
  /**
   * <code>optional .personalization.context.CalendarEvent.AttendeeStatus self_attendee_status = 9;</code>
   * @return Whether the selfAttendeeStatus field is set.
   */
  @java.lang.Override
  public boolean hasSelfAttendeeStatus() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional .personalization.context.CalendarEvent.AttendeeStatus self_attendee_status = 9;</code>
   * @return The selfAttendeeStatus.
   */
  @java.lang.Override
  public AttendeeStatus getSelfAttendeeStatus() {
    AttendeeStatus result = AttendeeStatus.forNumber(selfAttendeeStatus_);
    return result == null ? AttendeeStatus.ATTENDEE_STATUS_NONE : result;
  }
  /**
   * <code>optional .personalization.context.CalendarEvent.AttendeeStatus self_attendee_status = 9;</code>
   * @param value The selfAttendeeStatus to set.
   */
  private void setSelfAttendeeStatus(AttendeeStatus value) {
    selfAttendeeStatus_ = value.getNumber();
    bitField0_ |= 0x00000100;
  }
  /**
   * <code>optional .personalization.context.CalendarEvent.AttendeeStatus self_attendee_status = 9;</code>
   */
  private void clearSelfAttendeeStatus() {
    bitField0_ = (bitField0_ & ~0x00000100);
    selfAttendeeStatus_ = 0;
  }

  public static final int EVENT_LOCATION_FIELD_NUMBER = 10;
  private EventLocation eventLocation_;
  /**
   * <pre>
   * Location of the event with lat/lng values
   * </pre>
   *
   * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
   */
  @java.lang.Override
  public boolean hasEventLocation() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <pre>
   * Location of the event with lat/lng values
   * </pre>
   *
   * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
   */
  @java.lang.Override
  public EventLocation getEventLocation() {
    return eventLocation_ == null ? EventLocation.getDefaultInstance() : eventLocation_;
  }
  /**
   * <pre>
   * Location of the event with lat/lng values
   * </pre>
   *
   * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
   */
  private void setEventLocation(EventLocation value) {
    value.getClass();
    eventLocation_ = value;
    bitField0_ |= 0x00000200;
    }
  /**
   * <pre>
   * Location of the event with lat/lng values
   * </pre>
   *
   * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
   */
  private void mergeEventLocation(EventLocation value) {
    value.getClass();
    if (eventLocation_ != null &&
        eventLocation_ != EventLocation.getDefaultInstance()) {
      eventLocation_ =
        EventLocation.newBuilder(eventLocation_).mergeFrom(value).buildPartial();
    } else {
      eventLocation_ = value;
    }
    bitField0_ |= 0x00000200;
  }
  /**
   * <pre>
   * Location of the event with lat/lng values
   * </pre>
   *
   * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
   */
  private void clearEventLocation() {
    eventLocation_ = null;
    bitField0_ = (bitField0_ & ~0x00000200);
  }

  public static final int DATA_FIELD_NUMBER = 85733120;
  /**
   * <code>extend .personalization.context.ContextExtension { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
      com.google.personalization.context.ContextExtension,
      com.google.personalization.context.calendarevent.CalendarEvent> data;

  public static CalendarEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CalendarEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CalendarEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CalendarEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CalendarEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CalendarEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CalendarEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CalendarEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CalendarEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CalendarEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CalendarEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CalendarEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CalendarEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CalendarEvent, Builder> implements
      CalendarEventOrBuilder {
    // Construct using com.google.personalization.context.calendarevent.CalendarEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Unique id generated per calendar.
     * </pre>
     *
     * <code>optional string calendar_id = 1;</code>
     * @return Whether the calendarId field is set.
     */
    @java.lang.Override
    public boolean hasCalendarId() {
      return instance.hasCalendarId();
    }
    /**
     * <pre>
     * Unique id generated per calendar.
     * </pre>
     *
     * <code>optional string calendar_id = 1;</code>
     * @return The calendarId.
     */
    @java.lang.Override
    public java.lang.String getCalendarId() {
      return instance.getCalendarId();
    }
    /**
     * <pre>
     * Unique id generated per calendar.
     * </pre>
     *
     * <code>optional string calendar_id = 1;</code>
     * @return The bytes for calendarId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCalendarIdBytes() {
      return instance.getCalendarIdBytes();
    }
    /**
     * <pre>
     * Unique id generated per calendar.
     * </pre>
     *
     * <code>optional string calendar_id = 1;</code>
     * @param value The calendarId to set.
     * @return This builder for chaining.
     */
    public Builder setCalendarId(
        java.lang.String value) {
      copyOnWrite();
      instance.setCalendarId(value);
      return this;
    }
    /**
     * <pre>
     * Unique id generated per calendar.
     * </pre>
     *
     * <code>optional string calendar_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCalendarId() {
      copyOnWrite();
      instance.clearCalendarId();
      return this;
    }
    /**
     * <pre>
     * Unique id generated per calendar.
     * </pre>
     *
     * <code>optional string calendar_id = 1;</code>
     * @param value The bytes for calendarId to set.
     * @return This builder for chaining.
     */
    public Builder setCalendarIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCalendarIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The email address the users signs into this device as.
     * </pre>
     *
     * <code>optional string account_name = 2;</code>
     * @return Whether the accountName field is set.
     */
    @java.lang.Override
    public boolean hasAccountName() {
      return instance.hasAccountName();
    }
    /**
     * <pre>
     * The email address the users signs into this device as.
     * </pre>
     *
     * <code>optional string account_name = 2;</code>
     * @return The accountName.
     */
    @java.lang.Override
    public java.lang.String getAccountName() {
      return instance.getAccountName();
    }
    /**
     * <pre>
     * The email address the users signs into this device as.
     * </pre>
     *
     * <code>optional string account_name = 2;</code>
     * @return The bytes for accountName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccountNameBytes() {
      return instance.getAccountNameBytes();
    }
    /**
     * <pre>
     * The email address the users signs into this device as.
     * </pre>
     *
     * <code>optional string account_name = 2;</code>
     * @param value The accountName to set.
     * @return This builder for chaining.
     */
    public Builder setAccountName(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccountName(value);
      return this;
    }
    /**
     * <pre>
     * The email address the users signs into this device as.
     * </pre>
     *
     * <code>optional string account_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountName() {
      copyOnWrite();
      instance.clearAccountName();
      return this;
    }
    /**
     * <pre>
     * The email address the users signs into this device as.
     * </pre>
     *
     * <code>optional string account_name = 2;</code>
     * @param value The bytes for accountName to set.
     * @return This builder for chaining.
     */
    public Builder setAccountNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccountNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * The display name of the calendar in the Calendar app.
     * Ex: Holidays in the United States
     * </pre>
     *
     * <code>optional string calendar_display_name = 3;</code>
     * @return Whether the calendarDisplayName field is set.
     */
    @java.lang.Override
    public boolean hasCalendarDisplayName() {
      return instance.hasCalendarDisplayName();
    }
    /**
     * <pre>
     * The display name of the calendar in the Calendar app.
     * Ex: Holidays in the United States
     * </pre>
     *
     * <code>optional string calendar_display_name = 3;</code>
     * @return The calendarDisplayName.
     */
    @java.lang.Override
    public java.lang.String getCalendarDisplayName() {
      return instance.getCalendarDisplayName();
    }
    /**
     * <pre>
     * The display name of the calendar in the Calendar app.
     * Ex: Holidays in the United States
     * </pre>
     *
     * <code>optional string calendar_display_name = 3;</code>
     * @return The bytes for calendarDisplayName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCalendarDisplayNameBytes() {
      return instance.getCalendarDisplayNameBytes();
    }
    /**
     * <pre>
     * The display name of the calendar in the Calendar app.
     * Ex: Holidays in the United States
     * </pre>
     *
     * <code>optional string calendar_display_name = 3;</code>
     * @param value The calendarDisplayName to set.
     * @return This builder for chaining.
     */
    public Builder setCalendarDisplayName(
        java.lang.String value) {
      copyOnWrite();
      instance.setCalendarDisplayName(value);
      return this;
    }
    /**
     * <pre>
     * The display name of the calendar in the Calendar app.
     * Ex: Holidays in the United States
     * </pre>
     *
     * <code>optional string calendar_display_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCalendarDisplayName() {
      copyOnWrite();
      instance.clearCalendarDisplayName();
      return this;
    }
    /**
     * <pre>
     * The display name of the calendar in the Calendar app.
     * Ex: Holidays in the United States
     * </pre>
     *
     * <code>optional string calendar_display_name = 3;</code>
     * @param value The bytes for calendarDisplayName to set.
     * @return This builder for chaining.
     */
    public Builder setCalendarDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCalendarDisplayNameBytes(value);
      return this;
    }

    /**
     * <code>optional string owner_account = 4;</code>
     * @return Whether the ownerAccount field is set.
     */
    @java.lang.Override
    public boolean hasOwnerAccount() {
      return instance.hasOwnerAccount();
    }
    /**
     * <code>optional string owner_account = 4;</code>
     * @return The ownerAccount.
     */
    @java.lang.Override
    public java.lang.String getOwnerAccount() {
      return instance.getOwnerAccount();
    }
    /**
     * <code>optional string owner_account = 4;</code>
     * @return The bytes for ownerAccount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOwnerAccountBytes() {
      return instance.getOwnerAccountBytes();
    }
    /**
     * <code>optional string owner_account = 4;</code>
     * @param value The ownerAccount to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerAccount(
        java.lang.String value) {
      copyOnWrite();
      instance.setOwnerAccount(value);
      return this;
    }
    /**
     * <code>optional string owner_account = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOwnerAccount() {
      copyOnWrite();
      instance.clearOwnerAccount();
      return this;
    }
    /**
     * <code>optional string owner_account = 4;</code>
     * @param value The bytes for ownerAccount to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerAccountBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOwnerAccountBytes(value);
      return this;
    }

    /**
     * <pre>
     * The event id sent by calendar.
     * </pre>
     *
     * <code>optional string event_id = 5;</code>
     * @return Whether the eventId field is set.
     */
    @java.lang.Override
    public boolean hasEventId() {
      return instance.hasEventId();
    }
    /**
     * <pre>
     * The event id sent by calendar.
     * </pre>
     *
     * <code>optional string event_id = 5;</code>
     * @return The eventId.
     */
    @java.lang.Override
    public java.lang.String getEventId() {
      return instance.getEventId();
    }
    /**
     * <pre>
     * The event id sent by calendar.
     * </pre>
     *
     * <code>optional string event_id = 5;</code>
     * @return The bytes for eventId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventIdBytes() {
      return instance.getEventIdBytes();
    }
    /**
     * <pre>
     * The event id sent by calendar.
     * </pre>
     *
     * <code>optional string event_id = 5;</code>
     * @param value The eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventId(
        java.lang.String value) {
      copyOnWrite();
      instance.setEventId(value);
      return this;
    }
    /**
     * <pre>
     * The event id sent by calendar.
     * </pre>
     *
     * <code>optional string event_id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventId() {
      copyOnWrite();
      instance.clearEventId();
      return this;
    }
    /**
     * <pre>
     * The event id sent by calendar.
     * </pre>
     *
     * <code>optional string event_id = 5;</code>
     * @param value The bytes for eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEventIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Organized by for the event.
     * </pre>
     *
     * <code>optional string organizer = 6;</code>
     * @return Whether the organizer field is set.
     */
    @java.lang.Override
    public boolean hasOrganizer() {
      return instance.hasOrganizer();
    }
    /**
     * <pre>
     * Organized by for the event.
     * </pre>
     *
     * <code>optional string organizer = 6;</code>
     * @return The organizer.
     */
    @java.lang.Override
    public java.lang.String getOrganizer() {
      return instance.getOrganizer();
    }
    /**
     * <pre>
     * Organized by for the event.
     * </pre>
     *
     * <code>optional string organizer = 6;</code>
     * @return The bytes for organizer.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrganizerBytes() {
      return instance.getOrganizerBytes();
    }
    /**
     * <pre>
     * Organized by for the event.
     * </pre>
     *
     * <code>optional string organizer = 6;</code>
     * @param value The organizer to set.
     * @return This builder for chaining.
     */
    public Builder setOrganizer(
        java.lang.String value) {
      copyOnWrite();
      instance.setOrganizer(value);
      return this;
    }
    /**
     * <pre>
     * Organized by for the event.
     * </pre>
     *
     * <code>optional string organizer = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrganizer() {
      copyOnWrite();
      instance.clearOrganizer();
      return this;
    }
    /**
     * <pre>
     * Organized by for the event.
     * </pre>
     *
     * <code>optional string organizer = 6;</code>
     * @param value The bytes for organizer to set.
     * @return This builder for chaining.
     */
    public Builder setOrganizerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrganizerBytes(value);
      return this;
    }

    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>optional string title = 7;</code>
     * @return Whether the title field is set.
     */
    @java.lang.Override
    public boolean hasTitle() {
      return instance.hasTitle();
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>optional string title = 7;</code>
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>optional string title = 7;</code>
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>optional string title = 7;</code>
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>optional string title = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <pre>
     * Title of the event.
     * </pre>
     *
     * <code>optional string title = 7;</code>
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
     * @return Whether the deprecatedEventLocation field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasDeprecatedEventLocation() {
      return instance.hasDeprecatedEventLocation();
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
     * @return The deprecatedEventLocation.
     */
    @java.lang.Override
    @java.lang.Deprecated public java.lang.String getDeprecatedEventLocation() {
      return instance.getDeprecatedEventLocation();
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
     * @return The bytes for deprecatedEventLocation.
     */
    @java.lang.Override
    @java.lang.Deprecated public com.google.protobuf.ByteString
        getDeprecatedEventLocationBytes() {
      return instance.getDeprecatedEventLocationBytes();
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
     * @param value The deprecatedEventLocation to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setDeprecatedEventLocation(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeprecatedEventLocation(value);
      return this;
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder clearDeprecatedEventLocation() {
      copyOnWrite();
      instance.clearDeprecatedEventLocation();
      return this;
    }
    /**
     * <pre>
     * Location of the event.
     * </pre>
     *
     * <code>optional string deprecated_event_location = 8 [deprecated = true];</code>
     * @param value The bytes for deprecatedEventLocation to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setDeprecatedEventLocationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeprecatedEventLocationBytes(value);
      return this;
    }

    /**
     * <code>optional .personalization.context.CalendarEvent.AttendeeStatus self_attendee_status = 9;</code>
     * @return Whether the selfAttendeeStatus field is set.
     */
    @java.lang.Override
    public boolean hasSelfAttendeeStatus() {
      return instance.hasSelfAttendeeStatus();
    }
    /**
     * <code>optional .personalization.context.CalendarEvent.AttendeeStatus self_attendee_status = 9;</code>
     * @return The selfAttendeeStatus.
     */
    @java.lang.Override
    public AttendeeStatus getSelfAttendeeStatus() {
      return instance.getSelfAttendeeStatus();
    }
    /**
     * <code>optional .personalization.context.CalendarEvent.AttendeeStatus self_attendee_status = 9;</code>
     * @param value The selfAttendeeStatus to set.
     * @return This builder for chaining.
     */
    public Builder setSelfAttendeeStatus(AttendeeStatus value) {
      copyOnWrite();
      instance.setSelfAttendeeStatus(value);
      return this;
    }
    /**
     * <code>optional .personalization.context.CalendarEvent.AttendeeStatus self_attendee_status = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSelfAttendeeStatus() {
      copyOnWrite();
      instance.clearSelfAttendeeStatus();
      return this;
    }

    /**
     * <pre>
     * Location of the event with lat/lng values
     * </pre>
     *
     * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
     */
    @java.lang.Override
    public boolean hasEventLocation() {
      return instance.hasEventLocation();
    }
    /**
     * <pre>
     * Location of the event with lat/lng values
     * </pre>
     *
     * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
     */
    @java.lang.Override
    public EventLocation getEventLocation() {
      return instance.getEventLocation();
    }
    /**
     * <pre>
     * Location of the event with lat/lng values
     * </pre>
     *
     * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
     */
    public Builder setEventLocation(EventLocation value) {
      copyOnWrite();
      instance.setEventLocation(value);
      return this;
      }
    /**
     * <pre>
     * Location of the event with lat/lng values
     * </pre>
     *
     * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
     */
    public Builder setEventLocation(
        EventLocation.Builder builderForValue) {
      copyOnWrite();
      instance.setEventLocation(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Location of the event with lat/lng values
     * </pre>
     *
     * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
     */
    public Builder mergeEventLocation(EventLocation value) {
      copyOnWrite();
      instance.mergeEventLocation(value);
      return this;
    }
    /**
     * <pre>
     * Location of the event with lat/lng values
     * </pre>
     *
     * <code>optional .personalization.context.CalendarEvent.EventLocation event_location = 10;</code>
     */
    public Builder clearEventLocation() {  copyOnWrite();
      instance.clearEventLocation();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CalendarEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "calendarId_",
            "accountName_",
            "calendarDisplayName_",
            "ownerAccount_",
            "eventId_",
            "organizer_",
            "title_",
            "deprecatedEventLocation_",
            "selfAttendeeStatus_",
            com.google.personalization.context.calendarevent.CalendarEvent.AttendeeStatus.internalGetVerifier(),
            "eventLocation_",
          };
          java.lang.String info =
              "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001" +
              "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008" +
              "\u0006\b\u1008\u0007\t\u100c\b\n\u1009\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CalendarEvent> parser = PARSER;
        if (parser == null) {
          synchronized (CalendarEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CalendarEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final CalendarEvent DEFAULT_INSTANCE;
  static {
    CalendarEvent defaultInstance = new CalendarEvent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CalendarEvent.class, defaultInstance);
    // The extension needs the default instance, so it is created after it.
    data = com.google.protobuf.GeneratedMessageLite
          .newSingularGeneratedExtension(
        com.google.personalization.context.ContextExtension.getDefaultInstance(),
        com.google.personalization.context.calendarevent.CalendarEvent.getDefaultInstance(),
        com.google.personalization.context.calendarevent.CalendarEvent.getDefaultInstance(),
        null,
        85733120,
        com.google.protobuf.WireFormat.FieldType.MESSAGE,
        com.google.personalization.context.calendarevent.CalendarEvent.class);
  }

  public static CalendarEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CalendarEvent> PARSER;

  public static com.google.protobuf.Parser<CalendarEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
