/*
 * Plays time-based transitions for each light index and reports the resulting stage.
 * startTransition splits a spec into single-light transitions, one per enabled end light, and
 * stores each at that light's index in mCurrentTransitions. getCurrentLighting evaluates every
 * active slot against the clock. A slot that reaches its duration is cleared and its final light
 * is written into mLastLights. Indices with no transition fall back to mLastLights, and indices
 * past both lists become disabled lights. Asking a running transition to go back to its starting
 * value reverses it with a shortened duration.
 */
package com.google.android.libraries.graphics.lightsuite.controllers;

import android.os.SystemClock;

import com.google.android.libraries.graphics.lightsuite.LightingProvider;
import com.google.android.libraries.graphics.lightsuite.protos.Light;
import com.google.android.libraries.graphics.lightsuite.protos.LightStage;
import com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec;
import com.google.android.libraries.graphics.lightsuite.transitions.Transitions;

import java.util.ArrayList;
import java.util.List;

public final class TransitionPlaybackController implements LightingProvider {
    private final Clock mClock;
    private final TransitionCalculator mTransitionCalculator;
    /**
     * Indexed by light; a null entry means that light has no running transition. Only
     * stopAllTransitions shrinks this list.
     */
    private final List<Transition> mCurrentTransitions = new ArrayList<>();
    /**
     * The last reported or frozen stage. It supplies the lights that are not transitioning and the
     * start value of each new transition.
     */
    private LightStage mLastLights;

    static class Transition {
        /**
         * The end stage that, if requested again, counts as reversing this transition. It is the
         * previous target when this record was itself a reversal, otherwise the value it started
         * from.
         */
        LightStage reversingAdjustedStartValue;
        long startTimeMillis;
        TransitionSpec spec;
        /**
         * Fraction of the spec's duration this record uses; 1 for a fresh transition.
         */
        float reversingShorteningFactor;

        private Transition() {
        }
    }

    interface Clock {
        long getTimeMillis();
    }

    interface TransitionCalculator {
        LightStage evaluate(TransitionSpec transitionSpec, float f);
    }

    TransitionPlaybackController(Clock clock, TransitionCalculator transitionCalculator, LightStage lightStage) {
        this.mClock = clock;
        this.mTransitionCalculator = transitionCalculator;
        this.mLastLights = lightStage;
    }

    public TransitionPlaybackController() {
        this(LightStage.newBuilder().build());
    }

    public TransitionPlaybackController(LightStage lightStage) {
        this(() -> SystemClock.elapsedRealtime(), Transitions::evaluate, lightStage);
    }

    @Override
    public LightStage getCurrentLighting() {
        LightStage.Builder builder = LightStage.newBuilder();
        // Covers every index held by either list, so a transition on an index beyond mLastLights
        // still adds that light.
        int max = Math.max(this.mLastLights.getLightsCount(), this.mCurrentTransitions.size());
        for (int i = 0; i < max; i++) {
            builder.addLights(getCurrentLight(i));
        }
        this.mLastLights = builder.build();
        return this.mLastLights;
    }

    private Light getCurrentLight(int i) {
        if (this.mCurrentTransitions.size() > i && this.mCurrentTransitions.get(i) != null) {
            Transition transition = this.mCurrentTransitions.get(i);
            // Elapsed seconds since the start. It is negative while a positive delay has not yet
            // passed, because the delay was added to startTimeMillis.
            float timeMillis = ((float) (this.mClock.getTimeMillis() - transition.startTimeMillis)) / 1000.0f;
            Light lights = this.mTransitionCalculator.evaluate(transition.spec, timeMillis).getLights(0);
            // Once elapsed time reaches the duration, the final light is stored and the slot
            // cleared, so later calls read that light from mLastLights.
            if (timeMillis >= transition.spec.getTiming().getDuration()) {
                stopTransition(i, lights);
            }
            return lights;
        } else if (this.mLastLights.getLightsCount() > i) {
            return this.mLastLights.getLights(i);
        } else {
            return Light.newBuilder().setEnabled(false).build();
        }
    }

    public boolean isTransitionPlaying() {
        // Refreshes first so that transitions which have just finished are cleared before the
        // check.
        getCurrentLighting();
        for (Transition transition : this.mCurrentTransitions) {
            if (transition != null) {
                return true;
            }
        }
        return false;
    }

    public void stopAllTransitions(LightStage lightStage) {
        // With null, the current interpolated values are frozen; otherwise the given stage
        // replaces them outright.
        if (lightStage == null) {
            this.mLastLights = getCurrentLighting();
        } else {
            this.mLastLights = lightStage;
        }
        this.mCurrentTransitions.clear();
    }

    public void stopTransitionsForEnabledLights(LightStage lightStage) {
        for (int i = 0; i < lightStage.getLightsCount(); i++) {
            // Each enabled light jumps straight to the given value and ends any transition on that
            // index; disabled entries leave their index untouched.
            if (lightStage.getLights(i).getEnabled()) {
                stopTransition(i, lightStage.getLights(i));
            }
        }
    }

    private void stopTransition(int i, Light light) {
        if (light == null) {
            light = getCurrentLight(i);
        }
        LightStage.Builder builder = this.mLastLights.toBuilder();
        // Pads with default lights so that index i exists; setting index 3 on a two-light stage
        // adds two entries.
        while (builder.getLightsCount() <= i) {
            builder.addLights(Light.newBuilder().build());
        }
        builder.setLights(i, light).build();
        this.mLastLights = builder.build();
        if (i < this.mCurrentTransitions.size()) {
            this.mCurrentTransitions.set(i, null);
        }
    }

    public void startTransition(TransitionSpec transitionSpec) {
        // The time is read once, so every light started by this call shares one start time.
        long timeMillis = this.mClock.getTimeMillis();
        // Refreshes mLastLights, so new transitions start from the values shown right now.
        getCurrentLighting();
        int max = Math.max(transitionSpec.getStartLights().getLightsCount(), transitionSpec.getEndLights().getLightsCount());
        while (max > this.mCurrentTransitions.size()) {
            this.mCurrentTransitions.add(null);
        }
        for (int i = 0; i < max; i++) {
            if (hasTransitionSpecifiedForLight(transitionSpec, i)) {
                startSingleLightTransition(i, transitionSpec, timeMillis);
            }
        }
    }

    private boolean hasTransitionSpecifiedForLight(TransitionSpec transitionSpec, int i) {
        // Only enabled end lights get a transition. A disabled or missing end light keeps its
        // current transition or value.
        return i < transitionSpec.getEndLights().getLightsCount() && transitionSpec.getEndLights().getLights(i).getEnabled();
    }

    private void startSingleLightTransition(int i, TransitionSpec transitionSpec, long nowMillis) {
        TransitionSpec singleLightSpec = transitionSpec.toBuilder().setStartLights(selectLightAsStage(transitionSpec.getStartLights(), i)).setEndLights(selectLightAsStage(transitionSpec.getEndLights(), i)).build();
        LightStage lastLightStage = selectLightAsStage(this.mLastLights, i);
        Transition transition = i < this.mCurrentTransitions.size() ? this.mCurrentTransitions.get(i) : null;
        // The light is already at the target, so it is set there and any running transition on it
        // is cancelled.
        if (singleLightSpec.getEndLights().equals(lastLightStage)) {
            stopTransition(i, lastLightStage.getLights(0));
        } else if (transition == null || !singleLightSpec.getEndLights().equals(transition.spec.getEndLights())) {
            boolean shouldReversePreviousTransition = shouldReversePreviousTransition(transition, singleLightSpec);
            // If a transition is running and the new delay plus duration is not positive, the
            // light jumps straight to the end value. With no running transition, a record is
            // created even then.
            if (transition == null || ((double) (singleLightSpec.getTiming().getDelay() + singleLightSpec.getTiming().getDuration())) > 0.0d) {
                this.mCurrentTransitions.set(i, makeTransitionRecord(singleLightSpec, lastLightStage, shouldReversePreviousTransition ? transition.spec.getEndLights() : lastLightStage, shouldReversePreviousTransition ? getShorteningFactorToReverseTransition(transition, nowMillis) : 1.0f, nowMillis));
            } else {
                stopTransition(i, singleLightSpec.getEndLights().getLights(0));
            }
        }
    }

    /**
     * True when the new target is the value the running transition counts as its start, so the
     * request goes back the way it came.
     */
    private static boolean shouldReversePreviousTransition(Transition transition, TransitionSpec transitionSpec) {
        return transition != null && transition.reversingAdjustedStartValue.equals(transitionSpec.getEndLights());
    }

    private static float getShorteningFactorToReverseTransition(Transition transition, long nowMillis) {
        float timeMillis = ((float) (nowMillis - transition.startTimeMillis)) / 1000.0f;
        // Let p be evaluateTiming's value for the elapsed time and s the running factor; the
        // result is |1 - s + p*s|, capped at 1. For a fresh transition (s = 1) reversed at p =
        // 0.3, the factor is 0.3, so the way back takes 30% of the full duration.
        return Math.min(1.0f, Math.abs(1.0f - transition.reversingShorteningFactor + Transitions.evaluateTiming(transition.spec.getTiming(), timeMillis) * transition.reversingShorteningFactor));
    }

    private static Transition makeTransitionRecord(TransitionSpec transitionSpec, LightStage lightStage, LightStage reversingAdjustedStartValue, float shorteningFactor, long nowMillis) {
        float delay = transitionSpec.getTiming().getDelay();
        // Only a negative delay is scaled by the factor; a positive delay is kept in full.
        if (delay < 0.0f) {
            delay *= shorteningFactor;
        }
        Transition transition = new Transition();
        transition.reversingAdjustedStartValue = reversingAdjustedStartValue;
        transition.reversingShorteningFactor = shorteningFactor;
        // The delay is folded into the start time, so a negative delay starts the transition
        // partway through.
        transition.startTimeMillis = nowMillis + ((long) (delay * 1000.0f));
        // The start value is the light's current value rather than the spec's start lights, and
        // the duration is scaled by the factor.
        transition.spec = transitionSpec.toBuilder().setStartLights(lightStage).setTiming(transitionSpec.getTiming().toBuilder().setDuration(transitionSpec.getTiming().getDuration() * shorteningFactor)).build();
        return transition;
    }

    private static LightStage selectLightAsStage(LightStage lightStage, int i) {
        // A missing index becomes a disabled light, so the result always holds exactly one light.
        return LightStage.newBuilder().addLights(i < lightStage.getLightsCount() ? lightStage.getLights(i) : Light.newBuilder().setEnabled(false).build()).build();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
