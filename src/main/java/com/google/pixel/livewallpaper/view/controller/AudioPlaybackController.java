/*
 * Watches system audio playback through AudioManager's playback callback and turns it into two
 * listener events: a media-playing flag, reported only when it changes, and a notification event,
 * reported on each update whose active list holds a notification-usage stream. resume registers
 * the callback and dispose removes it, and the registeredCallback flag makes repeated calls of
 * either do nothing. The current playback list is read once at registration, so media that is
 * already playing is reported before any change arrives.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.view.interfaces.AudioPlaybackListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioPlaybackController {
    private final AudioManager am;
    private final AudioPlaybackListener listener;
    private final MyAudioPlaybackCallback callback;
    private final AtomicBoolean registeredCallback;
    /**
     * Last media state sent to the listener; it starts false, so nothing is reported until media
     * is first seen.
     */
    private final AtomicBoolean mediaPlaying;

    public AudioPlaybackController(Context context, AudioPlaybackListener listener) {
        this.am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.registeredCallback = new AtomicBoolean(false);
        this.mediaPlaying = new AtomicBoolean(false);
        this.listener = listener;
        this.callback = new MyAudioPlaybackCallback();
    }

    public void resume() {
        registerCallback();
    }

    public void dispose() {
        unregisterCallback();
    }

    private void registerCallback() {
        if (am != null && !registeredCallback.get()) {
            activePlaybackConfiguration(am.getActivePlaybackConfigurations());
            am.registerAudioPlaybackCallback(callback, /* handler= */ null);
            registeredCallback.set(true);
        }
    }

    private void unregisterCallback() {
        if (am != null && registeredCallback.get()) {
            am.unregisterAudioPlaybackCallback(callback);
            registeredCallback.set(false);
        }
    }

    class MyAudioPlaybackCallback extends AudioManager.AudioPlaybackCallback {
        MyAudioPlaybackCallback() {
            Console.log("on Playback", "on Playback init");
        }

        @Override
        public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
            super.onPlaybackConfigChanged(configs);
            activePlaybackConfiguration(configs);
        }
    }

    private void activePlaybackConfiguration(List<AudioPlaybackConfiguration> activeConfigs) {
        boolean mediaPlaying = false;
        boolean notificationFired = false;
        for (AudioPlaybackConfiguration config : activeConfigs) {
            AudioAttributes attributes = config.getAudioAttributes();
            if (attributes.getUsage() == AudioAttributes.USAGE_MEDIA) {
                mediaPlaying = true;
            }
            if (attributes.getUsage() == AudioAttributes.USAGE_NOTIFICATION) {
                notificationFired = true;
            }

        }

        // Example: successive lists [media], [media, notification] and [] report true, nothing,
        // then false for media.
        if (mediaPlaying != this.mediaPlaying.get()) {
            this.mediaPlaying.set(mediaPlaying);
            listener.onMediaPlaying(mediaPlaying);
        }

        // Fires once per list, however many notification streams it holds, and fires again on a
        // later update if a notification stream is still present.
        if (notificationFired) {
            listener.onNotificationFired();
        }
    }
}
