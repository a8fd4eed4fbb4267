/*
 * Builds the three Bright Blooms scene configurations once, at class load, and serves them all to
 * a single depth-of-field renderer. The static block fills one SceneConfigBuilder per flower with
 * palette colors, background and animation settings, a camera made of a primary and a secondary
 * rig, light-suite transition files and asset locations. It then pairs each built SceneConfig with
 * its WallpaperKey. Those pairs become the shared wallpaperConfigs map, so the map is complete
 * before any renderer can exist. createRenderer hands every config, in map order, to a new
 * DepthOfFieldSliceScene, and the preview path reuses it unchanged.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

import java.util.LinkedHashMap;

import unnamed.AnimationConfig;
import unnamed.BackgroundAnimationConfig;
import unnamed.CameraAttributesBuilder;
import unnamed.CameraIntrinsicAttributes;
import unnamed.CameraRigBuilder;
import unnamed.CameraState;
import unnamed.CameraTransform;
import unnamed.CollectionUtils;
import unnamed.DepthOfFieldConfig;
import unnamed.DepthOfFieldSliceScene;
import unnamed.DofAttributes;
import unnamed.FloatPair;
import unnamed.GyroConfig;
import unnamed.LightSuiteConfig;
import unnamed.LightSuiteTransition;
import unnamed.LiveWallpaperService;
import unnamed.MultiTypeHolder;
import unnamed.SceneConfig;
import unnamed.SceneConfigBuilder;
import unnamed.Vec2;
import unnamed.Vec3;
import unnamed.WallpaperColorsUtil;
import unnamed.WallpaperKey;
import unnamed.WallpaperRenderer;

/** Wallpaper service for Bright Blooms. */
public final class BrightBloomsWallpaperService extends LiveWallpaperService {

  /** Scene configs keyed by wallpaper, in display order. */
  public static final LinkedHashMap<WallpaperKey, SceneConfig> wallpaperConfigs;

  static {
    // One slot per scene, filled at index 0, 1 and 2 below; a fourth scene needs a bigger array,
    // or its assignment throws ArrayIndexOutOfBoundsException before the map is built.
    FloatPair[] entries = new FloatPair[3];

    // Blue prince
    WallpaperKey bluePrinceKey = new WallpaperKey(2131951674, 2131231217, 2131231216, null);
    // Fields of this builder are only assigned here, never read back; build() turns them into a
    // SceneConfig when the pair is stored in entries[0].
    SceneConfigBuilder bluePrince = new SceneConfigBuilder();
    // Three palette colors, each given as opaque float RGBA components in the 0 to 1 range that
    // Color.valueOf takes.
    bluePrince.colors =
        WallpaperColorsUtil.fromColors(
            Color.valueOf(0.76f, 0.33f, 0.4f, 1.0f),
            Color.valueOf(0.95f, 0.7f, 0.31f, 1.0f),
            Color.valueOf(0.51f, 0.6f, 0.38f, 1.0f));
    // The five long values and the trailing 224 are identical in all three scenes; of the six
    // colors the first two are opaque black and the last four are one pair written twice, so
    // changing a tint means editing both copies.
    bluePrince.backgroundAnimation =
        new BackgroundAnimationConfig(
            1500L,
            1750L,
            1500L,
            1000L,
            800L,
            Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f),
            Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f),
            Color.valueOf(0.2901961f, 0.23921569f, 0.23921569f, 1.0f),
            Color.valueOf(0.19607843f, 0.14509805f, 0.14509805f, 1.0f),
            Color.valueOf(0.2901961f, 0.23921569f, 0.23921569f, 1.0f),
            Color.valueOf(0.19607843f, 0.14509805f, 0.14509805f, 1.0f),
            224);
    // Identical in all three scenes; the PathInterpolator's control points (0.25, 1) and (0.5, 1)
    // make it rise quickly and ease into 1, and each flower has its own copy to edit.
    bluePrince.animation =
        new AnimationConfig(
            1600L,
            new PathInterpolator(0.25f, 1.0f, 0.5f, 1.0f),
            600L,
            new DecelerateInterpolator(),
            600L,
            new DecelerateInterpolator(),
            10.0f,
            true,
            7.0f,
            3584);
    // The camera is assembled in two stages: each rig is finished with its own build() and stored
    // here, then this builder's build() becomes the scene's cameraAttributes.
    CameraAttributesBuilder bluePrinceCamera = new CameraAttributesBuilder((byte[]) null);
    bluePrinceCamera.intrinsics = new CameraIntrinsicAttributes((byte[]) null);
    // A rig carries five camera states, a gyro config and a depth-of-field config, all assigned
    // before its build() call.
    CameraRigBuilder bluePrinceRig = new CameraRigBuilder((char[]) null);
    // Home, lock and unlock use the three-argument CameraState with 1 and null, while left and
    // right use the two-argument form with 2.
    bluePrinceRig.homeState =
        new CameraState(new CameraTransform(0.0f, -0.015f, new Vec3(0.0f, 0.05f, 0.285f), 0.0f, 37), 1, null);
    bluePrinceRig.lockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.13f), 0.0f, 37), 1, null);
    // Left and right differ only in the first Vec3 component, 0.0 here against 0.6 in the right
    // state, a gap of 0.6 along that axis.
    bluePrinceRig.leftState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, -0.05f, -1.4f), 0.43f, 36), 2);
    bluePrinceRig.rightState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.6f, -0.05f, -1.4f), 0.43f, 36), 2);
    bluePrinceRig.unlockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.3f), 0.0f, 36), 1, null);
    // Both blue prince rigs use these gyro values; the other two flowers raise the Vec2 on their
    // secondary rigs to 0.4.
    bluePrinceRig.gyroConfig = new GyroConfig(new Vec2(0.0325f, 0.0325f), 0.005f, 0.09f, 48);
    // All four DofAttributes share 4.65 as their first value and vary only the second: 5.0, 1.0,
    // 10.0, 10.0; the secondary rig repeats this except that its second entry drops to 0.08.
    bluePrinceRig.depthOfFieldConfig =
        new DepthOfFieldConfig(0.5f,
            new DofAttributes(4.65f, 5.0f),
            new DofAttributes(4.65f, 1.0f),
            new DofAttributes(4.65f, 10.0f),
            new DofAttributes(4.65f, 10.0f),
            1);
    // Called only after every rig field is set, so all five states, the gyro and the
    // depth-of-field values go into the rig stored as primaryRig.
    bluePrinceCamera.primaryRig = bluePrinceRig.build();
    CameraRigBuilder bluePrinceSecondaryRig = new CameraRigBuilder((char[]) null);
    bluePrinceSecondaryRig.homeState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.3f), 0.0f, 37), 1, null);
    // Among the blue prince states only this lock state and the primary home state set a non-zero
    // second CameraTransform value; 1.4323945 recurs in the persian lily secondary lock state.
    bluePrinceSecondaryRig.lockState =
        new CameraState(new CameraTransform(0.0f, 1.4323945f, new Vec3(0.0f, 0.0f, 0.15f), 0.0f, 37), 1, null);
    // Unlike the primary rig, left and right here differ in the last int as well: 36 on the left,
    // 38 on the right, while the first Vec3 component goes from -0.25 to 2.75.
    bluePrinceSecondaryRig.leftState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(-0.25f, -2.75f, -0.15f), 3.8f, 36), 2);
    bluePrinceSecondaryRig.rightState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(2.75f, -2.75f, -0.15f), 3.8f, 38), 2);
    bluePrinceSecondaryRig.unlockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.55f), 0.0f, 36), 1, null);
    bluePrinceSecondaryRig.gyroConfig = new GyroConfig(new Vec2(0.0325f, 0.0325f), 0.005f, 0.09f, 48);
    bluePrinceSecondaryRig.depthOfFieldConfig =
        new DepthOfFieldConfig(0.5f,
            new DofAttributes(4.65f, 5.0f),
            new DofAttributes(4.65f, 0.08f),
            new DofAttributes(4.65f, 10.0f),
            new DofAttributes(4.65f, 10.0f),
            1);
    bluePrinceCamera.secondaryRig = bluePrinceSecondaryRig.build();
    // Both rigs have to be assigned before this build(), since this is the only point where camera
    // attributes reach the scene builder.
    bluePrince.cameraAttributes = bluePrinceCamera.build();
    // Two transitions, tagged 1 for the light pair of files and 2 for the dark pair; each names a
    // wake file and then a sleep file under this scene's directory plus lightsuite.
    bluePrince.lightSuite =
        new LightSuiteConfig(new LightSuiteTransition[] {
            new LightSuiteTransition(
                1,
                "bright_blooms/blue_prince/lightsuite/blue-prince-light-wake.transition_pb",
                "bright_blooms/blue_prince/lightsuite/blue-prince-light-sleep.transition_pb"),
            new LightSuiteTransition(
                2,
                "bright_blooms/blue_prince/lightsuite/blue-prince-dark-wake.transition_pb",
                "bright_blooms/blue_prince/lightsuite/blue-prince-dark-sleep.transition_pb")});
    // The light-suite paths above repeat this directory as their prefix, so renaming it means
    // updating those four strings too.
    bluePrince.assetDirectory = "bright_blooms/blue_prince";
    bluePrince.modelFileName = "blue_prince.bin";
    // Index 0 puts blue prince first among the three scenes.
    entries[0] = new FloatPair(bluePrinceKey, bluePrince.build());

    // Cattleya orchid
    WallpaperKey cattleyaOrchidKey = new WallpaperKey(2131951700, 2131231234, 2131231233, null);
    SceneConfigBuilder cattleyaOrchid = new SceneConfigBuilder();
    cattleyaOrchid.colors =
        WallpaperColorsUtil.fromColors(
            Color.valueOf(0.89f, 0.71f, 0.62f, 1.0f),
            Color.valueOf(0.72f, 0.08f, 0.36f, 1.0f),
            Color.valueOf(0.88f, 0.62f, 0.14f, 1.0f));
    // Only the four tint colors differ from blue prince; the timings, the two black colors and 224
    // stay the same.
    cattleyaOrchid.backgroundAnimation =
        new BackgroundAnimationConfig(
            1500L,
            1750L,
            1500L,
            1000L,
            800L,
            Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f),
            Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f),
            Color.valueOf(0.7372549f, 0.42352942f, 0.36078432f, 1.0f),
            Color.valueOf(0.6392157f, 0.23529412f, 0.18039216f, 1.0f),
            Color.valueOf(0.7372549f, 0.42352942f, 0.36078432f, 1.0f),
            Color.valueOf(0.6392157f, 0.23529412f, 0.18039216f, 1.0f),
            224);
    cattleyaOrchid.animation =
        new AnimationConfig(
            1600L,
            new PathInterpolator(0.25f, 1.0f, 0.5f, 1.0f),
            600L,
            new DecelerateInterpolator(),
            600L,
            new DecelerateInterpolator(),
            10.0f,
            true,
            7.0f,
            3584);
    CameraAttributesBuilder cattleyaOrchidCamera = new CameraAttributesBuilder((byte[]) null);
    cattleyaOrchidCamera.intrinsics = new CameraIntrinsicAttributes((byte[]) null);
    CameraRigBuilder cattleyaOrchidRig = new CameraRigBuilder((char[]) null);
    cattleyaOrchidRig.homeState =
        new CameraState(new CameraTransform(0.0f, -0.015f, new Vec3(0.0f, 0.0f, 0.28f), 0.0f, 37), 1, null);
    cattleyaOrchidRig.lockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.18f), 0.0f, 37), 1, null);
    cattleyaOrchidRig.leftState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.05f, -1.64f), 0.43f, 36), 2);
    cattleyaOrchidRig.rightState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.62f, 0.05f, -1.64f), 0.43f, 36), 2);
    cattleyaOrchidRig.unlockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.3f), 0.0f, 36), 1, null);
    cattleyaOrchidRig.gyroConfig = new GyroConfig(new Vec2(0.0325f, 0.0325f), 0.005f, 0.09f, 48);
    cattleyaOrchidRig.depthOfFieldConfig =
        new DepthOfFieldConfig(0.5f,
            new DofAttributes(4.26f, 2.0f),
            new DofAttributes(4.26f, 0.3f),
            new DofAttributes(4.26f, 10.0f),
            new DofAttributes(4.26f, 10.0f),
            1);
    cattleyaOrchidCamera.primaryRig = cattleyaOrchidRig.build();
    CameraRigBuilder cattleyaOrchidSecondaryRig = new CameraRigBuilder((char[]) null);
    cattleyaOrchidSecondaryRig.homeState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.3f), 0.0f, 37), 1, null);
    // This lock state moves the second Vec3 component to -0.4, the value the secondary left and
    // right states also use, instead of setting the second CameraTransform value as blue prince
    // does.
    cattleyaOrchidSecondaryRig.lockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, -0.4f, 0.18f), 0.0f, 37), 1, null);
    cattleyaOrchidSecondaryRig.leftState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(-0.5f, -0.4f, -1.4f), 5.0f, 36), 2);
    cattleyaOrchidSecondaryRig.rightState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(2.0f, -0.4f, -1.4f), 5.0f, 38), 2);
    cattleyaOrchidSecondaryRig.unlockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.55f), 0.0f, 36), 1, null);
    // 0.4 on both Vec2 components is about twelve times the primary rig's 0.0325.
    cattleyaOrchidSecondaryRig.gyroConfig = new GyroConfig(new Vec2(0.4f, 0.4f), 0.005f, 0.09f, 48);
    cattleyaOrchidSecondaryRig.depthOfFieldConfig =
        new DepthOfFieldConfig(0.5f,
            new DofAttributes(4.26f, 5.0f),
            new DofAttributes(4.26f, 0.08f),
            new DofAttributes(4.26f, 10.0f),
            new DofAttributes(4.26f, 10.0f),
            1);
    cattleyaOrchidCamera.secondaryRig = cattleyaOrchidSecondaryRig.build();
    cattleyaOrchid.cameraAttributes = cattleyaOrchidCamera.build();
    cattleyaOrchid.lightSuite =
        new LightSuiteConfig(new LightSuiteTransition[] {
            new LightSuiteTransition(
                1,
                "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-light-wake.transition_pb",
                "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-light-sleep.transition_pb"),
            new LightSuiteTransition(
                2,
                "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-dark-wake.transition_pb",
                "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-dark-sleep.transition_pb")});
    cattleyaOrchid.assetDirectory = "bright_blooms/cattleya_orchid";
    cattleyaOrchid.modelFileName = "cattleya_orchid.bin";
    // Index 1 places cattleya orchid second.
    entries[1] = new FloatPair(cattleyaOrchidKey, cattleyaOrchid.build());

    // Persian lily
    WallpaperKey persianLilyKey = new WallpaperKey(2131952030, 2131231511, 2131231510, null);
    SceneConfigBuilder persianLily = new SceneConfigBuilder();
    // Persian lily is the only scene that uses fromColorsWithHint, passing true after its three
    // palette colors.
    persianLily.colors =
        WallpaperColorsUtil.fromColorsWithHint(
            Color.valueOf(0.72f, 0.78f, 0.47f, 1.0f),
            Color.valueOf(0.43f, 0.49f, 0.11f, 1.0f),
            Color.valueOf(1.0f, 1.0f, 0.58f, 1.0f),
            true);
    persianLily.backgroundAnimation =
        new BackgroundAnimationConfig(
            1500L,
            1750L,
            1500L,
            1000L,
            800L,
            Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f),
            Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f),
            Color.valueOf(0.8901961f, 0.9098039f, 0.7882353f, 1.0f),
            Color.valueOf(0.41568628f, 0.42745098f, 0.3254902f, 1.0f),
            Color.valueOf(0.8901961f, 0.9098039f, 0.7882353f, 1.0f),
            Color.valueOf(0.41568628f, 0.42745098f, 0.3254902f, 1.0f),
            224);
    persianLily.animation =
        new AnimationConfig(
            1600L,
            new PathInterpolator(0.25f, 1.0f, 0.5f, 1.0f),
            600L,
            new DecelerateInterpolator(),
            600L,
            new DecelerateInterpolator(),
            10.0f,
            true,
            7.0f,
            3584);
    CameraAttributesBuilder persianLilyCamera = new CameraAttributesBuilder((byte[]) null);
    persianLilyCamera.intrinsics = new CameraIntrinsicAttributes((byte[]) null);
    CameraRigBuilder persianLilyRig = new CameraRigBuilder((char[]) null);
    persianLilyRig.homeState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.05f, 0.21f), 0.0f, 37), 1, null);
    persianLilyRig.lockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.13f), 0.0f, 37), 1, null);
    persianLilyRig.leftState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(-0.05f, -0.05f, -1.65f), 0.43f, 36), 2);
    // Here left and right also differ in the last Vec3 component, -1.65 against -1.6, besides the
    // first going from -0.05 to 0.4, a 0.45 gap.
    persianLilyRig.rightState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.4f, -0.05f, -1.6f), 0.43f, 36), 2);
    persianLilyRig.unlockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.2f), 0.0f, 36), 1, null);
    persianLilyRig.gyroConfig = new GyroConfig(new Vec2(0.0325f, 0.0325f), 0.005f, 0.09f, 48);
    persianLilyRig.depthOfFieldConfig =
        new DepthOfFieldConfig(0.5f,
            new DofAttributes(3.78f, 2.5f),
            new DofAttributes(3.78f, 0.3f),
            new DofAttributes(3.78f, 10.0f),
            new DofAttributes(3.78f, 10.0f),
            1);
    persianLilyCamera.primaryRig = persianLilyRig.build();
    CameraRigBuilder persianLilySecondaryRig = new CameraRigBuilder((char[]) null);
    persianLilySecondaryRig.homeState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.3f), 0.0f, 37), 1, null);
    persianLilySecondaryRig.lockState =
        new CameraState(new CameraTransform(0.0f, 1.4323945f, new Vec3(0.0f, 0.0f, 0.15f), 0.0f, 37), 1, null);
    persianLilySecondaryRig.leftState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(-0.9f, -0.25f, -0.15f), 2.0f, 36), 2);
    persianLilySecondaryRig.rightState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(2.5f, -0.25f, -0.15f), 2.0f, 38), 2);
    persianLilySecondaryRig.unlockState =
        new CameraState(new CameraTransform(0.0f, 0.0f, new Vec3(0.0f, 0.0f, 0.55f), 0.0f, 36), 1, null);
    persianLilySecondaryRig.gyroConfig = new GyroConfig(new Vec2(0.4f, 0.4f), 0.005f, 0.09f, 48);
    // The first DofAttributes value, 4.75, differs from the primary rig's 3.78, whereas the other
    // two flowers keep one value for both rigs.
    persianLilySecondaryRig.depthOfFieldConfig =
        new DepthOfFieldConfig(0.5f,
            new DofAttributes(4.75f, 5.0f),
            new DofAttributes(4.75f, 0.08f),
            new DofAttributes(4.75f, 10.0f),
            new DofAttributes(4.75f, 10.0f),
            1);
    persianLilyCamera.secondaryRig = persianLilySecondaryRig.build();
    persianLily.cameraAttributes = persianLilyCamera.build();
    persianLily.lightSuite =
        new LightSuiteConfig(new LightSuiteTransition[] {
            new LightSuiteTransition(
                1,
                "bright_blooms/persian_lily/lightsuite/persian-lily-light-wake.transition_pb",
                "bright_blooms/persian_lily/lightsuite/persian-lily-light-sleep.transition_pb"),
            new LightSuiteTransition(
                2,
                "bright_blooms/persian_lily/lightsuite/persian-lily-dark-wake.transition_pb",
                "bright_blooms/persian_lily/lightsuite/persian-lily-dark-sleep.transition_pb")});
    persianLily.assetDirectory = "bright_blooms/persian_lily";
    persianLily.modelFileName = "persian_lily.bin";
    // Last slot; once it is set, every element of entries is non-null.
    entries[2] = new FloatPair(persianLilyKey, persianLily.build());

    // Assigned once, at the end of the static block, so no code can see the field before all three
    // pairs are in it.
    wallpaperConfigs = CollectionUtils.toMap(entries);
  }

  /**
   * Each call builds a fresh DepthOfFieldSliceScene that holds all three configs, so one renderer
   * covers every Bright Blooms key.
   */
  @Override
  public final WallpaperRenderer createRenderer(Context appContext, SurfaceHolder surfaceHolder) {
    // Both strings come from Context.getString; Uri.parse does not validate its input, so a
    // malformed string still yields a Uri here.
    return new DepthOfFieldSliceScene(
        appContext,
        surfaceHolder,
        CollectionUtils.toList(wallpaperConfigs.values()),
        new MultiTypeHolder(appContext, "config.bright_blooms_parallax_flower"),
        Uri.parse(appContext.getString(2131951687)),
        appContext.getString(2131951688));
  }

  @Override
  public final WallpaperRenderer createPreviewRenderer(Context appContext, SurfaceHolder holder) {
    // Previews get exactly the live renderer, so any change to createRenderer applies to previews
    // as well.
    return createRenderer(appContext, holder);
  }
}
