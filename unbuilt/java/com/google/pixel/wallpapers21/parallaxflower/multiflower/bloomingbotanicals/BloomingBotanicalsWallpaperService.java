/*
 * Builds a fixed table of three flower scenes once, when the class loads, and hands all of them to
 * a single renderer. The static block fills one scene builder per flower with palette colours,
 * background and animation timing, light and dark camera set-ups, and light-suite transition
 * assets. It then pairs each built scene with its wallpaper entry. Those pairs become the shared,
 * insertion-ordered map that createRenderer reads each time a renderer is made. The preview path
 * goes through the same method, so preview and live wallpaper are set up the same way.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

import java.util.LinkedHashMap;

import unnamed.AnimationConfig;
import unnamed.BackgroundAnimationConfig;
import unnamed.CameraIntrinsicAttributes;
import unnamed.CameraSettingsBuilder;
import unnamed.CameraState;
import unnamed.CameraTransform;
import unnamed.CollectionUtils;
import unnamed.ConfigPair;
import unnamed.DepthOfFieldConfig;
import unnamed.DepthOfFieldSliceScene;
import unnamed.DofAttributes;
import unnamed.GyroConfig;
import unnamed.LightSuiteConfig;
import unnamed.LightSuiteTransition;
import unnamed.LiveWallpaperService;
import unnamed.MultiTypeHolder;
import unnamed.SceneBuilder;
import unnamed.SceneConfig;
import unnamed.ShiftParams;
import unnamed.Vec2;
import unnamed.Vec3;
import unnamed.WallpaperColorsHelper;
import unnamed.WallpaperConfig;
import unnamed.WallpaperRenderer;

/** Live wallpaper service for the Blooming Botanicals parallax flower wallpapers. */
public final class BloomingBotanicalsWallpaperService extends LiveWallpaperService {
  /**
   * Keyed by wallpaper entry and valued by built scene. The LinkedHashMap type keeps iteration in
   * insertion order, and the values list passed to the renderer follows that order. The map is
   * public, static and read at each createRenderer call, so any change to it affects every
   * renderer created afterwards.
   */
  public static final LinkedHashMap<WallpaperConfig, SceneConfig> wallpaperConfigs;

  static {
    // Sized for exactly three scenes, and each block below writes one slot. Adding a scene means
    // growing this array and giving the new pair its own index; otherwise a slot stays null or an
    // index falls outside the array.
    ConfigPair[] entries = new ConfigPair[3];

    // Double hellebores
    WallpaperConfig helleboresConfig = new WallpaperConfig(2131951800, 2131231285, 2131231284, null);
    // Each scene has its own builder. Its fields are assigned one by one, and build() is called
    // only at the end of the block, after every field has been set.
    SceneBuilder helleboresScene = new SceneBuilder();
    // Three opaque colours go to the helper in a fixed order. The other two scenes pass their own
    // three, and only the orchid scene uses the variant with an extra boolean.
    helleboresScene.wallpaperColors =
        WallpaperColorsHelper.fromColors(
            Color.valueOf(0.5f, 0.31f, 0.34f, 1f),
            Color.valueOf(0.27f, 0.23f, 0.25f, 1f),
            Color.valueOf(0.85f, 0.7f, 0.48f, 1f));
    // Five long durations, then six opaque colours. The first two colours are black, and the last
    // four repeat one pair twice: here a dark grey near 0.133 per channel and a darker one near
    // 0.098. The trailing integer is the same in all three scenes.
    helleboresScene.backgroundConfig =
        new BackgroundAnimationConfig(
            1500L,
            1750L,
            1500L,
            1000L,
            800L,
            Color.valueOf(0f, 0f, 0f, 1f),
            Color.valueOf(0f, 0f, 0f, 1f),
            Color.valueOf(0.13333334f, 0.12156863f, 0.13333334f, 1f),
            Color.valueOf(0.09803922f, 0.08235294f, 0.09803922f, 1f),
            Color.valueOf(0.13333334f, 0.12156863f, 0.13333334f, 1f),
            Color.valueOf(0.09803922f, 0.08235294f, 0.09803922f, 1f),
            224);
    // Identical in all three scenes. Each of the three durations sits directly before an
    // interpolator: the first is a cubic Bézier curve with control points (0.25, 1) and (0.5, 1),
    // and the other two decelerate.
    helleboresScene.animationConfig =
        new AnimationConfig(
            1600L,
            new PathInterpolator(0.25f, 1f, 0.5f, 1f),
            600L,
            new DecelerateInterpolator(),
            600L,
            new DecelerateInterpolator(),
            10f,
            true,
            7f,
            3584);
    // Collects the scene's camera set-up: an attributes object, then a light and a dark settings
    // object. Its build() result becomes the scene's cameraState.
    ShiftParams helleboresShift = new ShiftParams((byte[]) null);
    helleboresShift.camera = new CameraIntrinsicAttributes((byte[]) null);
    // Light-mode camera with five states: home, lock, swipe left, swipe right and unlocked. Home,
    // lock and unlocked use the three-argument form with 1 and null, while both swipe states use
    // the two-argument form with 2.
    CameraSettingsBuilder helleboresLight = new CameraSettingsBuilder((char[]) null);
    helleboresLight.homeState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0.1f, 0.3f), 0f, 37), 1, null);
    helleboresLight.lockState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.13f), 0f, 37), 1, null);
    // The two swipe states differ only in x, -0.125 on the left and 0.4525 on the right, a spread
    // of 0.5775. The y, z and fourth values are shared.
    helleboresLight.swipeLeftState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(-0.125f, -0.05f, -1.2f), 0.43f, 36), 2);
    helleboresLight.swipeRightState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0.4525f, -0.05f, -1.2f), 0.43f, 36), 2);
    helleboresLight.unlockedState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0.05f, 0.2f), 0f, 36), 1, null);
    // The light gyro vector is 0.0325 on both axes. The dark set-up below uses 0.35, about 10.8
    // times as large, while the other three arguments match.
    helleboresLight.gyro = new GyroConfig(new Vec2(0.0325f, 0.0325f), 0.005f, 0.09f, 48);
    // All four attribute pairs share their first value, 4.355 here. The second entry has the
    // smallest second value (0.25, against 5 and 10), and the dark set-up keeps the same pattern
    // with 0.08.
    helleboresLight.depthOfField =
        new DepthOfFieldConfig(
            0.5f,
            new DofAttributes(4.355f, 5f),
            new DofAttributes(4.355f, 0.25f),
            new DofAttributes(4.355f, 10f),
            new DofAttributes(4.355f, 10f),
            1);
    // The light settings are built and stored before the dark builder is created. The two builders
    // are separate objects, so no field set on one appears on the other.
    helleboresShift.lightSettings = helleboresLight.build();
    CameraSettingsBuilder helleboresDark = new CameraSettingsBuilder((char[]) null);
    helleboresDark.homeState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.3f), 0f, 37), 1, null);
    // In this dark set-up, the lock state is the only transform whose second value is non-zero
    // (1.4323945). The pincushion scene repeats this value, while the orchid dark lock lowers y to
    // -0.4 instead.
    helleboresDark.lockState =
        new CameraState(
            new CameraTransform(0f, 1.4323945f, new Vec3(0f, 0f, 0.15f), 0f, 37), 1, null);
    // Unlike the light swipes, the dark swipes keep z at -0.15 instead of -1.2 and reach much
    // further sideways, from -2 to 0.4. They use a fourth value of 3 and different trailing
    // integers on the two sides, 36 and 38.
    helleboresDark.swipeLeftState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(-2f, 0.25f, -0.15f), 3f, 36), 2);
    helleboresDark.swipeRightState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0.4f, 0.25f, -0.15f), 3f, 38), 2);
    helleboresDark.unlockedState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.55f), 0f, 36), 1, null);
    helleboresDark.gyro = new GyroConfig(new Vec2(0.35f, 0.35f), 0.005f, 0.09f, 48);
    helleboresDark.depthOfField =
        new DepthOfFieldConfig(
            0.5f,
            new DofAttributes(4.75f, 10f),
            new DofAttributes(4.75f, 0.08f),
            new DofAttributes(4.75f, 10f),
            new DofAttributes(4.75f, 10f),
            1);
    helleboresShift.darkSettings = helleboresDark.build();
    // Both light and dark settings are assigned before this build() call, so the camera state
    // stored on the scene is made with both present.
    helleboresScene.cameraState = helleboresShift.build();
    // Two transitions, one per integer key: 1 holds the light wake and sleep assets, and 2 holds
    // the dark ones. Each path starts with the scene id set below, followed by a lightsuite
    // folder.
    LightSuiteTransition[] helleboresTransitions = {
      new LightSuiteTransition(
          1,
          "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-light-wake.transition_pb",
          "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-light-sleep.transition_pb"),
      new LightSuiteTransition(
          2,
          "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-dark-wake.transition_pb",
          "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-dark-sleep.transition_pb")
    };
    helleboresScene.lightSuiteConfig = new LightSuiteConfig(helleboresTransitions);
    // This id is the same prefix the transition paths above begin with. Renaming one without the
    // other leaves the paths and the id out of step.
    helleboresScene.sceneId = "blooming_botanicals/double_hellebores";
    helleboresScene.sceneLabel = "double_hellebores.bin";
    SceneConfig helleboresSceneConfig = helleboresScene.build();
    // Fills slot 0 of the array that becomes the map at the end of the block.
    entries[0] = new ConfigPair(helleboresConfig, helleboresSceneConfig);

    // Moth orchids
    WallpaperConfig orchidsConfig = new WallpaperConfig(2131951935, 2131231454, 2131231453, null);
    SceneBuilder orchidsScene = new SceneBuilder();
    // The same three-colour palette call as the other scenes, plus a true flag that only this
    // scene passes.
    orchidsScene.wallpaperColors =
        WallpaperColorsHelper.fromColorsWithHint(
            Color.valueOf(0.76f, 0.78f, 0.73f, 1f),
            Color.valueOf(0.45f, 0.45f, 0.64f, 1f),
            Color.valueOf(0.72f, 0.61f, 0.32f, 1f),
            true);
    // The same five durations as the hellebore scene except the second, which is 1500 instead of
    // 1750. The repeated colour pair is light, near 0.84 and 0.70 per channel.
    orchidsScene.backgroundConfig =
        new BackgroundAnimationConfig(
            1500L,
            1500L,
            1500L,
            1000L,
            800L,
            Color.valueOf(0f, 0f, 0f, 1f),
            Color.valueOf(0f, 0f, 0f, 1f),
            Color.valueOf(0.8392157f, 0.827451f, 0.84313726f, 1f),
            Color.valueOf(0.7019608f, 0.64705884f, 0.7176471f, 1f),
            Color.valueOf(0.8392157f, 0.827451f, 0.84313726f, 1f),
            Color.valueOf(0.7019608f, 0.64705884f, 0.7176471f, 1f),
            224);
    orchidsScene.animationConfig =
        new AnimationConfig(
            1600L,
            new PathInterpolator(0.25f, 1f, 0.5f, 1f),
            600L,
            new DecelerateInterpolator(),
            600L,
            new DecelerateInterpolator(),
            10f,
            true,
            7f,
            3584);
    ShiftParams orchidsShift = new ShiftParams((byte[]) null);
    orchidsShift.camera = new CameraIntrinsicAttributes((byte[]) null);
    CameraSettingsBuilder orchidsLight = new CameraSettingsBuilder((char[]) null);
    orchidsLight.homeState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.3f), 0f, 37), 1, null);
    orchidsLight.lockState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.18f), 0f, 37), 1, null);
    orchidsLight.swipeLeftState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(-0.15f, 0f, -2.4f), 0.43f, 36), 2);
    orchidsLight.swipeRightState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0.45f, 0f, -2.4f), 0.43f, 36), 2);
    orchidsLight.unlockedState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.3f), 0f, 36), 1, null);
    orchidsLight.gyro = new GyroConfig(new Vec2(0.0325f, 0.0325f), 0.005f, 0.09f, 48);
    orchidsLight.depthOfField =
        new DepthOfFieldConfig(
            0.5f,
            new DofAttributes(5.25f, 5.45f),
            new DofAttributes(5.25f, 0.55f),
            new DofAttributes(5.25f, 10f),
            new DofAttributes(5.25f, 10f),
            1);
    orchidsShift.lightSettings = orchidsLight.build();
    CameraSettingsBuilder orchidsDark = new CameraSettingsBuilder((char[]) null);
    orchidsDark.homeState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.3f), 0f, 37), 1, null);
    // Here the dark lock state has no second value. Instead, the lock and both swipe states lower
    // y to -0.4, while home and unlocked keep y at 0.
    orchidsDark.lockState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, -0.4f, 0.18f), 0f, 37), 1, null);
    // Dark swipe x runs from -0.7 to 1.7, a spread of 2.4, against 0.6 for the light swipes (-0.15
    // to 0.45).
    orchidsDark.swipeLeftState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(-0.7f, -0.4f, -2.4f), 4.7f, 36), 2);
    orchidsDark.swipeRightState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(1.7f, -0.4f, -2.4f), 4.7f, 38), 2);
    orchidsDark.unlockedState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.55f), 0f, 36), 1, null);
    // The gyro vector is 0.4 here, against 0.0325 in light mode; the hellebore dark set-up uses
    // 0.35.
    orchidsDark.gyro = new GyroConfig(new Vec2(0.4f, 0.4f), 0.005f, 0.09f, 48);
    orchidsDark.depthOfField =
        new DepthOfFieldConfig(
            0.5f,
            new DofAttributes(5.25f, 5f),
            new DofAttributes(5.25f, 0.08f),
            new DofAttributes(5.25f, 10f),
            new DofAttributes(5.25f, 10f),
            1);
    orchidsShift.darkSettings = orchidsDark.build();
    orchidsScene.cameraState = orchidsShift.build();
    LightSuiteTransition[] orchidsTransitions = {
      new LightSuiteTransition(
          1,
          "blooming_botanicals/moth_orchids/lightsuite/moth-orchids-light-wake.transition_pb",
          "blooming_botanicals/moth_orchids/lightsuite/moth-orchids-light-sleep.transition_pb"),
      new LightSuiteTransition(
          2,
          "blooming_botanicals/moth_orchids/lightsuite/moth-orchids-dark-wake.transition_pb",
          "blooming_botanicals/moth_orchids/lightsuite/moth-orchids-dark-sleep.transition_pb")
    };
    orchidsScene.lightSuiteConfig = new LightSuiteConfig(orchidsTransitions);
    orchidsScene.sceneId = "blooming_botanicals/moth_orchids";
    orchidsScene.sceneLabel = "moth_orchids.bin";
    SceneConfig orchidsSceneConfig = orchidsScene.build();
    entries[1] = new ConfigPair(orchidsConfig, orchidsSceneConfig);

    // Pincushion protea
    WallpaperConfig proteaConfig = new WallpaperConfig(2131952031, 2131231513, 2131231512, null);
    SceneBuilder proteaScene = new SceneBuilder();
    proteaScene.wallpaperColors =
        WallpaperColorsHelper.fromColors(
            Color.valueOf(0.94f, 0.77f, 0.39f, 1f),
            Color.valueOf(0.95f, 0.74f, 0.57f, 1f),
            Color.valueOf(0.7f, 0.51f, 0.2f, 1f));
    // The fourth duration is 1500 here, against 1000 in the other two scenes. The repeated colour
    // pair is again a light one.
    proteaScene.backgroundConfig =
        new BackgroundAnimationConfig(
            1500L,
            1750L,
            1500L,
            1500L,
            800L,
            Color.valueOf(0f, 0f, 0f, 1f),
            Color.valueOf(0f, 0f, 0f, 1f),
            Color.valueOf(0.93333334f, 0.8039216f, 0.6039216f, 1f),
            Color.valueOf(0.9372549f, 0.7254902f, 0.40392157f, 1f),
            Color.valueOf(0.93333334f, 0.8039216f, 0.6039216f, 1f),
            Color.valueOf(0.9372549f, 0.7254902f, 0.40392157f, 1f),
            224);
    proteaScene.animationConfig =
        new AnimationConfig(
            1600L,
            new PathInterpolator(0.25f, 1f, 0.5f, 1f),
            600L,
            new DecelerateInterpolator(),
            600L,
            new DecelerateInterpolator(),
            10f,
            true,
            7f,
            3584);
    ShiftParams proteaShift = new ShiftParams((byte[]) null);
    proteaShift.camera = new CameraIntrinsicAttributes((byte[]) null);
    CameraSettingsBuilder proteaLight = new CameraSettingsBuilder((char[]) null);
    proteaLight.homeState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0.05f, 0.21f), 0f, 37), 1, null);
    proteaLight.lockState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.16f), 0f, 37), 1, null);
    proteaLight.swipeLeftState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(-0.05f, 0.025f, -1.65f), 0.58f, 36), 2);
    proteaLight.swipeRightState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0.5f, 0.025f, -1.65f), 0.58f, 36), 2);
    proteaLight.unlockedState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.2f), 0f, 36), 1, null);
    proteaLight.gyro = new GyroConfig(new Vec2(0.0325f, 0.0325f), 0.005f, 0.09f, 48);
    proteaLight.depthOfField =
        new DepthOfFieldConfig(
            0.5f,
            new DofAttributes(4.45f, 2.8f),
            new DofAttributes(4.45f, 0.2f),
            new DofAttributes(4.45f, 10f),
            new DofAttributes(4.45f, 10f),
            1);
    proteaShift.lightSettings = proteaLight.build();
    CameraSettingsBuilder proteaDark = new CameraSettingsBuilder((char[]) null);
    proteaDark.homeState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.3f), 0f, 37), 1, null);
    // Same lock transform as the hellebore dark set-up, including the second value 1.4323945.
    proteaDark.lockState =
        new CameraState(
            new CameraTransform(0f, 1.4323945f, new Vec3(0f, 0f, 0.15f), 0f, 37), 1, null);
    proteaDark.swipeLeftState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(-0.9f, -0.25f, -0.15f), 3.25f, 36), 2);
    // Swipe x runs from -0.9 to 2.8 with a fourth value of 3.25. That spread of 3.7 is the widest
    // dark spread of the three scenes; the other two are 2.4 each.
    proteaDark.swipeRightState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(2.8f, -0.25f, -0.15f), 3.25f, 38), 2);
    proteaDark.unlockedState =
        new CameraState(new CameraTransform(0f, 0f, new Vec3(0f, 0f, 0.55f), 0f, 36), 1, null);
    proteaDark.gyro = new GyroConfig(new Vec2(0.4f, 0.4f), 0.005f, 0.09f, 48);
    proteaDark.depthOfField =
        new DepthOfFieldConfig(
            0.5f,
            new DofAttributes(4.75f, 5f),
            new DofAttributes(4.75f, 0.08f),
            new DofAttributes(4.75f, 10f),
            new DofAttributes(4.75f, 10f),
            1);
    proteaShift.darkSettings = proteaDark.build();
    proteaScene.cameraState = proteaShift.build();
    LightSuiteTransition[] proteaTransitions = {
      new LightSuiteTransition(
          1,
          "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-light-wake.transition_pb",
          "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-light-sleep.transition_pb"),
      new LightSuiteTransition(
          2,
          "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-dark-wake.transition_pb",
          "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-dark-sleep.transition_pb")
    };
    proteaScene.lightSuiteConfig = new LightSuiteConfig(proteaTransitions);
    proteaScene.sceneId = "blooming_botanicals/pincushion_protea";
    proteaScene.sceneLabel = "pincushion_protea.bin";
    SceneConfig proteaSceneConfig = proteaScene.build();
    // Last slot. With all three filled, no null element is passed to the map conversion below.
    entries[2] = new ConfigPair(proteaConfig, proteaSceneConfig);

    // Converted only after all three slots are set. The result is the map that every
    // createRenderer call reads.
    wallpaperConfigs = CollectionUtils.toMap(entries);
  }

  /**
   * Called for each new renderer. It builds a fresh depth-of-field scene from all stored scenes,
   * turning the map's values into a list at call time.
   */
  @Override
  public final WallpaperRenderer createRenderer(Context context, SurfaceHolder surfaceHolder) {
    // Arguments in order: context, surface holder, every scene config as a list, a holder created
    // with a fixed config key, a Uri parsed from one string resource, and the text of the next
    // resource id. Both resources are looked up through the given context.
    return new DepthOfFieldSliceScene(
        context,
        surfaceHolder,
        CollectionUtils.toList(wallpaperConfigs.values()),
        new MultiTypeHolder(context, "config.blooming_botanicals_parallax_flower"),
        Uri.parse(context.getString(2131951672)),
        context.getString(2131951673));
  }

  @Override
  public final WallpaperRenderer createPreviewRenderer(
      Context context, SurfaceHolder surfaceHolder) {
    // The preview uses exactly the same renderer set-up as the live wallpaper, including all three
    // scenes.
    return createRenderer(context, surfaceHolder);
  }
}
