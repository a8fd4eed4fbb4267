/*
 * Tuning constants and colors for one theme: fixed motion values, grey base colors, and four light
 * and four dark colors per variant. The variant is chosen only by the array type passed to the
 * constructor, never by its contents. Only the int[] variant sets useAccent, which lets
 * applyAccentTheme replace both color sets with shades of the device accent color. The engine also
 * writes its chosen frame rate into frameRate.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

public final class ThemePalette {
    public final float radius = 15.0f;
    
    public final int particleCount = 30;
    
    public final int density = 2;
    
    public final float friction = 0.12f;
    
    public final int lifetime = 6;
    
    public final float gravity = 0.35f;
    
    public final float bounce = 1.75f;
    
    public boolean useAccent = false;
    
    public final Color2 primary = Color2.fromHex("#3d3d3d");
    
    public final Color2 secondary = Color2.fromHex("#565656");
    
    public final Color2 tertiary = Color2.fromHex("#474747");
    
    public final Color2 shadow = Color2.fromHex("#1a1a1a");
    
    public Color2[] lightColors;
    
    public Color2[] darkColors;
    
    public final ShaderState shaderState = new ShaderState(null);
    

    /**
     * Written by the engine's targetFrameRate each frame; starts at 60.
     */
    public int frameRate = 60;

    public ThemePalette() {
    }

    /**
     * The byte[] variant is the only one with four different hues; the char[] variant uses a
     * single grey, and the short[] and int[] variants a single green.
     */
    public ThemePalette(byte[] variant) {
        this();
        lightColors = new Color2[]{Color2.fromHex("#d15a5a"), Color2.fromHex("#418dd9"), Color2.fromHex("#e2c754"), Color2.fromHex("#54a877")};
        darkColors = new Color2[]{Color2.fromHex("#6D3333"), Color2.fromHex("#2B487A"), Color2.fromHex("#6D672B"), Color2.fromHex("#345E47")};
    }

    public ThemePalette(char[] variant) {
        this();
        lightColors = new Color2[]{Color2.fromHex("#1e1e1e"), Color2.fromHex("#1e1e1e"), Color2.fromHex("#1e1e1e"), Color2.fromHex("#1e1e1e")};
        darkColors = new Color2[]{Color2.fromHex("#898989"), Color2.fromHex("#898989"), Color2.fromHex("#898989"), Color2.fromHex("#898989")};
    }

    public ThemePalette(short[] variant) {
        this();
        lightColors = new Color2[]{Color2.fromHex("#54a877"), Color2.fromHex("#54a877"), Color2.fromHex("#54a877"), Color2.fromHex("#54a877")};
        darkColors = new Color2[]{Color2.fromHex("#345E47"), Color2.fromHex("#345E47"), Color2.fromHex("#345E47"), Color2.fromHex("#345E47")};
    }

    public ThemePalette(int[] variant) {
        this();
        useAccent = true;
        lightColors = new Color2[]{Color2.fromHex("#54a877"), Color2.fromHex("#54a877"), Color2.fromHex("#54a877"), Color2.fromHex("#54a877")};
        darkColors = new Color2[]{Color2.fromHex("#345E47"), Color2.fromHex("#345E47"), Color2.fromHex("#345E47"), Color2.fromHex("#345E47")};
    }

    
    /**
     * Does nothing unless useAccent is set. It reads colorAccent from the device default theme, or
     * the fixed fallback when the attribute is absent. The light color is the accent with
     * saturation and value each lowered by 0.1, and the dark color has value lowered by 0.2. For
     * an accent of HSV (200, 0.8, 0.9), that gives light (200, 0.7, 0.8) and dark (200, 0.8, 0.7).
     * All four slots get the same pair.
     */
    public final void applyAccentTheme(Context context) {
        if (useAccent) {
            ColorOption colorOption = PreviewColorExtractor.colorOptions[1];
            int[] iArr = {android.R.attr.colorAccent};

            ContextThemeWrapper resources = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault);
            
            TypedArray obtainStyledAttributes = resources.obtainStyledAttributes(iArr);
            String.format("#%06X", obtainStyledAttributes.getColor(0, -8627514) & 16777215);
            float[] fArr = new float[3];
            float[] fArr2 = new float[3];
            Color.colorToHSV(obtainStyledAttributes.getColor(0, -8627514), fArr);
            Color.colorToHSV(obtainStyledAttributes.getColor(0, -8627514), fArr2);
            fArr[1] = fArr[1] + -0.1f;
            fArr[2] = fArr[2] + -0.1f;
            fArr2[1] = fArr2[1] + 0.0f;
            fArr2[2] = fArr2[2] + -0.2f;
            int HSVToColor = Color.HSVToColor(fArr);
            int HSVToColor2 = Color.HSVToColor(fArr2);
            // The styled attributes are recycled once the last color has been read from them.
            obtainStyledAttributes.recycle();
            for (int i = 0; i < 4; i++) {
                // Masking with 16777215 drops the alpha byte, so the color is formatted as exactly
                // six hex digits for fromHex.
                darkColors[i] = Color2.fromHex(String.format("#%06X", Integer.valueOf(HSVToColor2 & 16777215)));
                lightColors[i] = Color2.fromHex(String.format("#%06X", Integer.valueOf(HSVToColor & 16777215)));
            }
        }
    }
}
