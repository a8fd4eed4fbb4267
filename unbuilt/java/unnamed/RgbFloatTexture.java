/*
 * A frame buffer whose color texture is backed by RgbFloatTextureData, holding three half-float
 * channels with linear filtering and clamp-to-edge wrapping.
 */
package unnamed;

public class RgbFloatTexture extends FrameBuffer2 {

	@Override protected GLTexture createTextureData() { return createGlTexture(); }

	RgbFloatTextureData data;

	public RgbFloatTexture(int width, int height, boolean hasDepth){
		super(null, width, height, hasDepth);
	}

	@Override
	protected Texture2 createGlTexture() {
		data = new RgbFloatTextureData(i, j);
		Texture2 result = new Texture2(data);
		result.b(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
		result.b(Texture2.TextureFilter2.ClampToEdge, Texture2.TextureFilter2.ClampToEdge);
		return result;
	}

	@Override
	protected void disposeTexture(Texture2 texture) {
		// The CPU-side buffer is released and the field cleared before d is called on the texture.
		if (data != null)
		{
			data.releaseBuffer();
			data = null;
		}
		texture.d();

	}

}
