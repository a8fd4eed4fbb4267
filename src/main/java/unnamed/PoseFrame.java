package unnamed;

public final class PoseFrame {
    public float dayRatio;
    public float horizonOpacity, midGlowOpacity, topVignetteOpacity;
    public float midVignetteOpacity;
    public float topVignetteY;
    public float midVignetteY;
    public int[][] gradientColors;
    public float[] gradientPoints;

    /**
     * gradientColors and gradientPoints stay null here, so blending from such a frame throws NullPointerException.
     */
    public PoseFrame() {}

    public PoseFrame(int i) {}

    /**
     * The arrays are sized from 'from', so 'to' needs at least as many gradientPoints and gradientColors, and each
     * colour needs three entries.
     */
    public PoseFrame(PoseFrame from, PoseFrame to, float targetTime) {
        this.dayRatio = targetTime;
        
        // Equal times would divide by zero, so 1 is used instead and the blend still produces a
        // value.
        float range = from.dayRatio - to.dayRatio;
        if (range == 0) range = 1.0f;

        // Interpolation factor: 1.0 at 'from', 0.0 at 'to'
        float f = 1.0f - (from.dayRatio - targetTime) / range;
        // f is not clamped. Example: from.dayRatio 0, to.dayRatio 2, targetTime 0.5 gives range -2, f 0.75
        // and t 0.25. A target ratio outside that span extrapolates.
        float t = 1.0f - f;

        // Interpolate scalar parameters
        this.horizonOpacity = (from.horizonOpacity * f) + (to.horizonOpacity * t);
        this.midGlowOpacity = (from.midGlowOpacity * f) + (to.midGlowOpacity * t);
        this.topVignetteOpacity = (from.topVignetteOpacity * f) + (to.topVignetteOpacity * t);
        this.midVignetteOpacity = (from.midVignetteOpacity * f) + (to.midVignetteOpacity * t);
        this.topVignetteY = (from.topVignetteY * f) + (to.topVignetteY * t);
        this.midVignetteY = (from.midVignetteY * f) + (to.midVignetteY * t);

        // Interpolate gradientPoints
        this.gradientPoints = new float[from.gradientPoints.length];
        for (int i = 0; i < this.gradientPoints.length; i++) {
            this.gradientPoints[i] = (from.gradientPoints[i] * f) + (to.gradientPoints[i] * t);
        }

        // Interpolate each three-component colour
        this.gradientColors = new int[from.gradientColors.length][];
        for (int i = 0; i < this.gradientColors.length; i++) {
            int[] fromColor = from.gradientColors[i];
            int[] toColor = to.gradientColors[i];
            // The int cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
            this.gradientColors[i] = new int[] {
                (int) ((fromColor[0] * f) + (toColor[0] * t)),
                (int) ((fromColor[1] * f) + (toColor[1] * t)),
                (int) ((fromColor[2] * f) + (toColor[2] * t))
            };
        }
    }
}
