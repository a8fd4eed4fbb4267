/*
 * Produces two one-dimensional signals: smoothNoise blends pseudo-random values hashed at the
 * integers on either side of x with a smoothstep weight, and compositeWave sums seven fixed sine
 * and cosine terms.
 */
package unnamed;

public class NoiseFunctions {
    public static double smoothNoise(double x) {
        double i = Math.floor(x);
        // f is the fraction past the lower integer, in [0, 1); for x = 2.3, i is 2 and f is about
        // 0.3.
        double f = x - i;
        return MathUtils2.lerpDouble(hash(i), hash(i + 1), MathUtils2.smoothStep(0, 1, (float)f));
    }

    public static float compositeWave(double x) {
        return (float) (1 * Math.sin(x) +
                0.8f * Math.cos(2.0f * x) +
                0.8f * Math.cos(2.2341001033782959961f* x) +
                0.6f * Math.cos(3.2341001033782959961f* x) +
                0.6f * Math.sin(5.3720002174377441406f* x) +
                0.2f * Math.sin(15.925000190734863281f* x) +
                0.2f * Math.cos(2.5592501163482666016f * x));
    }

    private static double hash(double n) {
        return (Math.sin(n * 12.9898) * 43758.5453123) % 1;
    }

}
