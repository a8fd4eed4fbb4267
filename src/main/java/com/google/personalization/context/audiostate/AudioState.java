package com.google.personalization.context.audiostate;

import com.google.protobuf.GeneratedMessageLite;

public final class AudioState extends GeneratedMessageLite<
    AudioState, AudioState.Builder> implements
    AudioStateOrBuilder {
  public enum BluetoothA2DPState
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_BLUETOOTH_A2DP_STATE(0),
    BLUETOOTH_A2DP_ON(1),
    BLUETOOTH_A2DP_OFF(2),
    ;

    public static final int UNKNOWN_BLUETOOTH_A2DP_STATE_VALUE = 0;
    public static final int BLUETOOTH_A2DP_ON_VALUE = 1;
    public static final int BLUETOOTH_A2DP_OFF_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    public static BluetoothA2DPState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_BLUETOOTH_A2DP_STATE;
        case 1: return BLUETOOTH_A2DP_ON;
        case 2: return BLUETOOTH_A2DP_OFF;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BluetoothA2DPState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BluetoothA2DPState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BluetoothA2DPState>() {
            public BluetoothA2DPState findValueByNumber(int number) {
              return BluetoothA2DPState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return BluetoothA2DPStateVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class BluetoothA2DPStateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new BluetoothA2DPStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return BluetoothA2DPState.forNumber(number) != null;
            }
          };

    private final int value;

    private BluetoothA2DPState(int value) {
      this.value = value;
    }
  }

  public enum BluetoothSCOState
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_BLUETOOTH_SCO_STATE(0),
    BLUETOOTH_SCO_ON(1),
    BLUETOOTH_SCO_OFF(2),
    ;

    public static final int UNKNOWN_BLUETOOTH_SCO_STATE_VALUE = 0;
    public static final int BLUETOOTH_SCO_ON_VALUE = 1;
    public static final int BLUETOOTH_SCO_OFF_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    public static BluetoothSCOState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_BLUETOOTH_SCO_STATE;
        case 1: return BLUETOOTH_SCO_ON;
        case 2: return BLUETOOTH_SCO_OFF;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BluetoothSCOState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BluetoothSCOState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BluetoothSCOState>() {
            public BluetoothSCOState findValueByNumber(int number) {
              return BluetoothSCOState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return BluetoothSCOStateVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class BluetoothSCOStateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new BluetoothSCOStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return BluetoothSCOState.forNumber(number) != null;
            }
          };

    private final int value;

    private BluetoothSCOState(int value) {
      this.value = value;
    }
  }

  public enum MicrophoneState
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_MICROPHONE_STATE(0),
    MICROPHONE_MUTE_ON(1),
    MICROPHONE_MUTE_OFF(2),
    ;

    public static final int UNKNOWN_MICROPHONE_STATE_VALUE = 0;
    public static final int MICROPHONE_MUTE_ON_VALUE = 1;
    public static final int MICROPHONE_MUTE_OFF_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    public static MicrophoneState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_MICROPHONE_STATE;
        case 1: return MICROPHONE_MUTE_ON;
        case 2: return MICROPHONE_MUTE_OFF;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MicrophoneState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MicrophoneState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MicrophoneState>() {
            public MicrophoneState findValueByNumber(int number) {
              return MicrophoneState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MicrophoneStateVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class MicrophoneStateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new MicrophoneStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MicrophoneState.forNumber(number) != null;
            }
          };

    private final int value;

    private MicrophoneState(int value) {
      this.value = value;
    }
  }

  public enum MusicState
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_MUSIC_STATE(0),
    MUSIC_ACTIVE(1),
    MUSIC_INACTIVE(2),
    ;

    public static final int UNKNOWN_MUSIC_STATE_VALUE = 0;
    public static final int MUSIC_ACTIVE_VALUE = 1;
    public static final int MUSIC_INACTIVE_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    public static MusicState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_MUSIC_STATE;
        case 1: return MUSIC_ACTIVE;
        case 2: return MUSIC_INACTIVE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MusicState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MusicState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MusicState>() {
            public MusicState findValueByNumber(int number) {
              return MusicState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MusicStateVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class MusicStateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new MusicStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MusicState.forNumber(number) != null;
            }
          };

    private final int value;

    private MusicState(int value) {
      this.value = value;
    }
  }

  public enum SpeakerPhoneState
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_SPEAKERPHONE_STATE(0),
    SPEAKER_PHONE_ON(1),
    SPEAKER_PHONE_OFF(2),
    ;

    public static final int UNKNOWN_SPEAKERPHONE_STATE_VALUE = 0;
    public static final int SPEAKER_PHONE_ON_VALUE = 1;
    public static final int SPEAKER_PHONE_OFF_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    public static SpeakerPhoneState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SPEAKERPHONE_STATE;
        case 1: return SPEAKER_PHONE_ON;
        case 2: return SPEAKER_PHONE_OFF;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SpeakerPhoneState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SpeakerPhoneState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SpeakerPhoneState>() {
            public SpeakerPhoneState findValueByNumber(int number) {
              return SpeakerPhoneState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return SpeakerPhoneStateVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class SpeakerPhoneStateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new SpeakerPhoneStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return SpeakerPhoneState.forNumber(number) != null;
            }
          };

    private final int value;

    private SpeakerPhoneState(int value) {
      this.value = value;
    }
  }

  public enum HeadPhoneState
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_HEADPHONE_STATE(0),
    PLUGGED(1),
    UNPLUGGED(2),
    ;

    public static final int UNKNOWN_HEADPHONE_STATE_VALUE = 0;
    public static final int PLUGGED_VALUE = 1;
    public static final int UNPLUGGED_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    public static HeadPhoneState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_HEADPHONE_STATE;
        case 1: return PLUGGED;
        case 2: return UNPLUGGED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<HeadPhoneState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HeadPhoneState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HeadPhoneState>() {
            public HeadPhoneState findValueByNumber(int number) {
              return HeadPhoneState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return HeadPhoneStateVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class HeadPhoneStateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new HeadPhoneStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return HeadPhoneState.forNumber(number) != null;
            }
          };

    private final int value;

    private HeadPhoneState(int value) {
      this.value = value;
    }
  }

  // Presence bits, one per optional field.
  private int bitField0_;
  public static final int HEADPHONE_STATE_FIELD_NUMBER = 1;
  private int headphoneState_;
  @java.lang.Override
  public boolean hasHeadphoneState() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.google.personalization.context.audiostate.AudioState.HeadPhoneState getHeadphoneState() {
    com.google.personalization.context.audiostate.AudioState.HeadPhoneState result =
        com.google.personalization.context.audiostate.AudioState.HeadPhoneState.forNumber(headphoneState_);
    return result == null ? com.google.personalization.context.audiostate.AudioState.HeadPhoneState.UNKNOWN_HEADPHONE_STATE : result;
  }
  private void setHeadphoneState(com.google.personalization.context.audiostate.AudioState.HeadPhoneState value) {
    headphoneState_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearHeadphoneState() {
    bitField0_ = (bitField0_ & ~0x00000001);
    headphoneState_ = 0;
  }

  public static final int BLUETOOTH_A2DP_STATE_FIELD_NUMBER = 2;
  private int bluetoothA2DpState_;
  @java.lang.Deprecated
  @java.lang.Override
  public boolean hasBluetoothA2DpState() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Deprecated
  @java.lang.Override
  public com.google.personalization.context.audiostate.AudioState.BluetoothA2DPState getBluetoothA2DpState() {
    com.google.personalization.context.audiostate.AudioState.BluetoothA2DPState result =
        com.google.personalization.context.audiostate.AudioState.BluetoothA2DPState.forNumber(bluetoothA2DpState_);
    return result == null ? com.google.personalization.context.audiostate.AudioState.BluetoothA2DPState.UNKNOWN_BLUETOOTH_A2DP_STATE : result;
  }
  private void setBluetoothA2DpState(com.google.personalization.context.audiostate.AudioState.BluetoothA2DPState value) {
    bluetoothA2DpState_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  private void clearBluetoothA2DpState() {
    bitField0_ = (bitField0_ & ~0x00000002);
    bluetoothA2DpState_ = 0;
  }

  public static final int BLUETOOTH_SCO_STATE_FIELD_NUMBER = 3;
  private int bluetoothScoState_;
  @java.lang.Deprecated
  @java.lang.Override
  public boolean hasBluetoothScoState() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Deprecated
  @java.lang.Override
  public com.google.personalization.context.audiostate.AudioState.BluetoothSCOState getBluetoothScoState() {
    com.google.personalization.context.audiostate.AudioState.BluetoothSCOState result =
        com.google.personalization.context.audiostate.AudioState.BluetoothSCOState.forNumber(bluetoothScoState_);
    return result == null ? com.google.personalization.context.audiostate.AudioState.BluetoothSCOState.UNKNOWN_BLUETOOTH_SCO_STATE : result;
  }
  private void setBluetoothScoState(com.google.personalization.context.audiostate.AudioState.BluetoothSCOState value) {
    bluetoothScoState_ = value.getNumber();
    bitField0_ |= 0x00000004;
  }
  private void clearBluetoothScoState() {
    bitField0_ = (bitField0_ & ~0x00000004);
    bluetoothScoState_ = 0;
  }

  public static final int MICROPHONE_STATE_FIELD_NUMBER = 4;
  private int microphoneState_;
  @java.lang.Override
  public boolean hasMicrophoneState() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public com.google.personalization.context.audiostate.AudioState.MicrophoneState getMicrophoneState() {
    com.google.personalization.context.audiostate.AudioState.MicrophoneState result =
        com.google.personalization.context.audiostate.AudioState.MicrophoneState.forNumber(microphoneState_);
    return result == null ? com.google.personalization.context.audiostate.AudioState.MicrophoneState.UNKNOWN_MICROPHONE_STATE : result;
  }
  private void setMicrophoneState(com.google.personalization.context.audiostate.AudioState.MicrophoneState value) {
    microphoneState_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }
  private void clearMicrophoneState() {
    bitField0_ = (bitField0_ & ~0x00000008);
    microphoneState_ = 0;
  }

  public static final int MUSIC_STATE_FIELD_NUMBER = 5;
  private int musicState_;
  @java.lang.Override
  public boolean hasMusicState() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public com.google.personalization.context.audiostate.AudioState.MusicState getMusicState() {
    com.google.personalization.context.audiostate.AudioState.MusicState result =
        com.google.personalization.context.audiostate.AudioState.MusicState.forNumber(musicState_);
    return result == null ? com.google.personalization.context.audiostate.AudioState.MusicState.UNKNOWN_MUSIC_STATE : result;
  }
  private void setMusicState(com.google.personalization.context.audiostate.AudioState.MusicState value) {
    musicState_ = value.getNumber();
    bitField0_ |= 0x00000010;
  }
  private void clearMusicState() {
    bitField0_ = (bitField0_ & ~0x00000010);
    musicState_ = 0;
  }

  public static final int SPEAKERPHONE_STATE_FIELD_NUMBER = 6;
  private int speakerphoneState_;
  @java.lang.Override
  public boolean hasSpeakerphoneState() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public com.google.personalization.context.audiostate.AudioState.SpeakerPhoneState getSpeakerphoneState() {
    com.google.personalization.context.audiostate.AudioState.SpeakerPhoneState result =
        com.google.personalization.context.audiostate.AudioState.SpeakerPhoneState.forNumber(speakerphoneState_);
    return result == null ? com.google.personalization.context.audiostate.AudioState.SpeakerPhoneState.UNKNOWN_SPEAKERPHONE_STATE : result;
  }
  private void setSpeakerphoneState(com.google.personalization.context.audiostate.AudioState.SpeakerPhoneState value) {
    speakerphoneState_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }
  private void clearSpeakerphoneState() {
    bitField0_ = (bitField0_ & ~0x00000020);
    speakerphoneState_ = 0;
  }

  public static final int DATA_FIELD_NUMBER = 91925232;
  // Assigned in the static block once DEFAULT_INSTANCE exists.
  public static final
      com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
          com.google.personalization.context.ContextExtension,
          com.google.personalization.context.audiostate.AudioState> data;

  public static com.google.personalization.context.audiostate.AudioState parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.personalization.context.audiostate.AudioState parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.audiostate.AudioState parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.audiostate.AudioState parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.personalization.context.audiostate.AudioState prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.personalization.context.audiostate.AudioState, Builder> implements
      com.google.personalization.context.audiostate.AudioStateOrBuilder {
    // Construct using com.google.personalization.context.audiostate.AudioState.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasHeadphoneState() {
      return instance.hasHeadphoneState();
    }
    @java.lang.Override
    public com.google.personalization.context.audiostate.AudioState.HeadPhoneState getHeadphoneState() {
      return instance.getHeadphoneState();
    }
    public Builder setHeadphoneState(com.google.personalization.context.audiostate.AudioState.HeadPhoneState value) {
      copyOnWrite();
      instance.setHeadphoneState(value);
      return this;
    }
    public Builder clearHeadphoneState() {
      copyOnWrite();
      instance.clearHeadphoneState();
      return this;
    }

    @java.lang.Deprecated @java.lang.Override
    public boolean hasBluetoothA2DpState() {
      return instance.hasBluetoothA2DpState();
    }
    @java.lang.Deprecated @java.lang.Override
    public com.google.personalization.context.audiostate.AudioState.BluetoothA2DPState getBluetoothA2DpState() {
      return instance.getBluetoothA2DpState();
    }
    @java.lang.Deprecated
    public Builder setBluetoothA2DpState(com.google.personalization.context.audiostate.AudioState.BluetoothA2DPState value) {
      copyOnWrite();
      instance.setBluetoothA2DpState(value);
      return this;
    }
    @java.lang.Deprecated
    public Builder clearBluetoothA2DpState() {
      copyOnWrite();
      instance.clearBluetoothA2DpState();
      return this;
    }

    @java.lang.Deprecated @java.lang.Override
    public boolean hasBluetoothScoState() {
      return instance.hasBluetoothScoState();
    }
    @java.lang.Deprecated @java.lang.Override
    public com.google.personalization.context.audiostate.AudioState.BluetoothSCOState getBluetoothScoState() {
      return instance.getBluetoothScoState();
    }
    @java.lang.Deprecated
    public Builder setBluetoothScoState(com.google.personalization.context.audiostate.AudioState.BluetoothSCOState value) {
      copyOnWrite();
      instance.setBluetoothScoState(value);
      return this;
    }
    @java.lang.Deprecated
    public Builder clearBluetoothScoState() {
      copyOnWrite();
      instance.clearBluetoothScoState();
      return this;
    }

    @java.lang.Override
    public boolean hasMicrophoneState() {
      return instance.hasMicrophoneState();
    }
    @java.lang.Override
    public com.google.personalization.context.audiostate.AudioState.MicrophoneState getMicrophoneState() {
      return instance.getMicrophoneState();
    }
    public Builder setMicrophoneState(com.google.personalization.context.audiostate.AudioState.MicrophoneState value) {
      copyOnWrite();
      instance.setMicrophoneState(value);
      return this;
    }
    public Builder clearMicrophoneState() {
      copyOnWrite();
      instance.clearMicrophoneState();
      return this;
    }

    @java.lang.Override
    public boolean hasMusicState() {
      return instance.hasMusicState();
    }
    @java.lang.Override
    public com.google.personalization.context.audiostate.AudioState.MusicState getMusicState() {
      return instance.getMusicState();
    }
    public Builder setMusicState(com.google.personalization.context.audiostate.AudioState.MusicState value) {
      copyOnWrite();
      instance.setMusicState(value);
      return this;
    }
    public Builder clearMusicState() {
      copyOnWrite();
      instance.clearMusicState();
      return this;
    }

    @java.lang.Override
    public boolean hasSpeakerphoneState() {
      return instance.hasSpeakerphoneState();
    }
    @java.lang.Override
    public com.google.personalization.context.audiostate.AudioState.SpeakerPhoneState getSpeakerphoneState() {
      return instance.getSpeakerphoneState();
    }
    public Builder setSpeakerphoneState(com.google.personalization.context.audiostate.AudioState.SpeakerPhoneState value) {
      copyOnWrite();
      instance.setSpeakerphoneState(value);
      return this;
    }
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
        return new com.google.personalization.context.audiostate.AudioState();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "headphoneState_",
            com.google.personalization.context.audiostate.AudioState.HeadPhoneState.internalGetVerifier(),
            "bluetoothA2DpState_",
            com.google.personalization.context.audiostate.AudioState.BluetoothA2DPState.internalGetVerifier(),
            "bluetoothScoState_",
            com.google.personalization.context.audiostate.AudioState.BluetoothSCOState.internalGetVerifier(),
            "microphoneState_",
            com.google.personalization.context.audiostate.AudioState.MicrophoneState.internalGetVerifier(),
            "musicState_",
            com.google.personalization.context.audiostate.AudioState.MusicState.internalGetVerifier(),
            "speakerphoneState_",
            com.google.personalization.context.audiostate.AudioState.SpeakerPhoneState.internalGetVerifier(),
          };
          // Encoded schema: six optional enum fields, each checked by its verifier.
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100c\u0000\u0002" +
              "\u100c\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u100c\u0004\u0006\u100c\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.google.personalization.context.audiostate.AudioState> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.personalization.context.audiostate.AudioState.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.personalization.context.audiostate.AudioState>(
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


  private static final com.google.personalization.context.audiostate.AudioState DEFAULT_INSTANCE;
  static {
    AudioState defaultInstance = new AudioState();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AudioState.class, defaultInstance);
    data = newSingularGeneratedExtension(
        com.google.personalization.context.ContextExtension.getDefaultInstance(),
        com.google.personalization.context.audiostate.AudioState.getDefaultInstance(),
        com.google.personalization.context.audiostate.AudioState.getDefaultInstance(),
        null,
        91925232,
        com.google.protobuf.WireFormat.FieldType.MESSAGE,
        com.google.personalization.context.audiostate.AudioState.class);
  }

  public static com.google.personalization.context.audiostate.AudioState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AudioState> PARSER;

  public static com.google.protobuf.Parser<AudioState> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
