package com.google.personalization.context;

public  final class PlaceFence extends
    com.google.protobuf.GeneratedMessageLite<
        PlaceFence, PlaceFence.Builder> implements
    PlaceFenceOrBuilder {
  private PlaceFence() {
    placeType_ = emptyIntList();
    placeId_ = emptyProtobufList();
    placeAlias_ = emptyProtobufList();
    placeChainName_ = "";
  }

  public enum TriggerType
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_PLACE_FENCE_TRIGGER_TYPE(0),
    IN(1),
    ENTERING(2),
    EXITING(3),
    SCREEN_ON_CHANGE(4),
    AT_A_PLACE_CHANGE(5),
    ;

    public static final int UNKNOWN_PLACE_FENCE_TRIGGER_TYPE_VALUE = 0;
    public static final int IN_VALUE = 1;
    public static final int ENTERING_VALUE = 2;
    public static final int EXITING_VALUE = 3;
    public static final int SCREEN_ON_CHANGE_VALUE = 4;
    public static final int AT_A_PLACE_CHANGE_VALUE = 5;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_PLACE_FENCE_TRIGGER_TYPE;
        case 1: return IN;
        case 2: return ENTERING;
        case 3: return EXITING;
        case 4: return SCREEN_ON_CHANGE;
        case 5: return AT_A_PLACE_CHANGE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TriggerType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TriggerType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TriggerType>() {
            @java.lang.Override
            public TriggerType findValueByNumber(int number) {
              return TriggerType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return TriggerTypeVerifier.INSTANCE;
    }

    @java.lang.Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class TriggerTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new TriggerTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return TriggerType.forNumber(number) != null;
            }
          }

    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }
  }

  // Presence bits of the optional fields.
  private int bitField0_;
  public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
  private int triggerType_;
  @java.lang.Override
  public boolean hasTriggerType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * Unknown trigger numbers are reported as UNKNOWN_PLACE_FENCE_TRIGGER_TYPE.
   */
  @java.lang.Override
  public TriggerType getTriggerType() {
    TriggerType result = TriggerType.forNumber(triggerType_);
    return result == null ? TriggerType.UNKNOWN_PLACE_FENCE_TRIGGER_TYPE : result;
  }
  private void setTriggerType(TriggerType value) {
    triggerType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearTriggerType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    triggerType_ = 0;
  }

  public static final int DELTA_TIME_MILLIS_FIELD_NUMBER = 2;
  private long deltaTimeMillis_;
  @java.lang.Override
  public boolean hasDeltaTimeMillis() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public long getDeltaTimeMillis() {
    return deltaTimeMillis_;
  }
  private void setDeltaTimeMillis(long value) {
    bitField0_ |= 0x00000002;
    deltaTimeMillis_ = value;
  }
  private void clearDeltaTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000002);
    deltaTimeMillis_ = 0L;
  }

  public static final int PLACE_TYPE_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.IntList placeType_;
  @java.lang.Override
  public java.util.List<Integer> getPlaceTypeList() {
    return placeType_;
  }
  @java.lang.Override
  public int getPlaceTypeCount() {
    return placeType_.size();
  }
  @java.lang.Override
  public int getPlaceType(int index) {
    return placeType_.getInt(index);
  }
  private void ensurePlaceTypeIsMutable() {
    com.google.protobuf.Internal.IntList tmp = placeType_;
    if (!tmp.isModifiable()) {
      placeType_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setPlaceType(
      int index, int value) {
    ensurePlaceTypeIsMutable();
    placeType_.setInt(index, value);
  }
  private void addPlaceType(int value) {
    ensurePlaceTypeIsMutable();
    placeType_.addInt(value);
  }
  private void addAllPlaceType(
      Iterable<? extends Integer> values) {
    ensurePlaceTypeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, placeType_);
  }
  private void clearPlaceType() {
    placeType_ = emptyIntList();
  }

  public static final int PLACE_ID_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<String> placeId_;
  @java.lang.Override
  public java.util.List<String>
      getPlaceIdList() {
    return placeId_;
  }
  @java.lang.Override
  public int getPlaceIdCount() {
    return placeId_.size();
  }
  @java.lang.Override
  public String getPlaceId(int index) {
    return placeId_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPlaceIdBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(placeId_.get(index));
  }
  private void ensurePlaceIdIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = placeId_;
    if (!tmp.isModifiable()) {
      placeId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setPlaceId(
      int index, String value) {
    value.getClass();
  ensurePlaceIdIsMutable();
    placeId_.set(index, value);
  }
  private void addPlaceId(
      String value) {
    value.getClass();
  ensurePlaceIdIsMutable();
    placeId_.add(value);
  }
  private void addAllPlaceId(
      Iterable<String> values) {
    ensurePlaceIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, placeId_);
  }
  private void clearPlaceId() {
    placeId_ = emptyProtobufList();
  }
  private void addPlaceIdBytes(
      com.google.protobuf.ByteString value) {
    ensurePlaceIdIsMutable();
    placeId_.add(value.toStringUtf8());
  }

  public static final int DWELL_TIME_MILLIS_FIELD_NUMBER = 5;
  private long dwellTimeMillis_;
  @java.lang.Override
  public boolean hasDwellTimeMillis() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public long getDwellTimeMillis() {
    return dwellTimeMillis_;
  }
  private void setDwellTimeMillis(long value) {
    bitField0_ |= 0x00000004;
    dwellTimeMillis_ = value;
  }
  private void clearDwellTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000004);
    dwellTimeMillis_ = 0L;
  }

  public static final int PLACE_ALIAS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<String> placeAlias_;
  @java.lang.Override
  public java.util.List<String>
      getPlaceAliasList() {
    return placeAlias_;
  }
  @java.lang.Override
  public int getPlaceAliasCount() {
    return placeAlias_.size();
  }
  @java.lang.Override
  public String getPlaceAlias(int index) {
    return placeAlias_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPlaceAliasBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(placeAlias_.get(index));
  }
  private void ensurePlaceAliasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = placeAlias_;
    if (!tmp.isModifiable()) {
      placeAlias_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setPlaceAlias(
      int index, String value) {
    value.getClass();
  ensurePlaceAliasIsMutable();
    placeAlias_.set(index, value);
  }
  private void addPlaceAlias(
      String value) {
    value.getClass();
  ensurePlaceAliasIsMutable();
    placeAlias_.add(value);
  }
  private void addAllPlaceAlias(
      Iterable<String> values) {
    ensurePlaceAliasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, placeAlias_);
  }
  private void clearPlaceAlias() {
    placeAlias_ = emptyProtobufList();
  }
  private void addPlaceAliasBytes(
      com.google.protobuf.ByteString value) {
    ensurePlaceAliasIsMutable();
    placeAlias_.add(value.toStringUtf8());
  }

  public static final int PLACE_CHAIN_NAME_FIELD_NUMBER = 7;
  private String placeChainName_;
  @java.lang.Override
  public boolean hasPlaceChainName() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public String getPlaceChainName() {
    return placeChainName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPlaceChainNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(placeChainName_);
  }
  private void setPlaceChainName(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    placeChainName_ = value;
  }
  private void clearPlaceChainName() {
    bitField0_ = (bitField0_ & ~0x00000008);
    placeChainName_ = getDefaultInstance().getPlaceChainName();
  }
  private void setPlaceChainNameBytes(
      com.google.protobuf.ByteString value) {
    placeChainName_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int CREATION_TIMESTAMP_FIELD_NUMBER = 8;
  private long creationTimestamp_;
  @java.lang.Override
  public boolean hasCreationTimestamp() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public long getCreationTimestamp() {
    return creationTimestamp_;
  }
  private void setCreationTimestamp(long value) {
    bitField0_ |= 0x00000010;
    creationTimestamp_ = value;
  }
  private void clearCreationTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000010);
    creationTimestamp_ = 0L;
  }

  public static PlaceFence parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PlaceFence parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlaceFence parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PlaceFence parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlaceFence parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PlaceFence parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlaceFence parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PlaceFence parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PlaceFence parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PlaceFence parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PlaceFence parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PlaceFence parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PlaceFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlaceFence, Builder> implements
      PlaceFenceOrBuilder {
    // Construct using PlaceFence.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasTriggerType() {
      return instance.hasTriggerType();
    }
    @java.lang.Override
    public TriggerType getTriggerType() {
      return instance.getTriggerType();
    }
    public Builder setTriggerType(TriggerType value) {
      copyOnWrite();
      instance.setTriggerType(value);
      return this;
    }
    public Builder clearTriggerType() {
      copyOnWrite();
      instance.clearTriggerType();
      return this;
    }

    @java.lang.Override
    public boolean hasDeltaTimeMillis() {
      return instance.hasDeltaTimeMillis();
    }
    @java.lang.Override
    public long getDeltaTimeMillis() {
      return instance.getDeltaTimeMillis();
    }
    public Builder setDeltaTimeMillis(long value) {
      copyOnWrite();
      instance.setDeltaTimeMillis(value);
      return this;
    }
    public Builder clearDeltaTimeMillis() {
      copyOnWrite();
      instance.clearDeltaTimeMillis();
      return this;
    }

    @java.lang.Override
    public java.util.List<Integer> getPlaceTypeList() {
      return java.util.Collections.unmodifiableList(
          instance.getPlaceTypeList());
    }
    @java.lang.Override
    public int getPlaceTypeCount() {
      return instance.getPlaceTypeCount();
    }
    @java.lang.Override
    public int getPlaceType(int index) {
      return instance.getPlaceType(index);
    }
    public Builder setPlaceType(
        int index, int value) {
      copyOnWrite();
      instance.setPlaceType(index, value);
      return this;
    }
    public Builder addPlaceType(int value) {
      copyOnWrite();
      instance.addPlaceType(value);
      return this;
    }
    public Builder addAllPlaceType(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllPlaceType(values);
      return this;
    }
    public Builder clearPlaceType() {
      copyOnWrite();
      instance.clearPlaceType();
      return this;
    }

    @java.lang.Override
    public java.util.List<String>
        getPlaceIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getPlaceIdList());
    }
    @java.lang.Override
    public int getPlaceIdCount() {
      return instance.getPlaceIdCount();
    }
    @java.lang.Override
    public String getPlaceId(int index) {
      return instance.getPlaceId(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPlaceIdBytes(int index) {
      return instance.getPlaceIdBytes(index);
    }
    public Builder setPlaceId(
        int index, String value) {
      copyOnWrite();
      instance.setPlaceId(index, value);
      return this;
    }
    public Builder addPlaceId(
        String value) {
      copyOnWrite();
      instance.addPlaceId(value);
      return this;
    }
    public Builder addAllPlaceId(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllPlaceId(values);
      return this;
    }
    public Builder clearPlaceId() {
      copyOnWrite();
      instance.clearPlaceId();
      return this;
    }
    public Builder addPlaceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addPlaceIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasDwellTimeMillis() {
      return instance.hasDwellTimeMillis();
    }
    @java.lang.Override
    public long getDwellTimeMillis() {
      return instance.getDwellTimeMillis();
    }
    public Builder setDwellTimeMillis(long value) {
      copyOnWrite();
      instance.setDwellTimeMillis(value);
      return this;
    }
    public Builder clearDwellTimeMillis() {
      copyOnWrite();
      instance.clearDwellTimeMillis();
      return this;
    }

    @java.lang.Override
    public java.util.List<String>
        getPlaceAliasList() {
      return java.util.Collections.unmodifiableList(
          instance.getPlaceAliasList());
    }
    @java.lang.Override
    public int getPlaceAliasCount() {
      return instance.getPlaceAliasCount();
    }
    @java.lang.Override
    public String getPlaceAlias(int index) {
      return instance.getPlaceAlias(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPlaceAliasBytes(int index) {
      return instance.getPlaceAliasBytes(index);
    }
    public Builder setPlaceAlias(
        int index, String value) {
      copyOnWrite();
      instance.setPlaceAlias(index, value);
      return this;
    }
    public Builder addPlaceAlias(
        String value) {
      copyOnWrite();
      instance.addPlaceAlias(value);
      return this;
    }
    public Builder addAllPlaceAlias(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllPlaceAlias(values);
      return this;
    }
    public Builder clearPlaceAlias() {
      copyOnWrite();
      instance.clearPlaceAlias();
      return this;
    }
    public Builder addPlaceAliasBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addPlaceAliasBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasPlaceChainName() {
      return instance.hasPlaceChainName();
    }
    @java.lang.Override
    public String getPlaceChainName() {
      return instance.getPlaceChainName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPlaceChainNameBytes() {
      return instance.getPlaceChainNameBytes();
    }
    public Builder setPlaceChainName(
        String value) {
      copyOnWrite();
      instance.setPlaceChainName(value);
      return this;
    }
    public Builder clearPlaceChainName() {
      copyOnWrite();
      instance.clearPlaceChainName();
      return this;
    }
    public Builder setPlaceChainNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPlaceChainNameBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasCreationTimestamp() {
      return instance.hasCreationTimestamp();
    }
    @java.lang.Override
    public long getCreationTimestamp() {
      return instance.getCreationTimestamp();
    }
    public Builder setCreationTimestamp(long value) {
      copyOnWrite();
      instance.setCreationTimestamp(value);
      return this;
    }
    public Builder clearCreationTimestamp() {
      copyOnWrite();
      instance.clearCreationTimestamp();
      return this;
    }
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PlaceFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and verifiers in the order the encoded schema below refers to them.
          Object[] objects = new Object[] {
            "bitField0_",
            "triggerType_",
            TriggerType.internalGetVerifier(),
            "deltaTimeMillis_",
            "placeType_",
            "placeId_",
            "dwellTimeMillis_",
            "placeAlias_",
            "placeChainName_",
            "creationTimestamp_",
          };
          String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0003\u0000\u0001\u100c\u0000\u0002\u1002" +
              "\u0001\u0003\u0016\u0004\u001a\u0005\u1002\u0002\u0006\u001a\u0007\u1008\u0003\u0008" +
              "\u1002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PlaceFence> parser = PARSER;
        if (parser == null) {
          synchronized (PlaceFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PlaceFence>(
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


  private static final PlaceFence DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlaceFence();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PlaceFence.class, DEFAULT_INSTANCE);
  }

  public static PlaceFence getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlaceFence> PARSER;

  public static com.google.protobuf.Parser<PlaceFence> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
