/*
 * Holds one wallpaper theme's tuning: colours, two colour sets, sizes, noise and highlight
 * parameters, and a particle transform. The no-argument constructor fills every field with
 * defaults. The byte[], char[] and short[] constructors each run it first, never read their array,
 * and overwrite a subset of fields to form three presets. Each constructor ends by rebuilding
 * particleConfig's transform after placing and scaling it. WallpaperRenderer3 reads primaryColor
 * when clearing, and sends the highlight noise fields to the shader in onSizeChanged. As a
 * Dimensions2 the theme reports a fixed 1.0 by 0.91 size.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class ColorTheme2 implements Dimensions2 {
    /**
     * hasShadow and hasGlow start false, and no constructor here changes them.
     */
    public boolean hasShadow = false;
    public boolean hasGlow = false;
    public float glowStrength = 0.4f;
    public float glowSpread = 0.1f;
    /**
     * speed and phase default to 20 and 0, and each preset sets its own pair, such as 106 and 40
     * for the byte[] preset.
     */
    public float speed;
    public float phase;
    /**
     * Every constructor leaves this at 1.
     */
    public int cycleCount;
    /**
     * Created once per theme. The presets move it to the origin and rescale it, then rebuild its
     * transform.
     */
    public TransformMatrix particleConfig;
    /**
     * The char[] and short[] presets make darkColors share brightColors' Color objects. The byte[]
     * preset gives each set its own objects.
     */
    public ColorSet brightColors;
    public ColorSet darkColors;
    /**
     * WallpaperRenderer3 uses the primaryColor of its current theme as its clear colour.
     */
    public Color primaryColor;
    public Color secondaryColor;
    public Color tertiaryColor;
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
     * Sent to the highlights shader as u_highlight_noise_period whenever the surface is resized.
     */
    public float highlightNoisePeriod;
    /**
     * Used when the surface aspect is at most 1. Its y is divided by the aspect, so aspect 0.5
     * turns (2.064, 2.064) into (2.064, 4.128).
     */
    public Vector2 portraitNoiseScale;
    /**
     * Sent as u_highlight_noise_speed. The byte[] preset sets the same (0.1, 0.05, 0.01) again.
     */
    public Vector3 highlightNoiseSpeed;
    public float highlightIntensity;
    /**
     * Used when the aspect exceeds 1, with x multiplied by the aspect. No preset overrides the
     * 1.264 default.
     */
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
    /**
     * Defaults to π as a float.
     */
    public float trailAngle;
    /**
     * Default HighlightSpec with tension 2.0 and count 2. No preset replaces it.
     */
    public HighlightSpec highlightSpec;

    /**
     * Builds the base every preset starts from. tertiaryColor copies Color.WHITE rather than
     * holding the shared constant, so changing it in place leaves the constant alone.
     */
    public ColorTheme2() {
        this.speed = 20.0f;
        this.phase = 0.0f;
        this.cycleCount = 1;
        this.particleConfig = new TransformMatrix();
        this.brightColors = new ColorSet();
        this.darkColors = new ColorSet();
        this.primaryColor = Color.valueOf("#dde3a6");
        this.secondaryColor = Color.valueOf("#dde3a6");
        this.tertiaryColor = new Color(Color.WHITE);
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
        // Default particle placement is (4, 16, 0) with scale (4, 7, 1). Every preset replaces
        // both values.
        this.particleConfig.position = new Vector3(4.0f, 16.0f, 0.0f);
        this.particleConfig.scale = new Vector3(4.0f, 7.0f, 1.0f);
        // updateTransform() follows every change to position and scale in this class.
        this.particleConfig.updateTransform();
    }
    @Override
    public final float getWidth() {
        return 1.0f;
    }
    @Override
    public final float getHeight() {
        return 0.91f;
    }
    /**
     * The array is not read; its type only selects this preset. this() runs first, so every field
     * not set below keeps its default.
     */
    public ColorTheme2(final byte[] array) {
        this();
        this.cycleCount = 1;
        this.speed = 106.0f;
        this.phase = 40.0f;
        this.rimStrength = 0.5f;
        this.rimWidth = 0.4f;
        this.primaryColor = Color.valueOf("#ffffff");
        // The bright and dark sets get separate Color objects here, so editing one set leaves the
        // other unchanged.
        this.brightColors.highlight = Color.valueOf("#99A2CC");
        this.brightColors.light = Color.valueOf("#c8cde9");
        this.brightColors.midLight = Color.valueOf("#c8cde9");
        this.brightColors.midShadow = Color.valueOf("#96a7fe");
        this.brightColors.shadow = Color.valueOf("#96a7fe");
        this.brightColors.base = Color.valueOf("#354ECC");
        this.darkColors.highlight = Color.valueOf("#99A2CC");
        this.darkColors.light = Color.valueOf("#BDC4EF");
        this.darkColors.midLight = Color.valueOf("#BDC4EF");
        this.darkColors.midShadow = Color.valueOf("#8395F2");
        this.darkColors.shadow = Color.valueOf("#8395F2");
        this.darkColors.base = Color.valueOf("#3C58E6");
        this.secondaryColor = Color.valueOf("#f9e0c4");
        this.primarySize = new Vector2(1.01f, 1.01f);
        this.secondarySize = new Vector2(0.5f, 0.5f);
        this.tertiaryColor = Color.valueOf("#ffdab2");
        this.highlightNoisePeriod = 0.15f;
        this.portraitNoiseScale = new Vector2(2.064f, 2.064f);
        this.highlightNoiseSpeed = new Vector3(0.1f, 0.05f, 0.01f);
        this.highlightIntensity = 0.9f;
        // Position goes back to the origin. Scale (3.5, 4.9, 1) is the same in all three presets.
        this.particleConfig.position = new Vector3(0.0f, 0.0f, 0.0f);
        // Mutates the scale created by this(), while position is replaced with a new vector.
        this.particleConfig.scale.set(3.5f, 4.9f, 1.0f);
        this.particleConfig.updateTransform();
    }
    /**
     * Same pattern as the byte[] preset with a different palette, and the argument is again not
     * read.
     */
    public ColorTheme2(final char[] array) {
        this();
        this.cycleCount = 1;
        this.speed = 59.0f;
        this.phase = 13.0f;
        this.rimStrength = 0.425f;
        this.primaryColor = Color.valueOf("#6734EF");
        this.brightColors.highlight = Color.valueOf("#CE98E1");
        this.brightColors.light = Color.valueOf("#5A71ED");
        this.brightColors.midLight = Color.valueOf("#5A71ED");
        this.brightColors.midShadow = Color.valueOf("#12153b");
        this.brightColors.shadow = Color.valueOf("#101437");
        this.brightColors.base = Color.valueOf("#141220");
        // The dark set shares the bright set's Color objects, so changing one in place changes
        // both.
        this.darkColors.highlight = this.brightColors.highlight;
        this.darkColors.light = this.brightColors.light;
        this.darkColors.midLight = this.brightColors.midLight;
        this.darkColors.midShadow = this.brightColors.midShadow;
        this.darkColors.shadow = this.brightColors.shadow;
        this.darkColors.base = this.brightColors.base;
        this.tertiaryColor = Color.valueOf("#CE98E1");
        this.highlightIntensity = 0.7f;
        this.secondaryColor = Color.valueOf("#000000");
        // Edits the vector this() created for this instance only, so no other theme is affected.
        this.primarySize.x = 0.75f;
        this.primarySize.y = 1.5f;
        this.secondarySize = new Vector2(0.5f, 0.35f);
        this.particleConfig.position = new Vector3(0.0f, 0.0f, 0.0f);
        this.particleConfig.scale.set(3.5f, 4.9f, 1.0f);
        this.particleConfig.updateTransform();
    }
    /**
     * Same pattern again, with darkColors once more aliasing brightColors.
     */
    public ColorTheme2(final short[] array) {
        this();
        this.cycleCount = 1;
        this.speed = 562.0f;
        this.phase = 24.0f;
        this.rimStrength = 0.55f;
        this.primaryColor = Color.valueOf("#ff6e71");
        this.brightColors.highlight = Color.valueOf("#464BE0");
        this.brightColors.light = Color.valueOf("#F99491");
        this.brightColors.midLight = Color.valueOf("#F99491");
        this.brightColors.midShadow = Color.valueOf("#F06C6C");
        this.brightColors.shadow = Color.valueOf("#F06C6C");
        this.brightColors.base = Color.valueOf("#4539ED");
        this.darkColors.highlight = this.brightColors.highlight;
        this.darkColors.light = this.brightColors.light;
        this.darkColors.midLight = this.brightColors.midLight;
        this.darkColors.midShadow = this.brightColors.midShadow;
        this.darkColors.shadow = this.brightColors.shadow;
        this.darkColors.base = this.brightColors.base;
        this.tertiaryColor = Color.valueOf("#F99491");
        this.highlightNoisePeriod = 0.8f;
        this.highlightIntensity = 1.0f;
        this.portraitNoiseScale = new Vector2(1.15f, 1.15f);
        // Holds the same value as brightColors.highlight, but as a separate object.
        this.secondaryColor = Color.valueOf("#464BE0");
        this.primarySize.x = 0.75f;
        this.primarySize.y = 1.15f;
        this.particleConfig.position = new Vector3(0.0f, 0.0f, 0.0f);
        this.particleConfig.scale.set(3.5f, 4.9f, 1.0f);
        this.particleConfig.updateTransform();
    }
}
