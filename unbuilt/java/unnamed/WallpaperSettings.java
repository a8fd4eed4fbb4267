/*
 * Holds wallpaper tuning values as public mutable fields that render code reads directly;
 * NotificationLayer, for example, uses radius, spacing, scale, blendAmount, colorTop and
 * colorBottom. A private active flag is read and written only through its accessor pair. As a
 * Coordinates2f it reports the fixed point (0, 0.6), whatever the fields hold. FloatTriple groups
 * an offset, spread and strength for shadow and highlight.
 */
package unnamed;

public class WallpaperSettings implements Coordinates2f {
    private boolean active = false;
    public int style = 0;
    public String label = "";
    public int segments = 10;
    /**
     * This evaluates to 3.0 and is the default margin NotificationLayer.drawWithState passes on.
     */
    public float spacing = 0.05F * 60.0F;
    public float radius = 10.0F;
    public float scale = 1.0F;
    public long period = 1L;
    /**
     * This evaluates to 30.
     */
    public float bounceHeight = 6.0F * 5.0F;
    public ColorPair colorTop = new ColorPair();
    public ColorPair colorBottom = new ColorPair();
    public ColorPair colorGlow = new ColorPair(0xE9D5CAFF, 0xE9D5CAFF);
    public ColorPair colorAccent = new ColorPair(0xE9D5CAFF, 0xD5CAFF);

    public float padding = 7.0F;
    /**
     * This evaluates to 4.0.
     */
    public float margin = 0.8F * 5.0F;
    public float gain = 1.0F;
    public float exposure = 1.0F;
    public FloatTriple shadow = new FloatTriple();
    /**
     * Only strength, 0.75, differs from a default FloatTriple.
     */
    public FloatTriple highlight = new FloatTriple(
        0.0F, 0.1F, 0.75F
    );
    public float blurRadius = 4.0F;
    /**
     * NotificationLayer.draw uses this as an upper bound on the notification uniform.
     */
    public float blendAmount = 0.15F;

    public void setActive(boolean _active) {
        active = _active;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public float getX() {
        return 0.0F;
    }

    @Override
    public float getY() {
        // This evaluates to 0.6.
        return 0.3F * 2.0F;
    }

    public static class FloatTriple {
        public float offset = 0.0F;
        public float spread = 0.1F;
        public float strength = 1.0F;


        /**
         * Keeps the field initializers: offset 0, spread 0.1, strength 1.
         */
        public FloatTriple() {

        }

        public FloatTriple(float offset, float spread, float strength) {
            this.offset = offset;
            this.spread = spread;
            this.strength = strength;
        }
    }
}
