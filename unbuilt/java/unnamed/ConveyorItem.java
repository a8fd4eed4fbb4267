package unnamed;

/** Manages a conveyed static particle */
public class ConveyorItem {

    private static Mesh quad = GridMeshBuilder.gridPlane(2.0f, 2.0f, 1, 1);
    /** Sprite data size in units of 2048 */
    public float tileCount;
    /** Base vertical position of the lane */
    float baseX;
    /** Position along the lane */
    float position;
    /** Lane index */
    public int lane;
    /** Vertical offset added to the screen position */
    protected float offset;
    /** Horizontal offset added to the screen position */
    protected float padding;
    /** Current sprite region */
    protected LayerFrame sprite;
    /** Sprite name */
    protected String spriteName;
    /** Particle origin on the screen */
    protected Vector22 screenPos;
    /** Particle size on the screen */
    protected Vector22 size;
    /** Column index within the lane */
    public int column;
    /** Whether this item is animated */
    protected boolean animated;
    /** Whether this item is on the conveyor */
    public boolean active;
    /** Sprite color selection */
    public int variant;

    /**
     * Creates a new Particle definition.
     */
    public ConveyorItem(String name, LayerFrame frame) {
        spriteName = name;
        screenPos = new Vector22();
        size = new Vector22();
        setSprite(frame);
        animated = false;
        init();
    }

    /**
     * Returns whether this item is animated.
     */
    public boolean isAnimated() {
        return animated;
    }

    /**
     * Returns whether this item is static.
     */
    public boolean isStatic() {
        return !isAnimated();
    }

    /**
     * Returns the width of the sprite.
     */
    public float getWidth() {
        return size.x;
    }

    /**
     * Returns position of the sprite.
     */
    public float getPosition() {
        return position;
    }

    /**
     * Sets the sprite region and updates the size.
     */
    public void setSprite(LayerFrame frame) {
        // A null or identical frame is ignored, leaving the previous sprite and size.
        if (frame != null && !frame.equals(sprite)) {
            sprite = frame;
            // For example, a data size of 5000 gives 2.
            tileCount = (float) Math.floor(frame.getDataSize() / 2048);
            size.set(frame.getWidth(), frame.getHeight());
        }
    }

    /**
     * Sets current layout properties.
     */
    public void setLayout(float position, int column, int lane) {
        this.lane = lane;
        this.column = column;
        this.position = position;
    }

    /**
     * Moves the particle and computes its screen position. Returns the screen X position.
     */
    public float update(float delta, final WallpaperConfig.MotionConfig config, float conveyorOffset) {
        // Lane 2 with dragOffset 100 and settleOffset 50 gives 250.
        baseX = lane * config.dragOffset + config.settleOffset;
        position -= conveyorOffset * delta;
        float y = config.keyframes[lane] * config.origin * config.maxVelocity; // each lane oscillates with its own amp
        // With column c, the item sits at position + swipeEnd * (c - 1), shifted left by the lane
        // oscillation y and right by padding.
        screenPos.x = -config.swipeEnd + position + config.swipeEnd * column - y + padding;
        // The vertical position follows the lane base plus a slope of stiffness per unit of x.
        screenPos.y = baseX + screenPos.x * config.stiffness + offset;
        return screenPos.x;
    }

    /** Called prior to sprite recycling */
    public void onSpawn() {

    }

    /** Checks if the particle is leftward of given coordinate. */
    public boolean isBefore(float posX) {
        return screenPos.x < posX;
    }

    /** Draws the sprite; returns false if there is none. */
    public boolean draw(SpriteBatch batch) {
        if (sprite == null) {
            return false;
        }
        batch.draw(sprite, screenPos.x, screenPos.y);
        return true;
    }

    /**
     * Releases resources; nothing to do for static sprites.
     */
    public void release() {

    }

    /**
     * Hook for initialization in subclasses.
     */
    protected void init() {

    }

}
