/*
 * Eases linearly, then getValue bends value through a cosine: 0 gives 0, 0.5 gives 1, and 1 gives
 * 0.
 */
package unnamed;

public final class SineTween extends PropertyTween {
  @Override
  public final float ease(float time, float duration) {
    return AnimationData.easeLinear(time, duration);
  }

  @Override
  public final float getValue() {
    return (float) (Math.cos((this.value * 6.283185307179586d) + -Math.PI) + 1.0d) * 0.5f;
  }
}
