/*
 * Feeds the composed shader with the theme: viewport resolution, two seven-color palettes,
 * intensity and vignette values, two five-stop ramps and the water scale. updateUniforms uploads
 * all of these from config3 and runs at construction and after each resize. blendPalettes uploads
 * a mix of two palettes under any prefix without changing either input palette.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;

public final class ComposedPass extends PostProcessPass {
    public int passCount;
    public float phase;
    public float mixLimit;
    public float mixAmount;
    public float dyeMix;
    public final ThemeConfig2 config3;
    public ThemeConfig2 altConfig;
    public final Vector2 center;
    public Texture textureA;
    public Texture textureB;
    public Texture textureC;
    public float alpha;

    public ComposedPass(Dimensions3 gl, Camera camera, ThemeConfig2 p) {
        super(gl, camera, "surfandturf/composed");
        alpha = 1;
        config3 = p;
        center = new Vector2();
        phase = 0;
        passCount = 1;
        updateUniforms();
    }

    /**
     * Each palette fills seven uniforms named from the prefix, e.g. "u_color_b" yields u_color_b_1
     * to u_color_b_5, u_color_b_water_noise for the accent color and u_color_b_altitude for the
     * body color.
     */
    private void mapPaletteUniforms(String prefix, ThemeColors2 colors) {
        shader.setUniformf(prefix.concat("_1"), colors.shades.paleShade);
        shader.setUniformf(prefix.concat("_2"), colors.shades.lightShade);
        shader.setUniformf(prefix.concat("_3"), colors.shades.mainShade);
        shader.setUniformf(prefix.concat("_4"), colors.shades.deepShade);
        shader.setUniformf(prefix.concat("_5"), colors.shades.darkShade);
        shader.setUniformf(prefix.concat("_water_noise"), colors.accentColor);
        shader.setUniformf(prefix.concat("_altitude"), colors.bodyColor);
    }

    @Override
    protected PassOptions createConfig() {
        PassOptions pt = new PassOptions();
        pt.usesAlpha = false;
        pt.opaque = true;
        pt.opacity = 0.8F;
        // size stays null here; only maxSize gives a bound.
        pt.maxSize = new Dimensions3(972, 1728);
        return pt;
    }

    /** Mixes copies of the colors of {@code a} toward {@code target} and uploads the result. */
    public void blendPalettes(String prefix, ThemeColors2 a, ThemeColors2 target, float amount) {
        // The new config serves only as a holder. Its default colors are replaced by the mixed copies.
        ThemeColors2 base = new ThemeConfig2().primaryPalette;
        ShadeRamp result = base.shades;
        // Each color is copied before lerp, so a is left unchanged; amount 0 keeps a's colors, 1
        // gives target's, and 0.25 moves a quarter of the way.
        result.paleShade = a.shades.paleShade.cpy().lerp(target.shades.paleShade, amount);
        result.lightShade = a.shades.lightShade.cpy().lerp(target.shades.lightShade, amount);
        result.mainShade = a.shades.mainShade.cpy().lerp(target.shades.mainShade, amount);
        result.deepShade = a.shades.deepShade.cpy().lerp(target.shades.deepShade, amount);
        result.darkShade = a.shades.darkShade.cpy().lerp(target.shades.darkShade, amount);
        base.accentColor = a.accentColor.cpy().lerp(target.accentColor, amount);
        base.bodyColor = a.bodyColor.cpy().lerp(target.bodyColor, amount);
        // No bind happens in this method, so the shader must already be bound, as updateUniforms
        // leaves it.
        mapPaletteUniforms(prefix, base);
    }

    public void updateUniforms() {
        // Binding first is required because the setUniform calls below act on the bound program.
        shader.bind();
        float vw = viewportSize.width;
        float vh = viewportSize.height;
        shader.setUniformf("u_resolution", vw, vh, viewportSize.aspectRatio());
        mapPaletteUniforms("u_color", config3.primaryPalette);
        mapPaletteUniforms("u_color_b", config3.secondaryPalette);
        shader.setUniformf("u_color_b_altitude", config3.colorBAltitude);
        shader.setUniformf("u_rivers_intensity", config3.riversIntensity);
        shader.setUniformf("u_altitude_intensity", config3.altitudeIntensity);
        shader.setUniformf("u_noise_intensity", config3.colorBAltitude);
        shader.setUniformf("u_vignette_center", config3.vignetteCenter);
        shader.setUniformf("u_vignette_intensity", config3.vignetteIntensity);
        {
            // Only stops two to five are read from each ramp; the array is uploaded as five floats
            // starting at offset 0.
            Ramp ra = config3.rampA;
            float g = ra.second;
            float b = ra.third;
            float a = ra.fourth;
            float t = ra.fifth;
            // the first ramp stop is always uploaded as zero
            shader.setUniform1fv("u_rampA[0]", new float[]{0.0F, g, b, a, t}, 0, 5);
        }
        {
            Ramp rb = config3.rampB;
            float g = rb.second;
            float b = rb.third;
            float a = rb.fourth;
            float t = rb.fifth;
            shader.setUniform1fv("u_rampB[0]", new float[]{0.0F, g, b, a, t}, 0, 5);
        }
        shader.setUniformf("u_scale_water", config3.scaleWater);
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        // The resolution uniform depends on the new viewport size, so everything is uploaded
        // again.
        updateUniforms();
    }
}
