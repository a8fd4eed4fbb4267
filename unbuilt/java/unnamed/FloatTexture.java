/*
 * A frame buffer whose color texture is backed by FloatTextureData and sampled with linear
 * filtering and clamp-to-edge wrapping.
 */
package unnamed;

public class FloatTexture extends FrameBuffer2 {

    private FloatTextureData data;

    @Override
    protected GLTexture createTextureData() { return createGlTexture(); }

    public FloatTexture(int width, int height, boolean hasDepth) {
        super(null, width, height, hasDepth);
    }

    @Override
    protected Texture2 createGlTexture() {
        data = new FloatTextureData(i, j);
        Texture2 result = new Texture2(data);
        result.b(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
        result.b(Texture2.TextureFilter2.ClampToEdge, Texture2.TextureFilter2.ClampToEdge);
        return result;
    }

    @Override
    protected void disposeTexture(Texture2 texture) {
        // The data's buffer is released before d is called on the texture, and the field is
        // cleared so a later call skips the release.
        if (data != null) {
            data.releaseBuffer();
            data = null;
        }
        texture.d();
    }
}
