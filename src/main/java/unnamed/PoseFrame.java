package unnamed;

public final class PoseFrame {
    public float time;
    public float posX, posY, posZ;
    public float scale;
    public float alpha;
    public float intensity;
    public int[][] bones;
    public float[] weights;

    /**
     * bones and weights stay null here, so blending from such a frame throws NullPointerException.
     */
    public PoseFrame() {}

    public PoseFrame(int i) {}

    /**
     * The arrays are sized from 'from', so 'to' needs at least as many weights and bones, and each
     * bone needs three entries.
     */
    public PoseFrame(PoseFrame from, PoseFrame to, float targetTime) {
        this.time = targetTime;
        
        // Equal times would divide by zero, so 1 is used instead and the blend still produces a
        // value.
        float range = from.time - to.time;
        if (range == 0) range = 1.0f;

        // Interpolation factor: 1.0 at 'from', 0.0 at 'to'
        float f = 1.0f - (from.time - targetTime) / range;
        // f is not clamped. Example: from.time 0, to.time 2, targetTime 0.5 gives range -2, f 0.75
        // and t 0.25. A target time outside that span extrapolates.
        float t = 1.0f - f;

        // Interpolate scalar parameters
        this.posX = (from.posX * f) + (to.posX * t);
        this.posY = (from.posY * f) + (to.posY * t);
        this.posZ = (from.posZ * f) + (to.posZ * t);
        this.scale = (from.scale * f) + (to.scale * t);
        this.alpha = (from.alpha * f) + (to.alpha * t);
        this.intensity = (from.intensity * f) + (to.intensity * t);

        // Interpolate weights
        this.weights = new float[from.weights.length];
        for (int i = 0; i < this.weights.length; i++) {
            this.weights[i] = (from.weights[i] * f) + (to.weights[i] * t);
        }

        // Interpolate each three-component bone entry
        this.bones = new int[from.bones.length][];
        for (int i = 0; i < this.bones.length; i++) {
            int[] b1 = from.bones[i];
            int[] b2 = to.bones[i];
            // The int cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
            this.bones[i] = new int[] {
                (int) ((b1[0] * f) + (b2[0] * t)),
                (int) ((b1[1] * f) + (b2[1] * t)),
                (int) ((b1[2] * f) + (b2[2] * t))
            };
        }
    }
}
