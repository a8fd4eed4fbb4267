/*
 * Plays configured wake and sleep transitions on a shared playback controller. Without a wake
 * transition, waking or restarting snaps the enabled lights of the fallback stage into place.
 * Without a sleep transition, onSleep does nothing. Any fallback stage is applied once at
 * construction, so the lights start out showing it. Instances come only from the Builder, which
 * accepts specs either directly or parsed from protobuf input streams.
 */
package com.google.android.libraries.graphics.lightsuite.controllers;

import com.google.android.libraries.graphics.lightsuite.protos.LightStage;
import com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec;

import java.io.IOException;
import java.io.InputStream;

public final class WakeSleepTransitionController {
    private final TransitionSpec mWakeTransition;
    private final TransitionSpec mSleepTransition;
    private final LightStage mFallbackStage;
    private final TransitionPlaybackController mPlaybackController;

    /**
     * Sets lights instantly without animating: to the wake transition's end lights if
     * showEndLights is set, otherwise to its start lights. Only the lights enabled in that stage
     * change.
     */
    public void onRestart(boolean showEndLights) {
        if (mWakeTransition != null) {
            TransitionPlaybackController transitionPlaybackController = mPlaybackController;
            TransitionSpec transitionSpec = mWakeTransition;
            transitionPlaybackController.stopTransitionsForEnabledLights(showEndLights ? transitionSpec.getEndLights() : transitionSpec.getStartLights());
        } else if (mFallbackStage != null) {
            mPlaybackController.stopTransitionsForEnabledLights(mFallbackStage);
        }
    }

    public void onWake() {
        if (mWakeTransition != null) {
            mPlaybackController.startTransition(mWakeTransition);
        } else if (mFallbackStage != null) {
            mPlaybackController.stopTransitionsForEnabledLights(mFallbackStage);
        }
    }

    public void onSleep() {
        if (mSleepTransition != null) {
            mPlaybackController.startTransition(mSleepTransition);
        }
    }

    private WakeSleepTransitionController(TransitionPlaybackController playbackController, TransitionSpec wakeTransition, TransitionSpec sleepTransition, LightStage fallbackStage) {
        mPlaybackController = playbackController;
        mWakeTransition = wakeTransition;
        mSleepTransition = sleepTransition;
        mFallbackStage = fallbackStage;
        if (fallbackStage != null) {
            playbackController.stopTransitionsForEnabledLights(fallbackStage);
        }
    }

    public static class Builder {
        private TransitionSpec mWakeTransition;
        private TransitionSpec mSleepTransition;
        private LightStage mFallbackStage;

        public Builder setWakeTransition(TransitionSpec transitionSpec) {
            mWakeTransition = transitionSpec;
            return this;
        }

        /**
         * Reads one serialized TransitionSpec from the stream; protobuf parse errors surface as
         * IOException.
         */
        public Builder setWakeTransition(InputStream inputStream) throws IOException {
            mWakeTransition = TransitionSpec.parseFrom(inputStream);
            return this;
        }

        public Builder setSleepTransition(TransitionSpec transitionSpec) {
            mSleepTransition = transitionSpec;
            return this;
        }

        public Builder setSleepTransition(InputStream inputStream) throws IOException {
            mSleepTransition = TransitionSpec.parseFrom(inputStream);
            return this;
        }

        public Builder setFallbackStage(LightStage lightStage) {
            mFallbackStage = lightStage;
            return this;
        }

        /**
         * Every setting is optional and unset ones stay null. A null wake transition makes waking
         * use the fallback stage, and a null sleep transition makes onSleep do nothing.
         */
        public WakeSleepTransitionController build(TransitionPlaybackController transitionPlaybackController) {
            return new WakeSleepTransitionController(transitionPlaybackController, mWakeTransition, mSleepTransition, mFallbackStage);
        }
    }
}
