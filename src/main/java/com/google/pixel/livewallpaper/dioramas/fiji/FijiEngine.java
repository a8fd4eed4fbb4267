/*
 * Fiji diorama engine: supplies its config, texture and fallback asset paths, builds a BoatEngine
 * in initialize and forwards update and render to it. Leaving off or AOD for more than five
 * seconds moves the boat to a new random path; in power save the boat is frozen except for one
 * update after each reset, tracked by forceUpdateOnce. The minimum frame rate depends on power
 * save, presence and whether the boat is on screen.
 */
package com.google.pixel.livewallpaper.dioramas.fiji;

import android.app.WallpaperColors;
import android.content.Context;
import android.os.SystemClock;

import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngine;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngineConfig;
import com.google.pixel.livewallpaper.dioramas.fiji.config.FijiEngineConfig;

/** The dioramas engine for Fiji **/
public class FijiEngine extends BaseDioramasEngine {

  // the thumbnail image used to extract the preview colors
  public final static String FIJI_THUMBNAIL_ASSET_PATH =
      "dioramas/fiji_preview_color_extractor.png";

  // live elements
  protected BoatEngine boat;

  /**
   * Starts true so the first update places the boat and its pre-simulated wake even in power save.
   */
  private boolean forceUpdateOnce = true;
  /**
   * elapsedRealtime in ms when presence last became off or AOD.
   */
  private long lastLocked = 0;

  public FijiEngine(Context context, WallpaperColors colors) {
    super(context, colors);
  }

  @Override
  protected BaseDioramasEngineConfig getConfig() {
    return new FijiEngineConfig();
  }

  @Override
  protected String getTexturePath() {
    return "dioramas/fiji/textures/fiji.ktx";
  }

  @Override
  protected String getFallbackPath() {
    return FIJI_THUMBNAIL_ASSET_PATH;
  }

  @Override
  protected void initialize() {
    super.initialize();
    boat = new BoatEngine();
  }

  @Override
  protected void updateLiveElements(float aod, float delta) {
    // In power save only the forced update runs; because needTrail is set after a reset, that
    // single call still builds the whole wake.
    if (!isPowerSave() || forceUpdateOnce) {
      boat.update(aod, delta);
    }
    forceUpdateOnce = false;
  }

  @Override
  protected void renderLiveElements() {
      boat.render(camera);
  }

  @Override
  public void userPresenceChange(String newUserPresence, String prevUserPresence,
      boolean animate) {
    super.userPresenceChange(newUserPresence, prevUserPresence, animate);
    if (boat != null) {
      if (newUserPresence.equals("off")
          || newUserPresence.equals("aod")) {
        // Coming back to locked or unlocked from off or AOD after more than 5000 ms, outside power
        // save, moves the boat: off at 10,000 ms and on at 16,000 ms is 6,000 ms, so it resets.
        lastLocked = SystemClock.elapsedRealtime();
      } else if ((newUserPresence.equals("locked")
          || newUserPresence.equals("unlocked"))
          && (prevUserPresence.equals("off")
          || prevUserPresence.equals("aod"))
          && (SystemClock.elapsedRealtime() - lastLocked) > 5000
          && !isPowerSave()) {
        boat.resetBoatPosition();
        forceUpdateOnce = true;
      }
    }
  }

  @Override
  public void resume() {
    super.resume();
    // Power-save counterpart: the boat is moved on resume while still off or AOD, since the
    // presence-change path above skips power save.
    if ((getUserPresence().equals("off")
        || getUserPresence().equals("aod"))
        && (SystemClock.elapsedRealtime() - lastLocked) > 5000
        && isPowerSave()) {
      // resume can run before initialize has created the boat.
      if (boat == null) return;
      boat.resetBoatPosition();
      forceUpdateOnce = true;
    }
  }

  @Override
  protected int getMinimumFPS() {
    int minimumFPS;
    if (isPowerSave()) {
      // Power save: 4 fps when unlocked, otherwise 30.
      minimumFPS = getUserPresence().equals("unlocked") ? 4 : 30;
    } else {
      // Outside power save: 30 fps while the boat is visible, 10 when it is not.
      minimumFPS = boat.boatInFrustum(camera)?30:10;
    }
    return minimumFPS;
  }

  @Override
  public void dispose() {
    super.dispose();
    if (boat != null) {
      boat.dispose();
      boat = null;
    }
  }
}
