/*
 * Tween with linear easing whose reported output is passed through a raised cosine.
 */
package unnamed;

public class CosineTween extends Tween {

    @Override
    protected float ease(float t, float d) {
        return EasingFunctions.linear(t, 0,1, d);
    }

    @Override
    public float getValue() {
        float x = value;
        // Maps value 0 to 0, 0.5 to 1 and 1 back to 0, so a 0-to-1 tween rises, then falls.
        return 0.5f * (float) (1 + Math.cos(x * 2 * Math.PI - Math.PI));
    }

    @Override
    public float getValueAt(float t) {
        float time = this.time - t;
        float eased = ease(Interpolation2.clamp(time, 0, duration), duration);
        float x = (endValue - startValue) * eased + startValue;
        return 0.5f * (float) (1 + Math.cos(x * 2 * Math.PI - Math.PI));
    }
}
