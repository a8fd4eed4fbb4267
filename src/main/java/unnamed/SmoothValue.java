package unnamed;

/**
 * Smoothed, animated value, using a set interpolation speed.
 *
 */

public class SmoothValue {

    public float target = 1.0f;

    public float value = 1.0f;

    private float smoothing = 0.03f;
    private float frameFactor = 1.0f;

    /**
     * Only target is set; value stays 1.0, so new SmoothValue(0) animates from 1 down to 0.
     */
    public SmoothValue(float val) {
        target = val;
    }

    public SmoothValue() {
        this(1.0f);
    }

    public void setTarget(float val) {
        target = val;
    }

    public void setValue(float val) {
        value = val;
    }

    public boolean update() {
        value += (target - value) * smoothing * frameFactor;

        // return true only if still animating
        if (isAnimating())
            return true;
        else return false;
    }

    // true if animation still needs to be handled
    private boolean isAnimating() {
        return Math.abs(target - value) > 0.001f;
    }

    public float getValue() {
        return value;
    }

    public void setSmoothing(float smoothing) {
        this.smoothing = smoothing;
    }

    public void setFps(float fps) {
        if(fps <= 0) {
            throw new RuntimeException("fps needs to be bigger than 0!");
        }
        // Scales each step to a 60 fps baseline: at 30 fps the factor is 2, so smoothing 0.03
        // closes 6% of the gap per update.
        frameFactor = 60.0f / fps;
    }

}
