/*
 * Reads the gyroscope's z rate in update each frame and turns rate × frame time × sensitivity into
 * degrees. The new yaw is accepted only while the sum of the b components of anchor and velocity
 * plus the yaw stays under yawLimit in magnitude, and an accepted yaw refreshes offset. position
 * then steps toward offset every frame. recenter rebuilds anchor from position, and clearVectors
 * and reset zero the moving vectors.
 */
package unnamed;

import android.content.Context;

/**
 * Produces a yaw rotation from the gyroscope's z rate, eased toward its target and kept within a
 * yaw limit.
 */
public class GyroCamera {

  private float gyroSensitivity;
  private float smoothing;
  private float driftFactor;
  private float yawLimit;

  private yt rotation = new yt();
  private Vector32 velocity = new Vector32(0, 0, 0);
  private Vector32 position = new Vector32(0, 0, 0);
  private Vector32 anchor = new Vector32(0, 0, 0);
  private Vector32 offset = new Vector32(0, 0, 0);

  /**
   * The arguments are unused; every factor stays zero until configure runs, so update produces
   * zero yaw before then.
   */
  public GyroCamera(Context context, WallpaperSettings settings) {

  }

  /**
   * Sensitivity, smoothing and drift each go through Interpolation2.a with bounds 0 and 1;
   * yawLimit is stored as given and compared in degrees.
   */
  public void configure(float sensitivity, float drift, float smoothing, float yawLimit) {
    gyroSensitivity = Interpolation2.a(sensitivity, 0, 1.f);
    this.smoothing = Interpolation2.a(smoothing, 0, 1.f);
    driftFactor = Interpolation2.a(drift, 0, 1.f);
    this.yawLimit = yawLimit;
  }

  public void clearVectors() {
    velocity.a(0, 0, 0);
    position.a(0, 0, 0);
    anchor.a(0, 0, 0);
  }

  public void update(float gameTime) {
    //Transpose y rotation axis and z rotation axis.
    float yaw = (float) Math.toDegrees(Engine2.input.getGyroscopeZ() * gameTime * gyroSensitivity);
    // For example, 0.5 rad/s × 0.016 s × sensitivity 1 gives about 0.458 degrees; with a limit of
    // 10 and a current sum of 9.8 the step is refused and offset keeps its last value.
    if (Math.abs(anchor.b + velocity.b + yaw) < yawLimit) {
      velocity.b(0, yaw, 0);
      offset.a(anchor);
      offset.b(velocity);
    }

    // This runs even when the step is refused, so position keeps following the last accepted
    // offset.
    position.b(offset, smoothing);
    rotation.a(position.b, position.a, position.c);
  }

  public void recenter() {
    anchor.a(0, 0, 0);
    // The new anchor depends only on position and driftFactor, because it is zeroed first.
    anchor.b(position, driftFactor);
    velocity.a(0, 0, 0);
    position.a(anchor);
  }

  public void pause() {

  }

  /**
   * offset and rotation are left as they are.
   */
  public void reset() {
    clearVectors();
  }

  public Vector32 getPosition() {
    return position;
  }

}
