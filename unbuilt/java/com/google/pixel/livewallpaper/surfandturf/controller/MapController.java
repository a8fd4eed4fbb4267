/*
 * Builds the blurred world-map image for the composition chosen from the device location, and
 * keeps a copy of the last result. The two map textures are queued with loadTextures, and
 * getTextures runs once they have loaded; initialize must come first, because getTextures uses the
 * mask. A ready-made image (the cached file or the default texture) takes a short "soft update":
 * it is blurred twice and drawn into mapMask. Any other composition starts a blur run spread over
 * frames, one pass per update() call, until numTimesBlur passes are done; saveCacheImage then
 * draws the result into mapMask and records the composition through the selector.
 * targetComposition holds what is being built and currentComposition what is shown; a finished
 * build moves the target into current and clears the target.
 */
package com.google.pixel.livewallpaper.surfandturf.controller;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.pixel.livewallpaper.surfandturf.compositions.Composition;
import com.google.pixel.livewallpaper.surfandturf.compositions.CompositionSelector;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;
import com.google.pixel.livewallpaper.surfandturf.glutils.Blur;
import com.google.pixel.livewallpaper.surfandturf.glutils.MapMask;
import com.google.pixel.livewallpaper.surfandturf.glutils.Mask;
import com.google.pixel.livewallpaper.utils.Console;

public class MapController {

  // Map
  private static final String CACHED_TEXTURE_NAME = "surfandturf/cached.png";
  private static final String MAP_TEXTURE_NAME = "surfandturf/world_map_mercator_4k.ktx";

  // Composition
  private boolean needsUpdate = false;
  /**
   * Set when a blur run has done all its passes. saveCacheImage clears it after writing the
   * result.
   */
  private boolean imageReadyToCache = false;
  /**
   * Number of passes that blur the blue (ocean) channel. It is set per composition type in
   * updateComposition.
   */
  private int blurAmountOcean;

  /**
   * Pending image for softUpdateTexture. It may be the asset-managed default texture or a texture
   * this class created from the cached file.
   */
  private Texture textureToSoftUpdate;
  private Texture defaultTexture;
  private Composition targetComposition;
  private Composition currentComposition;
  /**
   * numTimesBlur is the total number of passes in the current run; numTimesBlurred counts the
   * passes done so far.
   */
  private int numTimesBlur;
  private int numTimesBlurred;

  // Utils
  private static final boolean EXTERNAL = false;
  private static final String TAG = MapController.class.toString();

  // Objects
  private final CompositionSelector compositionSelector;
  private SurfAndTurfEngineConfig config;
  private Blur blur;
  private Mask mask;
  private MapMask mapMask;

  public MapController(SurfAndTurfEngineConfig config, Context context) {
    this.config = config;
    this.blurAmountOcean = config.blurAmountOceanXL;
    numTimesBlur = 0;
    numTimesBlurred = 0;
    this.compositionSelector = new CompositionSelector(context, config);
  }

  public void initialize(Application application) {
    OrthographicCamera camera = new OrthographicCamera(1f, 1f);
    targetComposition = compositionSelector.getDefaultComposition();
    currentComposition = targetComposition;
    mask = new Mask(application, camera, targetComposition.getArea());
    blur = new Blur(application, camera);
    mapMask = new MapMask(application, camera);
  }

  public void resize(int width, int height) {
    mask.resize(width, height);
    blur.resize(width, height);
    mapMask.resize(width, height);
  }

  /**
   * Returns true only when the selector finds a composition that has an area and differs from the
   * one shown. A null result or the same composition leaves all state unchanged.
   */
  public boolean updateLocation(Vector2 lastKnownLocation) {
    Composition composition = compositionSelector.getCompositionForLocation(lastKnownLocation);
    if (composition != null && composition.getArea() != null && !composition.equals(currentComposition)) {
      updateComposition(composition);
      return true;
    }
    return false;
  }

  /**
   * Runs once per frame. Any queued soft update comes first, then at most one blur pass. The
   * finished image is stored only when force is set. A GdxRuntimeException thrown while storing is
   * swallowed, so the frame carries on.
   */
  public void update(boolean force) {
    softUpdateTexture();
    updateMapTexture();
    if (force || forceUpdateTexture()) {
      try {
        saveCacheImage();
      } catch (GdxRuntimeException e) {
        // Do nothing
      }
    }
  }

  public void dispose() {
    if (mapMask != null) {
      mapMask.dispose();
    }
    if (mask != null) {
      mask.dispose();
    }
    if (blur != null) {
      blur.dispose();
    }
    disposeTextureToSoftUpdate();
  }

  public void loadTextures(AssetManager assetManager) {
    assetManager.load(MAP_TEXTURE_NAME, Texture.class);
    assetManager.load(CACHED_TEXTURE_NAME, Texture.class);
  }

  /**
   * The mask takes the full map texture as its source. defaultTexture is kept as the fallback
   * image. With loadDefault false, the cached image is tried first, and the default is used if
   * that fails.
   */
  public void getTextures(AssetManager assetManager, boolean loadDefault) {
    mask.loadTexture(assetManager.get(MAP_TEXTURE_NAME, Texture.class));
    defaultTexture = assetManager.get(CACHED_TEXTURE_NAME, Texture.class);
    Console.log(TAG, "//// LOAD DEFAULT " + loadDefault + " ////");
    if (loadDefault) {
      loadDefaultComposition(true);
    } else {
      loadCachedComposition(true);
    }
  }

  public Texture getCachedTexture() {
    return mapMask.getFBOTexture();
  }

  public Mask getMask() {
    return mask;
  }

  public Blur getBlur() {
    return blur;
  }

  public boolean isImageReadyToCache() {
    return imageReadyToCache;
  }

  /**
   * True while a blur run is pending or a soft-update texture is still queued.
   */
  public boolean isUpdating() {
    return needsUpdate || textureToSoftUpdate != null;
  }

  private void softUpdateTexture() {
    if (textureToSoftUpdate == null) {
      return;
    }
    // Moves the mask to the new area first, so later mask renders match the image being shown.
    mask.updateComposition(targetComposition.getArea());
    blur.clear();
    // The fixed texture is the input for the first pass only. Blur clears the flag after
    // rendering, so the second pass blurs the first pass's output.
    blur.fixTexture(textureToSoftUpdate);
    blur.setBlurChannels(true, true, true);
    blur.bindAndRender();
    blur.bindAndRender();

    mapMask.setTexture(blur.getFBOTexture());
    mapMask.bindAndRender();
    // Frees the source texture once it has been drawn, then promotes the target to current.
    disposeTextureToSoftUpdate();
    currentComposition = targetComposition;
    targetComposition = null;
  }

  private void updateMapTexture() {
    if (!needsUpdate) {
      return;
    }

    // The first pass of a run draws every mask layer and fixes that render as the blur input.
    // Later passes re-blur the previous output.
    if (numTimesBlurred == 0) {
      if (targetComposition != null) {
        mask.updateComposition(targetComposition.getArea());
      }
      mask.setMode(Mask.Type.ALL);
      mask.bindAndRender();
      blur.clear();
      blur.fixTexture(mask.getFBOTexture());
    }

    if (numTimesBlurred < numTimesBlur) {
      // Each channel keeps blurring only while its own count exceeds the passes done. Example:
      // altitude 3, rivers 5 and ocean 8 give numTimesBlur 8. At numTimesBlurred 4 the channels
      // are (false, true, true), so only the river and ocean channels keep blurring.
      blur.setBlurChannels(
          config.blurAmountAltitude > numTimesBlurred,
          config.blurAmountRivers > numTimesBlurred,
          blurAmountOcean > numTimesBlurred
      );
      blur.bindAndRender();
      // The pre-increment inside this log call is the only place the pass counter advances.
      // Without it the run never finishes.
      Console.log(TAG, "//// BLURRING " + ++numTimesBlurred + " / " + numTimesBlur + " ////");
    }

    if (numTimesBlurred >= numTimesBlur) {
      imageReadyToCache = true;
      needsUpdate = false;
      Console.log(TAG, "//// READY TO SAVE ////");
    } else if (forceUpdateTexture()) {
      updateMapTexture();
    }
  }

  private void saveCacheImage() {
    // Does nothing until a run has completed. After a soft update targetComposition is already
    // null, so no composition is recorded as cached.
    if (!imageReadyToCache || numTimesBlurred < numTimesBlur) {
      return;
    }
    Console.log(TAG, "//// SAVED ////");
    mapMask.setTexture(blur.getFBOTexture());
    mapMask.bindAndRender();

    if (targetComposition != null) {
      compositionSelector.saveCacheComposition(targetComposition);
      currentComposition = targetComposition;
      targetComposition = null;
    }
    needsUpdate = false;
    imageReadyToCache = false;
  }

  /**
   * Resets the blur counters and drops any run in progress. A composition matching the cached or
   * default one reuses that image through a soft update on the next frame. Anything else starts a
   * new blur run.
   */
  private void updateComposition(Composition composition) {
    blurAmountOcean = getNumTimesBlurOcean(composition.getType());
    numTimesBlur = getNumTimesBlur(blurAmountOcean, config.blurAmountAltitude, config.blurAmountRivers);
    numTimesBlurred = 0;
    needsUpdate = false;
    imageReadyToCache = false;

    if (composition.equals(compositionSelector.getCachedComposition())) {
      loadCachedComposition(false);
    } else if (composition.equals(compositionSelector.getDefaultComposition())) {
      loadDefaultComposition(false);
    } else {
      targetComposition = composition;
      needsUpdate = true;
      imageReadyToCache = false;
    }
  }

  private void loadCachedComposition(boolean updateTexture) {
    FileHandle fileHandle = getFileHandle(CACHED_TEXTURE_NAME);
    Composition cachedComposition = compositionSelector.getCachedComposition();
    Console.log(TAG, "//// LOAD CACHED " + !fileHandle.exists() + " " + (cachedComposition == null) + " ////");

    // Falls back to the default image when the local file is missing or no cached composition is
    // recorded. With updateTexture false, the texture is applied on the next update().
    if (!fileHandle.exists() || cachedComposition == null) {
      loadDefaultComposition(updateTexture);
    } else {
      textureToSoftUpdate = new Texture(fileHandle);
      targetComposition = cachedComposition;
      if (updateTexture) {
        softUpdateTexture();
      }
    }
  }

  private void loadDefaultComposition(boolean updateTexture) {
    targetComposition = compositionSelector.getDefaultComposition();
    textureToSoftUpdate = defaultTexture;
    if (updateTexture) {
      softUpdateTexture();
    }
  }

  /**
   * S, M and L map to their own config values. Any other type keeps the XL value.
   */
  private int getNumTimesBlurOcean(Composition.Type type) {
    int amount = config.blurAmountOceanXL;
    switch (type) {
      case S:
        amount = config.blurAmountOceanS;
        break;
      case M:
        amount = config.blurAmountOceanM;
        break;
      case L:
        amount = config.blurAmountOceanL;
    }
    return amount;
  }

  /**
   * The run length is the largest of the three channel counts, for example max(8, 3, 5) = 8
   * passes.
   */
  private int getNumTimesBlur(int numTimesBlurOcean, int numTimesBlurAltitude, int numTimesBlurRivers) {
    return Math.max(Math.max(numTimesBlurOcean, numTimesBlurAltitude), numTimesBlurRivers);
  }

  /**
   * Reads from the app's local storage through Gdx.files.local.
   */
  private FileHandle getFileHandle(String path) {
    return Gdx.files.local(path);
  }

  private void disposeTextureToSoftUpdate() {
    if (textureToSoftUpdate != null) {
      // The default texture comes from the AssetManager, so it is only released here, never
      // disposed. Textures made from the cached file are disposed.
      if (!textureToSoftUpdate.equals(defaultTexture)) {
        textureToSoftUpdate.dispose();
      }
      textureToSoftUpdate = null;
    }
  }

  private boolean forceUpdateTexture() {
    return false;
  }

}
