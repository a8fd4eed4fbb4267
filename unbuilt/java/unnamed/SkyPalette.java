package unnamed;

import android.graphics.Color;

public final class SkyPalette implements Dimensions2 {

    public Color2 skyColor;
    public Color2 horizonColor;
    public Color2 cloudColor;
    public Color2 groundColor;
    public Color2 sunColor;
    public float sunSize;
    public CloudLayer lowLayer;
    public CloudLayer midLayer;
    public CloudLayer highLayer;
    public float brightness;
    public int detailLevel;
    public Vector2 windOffset;

    /**
     * Default palette. The other constructors start from it through this() and override parts of
     * it.
     */
    public SkyPalette() {
        this.skyColor = Color2.fromHex("#DCF2EF");
        this.horizonColor = Color2.fromHex("#FFB099");
        this.cloudColor = Color2.fromHex("#F56B6B");
        this.groundColor = Color2.fromHex("#7DB391");
        this.sunColor = Color2.fromHex("#5C91E6");
        this.sunSize = 400.0f;
        // CloudLayer zeroes z in position and basePosition, so these z values survive only in
        // lastPosition.
        this.lowLayer = new CloudLayer(0, new Vector3(300.0f, 700.0f, 50.0f), 0.94f);
        this.midLayer = new CloudLayer(1, new Vector3(-50.0f, 70.0f, 50.0f), 0.65f);
        this.highLayer = new CloudLayer(2, new Vector3(120.0f, -450.0f, 200.0f), 0.77f);
        this.brightness = 1.0f;
        this.detailLevel = 1;
        this.windOffset = new Vector2(2.2852905f, 1.932952f);
        Color.valueOf(Color.parseColor("#FFB099"));
    }

    @Override
    public final float getWidth() { return 1.07f; }

    @Override
    public final float getHeight() { return 1.0f; }

    /**
     * Dark variant: black sky, brightness 0.1, detailLevel 2. The sky and horizon colors are set
     * in place; the others get new Color2 objects.
     */
    public SkyPalette(byte[] preset) {
        this();
        this.skyColor.set(Color2.fromHex("#000000"));
        this.horizonColor.set(Color2.fromHex("#9A87E7"));
        this.cloudColor = Color2.fromHex("#D9738F");
        this.groundColor = Color2.fromHex("#7AAEA6");
        this.sunColor = Color2.fromHex("#6A97FA");
        this.brightness = 0.1f;
        this.detailLevel = 2;
        Color.valueOf(Color.parseColor("#000000"));
    }

    /**
     * Recolors all five colors in place; brightness and detailLevel keep their defaults.
     */
    public SkyPalette(char[] preset) {
        this();
        this.skyColor.set(Color2.fromHex("#E6EBFF"));
        this.horizonColor.set(Color2.fromHex("#F7F4C6"));
        this.sunColor.set(Color2.fromHex("#D2ECF6"));
        this.groundColor.set(Color2.fromHex("#BBE6B1"));
        this.cloudColor.set(Color2.fromHex("#FEA68C"));
        Color.valueOf(Color.parseColor("#F7F4C6"));
    }
}
