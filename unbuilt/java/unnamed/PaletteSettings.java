package unnamed;

/**
 * These are the visual settings for one preset. Each array-typed constructor is picked only by its
 * parameter type, and is called with null. It starts from the defaults via this() and overrides
 * some fields. Fields it does not set keep the default values.
 */
public final class PaletteSettings implements Dimensions2 {
    public String name = "";
    public int quality;
    public float speed;
    public float radius;
    public float decay;
    public long duration;
    public float lifetime;
    public ColorSet3 primaryColors;
    public ColorSet3 secondaryColors;
    public ColorSet3 gradientStart;
    public ColorSet3 gradientEnd;
    public float threshold;
    public float falloff;
    public float strength;
    public float intensity;
    public TimingConfig glowParams;
    public TimingConfig blurParams;
    public float sharpness;
    public float opacity;

    /**
     * Defaults. A quality of 10 gives TrailController a fadeStep of 1/10 - 0.01 = 0.09 and keeps
     * at most 10 trail quads.
     */
    public PaletteSettings() {
        this.quality = 10;
        this.speed = 3.0f;
        this.radius = 10.0f;
        this.decay = 1.0f;
        this.duration = 1L;
        this.lifetime = 30.0f;
        this.primaryColors = new ColorSet3();
        this.secondaryColors = new ColorSet3();
        this.gradientStart = new ColorSet3(-371864833);
        this.gradientEnd = new ColorSet3(14011135);
        this.threshold = 7.0f;
        this.falloff = 4.0f;
        this.strength = 1.0f;
        this.intensity = 1.0f;
        this.glowParams = new TimingConfig();
        // Unlike glowParams, the null-argument overload gives blurParams a scale of 0.75.
        this.blurParams = new TimingConfig(null);
        this.sharpness = 4.0f;
        this.opacity = 0.15f;
    }

    /**
     * In every preset, gradientStart and gradientEnd hold the same two colors in swapped order.
     * Here the primary and secondary sets are swapped the same way. Change both sides together.
     */
    public PaletteSettings(byte[] variant) {
        this();
        this.quality = 5;
        this.speed = 1.0f;
        this.radius = 9.0f;
        this.lifetime = 20.0f;
        this.decay = 1.0f;
        // This mutates the ColorSet3 objects created by this(). It does not replace them.
        this.gradientStart.startColor = new Color2(-1964253953);
        this.gradientStart.endColor = new Color2(-74674945);
        this.gradientEnd.startColor = new Color2(-74674945);
        this.gradientEnd.endColor = new Color2(-1964253953);
        this.primaryColors.startColor = new Color2(-1124076033);
        this.primaryColors.endColor = new Color2(-5065985);
        this.secondaryColors.startColor = new Color2(-5065985);
        this.secondaryColors.endColor = new Color2(-1124076033);
        this.duration = 5L;
        this.intensity = 1.1f;
        this.strength = 1.6f;
        this.opacity = 0.12f;
    }

    /**
     * A decay of 0.4 makes FluidRenderer's amount smaller than in the presets that use 1.0. A
     * quality of 7 gives a fadeStep of about 0.1329.
     */
    public PaletteSettings(short[] variant) {
        this();
        this.quality = 7;
        this.speed = 3.0f;
        this.radius = 11.0f;
        this.lifetime = 5.0f;
        this.decay = 0.4f;
        this.gradientStart.startColor = new Color2(1614789375);
        this.gradientStart.endColor = new Color2(-1382491649);
        this.gradientEnd.startColor = new Color2(-1382491649);
        this.gradientEnd.endColor = new Color2(1614789375);
        // All four primary and secondary colors are the same value, so these sets do not vary from
        // start to end.
        this.primaryColors.startColor = new Color2(-858993478);
        this.primaryColors.endColor = new Color2(-858993478);
        this.secondaryColors.startColor = new Color2(-858993478);
        this.secondaryColors.endColor = new Color2(-858993478);
        this.duration = 8L;
        this.sharpness = 3.0f;
        this.intensity = 1.0f;
        this.strength = 1.0f;
        this.glowParams.scale = 1.0f;
        this.opacity = 0.08f;
    }

    public PaletteSettings(char[] variant) {
        this();
        this.quality = 5;
        this.speed = 1.0f;
        this.radius = 9.0f;
        this.lifetime = 20.0f;
        this.decay = 1.0f;
        this.gradientStart.startColor = new Color2(-305680897);
        this.gradientStart.endColor = new Color2(-1699621889);
        this.gradientEnd.startColor = new Color2(-1699621889);
        this.gradientEnd.endColor = new Color2(-305680897);
        this.primaryColors.startColor = new Color2(-135997441);
        this.primaryColors.endColor = new Color2(-2103655681);
        this.secondaryColors.startColor = new Color2(-2103655681);
        this.secondaryColors.endColor = new Color2(-135997441);
        this.duration = 5L;
        this.intensity = 1.0f;
        this.strength = 1.6f;
        this.glowParams.scale = 1.0f;
        this.opacity = 0.1f;
    }

    /**
     * This preset has the lowest decay, 0.2. Its primary and secondary colors are all one value.
     */
    public PaletteSettings(int[] variant) {
        this();
        this.quality = 7;
        this.speed = 3.0f;
        this.radius = 11.0f;
        this.lifetime = 5.0f;
        this.decay = 0.2f;
        this.gradientStart.startColor = new Color2(-141331713);
        this.gradientStart.endColor = new Color2(-1499424001);
        this.gradientEnd.startColor = new Color2(-1499424001);
        this.gradientEnd.endColor = new Color2(-141331713);
        this.primaryColors.startColor = new Color2(-39);
        this.primaryColors.endColor = new Color2(-39);
        this.secondaryColors.startColor = new Color2(-39);
        this.secondaryColors.endColor = new Color2(-39);
        this.duration = 8L;
        this.sharpness = 3.0f;
        this.intensity = 1.0f;
        this.strength = 1.0f;
        this.glowParams.scale = 1.0f;
        this.opacity = 0.075f;
    }

    public PaletteSettings(boolean[] variant) {
        this();
        this.quality = 7;
        this.speed = 3.0f;
        this.radius = 11.0f;
        this.lifetime = 5.0f;
        this.decay = 0.4f;
        this.gradientStart.startColor = new Color2(1044309503);
        this.gradientStart.endColor = new Color2(-1886073601);
        this.gradientEnd.startColor = new Color2(-1886073601);
        this.gradientEnd.endColor = new Color2(1044309503);
        this.primaryColors.startColor = new Color2(-1162167622);
        this.primaryColors.endColor = new Color2(-1162167622);
        this.secondaryColors.startColor = new Color2(-1162167622);
        this.secondaryColors.endColor = new Color2(-1162167622);
        this.duration = 8L;
        this.sharpness = 3.0f;
        this.intensity = 1.0f;
        this.strength = 1.0f;
        this.glowParams.scale = 1.0f;
        this.opacity = 0.08f;
    }

    /**
     * These fixed dimensions are the same for every preset.
     */
    @Override
    public final float getWidth() {
        return 0.6f;
    }

    @Override
    public final float getHeight() {
        return 0.0f;
    }
}
