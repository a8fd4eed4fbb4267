/*
 * Drives a shader-drawn wave surface for a sound-visualising wallpaper. The constructor builds a
 * disk or plane mesh, compiles the disk shader and sets up an orthographic camera. Setters store
 * audio, touch, swipe, AOD, unlock and zoom inputs. update(delta) turns those inputs into
 * rotation, phase, noise, oscillation and vignette fields. render() writes those fields as
 * uniforms, binds the highlight-noise texture to unit 0 and draws the mesh. update and render both
 * lock on this instance, so one frame's fields are never half-written while drawing, though the
 * setters themselves take no lock.
 */
package com.google.pixel.livewallpaper.soundviz.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.soundviz.config.SoundVizEngineConfig;
import com.google.pixel.livewallpaper.soundviz.mesh.WavesConstructor;
import com.google.pixel.livewallpaper.transforms.Transform;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.Easing;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

public class WavesController {
  private static final String TAG = WavesController.class.toString();

  /**
   * Plane mesh extent in world units; multiplied by the gradient transform's scale to give
   * planeSize, which resize() uses to fit the camera.
   */
  private static final float PLANE_WIDTH = 7f;
  private static final float PLANE_HEIGHT = 4f;

  /**
   * Size passed to generateCircle; scaled the same way as the plane dimensions for planeSize.
   */
  private static final float DISK_SIZE = 4f;
  /**
   * Upper bounds for the random reseed in resume(): seed lands in [0.1, 513.44) and time in [0.1,
   * 7200.1) seconds.
   */
  private static final float RANDOM_SEED = 513.34f;
  private static final float RANDOM_SECONDS_INTERVAL = 2f * 60f * 60f;

  /**
   * Once accumulated shader time reaches this, resume() reseeds time and seed.
   */
  private static final float FOUR_HOURS_IN_SECONDS = 4f * 60f * 60f;

  private OrthographicCamera camera;
  private float zoom;
  private float aspectRatio;
  private Size screenSize;
  private Size planeSize;
  private Mesh mDisk;
  private ShaderProgram shader;

  private float time = 0f;
  private float seed = 0f;
  private float pageOffset = 0f;
  private float touchStrength;

  private float phase = 0f;
  /**
   * Eased toward loudnessTarget by 3% per update() call, so it lags the audio input.
   */
  private float loudness = 0f;
  private float loudnessTarget = 0f;
  /**
   * Default lengths are replaced in the constructor by the sizes the caller passes.
   */
  private float[] audioBlock = new float[128];
  private float[] bandAmplitudes = new float[4];
  private float noiseAmpVariation = 1;
  private float noiseAmp;
  private float aodValue = 0f;
  private float aodVignette = 0f;
  /**
   * Derived each update as 1 - (aodValue + unlockedValue), so it is never set directly.
   */
  private float lockedValue;
  private float unlockedValue = 1f;
  private float outerAmp = 1f;
  private float oscCenter = 0.5f;
  private float noiseAmpVarPresenceBandEased = 1f;

  private float oscAmplitude = 1f;
  private float oscPullAmp;
  private Transform diskTransform;

  private SoundVizEngineConfig config;
  private final Vector2 vignetteScale;

  private boolean configChange;
  private HighlightNoise noise;
  /**
   * Wave phase progress in cycles, wrapped by % 1 so it never grows without bound.
   */
  private float accumulatedPhase;
  /**
   * Multiplies every frame delta; switched between the regular and battery-save rates by
   * setLowSpeed().
   */
  private float scaleTime;
  /**
   * camera.zoom is remapped linearly from zoom level 0..1 onto startZoomOffset..endZoomOffset.
   */
  private final float startZoomOffset;
  private final float endZoomOffset;

  /**
   * Sits at 1 normally and tweens toward 0 in low-speed mode; it scales how much page swipes steer
   * the phase.
   */
  private TweenController animatePowerSave;
  private boolean debugAudio;

  public WavesController(
      SoundVizEngineConfig config, Size screenSize, int audioBlockLen, int fftLen) {

    this.config = config;

    this.screenSize = screenSize;
    this.aspectRatio = screenSize.getAspectRatio();

    // Only configs implementing ZoomLevelOffset supply a zoom range; otherwise both ends are 1 and
    // zooming leaves camera.zoom at 1.
    if (config instanceof ZoomLevelOffset) {
      ZoomLevelOffset zoomLevelOffset = (ZoomLevelOffset) config;
      startZoomOffset = zoomLevelOffset.getStartOffset();
      endZoomOffset = zoomLevelOffset.getEndOffset();
    } else {
      startZoomOffset = 1f;
      endZoomOffset = 1f;
    }

    // Set scale to the right value at startup.
    scaleTime = this.config.scaleTimeRegular;

    // Set noise to initial values.
    time = this.config.initTime;
    seed = this.config.initSeed;

    vignetteScale = new Vector2();

    animatePowerSave = new TweenController();
    animatePowerSave.set(1f);
    animatePowerSave.setEasing(TweenController.Easing.QUAD_OUT);

    noiseAmpVariation = config.innerNoiseAmpVariation;
    noiseAmp = config.innerNoiseAmp;
    audioBlock = new float[audioBlockLen];
    // update() reads the last element as the presence band, so fftLen must be at least 1.
    bandAmplitudes = new float[fftLen];

    debugAudio = config.debugAudio;
    debugAudio = false;
    noise = new HighlightNoise(Gdx.app, config);

    String vertexShader = ShaderUtils.loadVertexShader("soundviz/disk");
    String fragmentShader = ShaderUtils.loadFragmentShader("soundviz/disk");
    String defines = "";

    // Preprocessor lines handed to ShaderUtils.replaceShaderMethods along with the fragment
    // source; the block and FFT sizes are emitted only when debugAudio is set.
    defines += "#define SHOW_AUDIO_BLOCK  " + (debugAudio ? 1 : 0) + "\n";
    boolean showLines = config.debugLines;
    showLines = false;
    defines += "#define SHOW_LINES  " + (showLines ? 1 : 0) + "\n";
    if (debugAudio) {
      defines += "#define BLOCK_SIZE " + audioBlockLen + "\n";
      defines += "#define FFT_SIZE  " + fftLen + "\n";
    }

    fragmentShader = ShaderUtils.replaceShaderMethods(fragmentShader, defines);
    shader = ShaderUtils.load(vertexShader, fragmentShader);

    planeSize = new Size();
    float width;
    float height;
    float scaleX = config.gradientTransform.scale.x;
    float scaleY = config.gradientTransform.scale.y;

    // The mesh and planeSize are built only for the DISK and PLANE shapes.
    if (config.shape == SoundVizEngineConfig.PlaneShape.DISK) {
      int sides = 3240;
      mDisk = WavesConstructor.generateCircle(sides, 0.1f, DISK_SIZE);
      width = DISK_SIZE * scaleX;
      height = DISK_SIZE * scaleY;
      planeSize.set(width, height);
    } else if (config.shape == SoundVizEngineConfig.PlaneShape.PLANE) {
      int tessellation = 100;
      mDisk = WavesConstructor.generatePlane(tessellation, PLANE_WIDTH, PLANE_HEIGHT);
      width = PLANE_WIDTH * scaleX;
      height = PLANE_HEIGHT * scaleY;
      planeSize.set(width, height);
    }

    diskTransform = new Transform();
    diskTransform.set(config.gradientTransform);
    diskTransform.update();

    // Uniforms can only be written while the program is bound, hence the begin/end pair around
    // each uniform update.
    shader.begin();
    updateDiskShaderUniforms();
    shader.end();
    // Starts with a 1x1 viewport; resize() sets the real viewport from the screen aspect.
    this.camera = new OrthographicCamera(1.0f, 1.0f);

    camera.position.set(0f, 0f, 0f);
    // Zoom level 0 maps camera.zoom to startZoomOffset.
    updateZoom(0f);
    camera.update();
  }

  public void resize(int screenWidth, int screenHeight) {

    float aspect = (float) screenWidth / screenHeight;

    // ww and hh keep the screen aspect and satisfy ww² + hh² = planeHeight², so the unshrunk
    // viewport diagonal equals the plane height. Example: planeHeight 4 on a 1080x2160 screen
    // gives aspect 0.5, ww = 4 / 1.118 ≈ 3.578, hh ≈ 1.789, and with the portrait shrink of 0.937
    // a viewport about 1.676 wide by 3.352 tall.
    float ww = (float) (planeSize.getHeight() / Math.sqrt((1f + aspect * aspect)));
    float hh = ww * aspect;
    float shrink = 0.7f;

    if (screenWidth < screenHeight) {
      shrink = 0.937f;
    }
    camera.viewportWidth = hh * shrink;
    camera.viewportHeight = ww * shrink;

    camera.update(true);

    // Resize noise FBO.
    noise.resize(screenWidth, screenHeight);

    // Stored before the uniforms are rewritten so u_resolution gets the new size.
    screenSize.set(screenWidth, screenHeight);
    aspectRatio = screenSize.getAspectRatio();

    shader.begin();
    updateDiskShaderUniforms();
    shader.end();
  }

  public void resume() {
    // Jumps to a random point in the noise field once enough time has built up, keeping time
    // values bounded.
    if (time >= FOUR_HOURS_IN_SECONDS) {
      time = (float) (Math.random() * RANDOM_SECONDS_INTERVAL + 0.1f);
      seed = (float) (Math.random() * RANDOM_SEED + 0.1f);
    }
    animatePowerSave.stop();
  }

  public void update(float delta) {
    synchronized (this) {
      float deltaScaled = delta * scaleTime;

      // Example: aod 0 and unlocked 0.3 give locked 0.7; fully unlocked gives 0.
      lockedValue = 1 - (aodValue + unlockedValue);

      // Loudness 0 advances time at the scaled rate and loudness 1 at eight times that rate.
      time += (1.0f + 7.0f * loudness) * deltaScaled;

      // ROTATION ---------------------------------------------------

      float rotationFreq = config.planeRotationFreq;
      float rotationAmplitude = config.planeRotationDegrees;

      // As it gets to AOD rotate more delicately
      rotationAmplitude *= BaseMathUtils.map(aodValue, 0, 1, 1.0f, 0.5f);

      // A raised cosine in [0, 1] multiplied by the sign of a half-frequency cosine, so alternate
      // cycles swing negative. Example with freq 0.1: time 0 gives +1, time 5 gives 0 and time 10
      // gives -1, so the angle sweeps between -amplitude and +amplitude.
      double cosD =
          (Math.cos(rotationFreq * time * 2 * Math.PI) + 1) * 0.5f; // goes [0, 1] cosine curve
      cosD *= Math.signum(
          Math.cos(rotationFreq * time * 0.5f * 2 * Math.PI));

      float plusAngle = rotationAmplitude * (float) cosD;
      // The rotation is overwritten each frame, not accumulated, and update() rebuilds the matrix
      // render() sends as u_transform.
      diskTransform.rotation.set(Vector3.Z, plusAngle);
      diskTransform.update();

      // PHASE ---------------------------------------------------

      float adjustedSpeed = config.phaseSpeed * (1.0f + 2.0f * loudness);
      accumulatedPhase += deltaScaled * adjustedSpeed;
      accumulatedPhase %= 1.0f;

      // Advanced by the unscaled delta, so the power-save transition does not slow down with
      // scaleTime.
      animatePowerSave.update(delta);

      // Swipe steering fades out as the device locks and as power-save mode engages. Example with
      // no swipe and accumulatedPhase 0.25: phase = 0.65 - π/2 ≈ -0.92.
      float offsetSteer = config.swipePhase * pageOffset * unlockedValue * animatePowerSave.getValue();
      float offsetUpper = .65f;
      phase = (float) (offsetUpper + offsetSteer - accumulatedPhase * 2.0f * Math.PI);

      // AUDIO MODULATIONS ----------------------------------------------------------
      float[] freqs = bandAmplitudes;

      // The last band is the presence band. Band 0.4 maps to 1 and 0.7 to 0; for example, 0.55
      // maps to 0.5.
      float frequenciesPresenceBand = freqs[freqs.length - 1];
      float noiseAmpVarPresenceBand = BaseMathUtils.map(frequenciesPresenceBand, 0.4f, 0.7f, 1.0f, 0.0f);

      // Exponential smoothing: at deltaScaled 1/60 each call closes about 6.7% of the remaining
      // gap.
      noiseAmpVarPresenceBandEased +=
          (noiseAmpVarPresenceBand - noiseAmpVarPresenceBandEased) * deltaScaled * 4;

      // INNER NOISE VARIATION ---------------------------------------------
      double varFreq1 = 0.05820266452;
      double varFreq2 = 0.0254529;

      float signStub =
          (float) (Math.cos(varFreq1 * time * 2 * Math.PI) * Math.sin(varFreq2 * time * 2 * Math.PI));
      float noiseAmpVar = (signStub + 1) * 0.5f;
      noiseAmpVar = BaseMathUtils.map(noiseAmpVar, 0.0f, 0.5f, 0.0f, 1.0f);
      float noiseAmpVarEased = Easing.expoEaseInOut(noiseAmpVar, 0.0f, 1.0f, 1);
      // Full touch strength removes the inner-noise variation entirely.
      noiseAmpVarEased = MathUtils.lerp(noiseAmpVarEased, 0.0f, touchStrength);

      // Adjust depending on band power.
      noiseAmpVarEased *= noiseAmpVarPresenceBandEased;

      // Adjust depending on locked state.
      noiseAmpVarEased *= BaseMathUtils.map(lockedValue, 0.0f, 1.0f, 1.0f, 0.0f);

      // Goes from noiseAmpVarEased to 1.0 as the AOD value goes from 0 to 1.
      noiseAmpVariation = (config.innerNoiseAmpVariation *
                  BaseMathUtils.map(aodValue, 0f, 1f, noiseAmpVarEased, 1.0f));

      //----
      // NOISE
      //----

      // Inner Noise amp, goes from 1 to 0.12
      float noiseAmpMapped = MathUtils.lerp(1f, 0.12f, aodValue);
      noiseAmp = config.innerNoiseAmp * noiseAmpMapped;

      // Vignette
      vignetteScale.set(config.vignetteScale);
      // The vignette reaches full strength at AOD 0.5, halfway through the AOD transition.
      aodVignette = BaseMathUtils.map(aodValue, 0, 0.5f, 0, 1);

      //----
      // OSC
      //----

      float oscAmplitudePortrait = config.oscAmplitude;
      float oscAmplitudeLansdscape = config.oscAmplitudeLansdscape;

      // Aspect ratio above 1 means landscape.
      oscAmplitude = aspectRatio > 1 ? oscAmplitudeLansdscape : oscAmplitudePortrait;

      // Lower the oscAmplitude when there is music playing.
      oscAmplitude *= 1.0f - (0.5f * loudness);

      // Less amplitude, so denser waves, in AOD.
      oscAmplitude *= BaseMathUtils.map(aodValue, 0.0f, 1.0f, 1.0f, 0.5f);

      // Pull the wave less to the sides when locked.
      oscPullAmp = config.oscPullAmp;
      oscPullAmp *= BaseMathUtils.map(lockedValue, 0, 1, 1.0f, 0.5f);

      oscCenter = aspectRatio > 1 ? config.oscCenterLandscape : config.oscCenter;
      // Moves toward the AOD centre as aod + locked approaches 1; for example, locked 0.7 moves it
      // 70% of the way.
      oscCenter = MathUtils.lerp(oscCenter, config.oscCenterAod, aodValue + lockedValue);

      // Outer Noise
      float outerNoiseAmpMapped = MathUtils.lerp(1f, 0.25f, aodValue);

      // Outer noise drops to a quarter at full AOD.
      outerAmp = config.outerNoiseAmp * outerNoiseAmpMapped;

      // Eased per call rather than per second, so its response depends on frame rate; it runs
      // last, so this frame's modulations used the previous loudness.
      loudness += (loudnessTarget - loudness) * 0.03f;

      // Update noise.
      noise.update(time);
    }
  }

  public void renderNoise() {
    noise.render();
  }

  public synchronized void render() {
    shader.begin();

    // The config uniforms are written before the per-frame ones, so u_center, u_amp, u_phase and
    // the noise amps still come from update() on this draw.
    if (configChange) {
      updateDiskShaderUniforms();
      configChange = false;
    }

    // Texture unit 0 matches the u_highlights sampler index set next.
    noise.getFBOTexture().bind(0);

    shader.setUniformi("u_highlights", 0);

    shader.setUniformMatrix("u_projTrans", camera.projection);
    shader.setUniformMatrix("u_transform", diskTransform);

    shader.setUniformf("u_time", time);
    shader.setUniformf("u_seed", seed);
    shader.setUniformf("u_aod", aodValue);
    shader.setUniformf("u_locked", lockedValue);
    shader.setUniformf("u_aod_vignette", aodVignette);

    shader.setUniformf("u_center", oscCenter);
    shader.setUniformf("u_amp", oscAmplitude);
    // Rises from 1 to 2 across the AOD transition.
    shader.setUniformf("aod_amp", BaseMathUtils.map(aodValue, 0, 1, 1.0f, 2.0f));
    shader.setUniformf("u_phase", phase);

    shader.setUniformf("u_inner_noise_amp", noiseAmp);
    shader.setUniformf("u_inner_noise_variation", noiseAmpVariation);
    shader.setUniformf("u_outer_noise_amp", outerAmp);
    shader.setUniformf("u_pull_noise_amp", oscPullAmp);

    shader.setUniformf("u_vignette_scale", vignetteScale);

    // Matches the constructor, which emits BLOCK_SIZE and FFT_SIZE defines only under this same
    // flag.
    if (debugAudio) {
      shader.setUniform1fv("u_audio_block", audioBlock, 0, audioBlock.length);
      shader.setUniform1fv("u_fft_bands", bandAmplitudes, 0, bandAmplitudes.length);
      shader.setUniformf("u_loudness", loudness);
    }
    mDisk.render(shader, GL20.GL_TRIANGLES);

    shader.end();
  }

  /**
   * Needs the shader bound by the caller; the constructor, resize() and render() after
   * updateConfig() all call it between begin and end. The inner-noise values come from the live
   * fields rather than the config.
   */
  private void updateDiskShaderUniforms() {

    // u_resolution
    shader.setUniformf("u_resolution", screenSize.getWidth(), screenSize.getHeight());
    shader.setUniformf("u_color_a_outer", config.colorCombinationA.outer);
    shader.setUniformf("u_color_a_cp1", config.colorCombinationA.cp1);
    shader.setUniformf("u_color_a_cp2", config.colorCombinationA.cp2);
    shader.setUniformf("u_color_a_cp3", config.colorCombinationA.cp3);
    shader.setUniformf("u_color_a_cp4", config.colorCombinationA.cp4);
    shader.setUniformf("u_color_a_inner", config.colorCombinationA.inner);
    shader.setUniformf("u_color_b_outer", config.colorCombinationB.outer);
    shader.setUniformf("u_color_b_cp1", config.colorCombinationB.cp1);
    shader.setUniformf("u_color_b_cp2", config.colorCombinationB.cp2);
    shader.setUniformf("u_color_b_cp3", config.colorCombinationB.cp3);
    shader.setUniformf("u_color_b_cp4", config.colorCombinationB.cp4);
    shader.setUniformf("u_color_b_inner", config.colorCombinationB.inner);
    shader.setUniformf("u_vignette_color", config.vignetteColor);
    shader.setUniformf("u_highlight_color", config.highlightColor);
    shader.setUniformf("u_vignette_scale", config.vignetteScale);
    shader.setUniformf("u_vignette_center", config.vignettePosition);
    shader.setUniformf("u_center", config.oscCenter);
    shader.setUniformf("u_amp", config.oscAmplitude);
    shader.setUniformf("u_freq", config.oscFreq);
    shader.setUniformf("u_phase", config.oscPhase);
    shader.setUniformf("u_pull_noise_speed", config.oscPullSpeed);
    shader.setUniformf("u_pull_noise_freq", config.oscPullFreq);
    shader.setUniformf("u_pull_noise_amp", config.oscPullAmp);
    shader.setUniformf("u_outer_noise_speed", config.outerNoiseSpeed);
    shader.setUniformf("u_outer_noise_freq", config.outerNoiseFreq);
    shader.setUniformf("u_outer_noise_amp", config.outerNoiseAmp);
    shader.setUniformf("u_inner_noise_speed", config.innerNoiseSpeed);
    shader.setUniformf("u_inner_noise_freq", config.innerNoiseFreq);
    shader.setUniformf("u_inner_noise_freq_2", config.innerNoiseFreq2);
    shader.setUniformf("u_inner_noise_amp", noiseAmp);

    shader.setUniformf("u_inner_noise_variation", noiseAmpVariation);

    shader.setUniformf("u_highlight_intensity", config.highlightIntensity);
    shader.setUniformf("u_color_var_speed", config.colorVariationSpeed);
    shader.setUniformf("u_color_var_freq", config.colorVariationFreq);
    shader.setUniformf("u_opacity_max", config.maxOpacity);
    shader.setUniformf("u_opacity_min", config.minOpacity);
    shader.setUniformf("u_opacity_thr_min", config.thresholdMinOpacity);
    shader.setUniformf("u_opacity_thr_max", config.thresholdMaxOpacity);
  }

  public void dispose() {
    shader.dispose();
    mDisk.dispose();
    noise.dispose();
  }

  public void updatePageSwipe(float offset) {
    pageOffset = offset;
  }

  public void updateAudioBlock(float[] audioBlock) {
    // Keeps the caller's array by reference; render uploads audioBlock.length entries of it.
    this.audioBlock = audioBlock;
  }

  public void updateLoudness(float loudness) {
    loudnessTarget = loudness;
  }

  public boolean isLoudnessUpdating() {
    // Loudness is eased, so this stays true for a while after the audio target drops.
    return loudness > 0.05;
  }

  public boolean isPowerSaveUpdating() {
    return animatePowerSave.isAnimating();
  }

  public void updateFrequencyBands(float[] bandAmplitudes) {
    // Kept by reference; update() reads the last element, so the array must not be empty.
    this.bandAmplitudes = bandAmplitudes;
  }

  public void setTouchStrength(float strength) {
    touchStrength = strength;
  }

  public void updateUnlockedValue(float unlockedValue) {
    this.unlockedValue = unlockedValue;
  }

  public void updateAodValue(float aodValue) {
    this.aodValue = aodValue;
  }

  public FrameBuffer getNoiseFBO() {
    return noise.getFBO();
  }

  public void setLowSpeed(boolean lowSpeed) {
    // The speed change is immediate, while the swipe-steering factor tweens to 0 or 1.
    scaleTime = lowSpeed ? config.scaleTimeBatterySave : config.scaleTimeRegular;
    animatePowerSave.to(lowSpeed ? 0f : 1f, 2f);
  }

  public void updateZoom(float zoomLevel) {
    zoom = zoomLevel;
    // Example: start 1.2 and end 1.0 with zoom level 0.5 give camera.zoom 1.1.
    camera.zoom = BaseMathUtils.map(zoom, 0f, 1f, startZoomOffset, endZoomOffset);
    camera.update();
  }

  public boolean isZooming() {
    // True only strictly between the two ends, with 0.001 tolerance at each end.
    return zoom > 0.001 && zoom < 0.999;
  }

  /**
   * Only flags the change; update() uses the new config on its next call, and render() rewrites
   * the config uniforms on its next draw. The mesh, planeSize and zoom offsets stay as the
   * constructor built them.
   */
  public void updateConfig(SoundVizEngineConfig config) {
    this.config = config;
    configChange = true;
  }
}
