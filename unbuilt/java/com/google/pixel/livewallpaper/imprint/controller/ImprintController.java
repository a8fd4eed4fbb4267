package com.google.pixel.livewallpaper.imprint.controller;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.animations.YoYoTweenController;
import com.google.pixel.livewallpaper.imprint.ImprintMesh;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;
import com.google.pixel.livewallpaper.imprint.data.ImprintCache;
import com.google.pixel.livewallpaper.imprint.data.ImprintSharedPreferences;
import com.google.pixel.livewallpaper.imprint.data.ImprintState;
import com.google.pixel.livewallpaper.y2017.controllers.CameraController;

import java.util.ArrayList;
import java.util.List;

public class ImprintController {

  private static final String TAG = "ImprintController";

  private static final String FILENAME = "rotations";

  private static final String IMPRINT_ID = "imprint";
  private static final String IMPRINT_KEY = "imprint_state";
  private static final int MAX_NUM_IMPRINTS_SAVE = 50;

  private final Context context;

  private final List<ImprintMesh> imprints;
  private List<ImprintState> imprintStates;


  private int mWidth, mHeight;

  private ShaderProgram shader;
  private ImprintEngineConfig config;
  private ImprintSharedPreferences storedPrefs;

  private float distanceMultiplier = 1f;
  private float squeezeValue;

  private TweenController chargingAnimation;
  private YoYoTweenController notificationAnimation;
  private float initOpacity, deltaInitOpacity;

  public ImprintController(final Context context, final ImprintEngineConfig configIn) {
    config = configIn;
    this.context = context;
    squeezeValue = 1.0f;
    imprints = new ArrayList<>();
    storedPrefs = new ImprintSharedPreferences(context, IMPRINT_ID);
    imprintStates = ImprintCache.loadCacheData(context);
    // Stored states are trimmed at load so the list never exceeds MAX_NUM_IMPRINTS_SAVE.
    clampImprintsState();

    initOpacity = .01f;
    // The active layer's opacity rises from initOpacity at transition 0 to 1/maxNumVisibleImprints
    // at transition 1. For example, with 5 layers it goes 0.01 + 0.19 * transition, reaching 0.2.
    // From 100 layers up, the delta is not positive, so it starts at 0 instead.
    deltaInitOpacity = 1f / configIn.maxNumVisibleImprints - initOpacity;
    //USE INIT OPACITY FOR THE LAYER BEFORE THE ACTIVE ONE
    if (deltaInitOpacity <= 0f) {
      initOpacity = 0;
      deltaInitOpacity = 1f / configIn.maxNumVisibleImprints;
    }

  }

  /**
   * Init imprints based the user previous sessions.
   */
  public void initImprints() {
    List<ImprintState> imprintStatesTmp = imprintStates;

    // Only the newest maxNumVisibleImprints states get meshes. The list is oldest first, so the
    // layer index counts down, e.g. 3 states get layers 2, 1, 0.
    if (imprintStates.size() > config.maxNumVisibleImprints) {
      imprintStatesTmp = imprintStates
          .subList(imprintStates.size() - config.maxNumVisibleImprints, imprintStates.size());
    }

    imprints.clear();
    for (int i = 0; i < imprintStatesTmp.size(); i++) {
      ImprintState imprintState = imprintStatesTmp.get(i);
      ImprintMesh imprint = generateImprint(imprintState, imprintStatesTmp.size() - 1 - i);
      imprints.add(imprint);
    }
  }


  /**
   * This is used when a new drawing has been done by the user
   * Reuse 1st oldest one
   *
   * @param imprintState -- data representing imprint
   */
  public void setImprint(ImprintState imprintState) {
    // The oldest mesh is recycled and becomes the newest at the end of the list. This needs at
    // least one imprint, since remove(0) on an empty list throws.
    ImprintMesh oldImprint = imprints.remove(0);
    oldImprint.updateImprintState(imprintState, 0.0f);
    imprints.add(oldImprint);
  }

  /**
   * Method called every frame to sync imprint data with global params
   *
   * @param depth         depth of the z motion
   * @param transition    value of the imprint transition
   * @param imprintState  data for the active imprint
   */
  public void update(float depth, float transition, ImprintState imprintState) {

    float squeezedDepth = depth * squeezeValue;

    int size = imprints.size();
    if (size < 1) {
      return;
    }

    for (int i = 0; i < size; i++) {
      ImprintMesh imprintMesh = imprints.get(i);
      // The newest mesh sits at the end with position equal to transition, and the oldest at
      // size-1+transition, e.g. size 4 and transition 0.5 give 3.5, 2.5, 1.5, 0.5.
      float layerPos = size - 1 - i + transition;
      // Every layer gets the same z, which depends only on depth, squeeze and page offset.
      float zPos = config.distanceBetweenImprints * distanceMultiplier * (0.1f + squeezedDepth);


      // This is tested before i == 0, so a lone imprint is treated as the active one rather than
      // the oldest.
      if (size - i == 1) {
        //THIS IS THE ACTIVE LAYER TO DRAW
        imprintMesh.updateImprintState(imprintState, layerPos, zPos);
        //CHANGE THE ALPHA IN ORDER FOR THE ACTIVE ONE TO START FADING
        float newOpacity = initOpacity + deltaInitOpacity * transition;
        imprintMesh.updateOpacity(newOpacity);
      } else if (i == 0) {
        //THIS IS THE OLDEST LAYER IN THE STACK
        imprintMesh.updatePosition(layerPos, zPos);
        //CHANGE THE OPACITY FOR THE LAYER TO FADE OUT
        float newOpacity = 1.0f - (transition);
        // For example, with 5 visible layers, layerPos 4.5 and transition 0.5, the opacity is 0.5
        // * 0.9 = 0.45.
        newOpacity *= (layerPos / config.maxNumVisibleImprints);
        imprintMesh.updateOpacity(newOpacity);
      }
      //THIS CASE ALL THE OTHER LAYERS
      else {
        imprintMesh.updatePosition(layerPos, zPos);
        // Opacity grows with layer position, e.g. position 2 of 5 gives 0.4.
        imprintMesh.updateOpacity(layerPos / config.maxNumVisibleImprints);
      }

      //sync
      imprintMesh.updateRotationMapping(1.0f - squeezeValue);
      // Delaying by layerPos makes each animation reach the layers one after another. Both tween
      // controllers must be set before the first update.
      imprintMesh.updateNotificationAnimation(
          notificationAnimation
              .getValueDelayed(config.notificationAnimation.delayLayers * layerPos));
      imprintMesh.updateChargingAnimation(
          chargingAnimation.getValueDelayed(config.chargingAnimation.delayLayers * layerPos));
      imprintMesh.transform.update();
    }
  }

  /**
   * Render all the imprints in the stack
   */
  public void render(final CameraController cameraController) {

    //Enable alpha blending for the translucent layers
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glEnable(GL20.GL_DITHER);
    // Standard alpha blending for the translucent layers. Both states are disabled again after
    // drawing, so later draws are unaffected.
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    shader.begin();
    // The projection matrix is set once per frame, before any mesh renders.
    shader.setUniformMatrix("u_projViewTrans", cameraController.mCamera.combined);
    shader.end();

    for (ImprintMesh imprint : imprints) {
      imprint.render();
    }

    Gdx.gl.glDisable(GL20.GL_DITHER);
    Gdx.gl.glDisable(GL20.GL_BLEND);
  }

  /**
   * Set the shader for this mesh
   *
   * @param shader shader for imprint mesh
   */
  public void setShader(ShaderProgram shader) {
    this.shader = shader;
  }

  /**
   * Set imprint size based on device screen size
   */
  public void setSize(int width, int height) {
    mWidth = width;
    mHeight = height;

    shader.begin();
    // The shader receives the reciprocal of the size. setShader must have been called first.
    shader.setUniformf("uResolution", 1.0f / mWidth, 1.0f / mHeight);
    shader.end();

  }

  public void resizeImprints(int width, int height) {
    setSize(width, height);
    for (ImprintMesh imprintMesh : imprints) {
      imprintMesh.resize(mWidth, mHeight);
    }
  }

  public void updatePageOffset(float offset) {
    // Linear blend: offset 0 gives startDistMul, 1 gives endDistMul, and 0.5 gives the midpoint.
    distanceMultiplier =
        config.startDistMul + (config.endDistMul - config.startDistMul) * offset;
  }


  /**
   * Set the tween controller for the charging animation
   * @param chargeAnim  tween controller for the charging animation
   */
  public void setChargingAnimation(final TweenController chargeAnim) {
    chargingAnimation = chargeAnim;
  }

  /**
   * Set the tween controller for the notification animation
   * @param notificationAnim  tween controller for the notification animation
   */
  public void setNotificationAnimation(final YoYoTweenController notificationAnim) {
    notificationAnimation = notificationAnim;
  }

  // /////////////////////////////////////////////////////////////////////////////////////////////
  //  Private methods
  // /////////////////////////////////////////////////////////////////////////////////////////////

  private ImprintMesh generateImprint(final ImprintState imprintState, final int layerPos) {
    ImprintMesh imprintMesh = new ImprintMesh(shader, mWidth, mHeight, config);
    imprintMesh.updateImprintState(imprintState, layerPos);
    return imprintMesh;
  }


  private void saveValues(final List<ImprintState> imprintStatesParam) {

    // New states are appended before trimming, so the oldest ones are dropped.
    imprintStates.addAll(imprintStatesParam);

    clampImprintsState();

    //SAVE THE VALUES TO Shared Preferences
    storedPrefs.saveImprintsList(IMPRINT_KEY, imprintStates);
  }


  private void clampImprintsState() {
    if (imprintStates.size() > MAX_NUM_IMPRINTS_SAVE) {
      // Keeps the last MAX_NUM_IMPRINTS_SAVE entries, e.g. 60 entries lose the first 10.
      imprintStates = imprintStates
          .subList(imprintStates.size() - MAX_NUM_IMPRINTS_SAVE, imprintStates.size());
    }
  }


  public void setSqueezeValue(float squeezeValue) {
    this.squeezeValue = squeezeValue;
  }

  public void updateConfig(ImprintEngineConfig engineConfig) {
    config = engineConfig;

    clampImprintsState();

    // Same opacity setup as the constructor; keep the two in step.
    initOpacity = .01f;
    deltaInitOpacity = 1f / engineConfig.maxNumVisibleImprints - initOpacity;
    //USE INIT OPACITY FOR THE LAYER BEFORE THE ACTIVE ONE
    if (deltaInitOpacity <= 0f) {
      initOpacity = 0;
      deltaInitOpacity = 1f / engineConfig.maxNumVisibleImprints;
    }
  }
}
