package unnamed;

public class MathUtils2 {
	//smooth Hermite interpolation y(t) = 3 * t^2 - 2 * t^3, with t = x mapped from [edge0, edge1] and clamped to [0, 1]
	public static float smoothStep(float edge0, float edge1, float x) {
		// With edge0 equal to edge1, x above gives +Infinity (clamped to 1), and x equal gives
		// NaN, which clamp returns unchanged.
		final float t = MathUtils2.clamp((x - edge0) / (edge1 - edge0), 0, 1);
		// For example, t = 0.5 gives 0.5 and t = 0.25 gives 0.15625.
		return t * t * (3 - t * 2);
	}
	
	//random number in range
	public static float randomRange(float min, float max) {
		float rand = (float)Math.random();
		// Math.random lies in [0, 1), so results fall from min up towards max.
		return mapRange(rand, 0, 1, min, max);
	}
	
	//public utility functions
	public static double lerpDouble(double min, double max, double step) {
		if(step < 0) return min;
		if(step > 1) return max;
		return min + (max - min) * step;
	}
	
	/*map a-b range to c-d*/
	public static double mapRangeDouble(double k, double a, double b, double c, double d) {
		if(k < a) return c;
		if(k > b) return d;
		return ((k - a) / (b - a)) * (d - c) + c;
	}
	
	//linear interpolation between min and max, step limited to [0, 1]
	public static float lerp(float min, float max, float step) {
		if(step < 0) return min;
		if(step > 1) return max;
		return min + (max - min) * step;
	}
	
	public static float mapRange(float k, float a, float b, float min, float max) {
		// k outside [a, b] snaps to the nearer bound; with a equal to b and k equal to both, the
		// result is NaN.
		if(k < a) return min;
		if(k > b) return max;
		return ((k - a) / (b - a)) * (max - min) + min;
	}
	
	public static float clamp(float input, float min, float max) {
		if(input < min) return min;
		else if(input > max) return max;
		return input;
	}

	/** A pseudo-random value in (-1, 1) for each x, the same every time. */
	public static double hashNoise(double x) {
		return (Math.sin(12.9898 * x) * 43758.5453123) % 1.0;
	}

	/** The parts trimmed, without the empty ones. */
	public static String[] cleanParts(String[] parts) {
		java.util.ArrayList<String> kept = new java.util.ArrayList<>();
		for (String part : parts) {
			if (!part.trim().isEmpty()) kept.add(part.trim());
		}
		return kept.toArray(new String[0]);
	}
}
