package unnamed;

/** The square map area the mask pass shows, in map texture coordinates. */
public final class MapBounds {
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;

    public void set(float minX, float minY, float maxX, float maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }
}
