/*
 * Holds a sky colour set, three cloud layers, a radius limit, brightness, a detail level and a
 * wind offset, with fixed dimensions of 1.07 × 1.0. The no-argument constructor sets the defaults.
 * The byte[] and char[] constructors call it first and then overwrite the colours, and the byte[]
 * one also changes brightness and the detail level.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class SkyPalette implements Dimensions2 {

    public Color skyColor;
    public Color horizonColor;
    public Color cloudColor;
    public Color groundColor;
    public Color sunColor;
    public float maxRadius;
    public CloudLayer lowLayer;
    public CloudLayer midLayer;
    public CloudLayer highLayer;
    public float brightness;
    public int detailLevel;
    public Vector2 windOffset;

    public SkyPalette() {
        this.skyColor = Color.valueOf("#DCF2EF");
        this.horizonColor = Color.valueOf("#FFB099");
        this.cloudColor = Color.valueOf("#F56B6B");
        this.groundColor = Color.valueOf("#7DB391");
        this.sunColor = Color.valueOf("#5C91E6");
        this.maxRadius = 400.0f;
        // Sizes 0.94, 0.65 and 0.77 give smoothing values of 0.938, 0.88 and 0.904; CloudLayer
        // drops the z values of 50, 50 and 200 from position and home.
        this.lowLayer = new CloudLayer(0, new Vector3(300.0f, 700.0f, 50.0f), 0.94f);
        this.midLayer = new CloudLayer(1, new Vector3(-50.0f, 70.0f, 50.0f), 0.65f);
        this.highLayer = new CloudLayer(2, new Vector3(120.0f, -450.0f, 200.0f), 0.77f);
        this.brightness = 1.0f;
        this.detailLevel = 1;
        this.windOffset = new Vector2(2.2852905f, 1.932952f);
        android.graphics.Color.valueOf(android.graphics.Color.parseColor("#FFB099"));
    }

    @Override
    public final float getWidth() { return 1.07f; }

    @Override
    public final float getHeight() { return 1.0f; }

    /**
     * Dark variant: black sky, brightness 0.1, detailLevel 2. The sky and horizon colors are set
     * in place; the others get new Color objects.
     */
    public SkyPalette(byte[] preset) {
        this();
        this.skyColor.set(Color.valueOf("#000000"));
        this.horizonColor.set(Color.valueOf("#9A87E7"));
        this.cloudColor = Color.valueOf("#D9738F");
        this.groundColor = Color.valueOf("#7AAEA6");
        this.sunColor = Color.valueOf("#6A97FA");
        this.brightness = 0.1f;
        this.detailLevel = 2;
        android.graphics.Color.valueOf(android.graphics.Color.parseColor("#000000"));
    }

    /**
     * Recolours all five colours in place; brightness, detailLevel and the layers keep their
     * defaults. this() created these Color objects for this instance, so no other palette is
     * changed.
     */
    public SkyPalette(char[] preset) {
        this();
        this.skyColor.set(Color.valueOf("#E6EBFF"));
        this.horizonColor.set(Color.valueOf("#F7F4C6"));
        this.sunColor.set(Color.valueOf("#D2ECF6"));
        this.groundColor.set(Color.valueOf("#BBE6B1"));
        this.cloudColor.set(Color.valueOf("#FEA68C"));
        android.graphics.Color.valueOf(android.graphics.Color.parseColor("#F7F4C6"));
    }
}
