/*
 * Read-only tuning source: speed, density and smoothing plus five OrbitPose gradient getters.
 */
package unnamed;

public interface GradientConfig {

  float getSpeed();
  float getDensity();
  float getSmoothing();

  OrbitPose getPrimaryGradient();
  OrbitPose getSecondaryGradient();
  OrbitPose getGlowGradient();
  OrbitPose getBlurGradient();
  OrbitPose getFadeGradient();

}
