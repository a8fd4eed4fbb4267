package com.google.personalization.context;

import com.google.personalization.context.audiostate.AudioState;

/**
 * Read-only view shared by AudioStateFence and its Builder, so callers can read either one. An
 * unset field reads as 0 or its UNKNOWN constant, and the message's enum getters also return
 * UNKNOWN for an unmatched number. Use the has method to tell an unset field from one set to that
 * value.
 */
public interface AudioStateFenceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the triggerType field is set.
   */
  boolean hasTriggerType();
  /**
   * @return The triggerType.
   */
  AudioStateFence.TriggerType getTriggerType();

  /**
   * @return Whether the deltaTimeMillis field is set.
   */
  boolean hasDeltaTimeMillis();
  /**
   * @return The deltaTimeMillis.
   */
  long getDeltaTimeMillis();

  /**
   * @return Whether the headphoneState field is set.
   */
  boolean hasHeadphoneState();
  /**
   * @return The headphoneState.
   */
  AudioState.HeadPhoneState getHeadphoneState();

  /**
   * @return Whether the bluetoothA2DpState field is set.
   */
  @java.lang.Deprecated boolean hasBluetoothA2DpState();
  /**
   * @return The bluetoothA2DpState.
   */
  @java.lang.Deprecated AudioState.BluetoothA2DPState getBluetoothA2DpState();

  /**
   * @return Whether the bluetoothScoState field is set.
   */
  @java.lang.Deprecated boolean hasBluetoothScoState();
  /**
   * @return The bluetoothScoState.
   */
  @java.lang.Deprecated AudioState.BluetoothSCOState getBluetoothScoState();

  /**
   * @return Whether the microphoneState field is set.
   */
  boolean hasMicrophoneState();
  /**
   * @return The microphoneState.
   */
  AudioState.MicrophoneState getMicrophoneState();

  /**
   * @return Whether the musicState field is set.
   */
  boolean hasMusicState();
  /**
   * @return The musicState.
   */
  AudioState.MusicState getMusicState();

  /**
   * @return Whether the speakerphoneState field is set.
   */
  boolean hasSpeakerphoneState();
  /**
   * @return The speakerphoneState.
   */
  AudioState.SpeakerPhoneState getSpeakerphoneState();
}
