/*
 * Holds one wallpaper look as public, mutable tuning fields: layer count, opacities, scale range,
 * tilt, parallax, timing and four two-color gradients. The no-argument constructor sets defaults.
 * Each array-typed constructor calls it first and then overwrites a subset; the array argument is
 * never read and only selects the overload. Fields a preset does not set keep their defaults, such
 * as parallaxRange 7 and parallaxDamping 4 in every preset here. ImprintWallpaper.buildConfig
 * chooses the overload by option, and TrailController reads layerCount.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.imprint.utils.Gradient;

public final class PaletteSettings implements Dimensions2 {
    public String name = "";
    public int layerCount;
    public float amplitude;
    public float size;
    public float globalOpacity;
    /**
     * Assigned from long literals such as 1L, 5L and 8L, which widen to the floats 1.0, 5.0 and
     * 8.0.
     */
    public float phaseDuration;
    public float tiltAmount;
    public Gradient layerColorStart;
    public Gradient layerColorEnd;
    public Gradient backgroundColorStart;
    public Gradient backgroundColorEnd;
    public float parallaxRange;
    public float parallaxDamping;
    /**
     * Every preset keeps minScale at or below maxScale: 1.1 to 1.6, 1.0 to 1.6, or 1.0 to 1.0, the
     * last a range of zero width.
     */
    public float maxScale;
    public float minScale;
    public TimingConfig primaryTiming;
    public TimingConfig secondaryTiming;
    public float swipeDamping;
    /**
     * Every preset lowers this from the default 0.15 to a value between 0.075 and 0.12.
     */
    public float notificationOpacity;

    /**
     * Defaults. A layerCount of 10 gives TrailController an opacityRange of 1/10 - 0.01 = 0.09 and keeps
     * at most 10 trail quads.
     */
    public PaletteSettings() {
        this.layerCount = 10;
        this.amplitude = 3.0f;
        this.size = 10.0f;
        this.globalOpacity = 1.0f;
        this.phaseDuration = 1L;
        this.tiltAmount = 30.0f;
        // Each PaletteSettings gets its own Gradient objects, so a preset's in-place color edits
        // never reach another instance.
        this.layerColorStart = new Gradient();
        this.layerColorEnd = new Gradient();
        // Both background gradients start with one color in both slots, and each preset then
        // replaces both slots.
        this.backgroundColorStart = new Gradient(-371864833, -371864833);
        this.backgroundColorEnd = new Gradient(14011135, 14011135);
        this.parallaxRange = 7.0f;
        this.parallaxDamping = 4.0f;
        this.maxScale = 1.0f;
        this.minScale = 1.0f;
        this.primaryTiming = new TimingConfig();
        // Unlike primaryTiming, the null-argument overload gives secondaryTiming a scale of 0.75.
        this.secondaryTiming = new TimingConfig(null);
        this.swipeDamping = 4.0f;
        this.notificationOpacity = 0.15f;
    }

    /**
     * In every preset, backgroundColorStart and backgroundColorEnd hold the same two colors in swapped order.
     * Here the primary and secondary sets are swapped the same way. Change both sides together.
     */
    public PaletteSettings(byte[] variant) {
        // Only this preset raises minScale above 1.0, to 1.1. It leaves swipeDamping at 4 and
        // primaryTiming.scale at its default of 1.0.
        this();
        this.layerCount = 5;
        this.amplitude = 1.0f;
        this.size = 9.0f;
        this.tiltAmount = 20.0f;
        this.globalOpacity = 1.0f;
        // This mutates the Gradient objects created by this(). It does not replace them.
        this.backgroundColorStart.color1 = new Color(-1964253953);
        this.backgroundColorStart.color2 = new Color(-74674945);
        this.backgroundColorEnd.color1 = new Color(-74674945);
        this.backgroundColorEnd.color2 = new Color(-1964253953);
        this.layerColorStart.color1 = new Color(-1124076033);
        this.layerColorStart.color2 = new Color(-5065985);
        this.layerColorEnd.color1 = new Color(-5065985);
        this.layerColorEnd.color2 = new Color(-1124076033);
        this.phaseDuration = 5L;
        this.minScale = 1.1f;
        this.maxScale = 1.6f;
        this.notificationOpacity = 0.12f;
    }

    /**
     * A globalOpacity of 0.4 makes TrailLayer's global opacity smaller than in the presets that use 1.0. A
     * layerCount of 7 gives an opacityRange of about 0.1329.
     */
    public PaletteSettings(short[] variant) {
        // Every number here matches the boolean[] preset; only the colors differ. It lowers
        // swipeDamping to 3 and sets primaryTiming.scale to 1.0, the value it already had.
        this();
        this.layerCount = 7;
        this.amplitude = 3.0f;
        this.size = 11.0f;
        this.tiltAmount = 5.0f;
        this.globalOpacity = 0.4f;
        this.backgroundColorStart.color1 = new Color(1614789375);
        this.backgroundColorStart.color2 = new Color(-1382491649);
        this.backgroundColorEnd.color1 = new Color(-1382491649);
        this.backgroundColorEnd.color2 = new Color(1614789375);
        // All four layer slots share one color, so both layer gradients hold the same color at
        // each end.
        this.layerColorStart.color1 = new Color(-858993478);
        this.layerColorStart.color2 = new Color(-858993478);
        this.layerColorEnd.color1 = new Color(-858993478);
        this.layerColorEnd.color2 = new Color(-858993478);
        this.phaseDuration = 8L;
        this.swipeDamping = 3.0f;
        this.minScale = 1.0f;
        this.maxScale = 1.0f;
        this.primaryTiming.scale = 1.0f;
        this.notificationOpacity = 0.08f;
    }

    /**
     * Matches the byte[] preset in layerCount, amplitude, size, tilt, opacity, phaseDuration and
     * maxScale. It differs by keeping minScale at 1.0 and using notificationOpacity 0.1.
     */
    public PaletteSettings(char[] variant) {
        this();
        this.layerCount = 5;
        this.amplitude = 1.0f;
        this.size = 9.0f;
        this.tiltAmount = 20.0f;
        this.globalOpacity = 1.0f;
        this.backgroundColorStart.color1 = new Color(-305680897);
        this.backgroundColorStart.color2 = new Color(-1699621889);
        this.backgroundColorEnd.color1 = new Color(-1699621889);
        this.backgroundColorEnd.color2 = new Color(-305680897);
        this.layerColorStart.color1 = new Color(-135997441);
        this.layerColorStart.color2 = new Color(-2103655681);
        this.layerColorEnd.color1 = new Color(-2103655681);
        this.layerColorEnd.color2 = new Color(-135997441);
        this.phaseDuration = 5L;
        this.minScale = 1.0f;
        this.maxScale = 1.6f;
        this.primaryTiming.scale = 1.0f;
        this.notificationOpacity = 0.1f;
    }

    /**
     * This preset has the lowest globalOpacity, 0.2. Its primary and secondary colors are all one value.
     */
    public PaletteSettings(int[] variant) {
        // Uses the same numbers as the short[] and boolean[] presets except globalOpacity and a
        // notificationOpacity of 0.075.
        this();
        this.layerCount = 7;
        this.amplitude = 3.0f;
        this.size = 11.0f;
        this.tiltAmount = 5.0f;
        this.globalOpacity = 0.2f;
        this.backgroundColorStart.color1 = new Color(-141331713);
        this.backgroundColorStart.color2 = new Color(-1499424001);
        this.backgroundColorEnd.color1 = new Color(-1499424001);
        this.backgroundColorEnd.color2 = new Color(-141331713);
        this.layerColorStart.color1 = new Color(-39);
        this.layerColorStart.color2 = new Color(-39);
        this.layerColorEnd.color1 = new Color(-39);
        this.layerColorEnd.color2 = new Color(-39);
        this.phaseDuration = 8L;
        this.swipeDamping = 3.0f;
        this.minScale = 1.0f;
        this.maxScale = 1.0f;
        this.primaryTiming.scale = 1.0f;
        this.notificationOpacity = 0.075f;
    }

    /**
     * Like the short[] preset, it uses a single value in all four layer color slots.
     */
    public PaletteSettings(boolean[] variant) {
        this();
        this.layerCount = 7;
        this.amplitude = 3.0f;
        this.size = 11.0f;
        this.tiltAmount = 5.0f;
        this.globalOpacity = 0.4f;
        this.backgroundColorStart.color1 = new Color(1044309503);
        this.backgroundColorStart.color2 = new Color(-1886073601);
        this.backgroundColorEnd.color1 = new Color(-1886073601);
        this.backgroundColorEnd.color2 = new Color(1044309503);
        this.layerColorStart.color1 = new Color(-1162167622);
        this.layerColorStart.color2 = new Color(-1162167622);
        this.layerColorEnd.color1 = new Color(-1162167622);
        this.layerColorEnd.color2 = new Color(-1162167622);
        this.phaseDuration = 8L;
        this.swipeDamping = 3.0f;
        this.minScale = 1.0f;
        this.maxScale = 1.0f;
        this.primaryTiming.scale = 1.0f;
        this.notificationOpacity = 0.08f;
    }

    /**
     * getWidth and getHeight return fixed values, 0.6 and 0, whichever preset built the instance.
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
