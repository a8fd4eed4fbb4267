/*
 * Holds the tunable values of the Imprint wallpaper as public mutable fields whose initialisers
 * give the defaults, and subclasses overwrite chosen fields in their constructors. The Gradient
 * and AnimationAttributes fields are objects created per instance, so subclasses change their
 * members in place. ImprintMesh reads imprintSize, distanceBetweenImprints, imprintGlobalOpacity,
 * both imprint gradients and flashIntensity from the instance on each update or draw, so edits to
 * them apply on the next call.
 */
package com.google.pixel.livewallpaper.imprint.config;

import com.google.pixel.livewallpaper.imprint.utils.Gradient;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;

/**
 * Class to define and set varyings configs for the Imprint live wallpaper
 */
public class ImprintEngineConfig implements ZoomLevelOffset {

  // ----------------------------------
  // Private parameters              
  // ----------------------------------
  private static final int MAX_NUM_IMPRINTS = 10;
  private static final float DISTANCE_IMPRINT = 3.0f;
  private static final float SIZE_IMPRINT = 10f;
  private boolean debugMode = false;

  // ----------------------------------
  // Public parameters
  // ----------------------------------
  public int codeVersion = 0;

  public String fixedCharging = "";

  // Visual config
  public int maxNumVisibleImprints = MAX_NUM_IMPRINTS;
  public float distanceBetweenImprints = DISTANCE_IMPRINT;
  public float imprintSize = SIZE_IMPRINT;

  /**
   * ImprintMesh clamps this to 0..1 and multiplies each imprint's own opacity by it, so 0.4 with
   * an imprint opacity of 0.5 draws at 0.2.
   */
  public float imprintGlobalOpacity = 1.0f;
  public long imprintAnimationDuration = 1L;

  // rotation of imprints
  public float maxRotDeg = 30f;

  // important configurations
  public Gradient mainGradient = new Gradient();
  public Gradient chargingGradient = new Gradient();
  public Gradient bgdMainColor = new Gradient(0xe9d5caff, 0xe9d5caff);
  public Gradient bgdChargingColor = new Gradient(0xe9d5caff, 0x00d5caff);

  // imprint behaviour
  public float gyroDegRange = 7f;
  public float gyroEasing = 4f;
  public float endDistMul = 1.0f;
  public float startDistMul = 1.0f;

  // animation configurations
  public AnimationAttributes chargingAnimation = new AnimationAttributes();
  public AnimationAttributes notificationAnimation = new AnimationAttributes(0, 0.1f, 0.75f);

  public float pageSwipeDamping = 4f;
  /**
   * Caps the notification flash: the mesh uses the smaller of this and one minus the imprint's
   * current opacity.
   */
  public float flashIntensity = 0.15f;

  public void setDebugMode(boolean val) {
    debugMode = val;
    debugMode = false;
  }

  public boolean isDebug() {
    return debugMode;
  }


  // ----------------------------------
  // Public functions
  // ----------------------------------
  public float getStartOffset() {
    // Both zoom offsets are constants that no field affects, so no variation changes them.
    return 0f;
  }

  public float getEndOffset() {
    return 0.6f;
  }

  // ----------------------------------
  // Animation
  // ----------------------------------
  public static class AnimationAttributes {
    public float mainDelay = 0f;
    public float delayLayers = 0.1f;
    public float duration = 1f;

    public AnimationAttributes() {}

    /**
     * The second argument fills delayLayers; notificationAnimation uses this constructor and
     * differs from the defaults only in its duration of 0.75.
     */
    public AnimationAttributes(float mainDelay, float layerDelay, float duration) {
      this.mainDelay = mainDelay;
      this.delayLayers = layerDelay;
      this.duration = duration;
    }
  }
}
