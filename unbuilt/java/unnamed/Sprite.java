/*
 * Holds a textured sprite that sits on the conveyor by lane, slot and a distance that shrinks on
 * each update, and draws its texture at the computed position. update derives x from distance,
 * slot, the wave offset and the lane's level, and y from lane height plus a slope of 0.15 per unit
 * of x. AnimatedSprite extends it with frame textures and its own offsets.
 */
package unnamed;

public class Sprite {
    protected final Vector2 position;
    protected final Vector2 size;
    protected MapBounds texture;

    public int colorIndex;
    public boolean enabled;
    public boolean animated;
    public int lane;
    public int slot;
    public float distance;
    protected float xOffset;
    protected float yOffset;
    protected String name;

    static {
        short[] faces = new short[6 * (1 * 1)];
        float[] vertices = new float[5 * (2 * 2)];
        int i = 0;
        for (int y = 0; y < 2; y++)
            for (int x = 0; x < 2; x++) {
                // Each vertex packs x, y, z, u and v; y is negated so row 0 sits at +1 with v of
                // 1.
                vertices[i++] = x * 2 + -1;
                vertices[i++] = -(2 * y + -1);
                vertices[i++] = 0.0f;
                vertices[i++] = x;
                vertices[i++] = 1 - y;
            }
        i = 0;
        for (int y = 0; y <= 0; y++) {
            for (int x = 0; x <= 0; x++) {
                faces[i++] = (short) ((y + 0) * 2 + x);
                faces[i++] = (short) ((y + 1) * 2 + x);
                faces[i++] = (short) ((y + 0) * 2 + x + 1);
                faces[i++] = (short) ((y + 1) * 2 + x);
                faces[i++] = (short) ((y + 1) * 2 + x + 1);
                faces[i++] = (short) ((y + 0) * 2 + x + 1);
            }
        }
        Mesh mesh = new Mesh(true, vertices.length, faces.length, new VertexAttribute(1, 3, "a_position"), VertexAttribute.texCoords(0));
        mesh.setVertices(vertices);
        mesh.setIndices(faces);
        mesh.dispose();
    }

    public Sprite(String name, MapBounds textureRegion) {
        this.name = name;
        this.position = new Vector2(0);
        this.size = new Vector2(0);
        this.setTexture(textureRegion);
        this.animated = false;
    }

    /**
     * Distance falls by f*f2 per call, e.g. f 0.016 and f2 200 subtract 3.2. The returned value is
     * the new x.
     */
    public float update(float f, WaveState state, float f2) {
        float y = (float) this.lane * state.amplitude + state.phase;
        this.distance -= f * f2;
        // The slot term works out to offset*(slot-1), so slot 0 sits one offset back and slot 1
        // none; the lane's level times tilt times 200 pulls it back further.
        float f3 = -state.offset + this.distance + state.offset * (float) this.slot - state.levels[this.lane] * state.tilt * 200f + this.xOffset;
        this.position.x = f3;
        this.position.y = y + (0.15f * f3) + this.yOffset;
        return f3;
    }

    public void reset() {
    }

    public final void place(float f, int i, int i2) {
        this.lane = i2;
        this.slot = i;
        this.distance = f;
    }

    public final float getWidth() {
        return this.size.x;
    }

    /**
     * Null or equal regions are ignored, so re-setting the current frame keeps the size; a new
     * region sets size to its width and height.
     */
    public final void setTexture(MapBounds mapBounds) {
        if(mapBounds == null) {
            return;
        }
        if(mapBounds.equals(this.texture)) {
            return;
        }
        this.texture = mapBounds;
        Math.floor(mapBounds.getPixelCount() / 2048);
        this.size.setSize(mapBounds.width, mapBounds.height);
    }

    public final boolean isLeftOf(float f) {
        return this.position.x < f;
    }

    /**
     * Returns false only when no texture has been set; AnimatedSprite overrides this to return
     * drawNow.
     */
    public boolean draw(Batch batch) {
        if (this.texture == null) {
            return false;
        }
        batch.draw(this.texture, this.position.x, this.position.y);
        return true;
    }
}
