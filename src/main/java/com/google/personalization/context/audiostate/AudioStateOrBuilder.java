package com.google.personalization.context.audiostate;

/**
 * These messages are sent by audio endpoints (e.g., the phone) to report the activation state of
 * the devices that are either sources/sinks of audio (e.g., Bluetooth) or submodules of such
 * devices (e.g., the microphone on the phone). The audio states (e.g., DeviceConnected,
 * DeviceDisconnected, DeviceActiveInput, etc.) are generally published whenever there is a change
 * in the activation state of that submodule (e.g., mic) or its parent device (e.g., phone).
 * Please note that this is a generic message to capture state transition events of audio pipeline
 * elements (e.g., activation state of microphones, bluetooth devices, etc) as well as audio content
 * elements (e.g., music, screencast, etc).
 *
 * Protobuf type {@code personalization.context.audiostate.AudioState}
 */
public interface AudioStateOrBuilder extends
    // @@protoc_insertion_point(interface_extends:personalization.context.audiostate.AudioState)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * State of the phone microphone. There is a single phone microphone and it can be in one of the
   * listed states, indicated in the state.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.MicrophoneState microphone_state = 6;</code>
   * @return Whether the microphoneState field is set.
   */
  boolean hasMicrophoneState();
  /**
   * <pre>
   * State of the phone microphone. There is a single phone microphone and it can be in one of the
   * listed states, indicated in the state.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.MicrophoneState microphone_state = 6;</code>
   * @return The microphoneState.
   */
  AudioState.MicrophoneState getMicrophoneState();

  /**
   * <pre>
   * State of the phone headphone sensor. There is a single headphone sensor and it can be in
   * one of the listed states, indicated in the state.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.HeadPhoneState headphone_state = 8;</code>
   * @return Whether the headphoneState field is set.
   */
  boolean hasHeadphoneState();
  /**
   * <pre>
   * State of the phone headphone sensor. There is a single headphone sensor and it can be in
   * one of the listed states, indicated in the state.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.HeadPhoneState headphone_state = 8;</code>
   * @return The headphoneState.
   */
  AudioState.HeadPhoneState getHeadphoneState();

  /**
   * <pre>
   * State of the media audio output. There is a single media output sink (i.e., speaker, audio
   * jack, or bluetooth) and it can be in one of the listed states, indicated in the state.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.SpeakerPhoneState speakerphone_state = 10;
   * </code>
   * @return Whether the speakerphoneState field is set.
   */
  boolean hasSpeakerphoneState();
  /**
   * <pre>
   * State of the media audio output. There is a single media output sink (i.e., speaker, audio
   * jack, or bluetooth) and it can be in one of the listed states, indicated in the state.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.SpeakerPhoneState speakerphone_state = 10;
   * </code>
   * @return The speakerphoneState.
   */
  AudioState.SpeakerPhoneState getSpeakerphoneState();

  /**
   * <pre>
   * Bluetooth SCO (voice based) state. Do not use: deprecated.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.BluetoothSCOState bluetooth_sco_state = 11
   * [deprecated = true];</code>
   * @deprecated personalization.context.audiostate.AudioState.bluetooth_sco_state is deprecated.
   * @return Whether the bluetoothScoState field is set.
   */
  @Deprecated boolean hasBluetoothScoState();
  /**
   * <pre>
   * Bluetooth SCO (voice based) state. Do not use: deprecated.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.BluetoothSCOState bluetooth_sco_state = 11
   * [deprecated = true];</code>
   * @deprecated personalization.context.audiostate.AudioState.bluetooth_sco_state is deprecated.
   * @return The bluetoothScoState.
   */
  @Deprecated AudioState.BluetoothSCOState getBluetoothScoState();

  /**
   * <pre>
   * Bluetooth A2DP (Advanced Audio)state. Do not use: deprecated.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.BluetoothA2DPState bluetooth_a2dp_state = 12
   * [deprecated = true];</code>
   * @deprecated personalization.context.audiostate.AudioState.bluetooth_a2dp_state is deprecated.
   * @return Whether the bluetoothA2dpState field is set.
   */
  @Deprecated boolean hasBluetoothA2DpState();
  /**
   * <pre>
   * Bluetooth A2DP (Advanced Audio)state. Do not use: deprecated.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.BluetoothA2DPState bluetooth_a2dp_state = 12
   * [deprecated = true];</code>
   * @deprecated personalization.context.audiostate.AudioState.bluetooth_a2dp_state is deprecated.
   * @return The bluetoothA2dpState.
   */
  @Deprecated AudioState.BluetoothA2DPState getBluetoothA2DpState();

  /**
   * <pre>
   * Content state. There is a single device capable of playing audio
   * and it can be in one of the listed states, indicated in the state.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.MusicState music_state = 14;</code>
   * @return Whether the musicState field is set.
   */
  boolean hasMusicState();
  /**
   * <pre>
   * Content state. There is a single device capable of playing audio
   * and it can be in one of the listed states, indicated in the state.
   * </pre>
   *
   * <code>optional .personalization.context.audiostate.MusicState music_state = 14;</code>
   * @return The musicState.
   */
  AudioState.MusicState getMusicState();
}
