/*
 * Animates a float from startValue to endValue over duration seconds, after an optional delay, and
 * shapes the motion with a selectable easing curve. The start overloads configure and rewind the
 * tween, and playFromStart or resume set it running. Each update(dt) then advances time and
 * recomputes the eased progress and the value. Subclasses change the curve by overriding ease, or
 * remap the output by overriding getValue.
 */
package unnamed;

public class Tween {

    /**
     * Used until setEasing or start is called. ease has no case for EXPO_OUT and reaches it
     * through its default branch.
     */
    public final Easing defaultEasing = Easing.EXPO_OUT;

    protected Easing easing = defaultEasing;

    protected float duration = 1;

    private float delay = 0;

    // extra time after the end of the tween before it stops running
    private float reverseDelay = 0;

    // eased progress of the current time, with time clamped to [0:duration]
    private float progress = 0;

    protected float startValue = 0;

    protected float endValue = 1;

    protected float value = 0;

    /**
     * Seconds since the tween began; negative during the delay, for example -0.5 right after
     * rewinding with a 0.5 s delay. It may run past duration, since it is clamped only when eased.
     */
    protected float time = 0;

    private boolean running = false;

    public void start(float startValue, float endValue, float duration, Easing easing) {
        start(startValue, endValue, duration,  0, easing);
    }

    /**
     * Leaves the tween stopped at startValue; call playFromStart or resume to animate it.
     */
    public void start(float startValue, float endValue, float duration, float delay, Easing easing) {
        running = false;
        this.setStartValue(startValue);
        this.setEndValue(endValue);
        this.setDuration(duration);
        this.setDelay(delay);
        this.setEasing(easing);
        this.rewind();
    }

    /**
     * Starts from the current value, so retargeting mid-animation continues without a jump, and
     * begins running at once.
     */
    public void restart(float endValue, float duration, float delay, Easing easing) {
        start(value, endValue, duration, delay, easing);
        playFromStart();
    }

    public void restart(float endValue, float duration, Easing easing) {
        restart(endValue, duration, 0, easing);
    }

    /**
     * Keeps whatever easing is currently set.
     */
    public void restart(float endValue, float duration) {
        restart(endValue, duration, 0, easing);
    }

    public void setEasing(Easing easing) {
        this.easing = easing;
    }

    public void setDuration(float seconds) {
        duration = seconds;
    }

    public void setDelay(float delaySeconds) {
        this.delay = delaySeconds;
    }

    public void setStartValue(float valueStart) {
        this.startValue = valueStart;
    }

    public void setEndValue(float valueEnd) {
        this.endValue = valueEnd;
    }

    public void playFromStart() {
        rewind();
        running = true;
    }

    public void rewind() {
        time = -delay;
        progress = 0;
        value = startValue;
        running = false;
    }

    public void finish() {
        // Time also covers the reverse delay, so the state matches a tween that ran to its very
        // end.
        time = duration + reverseDelay;
        progress = 1;
        value = endValue;
        running = false;
    }

    /**
     * Collapses to a zero-length tween resting at nextValue, so a later restart starts from there.
     */
    public void jumpTo(float nextValue) {
        running = false;
        time = 0;
        value = nextValue;
        progress = 1;
        setStartValue(nextValue);
        setEndValue(nextValue);
        setDuration(0);
        setDelay(0);
    }

    public void pause() {
        running = false;
    }

    public void resume() {
        running = true;
    }

    /**
     * updates internal values
     * @return true while the eased progress is below 1, otherwise false
     */
    public boolean update(float dt) {
        // Running continues after progress reaches 1, until time passes duration + reverseDelay.
        // For example, with duration 1, reverseDelay 0.5 and dt 0.25, the call that brings time to
        // 1 returns false if the curve ends at 1, and running stops once time reaches 1.5.
        if (!running) return false;
        advance(dt);
        running = progress < 1.0f || time < duration + reverseDelay;
        return progress < 1.0f;
    }

    public float getValue() {
        return value;
    }

    public void setReverseDelay(float reverseDelay) {
        this.reverseDelay = reverseDelay;
    }

    /**
     * Value as of dt seconds before the current time, computed without changing any state.
     */
    public float getValueAt(float dt) {
        float t = time - dt;
        float eased = ease(Interpolation2.clamp(t, 0, duration), duration);
        return (endValue - startValue) * eased + startValue;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isInProgress() {
        return progress > 0 && progress < 1 && isRunning();
    }

    /**
     * Linear fraction of time, unlike the eased progress field; for example, time 0.25 of duration
     * 1 gives 0.25 here whatever ease returns.
     */
    public float getProgress() {
        return Interpolation2.clamp(time, 0, duration) / duration;
    }

    public void setProgress(float factor) {
        // The factor is clamped to [0, 1], and advance(0) recomputes progress and value at once;
        // running is left as it was.
        time = duration * Interpolation2.clamp(factor, 0, 1);
        advance(0);
    }

    /**
     * Shared by update and setProgress; progress and value are derived from time, so changing time
     * has no effect on them until this runs.
     */
    private void advance(float dt) {
        time += dt;
        progress = ease(Interpolation2.clamp(time, 0, duration), duration);
        value = (endValue - startValue) * progress + startValue;
    }

    protected float ease(float t, float d) {
        // Maps clamped time t in [0, d] to eased progress by asking EasingFunctions for a change
        // from 0 to 1 over d.
        switch (easing) {
            case LINEAR: return EasingFunctions.linear(t,0,1,d);
            case QUAD_OUT: return EasingFunctions.quadOut(t,0,1,d);
            case QUAD_IN_OUT: return EasingFunctions.quadInOut(t,0,1,d);
            case QUART_OUT: return EasingFunctions.quartOut(t,0,1,d);
            case BACK_IN: return EasingFunctions.backIn(t,0,1,d);
            case BACK_OUT: return EasingFunctions.backOut(t,0,1,d);
            case BACK_IN_OUT: return EasingFunctions.backInOut(t,0,1,d);
            case EXPO_IN_OUT: return EasingFunctions.expoInOut(t,0,1,d);
            case EXPO_IN: return EasingFunctions.expoIn(t,0,1,d);
            case CUBIC_IN_OUT: return EasingFunctions.cubicInOut(t, 0,1,d);
            case CUBIC_OUT: return EasingFunctions.cubicOut(t, 0,1,d);
            default: return EasingFunctions.expoOut(t,0,1,d);
        }
    }

    public enum Easing {
        EXPO_IN_OUT,
        EXPO_OUT,
        EXPO_IN,
        LINEAR,
        QUART_OUT,
        QUAD_OUT,
        QUAD_IN_OUT,
        BACK_IN,
        BACK_OUT,
        BACK_IN_OUT,
        CUBIC_IN_OUT,
        CUBIC_OUT;
    }

}
