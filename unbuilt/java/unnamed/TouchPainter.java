/*
 * Turns queued touch points into a painted texture through a chain of render passes that share one
 * viewport. Callers queue points with addPoint and call update each frame. A dirty update seeds
 * the chain: the cached image is unpacked, blurred twice and fed to the noise pass. Every update
 * then feeds up to five points to the touches pass and combines its output with the noise texture.
 * Normals are rebuilt only when not painting or when dirty.
 */
package unnamed;

import java.util.LinkedList;

public class TouchPainter {
	/**
	 * prepareFrame queues this point three times on every dirty frame.
	 */
	private static Vector3 offPoint = new Vector3(-1f, -1f, 0f);

	/**
	 * Queued points are pooled copies, so callers may reuse the vectors they pass in;
	 * consumePoints frees each copy after handing it to the touches pass.
	 */
	private static final ObjectPool<Vector3> pointPool = ObjectPools.of(Vector3.class);

	private TouchesPass touchesPass;

	private NormalsPass normalsPass;
	private UnpackPass unpackPass;
	private CombinedGeometryPass combinedPass;

	private NoisePass noisePass;

	private BlurPass blurPass;

	private LuminosityPass luminosityPass;

	private final EngineContext context;
	private final Camera2D2 viewport;

	private boolean painting = false;
	/**
	 * Set by setPainting only on a painting-to-idle transition and cleared by resetState at the
	 * next update.
	 */
	private boolean wasPainting = false;

	private float timer = 0;

	private Texture2 result;

	private LinkedList<Vector3> pointQueue;

	/**
	 * Stays true while more points are queued than one frame may consume; update returns it so the
	 * caller runs another frame.
	 */
	private boolean needsUpdate;

	private CanyonSettings config;

	/**
	 * True after initialize; the next update with needsUpdate seeds the chain, then clears it.
	 */
	private boolean dirty;

	private int frameCounter = 0;


	public TouchPainter(final EngineContext context, final CanyonSettings config) {
		super();

		this.context = context;

		// A 1 by 1 camera shifted by half a unit, handed to every pass built in initialize.
		this.viewport = new Camera2D2(1, 1);
		this.viewport.translate(0.5f, 0.5f);
		this.viewport.update();

		this.initialize(config);
	}

	private void initialize(final CanyonSettings config) {
		this.config = config;
		this.dirty = true;

		this.pointQueue = new LinkedList<Vector3>();

		this.touchesPass = new TouchesPass(this.context, this.viewport, config);

		this.normalsPass = new NormalsPass(this.context, this.viewport, config);
		this.combinedPass = new CombinedGeometryPass(this.context, this.viewport, config);

		this.unpackPass = new UnpackPass(this.context, this.viewport, "touch_painted_" + config.colorScheme, config);

		this.noisePass = new NoisePass(this.context, this.viewport, config);

		this.blurPass = new BlurPass(this.context, this.viewport);
		this.luminosityPass = new LuminosityPass(this.context, this.viewport, config);

		this.needsUpdate = true;
	}

	public boolean update(final float delta) {
		this.resetState();

		if(this.needsUpdate) {
			this.updateTimer(delta);
			this.prepareFrame();
			this.consumePoints();
			this.combineLayers();

			// Clearing dirty only after all steps lets prepareFrame, updateTimer and combineLayers
			// all see the seeding frame as dirty.
			this.dirty = false;
		}

		return this.needsUpdate || this.painting;
	}

	private void updateTimer(final float delta) {
		// The timer advances only while painting and after seeding.
		if(this.painting && !this.dirty) {
			this.timer += delta;
			if(this.timer > this.config.wave.interval) {
				if(this.noisePass.isEarlyState()) {
					// refresh the noise input every third step while the noise is still settling
					if(this.frameCounter % 3 == 0) {
						this.blurPass.render();
						this.noisePass.setInput(this.blurPass.getOutput());

						this.frameCounter = 0;
					}

					this.frameCounter++;
				}

				this.noisePass.render();
			}

			// The modulo keeps the leftover time, e.g. interval 0.1 and timer 0.25 leaves 0.05.
			this.timer %= this.config.wave.interval;
		}
	}

	private void prepareFrame() {
		if(this.dirty) {
			this.unpackPass.render();

			this.blurPass.setInputTexture(this.unpackPass.getOutput());

			this.blurPass.render();
			this.blurPass.render();

			this.frameCounter = 0;

			this.noisePass.setSpeed(1f);
			this.noisePass.setInput(this.blurPass.getOutput());
			this.noisePass.render();

			this.touchesPass.setCarvingStrength(1.0f);
			// Queuing these points also sets needsUpdate, so the pipeline keeps updating after
			// seeding.
			for(int i = 0; i < 3; i++) {
				this.addPoint(offPoint);
			}
		}
	}

	private void consumePoints() {
		float consumePoint = 0.0f;
		if(this.pointQueue.size() > 0) {
			consumePoint = Math.min(this.pointQueue.size(), TouchPainter.maxPointsPerFrame);
			// With 7 points queued, 5 are consumed and needsUpdate stays true. The next update
			// consumes 2 and sets it false.
			this.needsUpdate = consumePoint < this.pointQueue.size();
		}

		for(int i = 0; i < consumePoint && this.pointQueue.size() > 0; i++) {
			final Vector3 p = this.pointQueue.removeFirst();

			this.touchesPass.addTouch(p, this.config);
			TouchPainter.pointPool.free(p);
		}

		// Kept for present, which hands it back to the touches pass as pending input once seeding
		// is done.
		this.result = this.touchesPass.getOutput();
	}

	private void combineLayers() {
		this.combinedPass.setInput(this.touchesPass.getOutput());

		this.combinedPass.setNoiseTexture(this.noisePass.getOutput());

		this.combinedPass.render();

		if(this.config.legacyMode) {
		}

		// Feeds the combined output back into the touches pass.
		this.touchesPass.setLuminosityInput(this.combinedPass.getOutput());

		// While painting, getResult returns the combined output directly, so normals are rebuilt
		// only when idle or seeding.
		if(!this.painting || this.dirty) {
			this.normalsPass.setInput(this.combinedPass.getOutput());
			this.normalsPass.render();
		}
	}

	private void resetState() {
		if(this.wasPainting) {
			if(this.config.enableShading) {
			}

			this.wasPainting = false;
		}
	}

	public void clear() {
		this.touchesPass.dispose();

		this.normalsPass.dispose();
		this.unpackPass.dispose();

		if(this.config.enableShading) {
		}

		this.noisePass.dispose();
		this.blurPass.dispose();
		this.combinedPass.dispose();
		this.luminosityPass.dispose();

		this.pointQueue.clear();
	}

	public void resize(int width, int height) {
		// Swaps so width never exceeds height, e.g. 1920 by 1080 becomes 1080 by 1920. The unpack,
		// blur and luminosity passes are not resized.
		if(width > height) {
			final int temp = height;
			height = width;
			width = temp;
		}

		this.touchesPass.resize(width, height);

		this.normalsPass.resize(width, height);
		this.combinedPass.resize(width, height);

		this.noisePass.resize(width, height);
	}

	public Texture2 getResult() {
		return this.painting ? this.combinedPass.getOutput() : this.normalsPass.getOutput();
	}

	public void addPoint(final Vector3 point) {
		final Vector3 copy = TouchPainter.pointPool.obtain();
		copy.set(point.x, point.y, point.z);
		this.pointQueue.addLast(copy);

		this.needsUpdate = true;
	}

	public void setPainting(final boolean painting) {
		// True only when painting switches from on to off.
		this.wasPainting = this.painting && !painting;
		this.painting = painting;
	}

	public boolean isPainting() {
		return this.painting;
	}

	public void present() {
		if(!this.dirty) {
			this.touchesPass.setPendingInput(this.result);
		}
	}

	public void setIntensity(final float intensity) {
		this.noisePass.setSpeed(intensity);
		this.touchesPass.setCarvingStrength(intensity);
	}

	public void setFps(final float fps) {
		this.touchesPass.setFps(fps);
		this.noisePass.setFps(fps);
	}

	public void reload(final CanyonSettings config) {
		this.onPause();

		this.clear();
		// initialize sets dirty again, so the next update re-seeds the chain with the new config.
		this.initialize(config);

		this.present();
	}

	public void onStep(final float delta) {

	}

	public void onPause() {

	}

	/**
	 * Per-update cap on points taken from the queue by consumePoints.
	 */
	private static final int maxPointsPerFrame = 5;
}
