/*
 * Tracks whether any media-usage audio is playing and tells a StateListener when that flag flips.
 * It also calls onReset whenever a notification sound is among the active streams. start and
 * resume both register once: they read the current playback list, evaluate it, then attach
 * PlaybackCallback so that later changes go through the same update method. stop detaches the
 * callback and clears started, so a later resume can register again.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioPlaybackMonitor {

    class PlaybackCallback extends AudioManager.AudioPlaybackCallback {

        PlaybackCallback() {
            Console.i("on Playback", "on Playback init");
        }

        @Override
        public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
            super.onPlaybackConfigChanged(configs);
            update(configs);
        }
    }

    private AudioManager audioManager;
    /**
     * Guards registration: it is set after the callback is attached and cleared by stop, so
     * repeated start or resume calls add only one callback.
     */
    private AtomicBoolean started;
    private AtomicBoolean playing;
    private final StateListener listener;

    private PlaybackCallback callback;

    public AudioPlaybackMonitor(Context context, StateListener listener) {
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        started = new AtomicBoolean(false);
        playing = new AtomicBoolean(false);

        this.listener = listener;
        callback = new PlaybackCallback();
    }

    public void start() {
        register();
    }

    public void resume() {
        register();
    }

    public void stop() {
        if (audioManager != null && started.compareAndSet(true, false)) {
            audioManager.unregisterAudioPlaybackCallback(callback);
        }
    }

    private void register() {

        if (audioManager != null && !started.get()) {

            List<AudioPlaybackConfiguration> configs =
                    audioManager.getActivePlaybackConfigurations();

            // Evaluating the current list first gives the listener the state at registration time
            // without waiting for a change.
            update(configs);

            audioManager.registerAudioPlaybackCallback(callback, null);
            started.set(true);
        }
    }

    private void update(List<AudioPlaybackConfiguration> configs) {

        boolean playing = false;
        boolean returnToMain = false;

        for (AudioPlaybackConfiguration config : configs) {
            AudioAttributes attrs = config.getAudioAttributes();

            if (attrs.getUsage() == AudioAttributes.USAGE_MEDIA) {
                playing = true;
            }

            if (attrs.getUsage() == AudioAttributes.USAGE_NOTIFICATION) {
                returnToMain = true;
            }
        }

        // onEnabledChanged fires only on a change, while onReset fires on every update containing
        // a notification. For example, one media stream and one notification stream while
        // previously idle yield onEnabledChanged(true) then onReset. An empty list turns playing
        // off.
        if (playing != this.playing.get()) {
            this.playing.set(playing);
            listener.onEnabledChanged(playing);
        }

        if (returnToMain) {
            listener.onReset();
        }
    }
}
