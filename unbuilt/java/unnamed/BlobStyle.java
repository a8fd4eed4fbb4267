/*
 * Holds one visual style for the blob as public, mutable fields with defaults; the renderer takes
 * whole instances from createColorScheme and passes them to setSettings. Variants subclass it and
 * overwrite fields in their constructors, which run after these initialisers and this constructor.
 * getX and getY return fixed numbers and ignore every field.
 */
package unnamed;

public class BlobStyle implements Coordinates2f {

    public enum BlobShape {
        PLANE, DISK
    }

    public boolean hasShadow = false;

    public boolean useOutline = false;

    public float blobRadius = .4f;

    public float edgeSoftness = 0.1f;

    public float blobScale = 20.0f;

    public float blobOffset = 0.0f;

    public BlobShape shape = BlobShape.PLANE;

    /**
     * Each shown constructor calls apply() again after changing this transform's position or
     * scale.
     */
    public TransformMatrix waveParams = new TransformMatrix();

    public PaletteColors primaryPalette = new PaletteColors();

    public PaletteColors secondaryPalette = new PaletteColors();

    /**
     * AbstractBlobRenderer reads this once, at construction, as its GL clear colour.
     */
    public Color2 baseColor = Color2.fromHex("#dde3a6");

    public Color2 accentColor = Color2.fromHex("#dde3a6");

    public Color2 highlightColor = new Color2(Color2.DEFAULT);

    public Vector22 sizeRange = new Vector22(1.05f, 1.05f);

    public Vector22 anchorPoint = new Vector22(0.5f, 0.5f);

    public float glowStrength = 0.63f;

    public float glowSpread = 0.43f;

    public float rimWidth = 0.10f;

    public float pulseScale = 1.45f;

    public float pulseSpeed = 0.65f;

    public float wobbleAmount = 0.03f;

    public float wobbleSpeed = 0.5f;

    public float wobbleDepth = 0.15f;

    public float outlineWidth = 1.0f;

    public float outlineAlpha = 0.10f;

    public float shadowBlur = 0.057f;

    public float rippleFrequency = 2.743f;

    public float rippleAmplitude = 0.1f;

    public float rippleSpeed = 0.08f;

    public float flowSpeed = 2.8f;

    public float innerGlow = 0.15f;

    public float outerGlow = 0.2f;

    public float bloomRadius = 1.5f;

    public float shineStrength = 0.812f;

    public Vector22 planeSize = new Vector22(2.064f, 2.064f);

    public Vector32 tintOffset = new Vector32(0.1f, 0.05f, 0.01f);

    public float fillLevel = 0.75f;

    public Vector22 planeOffset = new Vector22(1.264f, 1.264f);

    public float ambientLevel = 0.08f;

    public float edgeStrength = 0.25f;

    public float specularLevel = 0.30f;

    public float contrast = 1.00f;

    public float hueShift = 0.0f;

    public float saturation = 0.5f;

    public float grainAmount = 0.025f;

    public float exposure = 25f;

    public float dither = 0.01f;

    public float pi = 3.14159265358979f;

    /**
     * Supplies the duration and easing that applyPresenceState uses for the alpha and fill fades.
     */
    public PresenceSettings presenceSettings = new PresenceSettings();

    @Override
    public float getX() {
        return 0.91F;
    }

    @Override
    public float getY() {
        return 1.0F;
    }

    /**
     * Replaces the transform's default position and scale before applying them.
     */
    public BlobStyle() {

        waveParams.position = new Vector32(4.0F, 16.0F, 0.0F);
        waveParams.scale = new Vector32(4.0F, 7.0F, 1.0F);
        waveParams.apply();

    }

    /**
     * Non-static inner class, so each instance is tied to the BlobStyle whose field initialiser
     * creates it.
     */
    public class PresenceSettings {
        public float fadeDuration = 2.0F;
        public Tween.Easing fadeEasing = Tween.Easing.EXPO_OUT;
    }

    /**
     * Six colour stops; subclasses replace entries one by one and may share Color2 instances
     * between palettes.
     */
    public class PaletteColors {
        public Color2 colorZero = Color2.fromHex("#dde3a6");
        public Color2 colorOne = Color2.fromHex("#dde3a6");
        public Color2 colorTwo = Color2.fromHex("#db9574");
        public Color2 colorThree = Color2.fromHex("#d94c54");
        public Color2 colorFour = Color2.fromHex("#dde3a6");
        public Color2 colorFive = Color2.fromHex("#dde3a6");
    }

}
