/*
 * Immutable pair of float coordinates, x and y.
 */
package unnamed;

public final class PointF {

  public final float x;
  public final float y;

  public PointF(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
