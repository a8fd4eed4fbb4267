/*
 * Tween that always eases with quadratic in-out, whatever easing is set.
 */
package unnamed;

public class QuadInOutTween extends Tween {

    @Override
    protected float ease(float t, float d) {
        return EasingFunctions.quadInOut(t, 0,1, d);
    }
}
