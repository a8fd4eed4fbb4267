package unnamed;

/**
 * Loads the cached image named by the caller into a fixed 512x512 float pass and copies it with
 * blending off.
 */
public class UnpackPass extends RenderPass {
	public UnpackPass(final EngineContext context, final Camera2D2 viewport, final String name,
			final CanyonSettings config) {
		super(context, viewport, "unpack", true, -512f);

		final FileHandle handle = Engine2.files.internal("canyons/cache/" + name + ".png");

		// If the file is missing or can't be read, input stays null and the quad is drawn with no
		// texture bound.
		try {
			this.setInput(new Texture2(handle));

		} catch(final Exception e) {
			// without a cached image the pass keeps no input
		}
	}

	@Override
	protected void enableBlend() {
		Engine2.gl.glDisable(3024); // dither

		Engine2.gl.glDisable(3042); // blend

		Engine2.gl.glBlendFunc(1, 0); // one, zero
	}

	@Override
	protected void disableBlend() {
		Engine2.gl.glDisable(3042); // blend

		Engine2.gl.glDisable(3024); // dither
	}
}
