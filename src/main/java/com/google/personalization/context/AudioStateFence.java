package com.google.personalization.context;

import com.google.personalization.context.audiostate.AudioState;

/**
 * Proto for audio context fences.
 */
public  final class AudioStateFence extends
    com.google.protobuf.GeneratedMessageLite<
        AudioStateFence, AudioStateFence.Builder> implements
    AudioStateFenceOrBuilder {
  private AudioStateFence() {
  }
  public enum TriggerType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_AUDIO_STATE_FENCE_TRIGGER_TYPE = 0;</code>
     */
    UNKNOWN_AUDIO_STATE_FENCE_TRIGGER_TYPE(0),
    /**
     * <code>HEADPHONE_DURING = 1;</code>
     */
    HEADPHONE_DURING(1),
    /**
     * <code>HEADPHONE_PLUGGING = 2;</code>
     */
    HEADPHONE_PLUGGING(2),
    /**
     * <code>HEADPHONE_UNPLUGGING = 3;</code>
     */
    HEADPHONE_UNPLUGGING(3),
    /**
     * <code>BLUETOOTH_A2DP_DURING = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated BLUETOOTH_A2DP_DURING(4),
    /**
     * <code>BLUETOOTH_A2DP_TURNING_ON = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated BLUETOOTH_A2DP_TURNING_ON(5),
    /**
     * <code>BLUETOOTH_A2DP_TURNING_OFF = 6 [deprecated = true];</code>
     */
    @java.lang.Deprecated BLUETOOTH_A2DP_TURNING_OFF(6),
    /**
     * <code>BLUETOOTH_SCO_DURING = 7 [deprecated = true];</code>
     */
    @java.lang.Deprecated BLUETOOTH_SCO_DURING(7),
    /**
     * <code>BLUETOOTH_SCO_TURNING_ON = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated BLUETOOTH_SCO_TURNING_ON(8),
    /**
     * <code>BLUETOOTH_SCO_TURNING_OFF = 9 [deprecated = true];</code>
     */
    @java.lang.Deprecated BLUETOOTH_SCO_TURNING_OFF(9),
    /**
     * <code>MICROPHONE_DURING = 10;</code>
     */
    MICROPHONE_DURING(10),
    /**
     * <code>MICROPHONE_MUTING = 11;</code>
     */
    MICROPHONE_MUTING(11),
    /**
     * <code>MICROPHONE_UNMUTING = 12;</code>
     */
    MICROPHONE_UNMUTING(12),
    /**
     * <code>MUSIC_DURING = 13;</code>
     */
    MUSIC_DURING(13),
    /**
     * <code>MUSIC_ACTIVATING = 14;</code>
     */
    MUSIC_ACTIVATING(14),
    /**
     * <code>MUSIC_DEACTIVATING = 15;</code>
     */
    MUSIC_DEACTIVATING(15),
    /**
     * <code>SPEAKER_PHONE_DURING = 16;</code>
     */
    SPEAKER_PHONE_DURING(16),
    /**
     * <code>SPEAKER_PHONE_TURNING_ON = 17;</code>
     */
    SPEAKER_PHONE_TURNING_ON(17),
    /**
     * <code>SPEAKER_PHONE_TURNING_OFF = 18;</code>
     */
    SPEAKER_PHONE_TURNING_OFF(18),
    ;

    /**
     * <code>UNKNOWN_AUDIO_STATE_FENCE_TRIGGER_TYPE = 0;</code>
     */
    public static final int UNKNOWN_AUDIO_STATE_FENCE_TRIGGER_TYPE_VALUE = 0;
    /**
     * <code>HEADPHONE_DURING = 1;</code>
     */
    public static final int HEADPHONE_DURING_VALUE = 1;
    /**
     * <code>HEADPHONE_PLUGGING = 2;</code>
     */
    public static final int HEADPHONE_PLUGGING_VALUE = 2;
    /**
     * <code>HEADPHONE_UNPLUGGING = 3;</code>
     */
    public static final int HEADPHONE_UNPLUGGING_VALUE = 3;
    /**
     * <code>BLUETOOTH_A2DP_DURING = 4 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int BLUETOOTH_A2DP_DURING_VALUE = 4;
    /**
     * <code>BLUETOOTH_A2DP_TURNING_ON = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int BLUETOOTH_A2DP_TURNING_ON_VALUE = 5;
    /**
     * <code>BLUETOOTH_A2DP_TURNING_OFF = 6 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int BLUETOOTH_A2DP_TURNING_OFF_VALUE = 6;
    /**
     * <code>BLUETOOTH_SCO_DURING = 7 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int BLUETOOTH_SCO_DURING_VALUE = 7;
    /**
     * <code>BLUETOOTH_SCO_TURNING_ON = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int BLUETOOTH_SCO_TURNING_ON_VALUE = 8;
    /**
     * <code>BLUETOOTH_SCO_TURNING_OFF = 9 [deprecated = true];</code>
     */
    @java.lang.Deprecated public static final int BLUETOOTH_SCO_TURNING_OFF_VALUE = 9;
    /**
     * <code>MICROPHONE_DURING = 10;</code>
     */
    public static final int MICROPHONE_DURING_VALUE = 10;
    /**
     * <code>MICROPHONE_MUTING = 11;</code>
     */
    public static final int MICROPHONE_MUTING_VALUE = 11;
    /**
     * <code>MICROPHONE_UNMUTING = 12;</code>
     */
    public static final int MICROPHONE_UNMUTING_VALUE = 12;
    /**
     * <code>MUSIC_DURING = 13;</code>
     */
    public static final int MUSIC_DURING_VALUE = 13;
    /**
     * <code>MUSIC_ACTIVATING = 14;</code>
     */
    public static final int MUSIC_ACTIVATING_VALUE = 14;
    /**
     * <code>MUSIC_DEACTIVATING = 15;</code>
     */
    public static final int MUSIC_DEACTIVATING_VALUE = 15;
    /**
     * <code>SPEAKER_PHONE_DURING = 16;</code>
     */
    public static final int SPEAKER_PHONE_DURING_VALUE = 16;
    /**
     * <code>SPEAKER_PHONE_TURNING_ON = 17;</code>
     */
    public static final int SPEAKER_PHONE_TURNING_ON_VALUE = 17;
    /**
     * <code>SPEAKER_PHONE_TURNING_OFF = 18;</code>
     */
    public static final int SPEAKER_PHONE_TURNING_OFF_VALUE = 18;


    @java.lang.Override
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_AUDIO_STATE_FENCE_TRIGGER_TYPE;
        case 1: return HEADPHONE_DURING;
        case 2: return HEADPHONE_PLUGGING;
        case 3: return HEADPHONE_UNPLUGGING;
        case 4: return BLUETOOTH_A2DP_DURING;
        case 5: return BLUETOOTH_A2DP_TURNING_ON;
        case 6: return BLUETOOTH_A2DP_TURNING_OFF;
        case 7: return BLUETOOTH_SCO_DURING;
        case 8: return BLUETOOTH_SCO_TURNING_ON;
        case 9: return BLUETOOTH_SCO_TURNING_OFF;
        case 10: return MICROPHONE_DURING;
        case 11: return MICROPHONE_MUTING;
        case 12: return MICROPHONE_UNMUTING;
        case 13: return MUSIC_DURING;
        case 14: return MUSIC_ACTIVATING;
        case 15: return MUSIC_DEACTIVATING;
        case 16: return SPEAKER_PHONE_DURING;
        case 17: return SPEAKER_PHONE_TURNING_ON;
        case 18: return SPEAKER_PHONE_TURNING_OFF;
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

    private static final class TriggerTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TriggerTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return TriggerType.forNumber(number) != null;
            }
          };

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
  private int triggerType_;
  /**
   * @return Whether the triggerType field is set.
   */
  @java.lang.Override
  public boolean hasTriggerType() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * @return The triggerType.
   */
  @java.lang.Override
  public TriggerType getTriggerType() {
    TriggerType result = TriggerType.forNumber(triggerType_);
    return result == null ? TriggerType.UNKNOWN_AUDIO_STATE_FENCE_TRIGGER_TYPE : result;
  }
  /**
   * @param value The triggerType to set.
   */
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
  /**
   * @return Whether the deltaTimeMillis field is set.
   */
  @java.lang.Override
  public boolean hasDeltaTimeMillis() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The deltaTimeMillis.
   */
  @java.lang.Override
  public long getDeltaTimeMillis() {
    return deltaTimeMillis_;
  }
  /**
   * @param value The deltaTimeMillis to set.
   */
  private void setDeltaTimeMillis(long value) {
    bitField0_ |= 0x00000002;
    deltaTimeMillis_ = value;
  }
  private void clearDeltaTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000002);
    deltaTimeMillis_ = 0L;
  }

  public static final int HEADPHONE_STATE_FIELD_NUMBER = 3;
  private int headphoneState_;
  /**
   * @return Whether the headphoneState field is set.
   */
  @java.lang.Override
  public boolean hasHeadphoneState() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The headphoneState.
   */
  @java.lang.Override
  public AudioState.HeadPhoneState getHeadphoneState() {
    AudioState.HeadPhoneState result = AudioState.HeadPhoneState.forNumber(headphoneState_);
    return result == null ? AudioState.HeadPhoneState.UNKNOWN_HEADPHONE_STATE : result;
  }
  /**
   * @param value The headphoneState to set.
   */
  private void setHeadphoneState(AudioState.HeadPhoneState value) {
    headphoneState_ = value.getNumber();
    bitField0_ |= 0x00000004;
  }
  private void clearHeadphoneState() {
    bitField0_ = (bitField0_ & ~0x00000004);
    headphoneState_ = 0;
  }

  public static final int BLUETOOTH_A2DP_STATE_FIELD_NUMBER = 4;
  private int bluetoothA2DpState_;
  /**
   * @return Whether the bluetoothA2DpState field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasBluetoothA2DpState() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The bluetoothA2DpState.
   */
  @java.lang.Override
  @java.lang.Deprecated public AudioState.BluetoothA2DPState getBluetoothA2DpState() {
    AudioState.BluetoothA2DPState result = AudioState.BluetoothA2DPState.forNumber(bluetoothA2DpState_);
    return result == null ? AudioState.BluetoothA2DPState.UNKNOWN_BLUETOOTH_A2DP_STATE : result;
  }
  /**
   * @param value The bluetoothA2DpState to set.
   */
  private void setBluetoothA2DpState(AudioState.BluetoothA2DPState value) {
    bluetoothA2DpState_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }
  private void clearBluetoothA2DpState() {
    bitField0_ = (bitField0_ & ~0x00000008);
    bluetoothA2DpState_ = 0;
  }

  public static final int BLUETOOTH_SCO_STATE_FIELD_NUMBER = 5;
  private int bluetoothScoState_;
  /**
   * @return Whether the bluetoothScoState field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasBluetoothScoState() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The bluetoothScoState.
   */
  @java.lang.Override
  @java.lang.Deprecated public AudioState.BluetoothSCOState getBluetoothScoState() {
    AudioState.BluetoothSCOState result = AudioState.BluetoothSCOState.forNumber(bluetoothScoState_);
    return result == null ? AudioState.BluetoothSCOState.UNKNOWN_BLUETOOTH_SCO_STATE : result;
  }
  /**
   * @param value The bluetoothScoState to set.
   */
  private void setBluetoothScoState(AudioState.BluetoothSCOState value) {
    bluetoothScoState_ = value.getNumber();
    bitField0_ |= 0x00000010;
  }
  private void clearBluetoothScoState() {
    bitField0_ = (bitField0_ & ~0x00000010);
    bluetoothScoState_ = 0;
  }

  public static final int MICROPHONE_STATE_FIELD_NUMBER = 6;
  private int microphoneState_;
  /**
   * @return Whether the microphoneState field is set.
   */
  @java.lang.Override
  public boolean hasMicrophoneState() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return The microphoneState.
   */
  @java.lang.Override
  public AudioState.MicrophoneState getMicrophoneState() {
    AudioState.MicrophoneState result = AudioState.MicrophoneState.forNumber(microphoneState_);
    return result == null ? AudioState.MicrophoneState.UNKNOWN_MICROPHONE_STATE : result;
  }
  /**
   * @param value The microphoneState to set.
   */
  private void setMicrophoneState(AudioState.MicrophoneState value) {
    microphoneState_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }
  private void clearMicrophoneState() {
    bitField0_ = (bitField0_ & ~0x00000020);
    microphoneState_ = 0;
  }

  public static final int MUSIC_STATE_FIELD_NUMBER = 7;
  private int musicState_;
  /**
   * @return Whether the musicState field is set.
   */
  @java.lang.Override
  public boolean hasMusicState() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * @return The musicState.
   */
  @java.lang.Override
  public AudioState.MusicState getMusicState() {
    AudioState.MusicState result = AudioState.MusicState.forNumber(musicState_);
    return result == null ? AudioState.MusicState.UNKNOWN_MUSIC_STATE : result;
  }
  /**
   * @param value The musicState to set.
   */
  private void setMusicState(AudioState.MusicState value) {
    musicState_ = value.getNumber();
    bitField0_ |= 0x00000040;
  }
  private void clearMusicState() {
    bitField0_ = (bitField0_ & ~0x00000040);
    musicState_ = 0;
  }

  public static final int SPEAKERPHONE_STATE_FIELD_NUMBER = 8;
  private int speakerphoneState_;
  /**
   * @return Whether the speakerphoneState field is set.
   */
  @java.lang.Override
  public boolean hasSpeakerphoneState() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * @return The speakerphoneState.
   */
  @java.lang.Override
  public AudioState.SpeakerPhoneState getSpeakerphoneState() {
    AudioState.SpeakerPhoneState result = AudioState.SpeakerPhoneState.forNumber(speakerphoneState_);
    return result == null ? AudioState.SpeakerPhoneState.UNKNOWN_SPEAKERPHONE_STATE : result;
  }
  /**
   * @param value The speakerphoneState to set.
   */
  private void setSpeakerphoneState(AudioState.SpeakerPhoneState value) {
    speakerphoneState_ = value.getNumber();
    bitField0_ |= 0x00000080;
  }
  private void clearSpeakerphoneState() {
    bitField0_ = (bitField0_ & ~0x00000080);
    speakerphoneState_ = 0;
  }

  public static AudioStateFence parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AudioStateFence parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AudioStateFence parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AudioStateFence parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AudioStateFence parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AudioStateFence parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AudioStateFence parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AudioStateFence parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AudioStateFence parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AudioStateFence parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AudioStateFence parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AudioStateFence parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AudioStateFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AudioStateFence, Builder> implements
      AudioStateFenceOrBuilder {
    // Construct using com.google.personalization.context.AudioStateFence.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the triggerType field is set.
     */
    @java.lang.Override
    public boolean hasTriggerType() {
      return instance.hasTriggerType();
    }
    /**
     * @return The triggerType.
     */
    @java.lang.Override
    public TriggerType getTriggerType() {
      return instance.getTriggerType();
    }
    /**
     * @param value The triggerType to set.
     * @return This builder for chaining.
     */
    public Builder setTriggerType(TriggerType value) {
      copyOnWrite();
      instance.setTriggerType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTriggerType() {
      copyOnWrite();
      instance.clearTriggerType();
      return this;
    }

    /**
     * @return Whether the deltaTimeMillis field is set.
     */
    @java.lang.Override
    public boolean hasDeltaTimeMillis() {
      return instance.hasDeltaTimeMillis();
    }
    /**
     * @return The deltaTimeMillis.
     */
    @java.lang.Override
    public long getDeltaTimeMillis() {
      return instance.getDeltaTimeMillis();
    }
    /**
     * @param value The deltaTimeMillis to set.
     * @return This builder for chaining.
     */
    public Builder setDeltaTimeMillis(long value) {
      copyOnWrite();
      instance.setDeltaTimeMillis(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDeltaTimeMillis() {
      copyOnWrite();
      instance.clearDeltaTimeMillis();
      return this;
    }

    /**
     * @return Whether the headphoneState field is set.
     */
    @java.lang.Override
    public boolean hasHeadphoneState() {
      return instance.hasHeadphoneState();
    }
    /**
     * @return The headphoneState.
     */
    @java.lang.Override
    public AudioState.HeadPhoneState getHeadphoneState() {
      return instance.getHeadphoneState();
    }
    /**
     * @param value The headphoneState to set.
     * @return This builder for chaining.
     */
    public Builder setHeadphoneState(AudioState.HeadPhoneState value) {
      copyOnWrite();
      instance.setHeadphoneState(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearHeadphoneState() {
      copyOnWrite();
      instance.clearHeadphoneState();
      return this;
    }

    /**
     * @return Whether the bluetoothA2DpState field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasBluetoothA2DpState() {
      return instance.hasBluetoothA2DpState();
    }
    /**
     * @return The bluetoothA2DpState.
     */
    @java.lang.Override
    @java.lang.Deprecated public AudioState.BluetoothA2DPState getBluetoothA2DpState() {
      return instance.getBluetoothA2DpState();
    }
    /**
     * @param value The bluetoothA2DpState to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setBluetoothA2DpState(AudioState.BluetoothA2DPState value) {
      copyOnWrite();
      instance.setBluetoothA2DpState(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder clearBluetoothA2DpState() {
      copyOnWrite();
      instance.clearBluetoothA2DpState();
      return this;
    }

    /**
     * @return Whether the bluetoothScoState field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasBluetoothScoState() {
      return instance.hasBluetoothScoState();
    }
    /**
     * @return The bluetoothScoState.
     */
    @java.lang.Override
    @java.lang.Deprecated public AudioState.BluetoothSCOState getBluetoothScoState() {
      return instance.getBluetoothScoState();
    }
    /**
     * @param value The bluetoothScoState to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setBluetoothScoState(AudioState.BluetoothSCOState value) {
      copyOnWrite();
      instance.setBluetoothScoState(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder clearBluetoothScoState() {
      copyOnWrite();
      instance.clearBluetoothScoState();
      return this;
    }

    /**
     * @return Whether the microphoneState field is set.
     */
    @java.lang.Override
    public boolean hasMicrophoneState() {
      return instance.hasMicrophoneState();
    }
    /**
     * @return The microphoneState.
     */
    @java.lang.Override
    public AudioState.MicrophoneState getMicrophoneState() {
      return instance.getMicrophoneState();
    }
    /**
     * @param value The microphoneState to set.
     * @return This builder for chaining.
     */
    public Builder setMicrophoneState(AudioState.MicrophoneState value) {
      copyOnWrite();
      instance.setMicrophoneState(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMicrophoneState() {
      copyOnWrite();
      instance.clearMicrophoneState();
      return this;
    }

    /**
     * @return Whether the musicState field is set.
     */
    @java.lang.Override
    public boolean hasMusicState() {
      return instance.hasMusicState();
    }
    /**
     * @return The musicState.
     */
    @java.lang.Override
    public AudioState.MusicState getMusicState() {
      return instance.getMusicState();
    }
    /**
     * @param value The musicState to set.
     * @return This builder for chaining.
     */
    public Builder setMusicState(AudioState.MusicState value) {
      copyOnWrite();
      instance.setMusicState(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMusicState() {
      copyOnWrite();
      instance.clearMusicState();
      return this;
    }

    /**
     * @return Whether the speakerphoneState field is set.
     */
    @java.lang.Override
    public boolean hasSpeakerphoneState() {
      return instance.hasSpeakerphoneState();
    }
    /**
     * @return The speakerphoneState.
     */
    @java.lang.Override
    public AudioState.SpeakerPhoneState getSpeakerphoneState() {
      return instance.getSpeakerphoneState();
    }
    /**
     * @param value The speakerphoneState to set.
     * @return This builder for chaining.
     */
    public Builder setSpeakerphoneState(AudioState.SpeakerPhoneState value) {
      copyOnWrite();
      instance.setSpeakerphoneState(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSpeakerphoneState() {
      copyOnWrite();
      instance.clearSpeakerphoneState();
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
        return new AudioStateFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "triggerType_",
            AudioStateFence.TriggerType.internalGetVerifier(),
            "deltaTimeMillis_",
            "headphoneState_",
            AudioState.HeadPhoneState.internalGetVerifier(),
            "bluetoothA2DpState_",
            AudioState.BluetoothA2DPState.internalGetVerifier(),
            "bluetoothScoState_",
            AudioState.BluetoothSCOState.internalGetVerifier(),
            "microphoneState_",
            AudioState.MicrophoneState.internalGetVerifier(),
            "musicState_",
            AudioState.MusicState.internalGetVerifier(),
            "speakerphoneState_",
            AudioState.SpeakerPhoneState.internalGetVerifier(),
          };
          java.lang.String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1002\u0001" +
              "\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u100c\u0004\u0006\u100c\u0005\u0007\u100c" +
              "\u0006\b\u100c\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AudioStateFence> parser = PARSER;
        if (parser == null) {
          synchronized (AudioStateFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AudioStateFence>(DEFAULT_INSTANCE);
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


  private static final AudioStateFence DEFAULT_INSTANCE;
  static {
    AudioStateFence defaultInstance = new AudioStateFence();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AudioStateFence.class, defaultInstance);
  }

  public static AudioStateFence getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AudioStateFence> PARSER;

  public static com.google.protobuf.Parser<AudioStateFence> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
