package com.google.android.gms.location.fused.logging;

import com.google.android.gms.location.logging.LoggerMetadataOuterClass;

/**
 * Messages related to the Android Fused Location Provider's Stationary API.
 */
public final class FlpStationary {
  private FlpStationary() {}
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * Information relating to when the Android Fused Location Provider enters or
   * leaves the stationary state.
   * </pre>
   */
  public static final class StationaryEvent extends
      com.google.protobuf.GeneratedMessageLite<
          StationaryEvent, StationaryEvent.Builder> implements
      StationaryEventOrBuilder {
    private StationaryEvent() {
      enterReasons_ = emptyIntList();
    }
    /**
     * <pre>
     * Reasons for why the stationary state can be entered from.
     * </pre>
     */
    public enum Reason
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * Unknown.
       * </pre>
       */
      UNKNOWN(0),
      /**
       * <pre>
       * Enter current state based on request.
       * </pre>
       */
      REQUEST(1),
      /**
       * <pre>
       * Enter state based on activity recognition.
       * </pre>
       */
      AR(2),
      /**
       * <pre>
       * Enter state based on wifi scan.
       * </pre>
       */
      WIFI(3),
      /**
       * <pre>
       * Enter state based on smd.
       * </pre>
       */
      SMD(4),
      /**
       * <pre>
       * Enter state based on locations.
       * </pre>
       */
      LOCATION(5),
      /**
       * <pre>
       * Enter state based on location mode.
       * </pre>
       */
      LOCATION_MODE(6),
      ;

      /**
       * <pre>
       * Unknown.
       * </pre>
       */
      public static final int UNKNOWN_VALUE = 0;
      /**
       * <pre>
       * Enter current state based on request.
       * </pre>
       */
      public static final int REQUEST_VALUE = 1;
      /**
       * <pre>
       * Enter state based on activity recognition.
       * </pre>
       */
      public static final int AR_VALUE = 2;
      /**
       * <pre>
       * Enter state based on wifi scan.
       * </pre>
       */
      public static final int WIFI_VALUE = 3;
      /**
       * <pre>
       * Enter state based on smd.
       * </pre>
       */
      public static final int SMD_VALUE = 4;
      /**
       * <pre>
       * Enter state based on locations.
       * </pre>
       */
      public static final int LOCATION_VALUE = 5;
      /**
       * <pre>
       * Enter state based on location mode.
       * </pre>
       */
      public static final int LOCATION_MODE_VALUE = 6;


      @Override
      public final int getNumber() {
        return value;
      }

      public static Reason forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return REQUEST;
          case 2: return AR;
          case 3: return WIFI;
          case 4: return SMD;
          case 5: return LOCATION;
          case 6: return LOCATION_MODE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Reason>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Reason> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Reason>() {
              @Override
              public Reason findValueByNumber(int number) {
                return Reason.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return ReasonVerifier.INSTANCE;
      }

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private static final class ReasonVerifier implements
           com.google.protobuf.Internal.EnumVerifier {
              static final com.google.protobuf.Internal.EnumVerifier
                  INSTANCE = new ReasonVerifier();
              @Override
              public boolean isInRange(int number) {
                return Reason.forNumber(number) != null;
              }
            };

      private final int value;

      private Reason(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int REQUEST_PRIORITY_FIELD_NUMBER = 1;
    private int requestPriority_;
    /**
     * <pre>
     * Priority associated with this request for this listener.
     * </pre>
     */
    @Override
    public boolean hasRequestPriority() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Priority associated with this request for this listener.
     * </pre>
     */
    @Override
    public FlpPriority.Priority getRequestPriority() {
      FlpPriority.Priority result = FlpPriority.Priority.forNumber(requestPriority_);
      return result == null ? FlpPriority.Priority.PRIORITY_UNKNOWN : result;
    }
    /**
     * <pre>
     * Priority associated with this request for this listener.
     * </pre>
     */
    private void setRequestPriority(FlpPriority.Priority value) {
      requestPriority_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Priority associated with this request for this listener.
     * </pre>
     */
    private void clearRequestPriority() {
      bitField0_ = (bitField0_ & ~0x00000001);
      requestPriority_ = 0;
    }

    public static final int REQUEST_INTERVAL_MS_FIELD_NUMBER = 2;
    private long requestIntervalMs_;
    /**
     * <pre>
     * The request interval.
     * </pre>
     */
    @Override
    public boolean hasRequestIntervalMs() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * The request interval.
     * </pre>
     */
    @Override
    public long getRequestIntervalMs() {
      return requestIntervalMs_;
    }
    /**
     * <pre>
     * The request interval.
     * </pre>
     */
    private void setRequestIntervalMs(long value) {
      bitField0_ |= 0x00000002;
      requestIntervalMs_ = value;
    }
    /**
     * <pre>
     * The request interval.
     * </pre>
     */
    private void clearRequestIntervalMs() {
      bitField0_ = (bitField0_ & ~0x00000002);
      requestIntervalMs_ = 0L;
    }

    public static final int DURATION_MS_FIELD_NUMBER = 3;
    private long durationMs_;
    /**
     * <pre>
     * The stationary duration time in ms.
     * </pre>
     */
    @Override
    public boolean hasDurationMs() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * The stationary duration time in ms.
     * </pre>
     */
    @Override
    public long getDurationMs() {
      return durationMs_;
    }
    /**
     * <pre>
     * The stationary duration time in ms.
     * </pre>
     */
    private void setDurationMs(long value) {
      bitField0_ |= 0x00000004;
      durationMs_ = value;
    }
    /**
     * <pre>
     * The stationary duration time in ms.
     * </pre>
     */
    private void clearDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000004);
      durationMs_ = 0L;
    }

    public static final int LOCATION_COUNT_FIELD_NUMBER = 4;
    private int locationCount_;
    /**
     * <pre>
     * The total locations count received in this stationary state.
     * </pre>
     */
    @Override
    public boolean hasLocationCount() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * The total locations count received in this stationary state.
     * </pre>
     */
    @Override
    public int getLocationCount() {
      return locationCount_;
    }
    /**
     * <pre>
     * The total locations count received in this stationary state.
     * </pre>
     */
    private void setLocationCount(int value) {
      bitField0_ |= 0x00000008;
      locationCount_ = value;
    }
    /**
     * <pre>
     * The total locations count received in this stationary state.
     * </pre>
     */
    private void clearLocationCount() {
      bitField0_ = (bitField0_ & ~0x00000008);
      locationCount_ = 0;
    }

    public static final int INTERPOLATED_LOCATION_COUNT_FIELD_NUMBER = 5;
    private int interpolatedLocationCount_;
    /**
     * <pre>
     * The interpolated location count in this stationary state.
     * </pre>
     */
    @Override
    public boolean hasInterpolatedLocationCount() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * The interpolated location count in this stationary state.
     * </pre>
     */
    @Override
    public int getInterpolatedLocationCount() {
      return interpolatedLocationCount_;
    }
    /**
     * <pre>
     * The interpolated location count in this stationary state.
     * </pre>
     */
    private void setInterpolatedLocationCount(int value) {
      bitField0_ |= 0x00000010;
      interpolatedLocationCount_ = value;
    }
    /**
     * <pre>
     * The interpolated location count in this stationary state.
     * </pre>
     */
    private void clearInterpolatedLocationCount() {
      bitField0_ = (bitField0_ & ~0x00000010);
      interpolatedLocationCount_ = 0;
    }

    public static final int ENTER_REASONS_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.IntList enterReasons_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        Integer, Reason> enterReasons_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, Reason>() {
              @Override
              public Reason convert(Integer from) {
                Reason result = Reason.forNumber(from);
                return result == null ? Reason.UNKNOWN : result;
              }
            };
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    @Override
    public java.util.List<Reason> getEnterReasonsList() {
      return new com.google.protobuf.Internal.ListAdapter<>(enterReasons_, enterReasons_converter_);
    }
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    @Override
    public int getEnterReasonsCount() {
      return enterReasons_.size();
    }
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    @Override
    public Reason getEnterReasons(int index) {
      Reason result = Reason.forNumber(enterReasons_.getInt(index));
      return result == null ? Reason.UNKNOWN : result;
    }
    private void ensureEnterReasonsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = enterReasons_;
      if (!tmp.isModifiable()) {
        enterReasons_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
              }
    }
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    private void setEnterReasons(
        int index, Reason value) {
      value.getClass();
      ensureEnterReasonsIsMutable();
      enterReasons_.setInt(index, value.getNumber());
    }
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    private void addEnterReasons(Reason value) {
      value.getClass();
      ensureEnterReasonsIsMutable();
      enterReasons_.addInt(value.getNumber());
    }
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    private void addAllEnterReasons(
        Iterable<? extends Reason> values) {
      ensureEnterReasonsIsMutable();
      for (Reason value : values) {
        enterReasons_.addInt(value.getNumber());
      }
    }
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    private void clearEnterReasons() {
      enterReasons_ = emptyIntList();
    }

    public static final int EXIT_REASON_FIELD_NUMBER = 7;
    private int exitReason_;
    /**
     * <pre>
     * Reason why the stationary state can be exited.
     * </pre>
     */
    @Override
    public boolean hasExitReason() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * Reason why the stationary state can be exited.
     * </pre>
     */
    @Override
    public Reason getExitReason() {
      Reason result = Reason.forNumber(exitReason_);
      return result == null ? Reason.UNKNOWN : result;
    }
    /**
     * <pre>
     * Reason why the stationary state can be exited.
     * </pre>
     */
    private void setExitReason(Reason value) {
      exitReason_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    /**
     * <pre>
     * Reason why the stationary state can be exited.
     * </pre>
     */
    private void clearExitReason() {
      bitField0_ = (bitField0_ & ~0x00000020);
      exitReason_ = 0;
    }

    public static StationaryEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StationaryEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StationaryEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StationaryEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StationaryEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StationaryEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StationaryEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StationaryEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StationaryEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StationaryEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StationaryEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StationaryEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StationaryEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Information relating to when the Android Fused Location Provider enters or
     * leaves the stationary state.
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StationaryEvent, Builder> implements
        StationaryEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Priority associated with this request for this listener.
       * </pre>
       */
      @Override
      public boolean hasRequestPriority() {
        return instance.hasRequestPriority();
      }
      /**
       * <pre>
       * Priority associated with this request for this listener.
       * </pre>
       */
      @Override
      public FlpPriority.Priority getRequestPriority() {
        return instance.getRequestPriority();
      }
      /**
       * <pre>
       * Priority associated with this request for this listener.
       * </pre>
       */
      public Builder setRequestPriority(FlpPriority.Priority value) {
        copyOnWrite();
        instance.setRequestPriority(value);
        return this;
      }
      /**
       * <pre>
       * Priority associated with this request for this listener.
       * </pre>
       */
      public Builder clearRequestPriority() {
        copyOnWrite();
        instance.clearRequestPriority();
        return this;
      }

      /**
       * <pre>
       * The request interval.
       * </pre>
       */
      @Override
      public boolean hasRequestIntervalMs() {
        return instance.hasRequestIntervalMs();
      }
      /**
       * <pre>
       * The request interval.
       * </pre>
       */
      @Override
      public long getRequestIntervalMs() {
        return instance.getRequestIntervalMs();
      }
      /**
       * <pre>
       * The request interval.
       * </pre>
       */
      public Builder setRequestIntervalMs(long value) {
        copyOnWrite();
        instance.setRequestIntervalMs(value);
        return this;
      }
      /**
       * <pre>
       * The request interval.
       * </pre>
       */
      public Builder clearRequestIntervalMs() {
        copyOnWrite();
        instance.clearRequestIntervalMs();
        return this;
      }

      /**
       * <pre>
       * The stationary duration time in ms.
       * </pre>
       */
      @Override
      public boolean hasDurationMs() {
        return instance.hasDurationMs();
      }
      /**
       * <pre>
       * The stationary duration time in ms.
       * </pre>
       */
      @Override
      public long getDurationMs() {
        return instance.getDurationMs();
      }
      /**
       * <pre>
       * The stationary duration time in ms.
       * </pre>
       */
      public Builder setDurationMs(long value) {
        copyOnWrite();
        instance.setDurationMs(value);
        return this;
      }
      /**
       * <pre>
       * The stationary duration time in ms.
       * </pre>
       */
      public Builder clearDurationMs() {
        copyOnWrite();
        instance.clearDurationMs();
        return this;
      }

      /**
       * <pre>
       * The total locations count received in this stationary state.
       * </pre>
       */
      @Override
      public boolean hasLocationCount() {
        return instance.hasLocationCount();
      }
      /**
       * <pre>
       * The total locations count received in this stationary state.
       * </pre>
       */
      @Override
      public int getLocationCount() {
        return instance.getLocationCount();
      }
      /**
       * <pre>
       * The total locations count received in this stationary state.
       * </pre>
       */
      public Builder setLocationCount(int value) {
        copyOnWrite();
        instance.setLocationCount(value);
        return this;
      }
      /**
       * <pre>
       * The total locations count received in this stationary state.
       * </pre>
       */
      public Builder clearLocationCount() {
        copyOnWrite();
        instance.clearLocationCount();
        return this;
      }

      /**
       * <pre>
       * The interpolated location count in this stationary state.
       * </pre>
       */
      @Override
      public boolean hasInterpolatedLocationCount() {
        return instance.hasInterpolatedLocationCount();
      }
      /**
       * <pre>
       * The interpolated location count in this stationary state.
       * </pre>
       */
      @Override
      public int getInterpolatedLocationCount() {
        return instance.getInterpolatedLocationCount();
      }
      /**
       * <pre>
       * The interpolated location count in this stationary state.
       * </pre>
       */
      public Builder setInterpolatedLocationCount(int value) {
        copyOnWrite();
        instance.setInterpolatedLocationCount(value);
        return this;
      }
      /**
       * <pre>
       * The interpolated location count in this stationary state.
       * </pre>
       */
      public Builder clearInterpolatedLocationCount() {
        copyOnWrite();
        instance.clearInterpolatedLocationCount();
        return this;
      }

      /**
       * <pre>
       * Reasons why the stationary state can be entered.
       * </pre>
       */
      @Override
      public java.util.List<Reason> getEnterReasonsList() {
        return instance.getEnterReasonsList();
      }
      /**
       * <pre>
       * Reasons why the stationary state can be entered.
       * </pre>
       */
      @Override
      public int getEnterReasonsCount() {
        return instance.getEnterReasonsCount();
      }
      /**
       * <pre>
       * Reasons why the stationary state can be entered.
       * </pre>
       */
      @Override
      public Reason getEnterReasons(int index) {
        return instance.getEnterReasons(index);
      }
      /**
       * <pre>
       * Reasons why the stationary state can be entered.
       * </pre>
       */
      public Builder setEnterReasons(
          int index, Reason value) {
        copyOnWrite();
        instance.setEnterReasons(index, value);
        return this;
      }
      /**
       * <pre>
       * Reasons why the stationary state can be entered.
       * </pre>
       */
      public Builder addEnterReasons(Reason value) {
        copyOnWrite();
        instance.addEnterReasons(value);
        return this;
      }
      /**
       * <pre>
       * Reasons why the stationary state can be entered.
       * </pre>
       */
      public Builder addAllEnterReasons(
          Iterable<? extends Reason> values) {
        copyOnWrite();
        instance.addAllEnterReasons(values);
        return this;
      }
      /**
       * <pre>
       * Reasons why the stationary state can be entered.
       * </pre>
       */
      public Builder clearEnterReasons() {
        copyOnWrite();
        instance.clearEnterReasons();
        return this;
      }

      /**
       * <pre>
       * Reason why the stationary state can be exited.
       * </pre>
       */
      @Override
      public boolean hasExitReason() {
        return instance.hasExitReason();
      }
      /**
       * <pre>
       * Reason why the stationary state can be exited.
       * </pre>
       */
      @Override
      public Reason getExitReason() {
        return instance.getExitReason();
      }
      /**
       * <pre>
       * Reason why the stationary state can be exited.
       * </pre>
       */
      public Builder setExitReason(Reason value) {
        copyOnWrite();
        instance.setExitReason(value);
        return this;
      }
      /**
       * <pre>
       * Reason why the stationary state can be exited.
       * </pre>
       */
      public Builder clearExitReason() {
        copyOnWrite();
        instance.clearExitReason();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StationaryEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "requestPriority_",
              FlpPriority.Priority.internalGetVerifier(),
              "requestIntervalMs_",
              "durationMs_",
              "locationCount_",
              "interpolatedLocationCount_",
              "enterReasons_",
              Reason.internalGetVerifier(),
              "exitReason_",
              Reason.internalGetVerifier(),
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u100c\u0000\u0002" +
                    "\u1002\u0001\u0003\u1002\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u001e\u0007" +
                    "\u100c\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<StationaryEvent> parser = PARSER;
          if (parser == null) {
            synchronized (StationaryEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<StationaryEvent>(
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final StationaryEvent DEFAULT_INSTANCE;
    static {
      StationaryEvent defaultInstance = new StationaryEvent();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        StationaryEvent.class, defaultInstance);
    }

    public static StationaryEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StationaryEvent> PARSER;

    public static com.google.protobuf.Parser<StationaryEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StationaryEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Priority associated with this request for this listener.
     * </pre>
     */
    boolean hasRequestPriority();
    /**
     * <pre>
     * Priority associated with this request for this listener.
     * </pre>
     */
    FlpPriority.Priority getRequestPriority();

    /**
     * <pre>
     * The request interval.
     * </pre>
     */
    boolean hasRequestIntervalMs();
    /**
     * <pre>
     * The request interval.
     * </pre>
     */
    long getRequestIntervalMs();

    /**
     * <pre>
     * The stationary duration time in ms.
     * </pre>
     */
    boolean hasDurationMs();
    /**
     * <pre>
     * The stationary duration time in ms.
     * </pre>
     */
    long getDurationMs();

    /**
     * <pre>
     * The total locations count received in this stationary state.
     * </pre>
     */
    boolean hasLocationCount();
    /**
     * <pre>
     * The total locations count received in this stationary state.
     * </pre>
     */
    int getLocationCount();

    /**
     * <pre>
     * The interpolated location count in this stationary state.
     * </pre>
     */
    boolean hasInterpolatedLocationCount();
    /**
     * <pre>
     * The interpolated location count in this stationary state.
     * </pre>
     */
    int getInterpolatedLocationCount();

    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    java.util.List<StationaryEvent.Reason> getEnterReasonsList();
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    int getEnterReasonsCount();
    /**
     * <pre>
     * Reasons why the stationary state can be entered.
     * </pre>
     */
    StationaryEvent.Reason getEnterReasons(int index);

    /**
     * <pre>
     * Reason why the stationary state can be exited.
     * </pre>
     */
    boolean hasExitReason();
    /**
     * <pre>
     * Reason why the stationary state can be exited.
     * </pre>
     */
    StationaryEvent.Reason getExitReason();
  }
  /**
   * <pre>
   * Root message.
   * </pre>
   */
  public static final class FlpStationaryEvent extends
      com.google.protobuf.GeneratedMessageLite<
          FlpStationaryEvent, FlpStationaryEvent.Builder> implements
      FlpStationaryEventOrBuilder {
    private FlpStationaryEvent() {
    }
    private int bitField0_;
    public static final int DEVICE_STATE_FIELD_NUMBER = 1;
    private FlpDeviceState.DeviceState deviceState_;
    @Override
    public boolean hasDeviceState() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public FlpDeviceState.DeviceState getDeviceState() {
      return deviceState_ == null ? FlpDeviceState.DeviceState.getDefaultInstance() : deviceState_;
    }
    private void setDeviceState(FlpDeviceState.DeviceState value) {
      value.getClass();
      deviceState_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeDeviceState(FlpDeviceState.DeviceState value) {
      value.getClass();
      if (deviceState_ != null &&
          deviceState_ != FlpDeviceState.DeviceState.getDefaultInstance()) {
        deviceState_ =
          FlpDeviceState.DeviceState.newBuilder(deviceState_).mergeFrom(value).buildPartial();
      } else {
        deviceState_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearDeviceState() {  deviceState_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int STATIONARY_FIELD_NUMBER = 2;
    private StationaryEvent stationary_;
    @Override
    public boolean hasStationary() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public StationaryEvent getStationary() {
      return stationary_ == null ? StationaryEvent.getDefaultInstance() : stationary_;
    }
    private void setStationary(StationaryEvent value) {
      value.getClass();
      stationary_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeStationary(StationaryEvent value) {
      value.getClass();
      if (stationary_ != null &&
          stationary_ != StationaryEvent.getDefaultInstance()) {
        stationary_ =
          StationaryEvent.newBuilder(stationary_).mergeFrom(value).buildPartial();
      } else {
        stationary_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearStationary() {  stationary_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int LOGGER_METADATA_FIELD_NUMBER = 3;
    private LoggerMetadataOuterClass.LoggerMetadata loggerMetadata_;
    @Override
    public boolean hasLoggerMetadata() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata() {
      return loggerMetadata_ == null ? LoggerMetadataOuterClass.LoggerMetadata.getDefaultInstance() : loggerMetadata_;
    }
    private void setLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
      value.getClass();
      loggerMetadata_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
      value.getClass();
      if (loggerMetadata_ != null &&
          loggerMetadata_ != LoggerMetadataOuterClass.LoggerMetadata.getDefaultInstance()) {
        loggerMetadata_ =
          LoggerMetadataOuterClass.LoggerMetadata.newBuilder(loggerMetadata_).mergeFrom(value).buildPartial();
      } else {
        loggerMetadata_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearLoggerMetadata() {  loggerMetadata_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static FlpStationaryEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlpStationaryEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlpStationaryEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlpStationaryEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlpStationaryEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlpStationaryEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlpStationaryEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FlpStationaryEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlpStationaryEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FlpStationaryEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlpStationaryEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FlpStationaryEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FlpStationaryEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Root message.
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FlpStationaryEvent, Builder> implements
        FlpStationaryEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasLoggerMetadata() {
        return instance.hasLoggerMetadata();
      }
      @Override
      public LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata() {
        return instance.getLoggerMetadata();
      }
      public Builder setLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
        copyOnWrite();
        instance.setLoggerMetadata(value);
        return this;
        }
      public Builder setLoggerMetadata(
          LoggerMetadataOuterClass.LoggerMetadata.Builder builderForValue) {
        copyOnWrite();
        instance.setLoggerMetadata(builderForValue.build());
        return this;
      }
      public Builder mergeLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
        copyOnWrite();
        instance.mergeLoggerMetadata(value);
        return this;
      }
      public Builder clearLoggerMetadata() {  copyOnWrite();
        instance.clearLoggerMetadata();
        return this;
      }

      @Override
      public boolean hasDeviceState() {
        return instance.hasDeviceState();
      }
      @Override
      public FlpDeviceState.DeviceState getDeviceState() {
        return instance.getDeviceState();
      }
      public Builder setDeviceState(FlpDeviceState.DeviceState value) {
        copyOnWrite();
        instance.setDeviceState(value);
        return this;
        }
      public Builder setDeviceState(
          FlpDeviceState.DeviceState.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceState(builderForValue.build());
        return this;
      }
      public Builder mergeDeviceState(FlpDeviceState.DeviceState value) {
        copyOnWrite();
        instance.mergeDeviceState(value);
        return this;
      }
      public Builder clearDeviceState() {  copyOnWrite();
        instance.clearDeviceState();
        return this;
      }

      @Override
      public boolean hasStationary() {
        return instance.hasStationary();
      }
      @Override
      public StationaryEvent getStationary() {
        return instance.getStationary();
      }
      public Builder setStationary(StationaryEvent value) {
        copyOnWrite();
        instance.setStationary(value);
        return this;
        }
      public Builder setStationary(
          StationaryEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setStationary(builderForValue.build());
        return this;
      }
      public Builder mergeStationary(StationaryEvent value) {
        copyOnWrite();
        instance.mergeStationary(value);
        return this;
      }
      public Builder clearStationary() {  copyOnWrite();
        instance.clearStationary();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FlpStationaryEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "deviceState_",
              "stationary_",
              "loggerMetadata_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0001\u0002" +
                    "\u1009\u0002\u0003\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FlpStationaryEvent> parser = PARSER;
          if (parser == null) {
            synchronized (FlpStationaryEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FlpStationaryEvent>(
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final FlpStationaryEvent DEFAULT_INSTANCE;
    static {
      FlpStationaryEvent defaultInstance = new FlpStationaryEvent();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FlpStationaryEvent.class, defaultInstance);
    }

    public static FlpStationaryEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FlpStationaryEvent> PARSER;

    public static com.google.protobuf.Parser<FlpStationaryEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FlpStationaryEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLoggerMetadata();
    LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata();

    boolean hasDeviceState();
    FlpDeviceState.DeviceState getDeviceState();

    boolean hasStationary();
    StationaryEvent getStationary();
  }


}
