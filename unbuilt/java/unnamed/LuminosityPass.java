/*
 * Builds a "luminosity" render pass: its color buffer texture switches to nearest-neighbor
 * filtering, and it allocates a 5 by 5 RGBA8888 pixel buffer and a color holder.
 */
package unnamed;

public class LuminosityPass extends RenderPass {
	private PixelFormat pixels;

	private Color2 histogram;

	public LuminosityPass(final EngineContext context, final Camera2D2 viewport, final CanyonSettings config) {
		super(context, viewport, "luminosity", -5f);

		final Texture2 transition = (Texture2)this.buffer.getColorBufferTexture();

		transition.setFilter(Texture2.TextureFilter.Nearest,
Texture2.TextureFilter.Nearest);

		this.pixels = new PixelFormat(5,
									  5,
									  PixelFormat.Format.RGBA8888);
		this.histogram = new Color2();
	}
}
