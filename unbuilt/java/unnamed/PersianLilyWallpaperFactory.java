/*
 * Builds the persian lily wallpaper config as one WallpaperInfo2 through a single builder. The
 * steps set theme colors, transition and animation timing, then camera settings holding a main and
 * an alternate CameraProfile. Next comes a palette of light and dark wake/sleep transitions, and
 * last a name and a data file name. Every call builds new objects, so the returned configs share
 * nothing.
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

/** Factory class for generating persian lily wallpaper config. */
public final class PersianLilyWallpaperFactory {

  /**
   * The constructor is private, so this is the only instance; callers use the static method
   * instead.
   */
  public static final PersianLilyWallpaperFactory INSTANCE = new PersianLilyWallpaperFactory();

  private PersianLilyWallpaperFactory() {
  }

  /**
   * Returns persian lily wallpaper config.
   */
  public static WallpaperInfo2 createPersianLilyConfig() {
    // Besides colors, the layout set next uses 1750L as its second duration, while the other
    // durations match the usual 1500L, 1500L, 1000L, 800L pattern.
    WallpaperInfo2.Builder builder = new WallpaperInfo2.Builder();
    // The third theme color has full red and green (1.0) and is opaque like the other two; all
    // three go to WallpaperUtils with a boolean flag.
    builder.setColors(WallpaperUtils.getWallpaperColors(
            Color.valueOf(/* r= */ 0.72f, /* g= */ 0.78f, /* b= */ 0.47f, /* alpha= */ 1.0f),
            Color.valueOf(/* r= */ 0.43f, /* g= */ 0.49f, /* b= */ 0.11f, /* alpha= */ 1.0f),
            Color.valueOf(/* r= */ 1.0f, /* g= */ 1.0f, /* b= */ 0.58f, /* alpha= */ 1.0f),
            true));
    // The trailing mask/null pairs below let the constructors use their default values.
    builder.setLayout(
            new TransitionConfig(
                    1500L,
                    1750L,
                    1500L,
                    1000L,
                    800L,
                    null,
                    null,
                    null,
                    Color.valueOf(0f, 0f, 0f, 1f),
                    Color.valueOf(0f, 0f, 0f, 1f),
                    Color.valueOf(0.8901961f, 0.9098039f, 0.7882353f, 1f),
                    Color.valueOf(0.41568628f, 0.42745098f, 0.3254902f, 1f),
                    Color.valueOf(0.8901961f, 0.9098039f, 0.7882353f, 1f),
                    Color.valueOf(0.41568628f, 0.42745098f, 0.3254902f, 1f),
                    224, null));
    // The first interpolator rises fast along the curve (0.25, 1), (0.5, 1); the later two
    // decelerate, each paired with 600L.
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

    // The camera settings collect the lens intrinsics and both profiles, and are handed to
    // setScheme after both profiles are built.
    CameraSettings2.Builder cameraSettings = new CameraSettings2.Builder();
    // The near plane is 0.01 and the far plane 100, giving a depth ratio of 10,000 to 1.
    cameraSettings.setIntrinsics(
            new CameraIntrinsicAttributes(/* nearPlane= */ 0.01, /* farPlane= */ 100.0, /* fieldOfView= */ 60f));

    // The main profile keeps its rotation, default and locked states at small positive z (0.21,
    // 0.13, 0.2), and the rotation state is lifted to y 0.05.
    CameraProfile.Builder profile = new CameraProfile.Builder();
    profile.setRotationState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0.05f, 0.21f), 0f, null, 37, null),
            CameraPosition.RELATIVE));
    profile.setDefaultState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.13f), 0f, null, 37, null),
            CameraPosition.RELATIVE));
    // The zoomed state sits at z -1.65 and the pan state at z -1.6, with x -0.05 versus 0.4. Both
    // pass null and a mask, so CameraState2 applies its default position.
    profile.setZoomedState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(-0.05f, -0.05f, -1.65f), 0.43f, null, 36, null),
            null, 2, null));
    profile.setPanState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0.4f, -0.05f, -1.6f), 0.43f, null, 36, null),
            null, 2, null));
    profile.setLockedState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.2f), 0f, null, 36, null),
            CameraPosition.RELATIVE));
    profile.setGyroConfig(new Gyro2dController.GyroConfig(
            new Vector2(0.0325f, 0.0325f), 0.005f, 0.09f, 0f, 0f, 0f, 48, null));
    // Every DofAttributes here shares 3.78 as its first value, and the second value steps through
    // 2.5, 0.3, 10 and 10.
    profile.setDepthOfField(new DepthOfFieldConfig(
            0f,
            0.5f,
            new DofAttributes(3.78f, 2.5f),
            new DofAttributes(3.78f, 0.3f),
            new DofAttributes(3.78f, 10f),
            new DofAttributes(3.78f, 10f),
            1, null));
    cameraSettings.setProfile(profile.build());

    // The alternate profile reuses the same state layout with wider offsets: zoomed at x -0.9 and
    // pan at x 2.5, both at y -0.25 and z -0.15, with 2 in place of 0.43.
    CameraProfile.Builder alternateProfile = new CameraProfile.Builder();
    alternateProfile.setRotationState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.3f), 0f, null, 37, null),
            CameraPosition.RELATIVE));
    // Of all the transforms in this method, only this one has a nonzero second argument
    // (1.4323945).
    alternateProfile.setDefaultState(new CameraState2(
            new SphericalTransform(0f, 1.4323945f, 0f, new Vector3(0f, 0f, 0.15f), 0f, null, 37, null),
            CameraPosition.RELATIVE));
    alternateProfile.setZoomedState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(-0.9f, -0.25f, -0.15f), 2f, null, 36, null),
            null, 2, null));
    alternateProfile.setPanState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(2.5f, -0.25f, -0.15f), 2f, null, 38, null),
            null, 2, null));
    alternateProfile.setLockedState(new CameraState2(
            new SphericalTransform(0f, 0f, 0f, new Vector3(0f, 0f, 0.55f), 0f, null, 36, null),
            CameraPosition.RELATIVE));
    // This uses a single-value Vector2 of 0.4, against 0.0325 on each axis in the main profile.
    alternateProfile.setGyroConfig(new Gyro2dController.GyroConfig(
            new Vector2(0.4f), 0.005f, 0.09f, 0f, 0f, 0f, 48, null));
    // The first value rises to 4.75, from 3.78 in the main profile, and the second values drop to
    // 5.0 and 0.08 for the first two entries.
    alternateProfile.setDepthOfField(new DepthOfFieldConfig(
            0f,
            0.5f,
            new DofAttributes(4.75f, 5.0f),
            new DofAttributes(4.75f, 0.08f),
            new DofAttributes(4.75f, 10.0f),
            new DofAttributes(4.75f, 10.0f),
            1, null));
    cameraSettings.setAlternateProfile(alternateProfile.build());
    builder.setScheme(cameraSettings.build());

    // The array gets exactly two entries: index 0 for the light wake/sleep pair and index 1 for
    // the dark pair, each listing the wake asset before the sleep asset.
    LightSuiteTransition[] transitions = new LightSuiteTransition[2];
    transitions[0] = new LightSuiteTransition(LightSuiteTransition.TransitionType.WAKE_SLEEP_LIGHT,
            "bright_blooms/persian_lily/lightsuite" +
                    "/persian-lily-light-wake.transition_pb",
            "bright_blooms/persian_lily/lightsuite" +
                    "/persian-lily-light-sleep.transition_pb");
    transitions[1] = new LightSuiteTransition(LightSuiteTransition.TransitionType.WAKE_SLEEP_DARK,
            "bright_blooms/persian_lily/lightsuite" +
                    "/persian-lily-dark-wake.transition_pb",
            "bright_blooms/persian_lily/lightsuite" +
                    "/persian-lily-dark-sleep.transition_pb");
    builder.setPalette(new LightSuiteConfig(transitions));
    // The name matches the folder prefix of the transition assets, and the description holds the
    // .bin file name.
    builder.setName("bright_blooms/persian_lily");
    builder.setDescription("persian_lily.bin");
    return builder.build();
  }

}
