package com.google.pixel.livewallpaper.windy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.pixel.livewallpaper.windy.config.WindyEngineConfig;
import com.google.pixel.livewallpaper.windy.gl.RGBAFloatFrameBuffer;

/**
 * Moves particles on the GPU: a shader reads last frame's positions texture and writes new ones,
 * alternating two float frame buffers.
 */
public class MapParticles {

  /**
   * The texture region representing the data that will be animated;
   */
  private TextureRegion mVectorField;
  /**
   * Size of the input texture.
   */
  Vector2 mSize;

  private final WindyEngineConfig mConfig;

  /**
   * Particle indices stored in a vertex buffer. Representing the particle array.
   */
  private VertexBufferObject mParticleIndices;

  /**
   * Particle positions buffers.
   */
  private FrameBuffer mParticlePositionsIn;
  private FrameBuffer mParticlePositionsOut;

  /** Used for FBO data logic. */
  SpriteBatch mFboBatch;
  /** Shader that actually runs the particle logic. */
  ShaderProgram mParticleLogicShader;
  private float timeProgression = 0;

  public MapParticles(WindyEngineConfig config, TextureRegion vectorField, Vector2 size) {
    mVectorField = vectorField;
    mSize = size;
    mConfig = config;

    // Create our particle array.
    int VBO_INDICES_DIMENSION = 3;

    // Three floats per particle; only the first two are filled below, the third stays 0.
    mParticleIndices =
        new VertexBufferObject(
            true, config.numParticles * VBO_INDICES_DIMENSION, VertexAttribute.Position());

    // Calculate size of frame buffers.
    int MAX_FRAME_BUFFER_SIZE = 64 * 64;
    // One texel per particle, so 64x64 holds at most 4096 particles.
    int fboWidth = 64;
    int fboHeight = 64;

    // Create our float frame buffers for particle positions.
    mParticlePositionsIn =
        new RGBAFloatFrameBuffer(fboWidth, fboHeight, false);
    mParticlePositionsOut =
        new RGBAFloatFrameBuffer(fboWidth, fboHeight, false);

    // Each particle needs its own texel, so more than 4096 cannot be stored.
    if (config.numParticles > MAX_FRAME_BUFFER_SIZE) {
      throw new RuntimeException("Atlas is not big enough to fit all " + config.numParticles
          + " particles.");
    }

    // Create our batch
    mFboBatch = new SpriteBatch(1);
    // Orthographic projection spanning the buffer in texels with y flipped, so a draw at 0,0
    // covers it texel for texel.
    mFboBatch.getProjectionMatrix().setToOrtho(0, fboWidth, fboHeight, 0, 0, 10);
    // Fill our particle particle index VBO with an array in ascending order.
    float[] indices = new float[config.numParticles * VBO_INDICES_DIMENSION];

    loop:
    for (int y = 0; y < fboHeight; y++) {
      for (int x = 0; x < fboWidth; x++) {
        // Particle i maps to texel (i % 64, i / 64); particle 65 gets 1/64, 1/64.
        int index = (y * fboWidth + x) * VBO_INDICES_DIMENSION;

        // The array holds numParticles entries, fewer than the 4096 texels when the count is
        // smaller.
        if (index >= indices.length) {
          break loop;
        }

        indices[index] = x / (float) fboWidth;
        indices[index + 1] = y / (float) fboHeight;
      }
    }

    // Create the index array VBO.
    mParticleIndices.setVertices(indices, 0, indices.length);

    // Load shader used to move particles.
    mParticleLogicShader = new ShaderProgram(Gdx.files.internal("windy/particle_system.vert"),
        Gdx.files.internal("windy/particle_system.frag"));
    if (!mParticleLogicShader.isCompiled()) {
      throw new GdxRuntimeException(mParticleLogicShader.getLog());
    }

    mFboBatch.setShader(mParticleLogicShader);
  }

  public VertexBufferObject getVbo() {
    return mParticleIndices;
  }

  public Texture getPositionTexture() {
    return mParticlePositionsOut.getColorBufferTexture();
  }

  /**
   * Called when receiving new vector field data to be animated.
   *
   * @param vectorField TextureRegion of vector data to be animated.
   */
  public void setVectorField(TextureRegion vectorField) {
    mVectorField = vectorField;
  }

  /**
   * Advances position and life of particles, Called once / frame.
   */
  public void update(float delta) {
    timeProgression += delta;
    // Wraps at 64 so the value stays small; the shader sees it drop back to 0.
    timeProgression %= 64.0f;
    mParticlePositionsOut.begin();
    mFboBatch.begin();
    // The vector field uses unit 1 because the batch binds the drawn texture to unit 0.
    mVectorField.getTexture().bind(1);
    mParticleLogicShader.setUniformi("u_vectorField", 1);
    mParticleLogicShader.setUniformf("u_timeAcc", timeProgression);
    mParticleLogicShader.setUniformf("u_timeDelta", delta);
    // Height over width, e.g. 1080x2340 gives about 2.17, paired with 1.
    mParticleLogicShader.setUniformf("u_resolution",
        Gdx.graphics.getHeight() / (float) Gdx.graphics.getWidth(), 1);
    mParticleLogicShader.setUniformf("u_size", mSize.x, mSize.y);
    mParticleLogicShader.setUniformf("u_windSpeed", mConfig.windSpeed);
    mParticleLogicShader.setUniformf("u_particleLife", mConfig.particleLife);
    // Atlas sub-rectangle as u, v origin plus width and height in UV units.
    mParticleLogicShader.setUniformf("u_vectorFieldBounds",
        mVectorField.getU(),
        mVectorField.getV(),
        mVectorField.getU2() - mVectorField.getU(),
        mVectorField.getV2() - mVectorField.getV());
    // Unit 0 must be active again so the batch binds the positions texture there.
    Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);

    // Send our previous position buffer through.
    mFboBatch.draw(mParticlePositionsIn.getColorBufferTexture(), 0, 0);
    mFboBatch.end();
    mParticlePositionsOut.end();

    // Swap in / out for next frame.
    FrameBuffer mParticlePositionsTmp = mParticlePositionsIn;
    mParticlePositionsIn = mParticlePositionsOut;
    mParticlePositionsOut = mParticlePositionsTmp;
  }

  /**
   * Each field is nulled, so a second call releases nothing twice.
   */
  public void dispose() {
    if (mParticleIndices != null) {
      mParticleIndices.dispose();
      mParticleIndices = null;
    }

    if (mParticleLogicShader != null) {
      mParticleLogicShader.dispose();
      mParticleLogicShader = null;
    }

    if (mParticlePositionsIn != null) {
      mParticlePositionsIn.dispose();
      mParticlePositionsIn = null;
    }

    if (mParticlePositionsOut != null) {
      mParticlePositionsOut.dispose();
      mParticlePositionsOut = null;
    }

    if (mFboBatch != null) {
      mFboBatch.dispose();
      mFboBatch = null;
    }
  }
}
