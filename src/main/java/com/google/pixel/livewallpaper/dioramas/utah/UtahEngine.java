/*
 * Sets up the Utah diorama on the shared diorama engine by naming its config and assets and adding
 * a BirdsEngine flock as the live elements. The flock is created in initialize, skipped entirely
 * in power save, relaunched when power save ends, and disposed after the base engine.
 */
package com.google.pixel.livewallpaper.dioramas.utah;

import android.app.WallpaperColors;
import android.content.Context;

import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngine;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngineConfig;
import com.google.pixel.livewallpaper.dioramas.utah.config.UtahEngineConfig;

public class UtahEngine extends BaseDioramasEngine {
    public static final String UTAH_THUMBNAIL_ASSET_PATH = "dioramas/utah_preview_color_extractor.png";
    private BirdsEngine birds;

    public UtahEngine(Context context, WallpaperColors wallpaperColors) {
        super(context, wallpaperColors);
    }

    @Override
    protected void initialize() {
        super.initialize();
        birds = new BirdsEngine();
    }

    @Override
    public void resume() {
        super.resume();

        // Restarts the flock clock; birds stays null until initialize has run.
        if (birds != null) {
            birds.resetTime();
        }
    }

    @Override
    protected BaseDioramasEngineConfig getConfig() {
        return new UtahEngineConfig();
    }

    @Override
    protected String getGeoPath() {
        return "dioramas/utah/models/zion.bin";
    }

    @Override
    protected String getTexturePath() {
        return "dioramas/utah/textures/zion.ktx";
    }

    @Override
    protected String getFallbackPath() {
        return UTAH_THUMBNAIL_ASSET_PATH;
    }

    @Override
    protected void updateLiveElements(float aod, float dt) {
        // Assumes initialize has already created birds.
        if (!isPowerSave()) {
            birds.update(aod, dt);
        }
    }

    @Override
    protected void renderLiveElements() {
        if (!isPowerSave()) {
            birds.render(camera);
        }
    }

    @Override
    public void powerSaveChange(boolean enable) {
        if (!enable) {
            // Leaving power save forces a new flight, since the flock was neither updated nor
            // drawn while it was on.
            birds.launchBirds(true);
        }
        super.powerSaveChange(enable);
    }

    @Override
    protected int getMinimumFPS() {
        // Power save keeps 4 fps when unlocked and 30 otherwise; outside it, 30 while any active
        // bird is in view and 18 when none is.
        if (isPowerSave()) {
            if (getUserPresence().equals("unlocked")) {
                return 4;
            } else {
                return 30;
            }
        } else {
            if (birds != null && birds.birdsInFrustum(camera)) {
                return 30;
            } else {
                return 18;
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (birds != null) {
            birds.dispose();
            birds = null;
        }
    }
}
