/*
 * Holds the default light color scheme for the bubble wallpaper: backdrop, accent and three
 * notification colors, three positioned Bubble lights, light strength, LIGHT mode, an aodSpring
 * vector and a system color. Subclass constructors run after this one and overwrite or mutate
 * these fields. The renderer reads getX and getY as its minimum and maximum zoom scale.
 */
package unnamed;

import android.graphics.Color;

public class ColorPalette implements Coordinates2f {
    public Color2 baseColor; // color for the backdrop
    public Color2 accentColor, alertColor, greenColor, blueColor;
    /**
     * LiveWallpaperRenderer copies this into particleRadius, which scales bubble sizes and becomes
     * the bubble shader's maxR uniform.
     */
    public float cameraDistance;
    public Bubble lightA, lightB, lightC;
    public float lightStrength;
    public enum ColorMode {
        LIGHT, DARK
    }
    public ColorMode mode;
    public static final Tween.Easing DEFAULT_EASING = Tween.Easing.EXPO_IN_OUT;
    public Vector22 aodSpring;
    public Color systemColor;

    public ColorPalette() {
        baseColor = Color2.fromHex("#DCF2EF");
        accentColor = Color2.fromHex("#FFB099");
        alertColor = Color2.fromHex("#F56B6B");
        greenColor = Color2.fromHex("#7DB391");
        blueColor = Color2.fromHex("#5C91E6");

        cameraDistance = 400f;
        lightA = new Bubble(0, new Vector32(300f, 700f, 50f), 0.94f);
        lightB = new Bubble(1, new Vector32(-50f, 70f, 50f), 0.65f);
        lightC = new Bubble(2, new Vector32(120f, -450f, 200f), 0.77f);
        lightStrength = 1f;
        mode = ColorMode.LIGHT;
        aodSpring = new Vector22(2.2852905f, 1.932952f);
        // Built from the same hex string as accentColor, so both describe one color.
        systemColor = Color.valueOf(Color.parseColor("#FFB099"));
    }

    /**
     * Read once by the renderer's constructor as minScale; getY below becomes maxScale, so zoom
     * scales the camera distance from 1.0 to 1.07.
     */
    @Override
    public float getX() {
        return 1.0F;
    }

    @Override
    public float getY() {
        return 1.07F;
    }
}
