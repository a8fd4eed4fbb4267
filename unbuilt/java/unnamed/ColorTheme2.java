package unnamed;

/**
 * Mutable set of theme parameters. The no-argument constructor sets the defaults. Each array
 * overload starts from them through this() and overrides a subset, and only the array's type picks
 * the variant. No overload reads its argument.
 */
public final class ColorTheme2 implements Dimensions2 {
    public boolean hasShadow = false;
    public boolean hasGlow = false;
    public float glowStrength = 0.4f;
    public float glowSpread = 0.1f;
    public float speed;
    public float phase;
    public int cycleCount;
    public TransformMatrix particleConfig;
    public ColorSet brightColors;
    public ColorSet darkColors;
    /**
     * WallpaperRenderer3 uses the primaryColor of its first theme as its clear colour.
     */
    public Color2 primaryColor;
    public Color2 secondaryColor;
    public Color2 tertiaryColor;
    public Vector2 primarySize;
    public Vector2 secondarySize;
    public float rimStrength;
    public float rimWidth;
    public float innerScale;
    public float shineStrength;
    public float shineSize;
    public float noiseAmount;
    public float noiseSpeed;
    public float waveAmount;
    public float waveSpeed;
    public float flowAmount;
    public float flowSpeed;
    public float pulseDepth;
    public float pulseRate;
    public float fadeRate;
    public float bloomRadius;
    public float bloomStrength;
    public float lightLevel;
    public float contrast;
    /**
     * The highlight noise fields go to the highlight shader on every surface change.
     * portraitNoiseScale applies up to aspect 1, and landscapeNoiseScale applies above it.
     */
    public float highlightNoisePeriod;
    public Vector2 portraitNoiseScale;
    public Vector3 highlightNoiseSpeed;
    public float highlightIntensity;
    public Vector2 landscapeNoiseScale;
    public float highlightFade;
    public float highlightMin;
    public float highlightMax;
    public float highlightBoost;
    public float highlightOffset;
    public float trailLength;
    public float trailDecay;
    public float trailSpeed;
    public float trailMin;
    public float trailAngle;
    public HighlightSpec highlightSpec;

    public ColorTheme2() {
        this.speed = 20.0f;
        this.phase = 0.0f;
        this.cycleCount = 1;
        // particleConfig, both colour sets and both size vectors are new per instance, so
        // overloads can change them in place without affecting other themes.
        this.particleConfig = new TransformMatrix();
        this.brightColors = new ColorSet();
        this.darkColors = new ColorSet();
        this.primaryColor = Color2.valueOf("#dde3a6");
        this.secondaryColor = Color2.valueOf("#dde3a6");
        this.tertiaryColor = new Color2(Color2.DEFAULT);
        this.primarySize = new Vector2(1.05f, 1.05f);
        this.secondarySize = new Vector2(0.5f, 0.5f);
        this.rimStrength = 0.63f;
        this.rimWidth = 0.43f;
        this.innerScale = 0.1f;
        this.shineStrength = 1.45f;
        this.shineSize = 0.65f;
        this.noiseAmount = 0.03f;
        this.noiseSpeed = 0.5f;
        this.waveAmount = 0.15f;
        this.waveSpeed = 1.0f;
        this.flowAmount = 0.1f;
        this.flowSpeed = 0.057f;
        this.pulseDepth = 2.743f;
        this.pulseRate = 0.1f;
        this.fadeRate = 0.08f;
        this.bloomRadius = 2.8f;
        this.bloomStrength = 0.15f;
        this.lightLevel = 0.2f;
        this.contrast = 1.5f;
        this.highlightNoisePeriod = 0.812f;
        this.portraitNoiseScale = new Vector2(2.064f, 2.064f);
        this.highlightNoiseSpeed = new Vector3(0.1f, 0.05f, 0.01f);
        this.highlightIntensity = 0.75f;
        this.landscapeNoiseScale = new Vector2(1.264f, 1.264f);
        this.highlightFade = 0.08f;
        this.highlightMin = 0.25f;
        this.highlightMax = 0.3f;
        this.highlightBoost = 1.0f;
        this.highlightOffset = 0.0f;
        this.trailLength = 0.5f;
        this.trailDecay = 0.025f;
        this.trailSpeed = 25.0f;
        this.trailMin = 0.01f;
        this.trailAngle = 3.1415927f;
        this.highlightSpec = new HighlightSpec();
        this.particleConfig.rangeStart = new Vector3(4.0f, 16.0f, 0.0f);
        this.particleConfig.rangeEnd = new Vector3(4.0f, 7.0f, 1.0f);
        // refresh() follows every change to the ranges in this class.
        this.particleConfig.refresh();
    }
    @Override
    public final float getWidth() {
        return 1.0f;
    }
    @Override
    public final float getHeight() {
        // The size is fixed at 1.0 × 0.91, independent of any field.
        return 0.91f;
    }
    public ColorTheme2(final byte[] array) {
        this();
        this.cycleCount = 1;
        this.speed = 106.0f;
        this.phase = 40.0f;
        this.rimStrength = 0.5f;
        this.rimWidth = 0.4f;
        this.primaryColor = Color2.valueOf("#ffffff");
        this.brightColors.highlight = Color2.valueOf("#99A2CC");
        this.brightColors.light = Color2.valueOf("#c8cde9");
        this.brightColors.midLight = Color2.valueOf("#c8cde9");
        this.brightColors.midShadow = Color2.valueOf("#96a7fe");
        this.brightColors.shadow = Color2.valueOf("#96a7fe");
        this.brightColors.base = Color2.valueOf("#354ECC");
        this.darkColors.highlight = Color2.valueOf("#99A2CC");
        this.darkColors.light = Color2.valueOf("#BDC4EF");
        this.darkColors.midLight = Color2.valueOf("#BDC4EF");
        this.darkColors.midShadow = Color2.valueOf("#8395F2");
        this.darkColors.shadow = Color2.valueOf("#8395F2");
        this.darkColors.base = Color2.valueOf("#3C58E6");
        this.secondaryColor = Color2.valueOf("#f9e0c4");
        this.primarySize = new Vector2(1.01f, 1.01f);
        this.secondarySize = new Vector2(0.5f, 0.5f);
        this.tertiaryColor = Color2.valueOf("#ffdab2");
        this.highlightNoisePeriod = 0.15f;
        this.portraitNoiseScale = new Vector2(2.064f, 2.064f);
        this.highlightNoiseSpeed = new Vector3(0.1f, 0.05f, 0.01f);
        this.highlightIntensity = 0.9f;
        this.particleConfig.rangeStart = new Vector3(0.0f, 0.0f, 0.0f);
        // Mutates the rangeEnd created by this(), while rangeStart is replaced with a new vector.
        this.particleConfig.rangeEnd.set(3.5f, 4.9f, 1.0f);
        this.particleConfig.refresh();
    }
    public ColorTheme2(final char[] array) {
        this();
        this.cycleCount = 1;
        this.speed = 59.0f;
        this.phase = 13.0f;
        this.rimStrength = 0.425f;
        this.primaryColor = Color2.valueOf("#6734EF");
        this.brightColors.highlight = Color2.valueOf("#CE98E1");
        this.brightColors.light = Color2.valueOf("#5A71ED");
        this.brightColors.midLight = Color2.valueOf("#5A71ED");
        this.brightColors.midShadow = Color2.valueOf("#12153b");
        this.brightColors.shadow = Color2.valueOf("#101437");
        this.brightColors.base = Color2.valueOf("#141220");
        // The dark set shares the bright set's Color2 objects, so changing one in place changes
        // both.
        this.darkColors.highlight = this.brightColors.highlight;
        this.darkColors.light = this.brightColors.light;
        this.darkColors.midLight = this.brightColors.midLight;
        this.darkColors.midShadow = this.brightColors.midShadow;
        this.darkColors.shadow = this.brightColors.shadow;
        this.darkColors.base = this.brightColors.base;
        this.tertiaryColor = Color2.valueOf("#CE98E1");
        this.highlightIntensity = 0.7f;
        this.secondaryColor = Color2.valueOf("#000000");
        this.primarySize.x = 0.75f;
        this.primarySize.y = 1.5f;
        this.secondarySize = new Vector2(0.5f, 0.35f);
        this.particleConfig.rangeStart = new Vector3(0.0f, 0.0f, 0.0f);
        this.particleConfig.rangeEnd.set(3.5f, 4.9f, 1.0f);
        this.particleConfig.refresh();
    }
    public ColorTheme2(final short[] array) {
        this();
        this.cycleCount = 1;
        this.speed = 562.0f;
        this.phase = 24.0f;
        this.rimStrength = 0.55f;
        this.primaryColor = Color2.valueOf("#ff6e71");
        this.brightColors.highlight = Color2.valueOf("#464BE0");
        this.brightColors.light = Color2.valueOf("#F99491");
        this.brightColors.midLight = Color2.valueOf("#F99491");
        this.brightColors.midShadow = Color2.valueOf("#F06C6C");
        this.brightColors.shadow = Color2.valueOf("#F06C6C");
        this.brightColors.base = Color2.valueOf("#4539ED");
        this.darkColors.highlight = this.brightColors.highlight;
        this.darkColors.light = this.brightColors.light;
        this.darkColors.midLight = this.brightColors.midLight;
        this.darkColors.midShadow = this.brightColors.midShadow;
        this.darkColors.shadow = this.brightColors.shadow;
        this.darkColors.base = this.brightColors.base;
        this.tertiaryColor = Color2.valueOf("#F99491");
        this.highlightNoisePeriod = 0.8f;
        this.highlightIntensity = 1.0f;
        this.portraitNoiseScale = new Vector2(1.15f, 1.15f);
        this.secondaryColor = Color2.valueOf("#464BE0");
        this.primarySize.x = 0.75f;
        this.primarySize.y = 1.15f;
        this.particleConfig.rangeStart = new Vector3(0.0f, 0.0f, 0.0f);
        this.particleConfig.rangeEnd.set(3.5f, 4.9f, 1.0f);
        this.particleConfig.refresh();
    }
}
