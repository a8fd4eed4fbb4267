/*
 * Builds the moth orchids wallpaper config as one WallpaperInfo2 by filling a builder step by
 * step. The steps set theme colors, then transition timings and colors, then animation timing.
 * Next come camera settings that hold a main and an alternate CameraProfile, then a light and a
 * dark wake/sleep transition pair, and last a name and a data file name. Each call creates fresh
 * objects and caches nothing, so two calls return separate configs with equal contents.
 */
package unnamed;

import android.graphics.Color;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

import com.google.android.torus.math.SphericalTransform;
import com.google.android.torus.math.Vector2;
import com.google.android.torus.math.Vector3;
import com.google.android.torus.utils.interaction.Gyro2dController;
import com.google.android.torus.utils.wallpaper.WallpaperUtils;

/** Factory class for generating moth orchids wallpaper config. */
public final class MothOrchidsWallpaperFactory {

  /**
   * The private constructor keeps this the only instance, but the factory method is static, so
   * callers never need it.
   */
  public static final MothOrchidsWallpaperFactory INSTANCE = new MothOrchidsWallpaperFactory();

  private MothOrchidsWallpaperFactory() {}

  /**
   * Returns moth orchids wallpaper config.
   */
  public static WallpaperInfo2 createMothOrchidsConfig() {
    // Each setter fills one part of the config, and build() at the end assembles them into the
    // returned WallpaperInfo2.
    WallpaperInfo2.Builder builder = new WallpaperInfo2.Builder();
    // All three theme colors are opaque (alpha 1.0), and they pass through WallpaperUtils together
    // with a boolean flag.
    builder.setColors(WallpaperUtils.getWallpaperColors(
            Color.valueOf(/* r= */ 0.76f, /* g= */ 0.78f, /* b= */ 0.73f, /* alpha= */ 1.0f),
            Color.valueOf(/* r= */ 0.45f, /* g= */ 0.45f, /* b= */ 0.64f, /* alpha= */ 1.0f),
            Color.valueOf(/* r= */ 0.72f, /* g= */ 0.61f, /* b= */ 0.32f, /* alpha= */ 1.0f),
            true));
    // The trailing mask/null pairs below let the constructors use their default values.
    builder.setLayout(
            new TransitionConfig(
                    1500L,
                    1500L,
                    1500L,
                    1000L,
                    800L,
                    null,
                    null,
                    null,
                    Color.valueOf(0f, 0f, 0f, 1f),
                    Color.valueOf(0f, 0f, 0f, 1f),
                    Color.valueOf(0.8392157f, 0.827451f, 0.84313726f, 1f),
                    Color.valueOf(0.7019608f, 0.64705884f, 0.7176471f, 1f),
                    Color.valueOf(0.8392157f, 0.827451f, 0.84313726f, 1f),
                    Color.valueOf(0.7019608f, 0.64705884f, 0.7176471f, 1f),
                    224, null));
    // Only the first interpolator is a custom cubic curve, with control points (0.25, 1) and (0.5,
    // 1), so it rises quickly and then settles; the other two are plain decelerations, each paired
    // with 600L.
    builder.setStyle(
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
                    0L,
                    0L,
                    null,
                    3584, null));

    // The camera settings gather lens intrinsics and two profiles, and are attached to the config
    // later through setScheme.
    CameraSettings2.Builder cameraSettings = new CameraSettings2.Builder();
    // The far plane is 100 and the near plane 0.01, so the depth range spans a ratio of 10,000 to
    // 1.
    cameraSettings.setIntrinsics(
            new CameraIntrinsicAttributes(/* nearPlane= */ 0.01, /* farPlane= */ 100.0, /* fieldOfView= */ 60f));

    // In the main profile, the rotation, default and locked states stay at small positive z
    // offsets (0.3, 0.18 and 0.3) using CameraPosition.RELATIVE.
    CameraProfile.Builder profile = new CameraProfile.Builder();
    profile.setRotationState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.3f), 0f, null, 37, null),
            CameraPosition.RELATIVE));
    profile.setDefaultState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.18f), 0f, null, 37, null),
            CameraPosition.RELATIVE));
    // The zoomed and pan states share z -2.4 and the 0.43 value, and differ only in x (-0.15
    // versus 0.45). They pass null and a mask instead of a CameraPosition, so the constructor's
    // default position applies.
    profile.setZoomedState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(-0.15f, 0f, -2.4f), 0.43f, null, 36, null),
            null, 2, null));
    profile.setPanState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0.45f, 0f, -2.4f), 0.43f, null, 36, null),
            null, 2, null));
    profile.setLockedState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.3f), 0f, null, 36, null),
            CameraPosition.RELATIVE));
    // Both components of the first vector are 0.0325 here, against 0.4 in the alternate profile.
    profile.setGyroConfig(new Gyro2dController.GyroConfig(
            new Vector2(0.0325f, 0.0325f), 0.005f, 0.09f, 0f, 0f, 0f, 48, null));
    // All four DofAttributes share 5.25 as their first value; only the second value varies (5.45,
    // 0.55, 10, 10).
    profile.setDepthOfField(new DepthOfFieldConfig(
            0f,
            0.5f,
            new DofAttributes(5.25f, 5.45f),
            new DofAttributes(5.25f, 0.55f),
            new DofAttributes(5.25f, 10f),
            new DofAttributes(5.25f, 10f),
            1, null));
    cameraSettings.setProfile(profile.build());

    // The alternate profile has the same set of states, but its default, zoomed and pan states sit
    // at y -0.4, and it uses 4.7 where the main profile uses 0.43.
    CameraProfile.Builder alternateProfile = new CameraProfile.Builder();
    alternateProfile.setRotationState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.3f), 0f, null, 37, null),
            CameraPosition.RELATIVE));
    alternateProfile.setDefaultState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(-0f, -0.4f, 0.18f), 0f, null, 37, null),
            CameraPosition.RELATIVE));
    alternateProfile.setZoomedState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(-0.7f, -0.4f, -2.4f), 4.7f, null, 36, null),
            null, 2, null));
    alternateProfile.setPanState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(1.7f, -0.4f, -2.4f), 4.7f, null, 38, null),
            null, 2, null));
    // Here the locked state sits at z 0.55, against 0.3 in the main profile.
    alternateProfile.setLockedState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.55f), 0f, null, 36, null),
            CameraPosition.RELATIVE));
    // This uses the one-argument Vector2 form with 0.4, where the main profile gives two explicit
    // values of 0.0325.
    alternateProfile.setGyroConfig(new Gyro2dController.GyroConfig(
            new Vector2(0.4f), 0.005f, 0.09f, 0f, 0f, 0f, 48, null));
    // The second DofAttributes values drop to 5.0 and 0.08 for the first two entries, against 5.45
    // and 0.55 in the main profile.
    alternateProfile.setDepthOfField(new DepthOfFieldConfig(
            0f,
            0.5f,
            new DofAttributes(5.25f, 5.0f),
            new DofAttributes(5.25f, 0.08f),
            new DofAttributes(5.25f, 10.0f),
            new DofAttributes(5.25f, 10.0f),
            1, null));
    cameraSettings.setAlternateProfile(alternateProfile.build());
    builder.setScheme(cameraSettings.build());

    // The array has exactly two slots, and both are filled before it reaches LightSuiteConfig:
    // index 0 holds the light transition and index 1 the dark one.
    LightSuiteTransition[] transitions = new LightSuiteTransition[2];
    // Each transition takes the wake asset path first and the sleep path second, and every path
    // starts with the same folder as the name set below.
    transitions[0] = new LightSuiteTransition(LightSuiteTransition.TransitionType.WAKE_SLEEP_LIGHT,
            "blooming_botanicals/moth_orchids/lightsuite" +
                    "/moth-orchids-light-wake.transition_pb",
            "blooming_botanicals/moth_orchids/lightsuite" +
                    "/moth-orchids-light-sleep.transition_pb");
    transitions[1] = new LightSuiteTransition(LightSuiteTransition.TransitionType.WAKE_SLEEP_DARK,
            "blooming_botanicals/moth_orchids/lightsuite" +
                    "/moth-orchids-dark-wake.transition_pb",
            "blooming_botanicals/moth_orchids/lightsuite" +
                    "/moth-orchids-dark-sleep.transition_pb");
    builder.setPalette(new LightSuiteConfig(transitions));
    // The name repeats the folder prefix of the transition assets, while the description holds a
    // .bin file name.
    builder.setName("blooming_botanicals/moth_orchids");
    builder.setDescription("moth_orchids.bin");
    return builder.build();
  }

}
