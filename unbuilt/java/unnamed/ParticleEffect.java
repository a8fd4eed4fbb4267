/*
 * Holds particle emitters read from an effect file and gives them images, scale and a render
 * batch. load runs loadEmitters, which parses emitters from the file into the list, and then
 * assignImages, which looks up a region for every image path an emitter lists; images can only be
 * assigned once the emitters exist. The scale fields accumulate every factor applied, and
 * buildBatch refills one reused ParticleBatch from the emitters.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ParticleEffect implements Disposable {
	private final Array2<ParticleEmitter> emitters = new Array2<>(8);
	private ParticleBatch loader;
	protected float scaleX = 1, scaleY = 1, scaleZ = 1;
	private boolean loaded;

	public void scaleVelocity (float velocityScale) {
		for (int i = 0, n = this.emitters.b; i < n; ++i) {
			this.emitters.a(i).a(velocityScale);
		}

	}

	public void translate (RenderContext renderContext) {
		for (int i = 0, n = this.emitters.b; i < n; ++i) {
			this.emitters.a(i).a(renderContext);
		}

	}

	public Array2<ParticleEmitter> getEmitters () {
		// Returns the live array, so changes made through it affect this effect.
		return this.emitters;
	}

	public void load(FileHandle effectFile, FileTexture textureProvider) {
		this.load(effectFile, textureProvider, null);
	}

	public void load(FileHandle effectFile, FileTexture textureProvider, final String imagesDir) {
		this.loadEmitters(effectFile);
		this.assignImages(textureProvider, imagesDir);
	}

	public void loadEmitters(FileHandle effectFile) {
		InputStream input = effectFile.b();
		this.emitters.d();
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(input), 512);

			// Each pass builds an emitter from the reader and then consumes one line. The loop
			// ends when that line is null, so one emitter is read before any end-of-stream check.
			do {
				ParticleEmitter emitter = this.readEmitter(reader);
				this.emitters.a(emitter);
			} while(reader.readLine() != null);
		} catch (IOException ex) {
			// IO failures are rethrown with the file in the message, and the reader is closed in
			// finally either way.
			throw new GdxRuntimeException("Error loading effect: " + effectFile, ex);
		} finally {
			StreamUtils.closeQuietly(reader);
		}

	}

	public void assignImages(FileTexture textureProvider, String imagesDir) {

		for(int i = 0, n = this.emitters.b; i < n; ++i) {
			ParticleEmitter emitter = this.emitters.a(i);
			if (emitter.h().b != 0) {
				Array2<TextureRegion> regions = new Array2<>();

				for (String path : emitter.h()) {
					// Backslashes become slashes so getName strips directories in either style,
					// then the part from the last '.' on is dropped. For example, images\fire.png
					// with imagesDir "fx/" becomes "fx/fire"; imagesDir is prepended as is, so it
					// needs its own trailing separator.
					String imagePath = (new File(path.replace('\\', '/'))).getName();
					int lastDotIndex = imagePath.lastIndexOf(46);
					if (lastDotIndex != -1) {
						imagePath = imagePath.substring(0, lastDotIndex);
					}

					if (imagesDir != null) {
						imagePath = imagesDir + imagePath;
					}

					TextureRegion region = textureProvider.c(imagePath);
					if (region == null) {
						// A missing region aborts with IllegalArgumentException, and emitters
						// handled before it keep their new regions.
						throw new IllegalArgumentException("SpriteSheet missing image: " + imagePath);
					}

					regions.a(region);
				}

				emitter.a(regions);
			}
		}

	}

	protected ParticleEmitter readEmitter(BufferedReader reader) throws IOException {
		return new ParticleEmitter(reader);
	}

	@Override
	public void dispose() {
		// Nothing is disposed unless loaded is set.
		if (this.loaded) {
			for(int i = 0, n = this.emitters.b; i < n; ++i) {
				ParticleEmitter emitter = this.emitters.a(i);

				for (TextureRegion region : emitter.c()) {
					Texture2 texture = region.l();
					texture.d();
				}
			}
		}

	}

	public ParticleBatch buildBatch() {
		// Every call returns the same batch object, refilled from the current emitters.
		if (this.loader == null) {
			this.loader = new ParticleBatch();
		}

		ParticleBatch batch = this.loader;
		batch.b();

		for (ParticleEmitter emitter : this.emitters) {
			batch.a(emitter.i());
		}

		return batch;
	}

	public void scaleUniform(float scale) {
		this.scale(scale, scale, scale);
	}

	/**
	 * The fields multiply, so two scale(2, 2, 2) calls leave them at 4, while each emitter
	 * receives only this call's factors.
	 */
	public void scale(float scaleX, float scaleY, float scaleZ) {
		this.scaleX *= scaleX;
		this.scaleY *= scaleY;
		this.scaleZ *= scaleZ;

		for (ParticleEmitter emitter : this.emitters) {
			emitter.b(scaleX, scaleY);
			emitter.b(scaleZ);
		}

	}

}
