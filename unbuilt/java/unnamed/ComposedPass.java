package unnamed;

/**
 * Final composition pass. It uploads both palettes, the scalar intensities, the vignette and the
 * two ramps from config3.
 */
public final class ComposedPass extends PostProcessPass {
    public int passCount;
    public float phase;
    public float mixLimit;
    public float mixAmount;
    public float dyeMix;
    public final ThemeConfig2 config3;
    public ThemeConfig2 altConfig;
    public final Vector2 center;
    public Texture3 textureA;
    public Texture3 textureB;
    public Texture3 textureC;
    public float alpha;

    public ComposedPass(GameContext gl, Camera3 camera, ThemeConfig2 p) {
        super(gl, camera, "surfandturf/composed");
        alpha = 1;
        config3 = p;
        center = new Vector2(0);
        phase = 0;
        passCount = 1;
        updateUniforms();
    }

    /**
     * Seven uniforms per palette: shades to _1.._5, accentColor to _water_noise and bodyColor to
     * _altitude.
     */
    private void mapPaletteUniforms(String prefix, ThemeColors2 colors) {
        shader.setColor(prefix.concat("_1"), colors.shades.paleShade);
        shader.setColor(prefix.concat("_2"), colors.shades.lightShade);
        shader.setColor(prefix.concat("_3"), colors.shades.mainShade);
        shader.setColor(prefix.concat("_4"), colors.shades.deepShade);
        shader.setColor(prefix.concat("_5"), colors.shades.darkShade);
        shader.setColor(prefix.concat("_water_noise"), colors.accentColor);
        shader.setColor(prefix.concat("_altitude"), colors.bodyColor);
    }

    @Override
    protected PassOptions createConfig() {
        PassOptions pt = new PassOptions();
        pt.usesAlpha = false;
        pt.opaque = true;
        pt.opacity = 0.8F;
        pt.maxSize = new Dimensions3(972, 1728);
        return pt;
    }

    /** Mixes the colors of {@code a} toward {@code target} in place and uploads the result. */
    public void blendPalettes(String prefix, ThemeColors2 a, ThemeColors2 target, float amount) {
        // The new config serves only as a holder. Its default colors are replaced by a's objects,
        // so the upload uses a's mixed colors.
        ThemeColors2 base = new ThemeConfig2().primaryPalette;
        ShadeRamp result = base.shades;
        // a is changed in place, so repeated calls keep moving it toward target instead of
        // restarting from its earlier colors.
        a.shades.paleShade.mixWith(target.shades.paleShade, amount);
        result.paleShade = a.shades.paleShade;
        a.shades.lightShade.mixWith(target.shades.lightShade, amount);
        result.lightShade = a.shades.lightShade;
        a.shades.mainShade.mixWith(target.shades.mainShade, amount);
        result.mainShade = a.shades.mainShade;
        a.shades.deepShade.mixWith(target.shades.deepShade, amount);
        result.deepShade = a.shades.deepShade;
        a.shades.darkShade.mixWith(target.shades.darkShade, amount);
        result.darkShade = a.shades.darkShade;
        a.accentColor.mixWith(target.accentColor, amount);
        base.accentColor = a.accentColor;
        a.bodyColor.mixWith(target.bodyColor, amount);
        base.bodyColor = a.bodyColor;
        mapPaletteUniforms(prefix, base);
    }

    public void updateUniforms() {
        shader.use();
        ShaderProgram shader2 = shader;
        float vw = viewportSize.width;
        float vh = viewportSize.height;
        shader2.set3f("u_resolution", vw, vh, viewportSize.aspectRatio());
        ThemeConfig2 p = config3;
        // The prefixes produce u_color_1.. and u_color_b_1.., and so on.
        mapPaletteUniforms("u_color", p.primaryPalette);
        mapPaletteUniforms("u_color_b", config3.secondaryPalette);
        shader.set1f("u_color_b_altitude", config3.colorBAltitude);
        shader.set1f("u_rivers_intensity", config3.riversIntensity);
        shader.set1f("u_altitude_intensity", config3.altitudeIntensity);
        shader.set1f("u_noise_intensity", config3.colorBAltitude);
        shader.setVec2("u_vignette_center", config3.vignetteCenter);
        shader.setVec2("u_vignette_intensity", config3.vignetteIntensity);
        ShaderProgram shader3 = shader;
        {
            // Each ramp goes up as five floats starting at element 0.
            Ramp ra = config3.rampA;
            float g = ra.second;
            float b = ra.third;
            float a = ra.fourth;
            float t = ra.fifth;
            // the first ramp stop is always uploaded as zero
            shader3.set1fv("u_rampA[0]", new float[]{0.0F, g, b, a, t}, 5);
        }
        ShaderProgram shader4 = shader;
        {
            Ramp rb = config3.rampB;
            float g = rb.second;
            float b = rb.third;
            float a = rb.fourth;
            float t = rb.fifth;
            shader4.set1fv("u_rampB[0]", new float[]{0.0F, g, b, a, t}, 5);
        }
        shader.set1f("u_scale_water", config3.scaleWater);
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        // A resize re-uploads everything, including u_resolution.
        updateUniforms();
    }
}
