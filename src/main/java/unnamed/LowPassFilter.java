/*
 * Runs a first-order recursive filter: each output is the previous output plus the input's change
 * since the last sample, scaled by a coefficient of 1 / (1 + cutoff / rate); reset zeroes the
 * output and stores a reference input.
 */
package unnamed;

public class LowPassFilter {

  private final float coefficient;

  private float previousInput;

  private float output;

  public LowPassFilter(float sampleRate, float cutoffFrequency) {
    float Dt = 1.0f / sampleRate;
    float rc = 1.0f / cutoffFrequency;
    // With rate 100 and cutoff 0.06 the coefficient is about 0.9994.
    coefficient = 1.0f / (cutoffFrequency * (rc + Dt));
    previousInput = 0f;
  }

  public float filter(float input) {
    float result = (coefficient * (output + input - previousInput));
    output = result;
    previousInput = input;
    return result;
  }

  public void reset(float input) {
    output = 0.f;
    previousInput = input;
  }

}
