package com.google.pixel.livewallpaper.view.interfaces;

/** Allows listening for audio playback changes. */
public interface AudioPlaybackListener {

  /** Notifies of a change in the play state of any audio. */
  void onMediaPlaying(boolean isPlaying);

  /** Reports when a new sound notification has been triggered. */
  void onNotificationFired();
}
