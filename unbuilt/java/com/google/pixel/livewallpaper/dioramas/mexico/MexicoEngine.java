/*
 * Runs the Mexico diorama by adding a procedural sand pass and a mask to the base engine's
 * background shader. initialize loads the mask-aware shader and renders the sand once before base
 * initialization. The mask texture is queued with the other assets and fetched when the wallpaper
 * becomes ready. Each frame advances time, and the sand is re-rendered only while aod is below 1
 * and power save is off. additionalBackgroundRender then binds the mask, the sand and the time for
 * the background shader.
 */
package com.google.pixel.livewallpaper.dioramas.mexico;

import android.app.WallpaperColors;
import android.content.Context;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngine;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngineConfig;
import com.google.pixel.livewallpaper.dioramas.mexico.config.MexicoEngineConfig;
import com.google.pixel.livewallpaper.dioramas.mexico.glutils.Sand;
import com.google.pixel.livewallpaper.interfaces.WallpaperThemeProcessor;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

/** Diorama engine for the Mexico diorama surface. */
public class MexicoEngine extends BaseDioramasEngine implements WallpaperThemeProcessor {
  public static final String MEXICO_THUMBNAIL_ASSET_PATH =
      "dioramas/mexico_preview_color_extractor.png";

  private Texture bgTextureMask;
  protected Sand sand;
  private float time = 0;

  public MexicoEngine(Context context, WallpaperColors wallpaperColors) {
    super(context, wallpaperColors);
  }

  @Override
  protected void initialize() {
    bgShader =
        ShaderUtils.load(
            ShaderUtils.loadVertexShader("dioramas/glsl/base"),
            ShaderUtils.loadFragmentShader("dioramas/mexico/glsl/base_mask"));

    // The sand pass gets a 1 by 1 orthographic camera of its own.
    OrthographicCamera cam = new OrthographicCamera(1, 1);
    sand = new Sand(app, cam);
    // This first render fills the sand frame buffer, so its texture holds an image even on frames
    // where updateLiveElements skips the sand.
    sand.bindAndRender();

    super.initialize();
  }

  @Override
  protected BaseDioramasEngineConfig getConfig() {
    return new MexicoEngineConfig(this.context);
  }

  @Override
  protected String getTexturePath() {
    return "dioramas/mexico/textures/mexico.ktx";
  }

  @Override
  protected String getFallbackPath() {
    return MEXICO_THUMBNAIL_ASSET_PATH;
  }

  protected String getMaskTexturePath() {
    return "dioramas/mexico/textures/mexico-mask.jpg";
  }

  @Override
  protected void additionalAssetLoading() {
    // Queued here so that manager.get in setWallpaperReady finds it; AssetManager.get fails for
    // assets that were never loaded.
    manager.load(getMaskTexturePath(), Texture.class);
  }

  @Override
  protected void setWallpaperReady() {
    // The mask must be fetched before super.setWallpaperReady, because additionalBackgroundRender
    // binds it.
    bgTextureMask = manager.get(getMaskTexturePath(), Texture.class);
    bgTextureMask.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    super.setWallpaperReady();
  }

  @Override
  public boolean darkText() {
    return true;
  }

  @Override
  public boolean darkTheme() {
    return false;
  }

  @Override
  protected void updateLiveElements(float aod, float deltaTime) {
    // The background clock advances even in AOD or power save, while the sand clock advances only
    // inside the condition below.
    time += deltaTime;

    if (aod < 1 && !isPowerSave()) {
      sand.update(deltaTime);
      sand.bindAndRender();
    }
  }

  @Override
  public void resume() {
    super.resume();
    // Both the engine clock and the sand clock restart on resume, so the background and the sand
    // start again together.
    time = 0;
    sand.resetTime();
  }

  @Override
  protected void additionalBackgroundRender() {
    // The mask uses unit 2 and the sand frame buffer uses unit 1; each sampler uniform must name
    // the same unit as its bind call.
    bgTextureMask.bind(2);
    bgShader.setUniformi("mask", 2);
    sand.getFBOTexture().bind(1);
    bgShader.setUniformi("sand", 1);
    bgShader.setUniformf("u_time", time);
    bgShader.setUniformf("u_screenSize", screenSize.getWidth(), screenSize.getHeight());
  }
}
