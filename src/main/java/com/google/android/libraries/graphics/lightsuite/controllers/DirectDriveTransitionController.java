/*
 * Lets the caller drive a transition by progress instead of by clock. setTransition picks the
 * spec, update sets a fraction from 0 to 1, and getCurrentLighting evaluates the spec at that
 * fraction of its duration. The result is cached until either setter marks it dirty. Start and
 * stop do nothing.
 */
package com.google.android.libraries.graphics.lightsuite.controllers;

import com.google.android.libraries.graphics.lightsuite.LightingProvider;
import com.google.android.libraries.graphics.lightsuite.protos.LightStage;
import com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec;
import com.google.android.libraries.graphics.lightsuite.transitions.Transitions;

public final class DirectDriveTransitionController implements LightingProvider {
    private final TransitionPlaybackController.TransitionCalculator mTransitionCalculator;
    private TransitionSpec mCurrentTransition;
    private float mTransitionProgress;
    private LightStage mLastLights = LightStage.newBuilder().build();
    private boolean mDirty = false;

    DirectDriveTransitionController(TransitionPlaybackController.TransitionCalculator transitionCalculator) {
        this.mTransitionProgress = 0.0f;
        this.mTransitionCalculator = transitionCalculator;
    }

    public DirectDriveTransitionController() {
        this(Transitions::evaluate);
    }

    public void setTransition(TransitionSpec transitionSpec) {
        // A non-positive duration is replaced by 1 so that progress still maps onto a nonzero
        // span. For example, a spec with duration 0 at progress 0.5 is evaluated at 0.5.
        if (((double) transitionSpec.getTiming().getDuration()) <= 0.0d) {
            transitionSpec = transitionSpec.toBuilder().setTiming(transitionSpec.getTiming().toBuilder().setDuration(1.0f)).build();
        }
        this.mCurrentTransition = transitionSpec;
        this.mDirty = true;
    }

    public void update(float progress) {
        // Progress is clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        this.mTransitionProgress = Math.max(0.0f, Math.min(progress, 1.0f));
        this.mDirty = true;
    }

    @Override
    public LightStage getCurrentLighting() {
        if (this.mDirty) {
            recalculate();
        }
        return this.mLastLights;
    }

    private void recalculate() {
        // Until a transition is set, the dirty flag stays set and the empty initial stage is
        // returned.
        if (this.mCurrentTransition != null) {
            this.mLastLights = this.mTransitionCalculator.evaluate(this.mCurrentTransition, this.mCurrentTransition.getTiming().getDuration() * this.mTransitionProgress);
            this.mDirty = false;
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
