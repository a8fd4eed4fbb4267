/*
 * Provides one-dimensional smooth value noise and a sum-of-sinusoids signal.
 */
package com.google.pixel.livewallpaper.noise;

import com.google.pixel.livewallpaper.utils.BaseMathUtils;

/**
 * Noise functions.
 */

public final class CustomNoise {

  private CustomNoise() {

  }

  public static double noise(double p) {
    double fl = Math.floor(p);
    double fc = p - fl;

    // Hashes at the two surrounding integers are blended by the smoothstepped fractional part.
    return BaseMathUtils.mix(
        (float) seededRandom(fl), (float) seededRandom(fl + 1), BaseMathUtils.smoothstep(0.0f, 1.0f, (float) fc)
    );
  }

  public static float fourierishNoise(double t) {
    // Amplitudes sum to 4.2, bounding the result to [-4.2, 4.2].
    return (float) (Math.sin(t)
        + Math.cos(2.0 * t) * 0.8f
        + Math.cos(2.234100103378296 * t) * 0.8f
        + Math.cos(3.234100103378296 * t) * 0.6f
        + Math.sin(5.372000217437744 * t) * 0.6f
        + Math.sin(15.925000190734863 * t) * 0.2f
        + Math.cos(2.5592501163482666 * t) * 0.2f);
  }

  private static double seededRandom(double x) {
    // Java % keeps the sign of the dividend, so hashes fall in (-1, 1).
    return (Math.sin(12.9898 * x) * 43758.5453123) % 1.0;
  }

}
