/*
 * Draws the wallpaper background in two passes each frame. The render shader draws a plane
 * sampling the background texture into an offscreen framebuffer sized at 75% of the screen, driven
 * by eased gyro and page offsets, time, zoom and the config colours. The composite shader then
 * draws that buffer to the current target with vignette, brightness, dithering and saturation.
 * Setters store targets and update eases the drawn values toward them once per call.
 * setOrientation must run before render or dispose, because only it creates the framebuffers.
 */
package com.google.pixel.livewallpaper.miniman.controllers;

import android.os.SystemClock;

import androidx.core.math.MathUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.miniman.config.MinimanEngineConfig;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController.ScreenRotation;

import java.util.Random;

public class PlainController {
  private static final String TAG = PlainController.class.toString();

  private final MinimanEngineConfig config;

  // Resources.
  private Texture bgTexture;
  /**
   * shader fills the offscreen buffer; composite draws that buffer's texture to the screen.
   */
  private ShaderProgram shader, composite;
  private Mesh mPlane;
  private FrameBuffer fboComposite;
  /**
   * Portrait and landscape buffers with swapped sizes, both created on the first setOrientation;
   * fboComposite points at one of them.
   */
  private FrameBuffer fboCompHor, fboCompVer;

  /**
   * pageOffset, gyroOffset and the other targets are set by callers; the _easing fields are what
   * render uses.
   */
  private float pageOffset = 0;
  private Vector2 gyroOffset = new Vector2();
  private Vector2 gyroOffset_easing = new Vector2();
  private Vector2 scaleUvs = new Vector2(1, 1);
  private Vector2 vignette_offset, tmp = new Vector2();
  public float time;
  private float global_brightness, vignette_inner, vignette_outter, saturation_factor;
  private Size screenSize;
  public boolean isAOD = false;
  private Vector2 scaleUvsLandscape = new Vector2(1, 1);
  /**
   * Whole seconds of uptime when AOD was last entered.
   */
  private int lastTimeAOD;
  /**
   * Vignette inner and outer radii reached at full AOD.
   */
  private final float vignette_inner_ease = 0.01f;
  private final float vignette_outter_ease = 0.14f;

  private boolean isLandscape = false;
  private float pageOffsetEasing = 0.0f;

  private float zoomScale = 1.0f;

  public PlainController(MinimanEngineConfig config, Size screen) {
    this.config = config;
    this.screenSize = screen;

    // Configuring Background Texture
    bgTexture = new Texture(Gdx.files.internal(config.backgroundTextureSource), Format.RGB888, false);

    String vertexShader = ShaderUtils.loadVertexShader("miniman/plain/render");
    String fragmentShader = ShaderUtils.loadFragmentShader("miniman/plain/render");
    String header = "";
    fragmentShader = ShaderUtils.replaceShaderMethods(fragmentShader, header);

    shader = ShaderUtils.load(vertexShader, fragmentShader);

    vertexShader = ShaderUtils.loadVertexShader("miniman/plain/composite");
    fragmentShader = ShaderUtils.loadFragmentShader("miniman/plain/composite");
    header = "";
    fragmentShader = ShaderUtils.replaceShaderMethods(fragmentShader, header);

    composite = ShaderUtils.load(vertexShader, fragmentShader);

    mPlane = PlaneConstructor.generatePlane(2.0f, 2.0f, 1, 1);

    // These starting values equal what updateAodValue gives at aodValue 0.
    vignette_offset = new Vector2();
    global_brightness = 1.0f;
    vignette_inner = 0.0f;
    vignette_outter = 3.0f;
  }

  public void resize(int width, int height) {
    screenSize.set(width, height);
  }

  /**
   * Linear blend, e.g. lerp(0.8, 0.9, 0.5) = 0.85.
   */
  float lerp(float a, float b, float f) {
    return (b - a) * f + a;
  }

  public void update(float dt) {
    if (this.isAOD == false) {
      // Time freezes during AOD.
      time += (dt * 0.4f);
    }

    // Slowly ease the saturation back towards zero.
    float lerp_speed = 1000;
    float final_vale = 0.0f;
    // Removes a thousandth of the remaining saturation per call, e.g. 0.1 becomes 0.0999, so the
    // decay depends on frame count, not dt.
    saturation_factor =
        saturation_factor + ((final_vale - saturation_factor) / lerp_speed);

    // interpolate GYRO
    float easing_gyro = 5.0f;
    // Each call closes one fifth of the gap: a gap of 1.0 shrinks to 0.8, then 0.64.
    gyroOffset_easing.x +=
        (gyroOffset.x - gyroOffset_easing.x) / easing_gyro;
    gyroOffset_easing.y +=
        (gyroOffset.y - gyroOffset_easing.y) / easing_gyro;
    pageOffsetEasing += (pageOffset - pageOffsetEasing) / easing_gyro;
  }

  public void render() {
    fboComposite.begin();
    shader.begin();

    shader.setUniformf("u_gyro_offset",
                       this.isLandscape ? gyroOffset_easing.x : gyroOffset_easing.y);
    shader.setUniformf("u_page_offset", pageOffsetEasing);
    // Combined with the 0.4 in update, the shader time advances 0.04 per second.
    shader.setUniformf("u_time", time * 0.1f);
    shader.setUniformf("u_scale_uvs", scaleUvs.x * this.zoomScale,
                       scaleUvs.y * this.zoomScale);
    shader.setUniformf("u_scale_uvs_landscape", scaleUvsLandscape.x, scaleUvsLandscape.y);
    shader.setUniformf("u_color_page_swipe", this.config.colorPageSwipe.x,
                       this.config.colorPageSwipe.y, this.config.colorPageSwipe.z);
    shader.setUniformf("u_color_blending_over_time", this.config.colorBlendingTime.x,
                       this.config.colorBlendingTime.y, this.config.colorBlendingTime.z);
    shader.setUniformf("u_noise_displacement", this.config.noiseDisplacementFactor);
    shader.setUniformf("u_noise_uvs_zoom", this.config.noiseUvsZoom);

    bgTexture.bind(0);
    // Sampler 0 matches the texture unit bound above.
    shader.setUniformi("u_bg_sampler", 0);

    mPlane.render(shader, GL20.GL_TRIANGLES);
    shader.end();
    fboComposite.end();

    // The second pass draws to whatever target is bound after fboComposite.end.
    composite.begin();
    fboComposite.getColorBufferTexture().bind(0);
    composite.setUniformi("u_texture", 0);
    composite.setUniformf("u_resolution", screenSize.getWidth(), screenSize.getHeight());
    composite.setUniformf("u_offset_vignette", vignette_offset.x, vignette_offset.y);
    composite.setUniformf("u_outter_vignette", vignette_outter);
    composite.setUniformf("u_inner_vignette", vignette_inner);
    composite.setUniformf("u_global_brigthness", global_brightness);
    composite.setUniformf("u_apply_dithering", 1.0f);
    composite.setUniformf("u_saturation_factor", saturation_factor);
    mPlane.render(composite, GL20.GL_TRIANGLES);
    composite.end();
  }

  public Vector2 calculateBestMinimanPosition(String id) {
    Matrix4 possiblePositions = new Matrix4();
    possiblePositions.val[0] = 0.25f;
    possiblePositions.val[1] = 0.75f;
    possiblePositions.val[2] = 0.1f;
    possiblePositions.val[3] = 0.65f;
    possiblePositions.val[4] = 0.2f;
    possiblePositions.val[5] = 0.8f;
    possiblePositions.val[6] = 0.05f;
    possiblePositions.val[7] = 0.9f;
    boolean CalculatePositionRandomly = true;
    // Flashlight and charging use fixed vignette positions; every other id picks a random entry of
    // config.positionsArray, and an empty array makes nextInt throw IllegalArgumentException.
    switch (id) {
      case "1":
        // Flashlight
        CalculatePositionRandomly = false;
        this.config.positionVignette.set(0.775f, 0.5f);
        break;
      case "2":
        // Charging
        CalculatePositionRandomly = false;
        this.config.positionVignette.set(0.57f, 0.8f);
        break;
      case "3":
        // Airplane
        possiblePositions.val[4] = 0.35f;
        possiblePositions.val[5] = 0.65f;
        possiblePositions.val[6] = 0.7f;
        possiblePositions.val[7] = 0.9f;
        break;
      case "9":
      case "12":
        // Thunder
        // Friday night or New Year
        possiblePositions.val[4] = 0.35f;
        possiblePositions.val[5] = 0.65f;
        possiblePositions.val[6] = 0.7f;
        possiblePositions.val[7] = 0.9f;
        break;
    }
    if (CalculatePositionRandomly) {
      Random r = new Random();
      int randomIndex = r.nextInt(this.config.positionsArray.length);
      Vector2 selection = this.config.positionsArray[randomIndex];
      this.config.positionVignette.set(selection.x, selection.y);
    }
    // Returns the config's own vector, which updateAodValue later reads, so callers that change it
    // change the stored position.
    return this.config.positionVignette;
  }

  public void dispose() {
    mPlane.dispose();
    // fboComposite is not disposed separately because it aliases one of these two.
    fboCompVer.dispose();
    fboCompHor.dispose();
    bgTexture.dispose();
    shader.dispose();
    composite.dispose();
  }

  public void updatePageSwipe(float newValue) {
    this.pageOffset = newValue;
  }

  public boolean isPageSwipeUpdating(float minimumChange) {
    // Stays true while the eased page offset is still more than minimumChange from its target.
    return Math.abs((pageOffset - pageOffsetEasing)) > minimumChange;
  }

  public void updateUnlockedValue(float newValue, boolean isAnimating) {
    // Maps 0 to 0.8 and 1 to 0.9.
    scaleUvs.x = scaleUvs.y = lerp(0.8f, 0.9f, newValue);
  }

  public void updateAodValue(float aodValue, boolean previewModeAnimation) {
    // At aodValue 1: brightness 0.5, inner 0.01, outer 0.14; at 0.5 brightness is 0.75 and outer
    // 1.57.
    aodValue = MathUtils.clamp(aodValue, 0, 1);

    if (previewModeAnimation) {
      tmp.set(0.5f, 0.5f);
    } else {
      // E.g. position (0.6, 0.5) gives tmp (0.6, 0.5) and, at full AOD, vignette offset (0.6,
      // 0.52).
      getUvsForVignette(this.config.positionVignette, tmp);
    }

    global_brightness = lerp(1, 0.5f, aodValue);
    vignette_offset.x = lerp(0, tmp.x, aodValue);
    vignette_offset.y = lerp(0, tmp.y + 0.02f, aodValue);

    vignette_inner = lerp(0, vignette_inner_ease, aodValue);
    vignette_outter = lerp(3.0f, vignette_outter_ease, aodValue);
  }

  private void getUvsForVignette(Vector2 location, Vector2 out) {
    out.x = location.x;
    // Flips the vertical axis: y 0.8 becomes 0.2.
    out.y = (1.0f - location.y);
  }
  public void updateGyro(Vector2 gyro) {
    // Gyro input is ignored in AOD, so the eased offset settles on the last value before AOD.
    if (isAOD == false) {
      gyroOffset.x = gyro.x;
      gyroOffset.y = gyro.y;
    }
  }

  public void setAod(boolean isAod) {
    if (isAod) {
      isAOD = true;
      // Entering again while already in AOD restarts this timer.
      lastTimeAOD = (int) SystemClock.elapsedRealtime() / 1000;
    } else {
      if (isAOD) {
        int currentTime = (int) SystemClock.elapsedRealtime() / 1000;
        final int limitTime = 10;
        // Only an AOD stay longer than 10 seconds restores the config saturation, which update
        // then eases back toward zero.
        if (Math.abs(lastTimeAOD - currentTime) > limitTime) {
          saturation_factor = config.saturationFactor;
        }
      }
      isAOD = false;
    }
  }

  public void setOrientation(ScreenRotation screenRotation) {

    switch (screenRotation) {
      case PORTRAIT:
      case INV_PORTRAIT:
        scaleUvsLandscape.set(1, 1);
        // Buffers are sized from the screen at the first call and kept after later resizes, e.g.
        // 1080x2340 gives 810x1755 portrait and 1755x810 landscape.
        if (fboCompVer == null) {
          fboCompVer = new FrameBuffer(Format.RGB888, (int) (screenSize.getWidth() * 0.75),
              (int) (screenSize.getHeight() * 0.75), false);
          fboCompHor = new FrameBuffer(Format.RGB888, (int) (screenSize.getHeight() * 0.75),
              (int) (screenSize.getWidth() * 0.75), false);
        }
        fboComposite = fboCompVer;
        isLandscape = false;
        break;
      case LANDSCAPE:
      case INV_LANDSCAPE:
        // Landscape squeezes the vertical UV scale to 0.35.
        scaleUvsLandscape.set(1, 0.35f);
        if (fboCompHor == null) {
          fboCompHor = new FrameBuffer(Format.RGB888, (int) (screenSize.getWidth() * 0.75),
              (int) (screenSize.getHeight() * 0.75), false);
          fboCompVer = new FrameBuffer(Format.RGB888, (int) (screenSize.getHeight() * 0.75),
              (int) (screenSize.getWidth() * 0.75), false);
        }
        fboComposite = fboCompHor;

        isLandscape = true;
        break;
      default:
        break;
    }
  }

  public void updateZoomLevel(float zoomLevel) {
    // Zoom level 0 keeps scale 1.0; level 1 gives 1.2.
    zoomScale = BaseMathUtils.mix(1.0f, 1.2f, zoomLevel);
  }

  /**
   * Takes an internal asset path and disposes the old texture before loading the new one.
   */
  public void setBackground(final String id) {
    if (bgTexture != null) {
      bgTexture.dispose();
    }
    bgTexture = new Texture(Gdx.files.internal(id), Format.RGB888, false);
  }
}
