/*
 * Assembles the configuration for one light-field wallpaper and returns a renderer that draws it.
 * createEngine fills a single WallpaperConfigBuilder with theme colors, a background gradient and
 * transition timing. It then builds two light profiles into a LightConfigBuilder, prepares and
 * builds that, and validates. Only after that does it attach the light and dark transition suites
 * and the asset folder and bin name, build the config and pass it with the context and surface
 * holder to a new WallpaperRenderer. onCreateEngine delegates to createEngine, so nothing built
 * here is reused across engines.
 */
package com.google.pixel.wallpapers22.lightfieldflower.persianbuttercup;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

import unnamed.WallpaperEngine;
import unnamed.LightFieldWallpaperService;
import unnamed.LayerSettings;
import unnamed.Vector2;
import unnamed.Vector3;
import unnamed.MeshSettings;
import unnamed.WallpaperRenderer;
import unnamed.WallpaperConfigBuilder;
import unnamed.WallpaperConfig;
import unnamed.TransitionSettings;
import unnamed.GradientSettings;
import unnamed.ColorPair;
import unnamed.SuiteEntry;
import unnamed.LightSuite;
import unnamed.FrameRateSettings;
import unnamed.LayerConfig;
import unnamed.Dimensions;
import unnamed.LightConfigBuilder;
import unnamed.LightProfile;
import unnamed.LightProfileBuilder;

public final class PersianButtercupWallpaperService extends LightFieldWallpaperService {
    @Override
    public final WallpaperEngine createEngine(Context context, SurfaceHolder holder) {
        WallpaperConfigBuilder wallpaperBuilder = new WallpaperConfigBuilder();
        // Index 0 of each array is the wake path and index 1 the sleep path. The SuiteEntry calls
        // further down depend on this order.
        String[] transitionBinsLight = {"persian_buttercup/lightsuite/persian-buttercup-light-wake.transition_pb", "persian_buttercup/lightsuite/persian-buttercup-light-sleep.transition_pb"};
        String[] transitionBinsDark = {"persian_buttercup/lightsuite/persian-buttercup-dark-wake.transition_pb", "persian_buttercup/lightsuite/persian-buttercup-dark-sleep.transition_pb"};
        // WallpaperColors takes primary, secondary and tertiary colors. In the primary and
        // tertiary colors blue is the strongest channel, 0.455 in both.
        wallpaperBuilder.colors = new WallpaperColors(Color.valueOf(0.361f, 0.392f, 0.455f, 1f), Color.valueOf(0.227f, 0.12f, 0.28f, 1f), Color.valueOf(0.371f, 0.329f, 0.455f, 1f));
        Color color = Color.valueOf(0.415f, 0.4518f, 0.585f, 1f);
        Color color2 = Color.valueOf(0.2926f, 0.3305f, 0.4674f, 1f);
        // Each pair's second color is darker in every channel than its first, e.g. blue drops from
        // 0.585 to 0.4674 here and from 0.3224 to 0.2142 in the lower pair.
        ColorPair colorPairBackgroundUpper = new ColorPair(color, color2);
        Color color3 = Color.valueOf(0.1976f, 0.2246f, 0.3224f, 1f);
        Color color4 = Color.valueOf(0.1258f, 0.145f, 0.2142f, 1f);
        ColorPair colorPairBackgroundLower = new ColorPair(color3, color4);
        // The first argument is 0L here. The three floats are all 2.5 and the three Vector2 values
        // are all (-0.2, 0.25).
        GradientSettings gradientSettings = new GradientSettings(0L, colorPairBackgroundUpper, colorPairBackgroundLower, 2.5f, 2.5f, 2.5f, new Vector2(-0.2f, 0.25f), new Vector2(-0.2f, 0.25f), new Vector2(-0.2f, 0.25f), 1061887);
        wallpaperBuilder.gradient = gradientSettings;
        // The PathInterpolators are cubic Bezier curves with control points (0.16, 1)-(0.3, 1) and
        // (0.3, 1)-(0.5, 1). The DecelerateInterpolator with its default factor gives 1-(1-x)^2,
        // e.g. 0.75 at x = 0.5.
        TransitionSettings transition = new TransitionSettings(1800L, new PathInterpolator(0.16f, 1f, 0.3f, 1f), 900L, new DecelerateInterpolator(), 1800L, new PathInterpolator(0.3f, 1f, 0.5f, 1f), 6.0f, true, 7.0f, 3584);
        wallpaperBuilder.transition = transition;
        LightConfigBuilder lightConfigBuilder = new LightConfigBuilder();
        lightConfigBuilder.frameRate = new FrameRateSettings(60.0f);
        // Profile A uses its own builder with two null byte arrays. Layers, mesh and profile are
        // all set before buildProfile stores the result in profileA.
        LightProfileBuilder lightProfileBuilder = new LightProfileBuilder((byte[]) null, (byte[]) null);
        lightProfileBuilder.back = new LayerConfig(new LayerSettings(2.0f, 2.0f, new Vector3(0.0f, 0.0f, 0.0f), 0.08f, 36), 1, null);
        lightProfileBuilder.middle = new LayerConfig(new LayerSettings(0.0f, -1.0f, new Vector3(0.0f, 0.01f, 0.0f), 0.03f, 36), 1, null);
        // Only the front layer uses the two-argument LayerConfig constructor, passing 2 where
        // every other layer passes 1 and null.
        lightProfileBuilder.front = new LayerConfig(new LayerSettings(4.0f, 2.0f, new Vector3(-0.05f, 0.0275f, -2.1f), 0.5f, 36), 2);
        // The left layer is identical in both profiles.
        lightProfileBuilder.left = new LayerConfig(new LayerSettings(-5.0f, 2.0f, new Vector3(0.08f, -0.01f, 0.0f), 0.0f, 36), 1, null);
        lightProfileBuilder.right = new LayerConfig(new LayerSettings(0.0f, -1.0f, new Vector3(0.0f, 0.0075f, 0.03f), 0.0f, 36), 1, null);
        // Profile A's mesh uses Vector2(2, 2) and 0.25, while profile B's uses (6, 4) and 0.08.
        // The last two values match.
        MeshSettings meshSettings = new MeshSettings(new Vector2(2.0f, 2.0f), 0.25f, 0.11f, 48);
        lightProfileBuilder.mesh = meshSettings;
        lightProfileBuilder.profile = new LightProfile(new Dimensions(3.78f, 10.0f), new Dimensions(3.78f, 0.5f), new Dimensions(4.75f, 10.0f), new Dimensions(4.75f, 2.0f), 3);
        lightConfigBuilder.profileA = lightProfileBuilder.buildProfile();
        LightProfileBuilder lightProfileBuilder2 = new LightProfileBuilder((byte[]) null, (byte[]) null);
        lightProfileBuilder2.back = new LayerConfig(new LayerSettings(0.0f, 1.0f, new Vector3(0.0f, 0.0f, 0.0f), 0.03f, 36), 1, null);
        lightProfileBuilder2.middle = new LayerConfig(new LayerSettings(0.0f, 1.0f, new Vector3(0.0f, 0.0f, 0.0f), 0.03f, 36), 1, null);
        lightProfileBuilder2.front = new LayerConfig(new LayerSettings(0.0f, 0.0f, new Vector3(-0.06f, -0.01f, -2.4f), 0.75f, 36), 2);
        lightProfileBuilder2.left = new LayerConfig(new LayerSettings(-5.0f, 2.0f, new Vector3(0.08f, -0.01f, 0.0f), 0.0f, 36), 1, null);
        lightProfileBuilder2.right = new LayerConfig(new LayerSettings(0.0f, -0.35f, new Vector3(0.0f, 0.0f, 0.04f), 0.0f, 36), 1, null);
        MeshSettings meshSettings2 = new MeshSettings(new Vector2(6.0f, 4.0f), 0.08f, 0.11f, 48);
        lightProfileBuilder2.mesh = meshSettings2;
        // This equals profile A's LightProfile, so the profiles differ only in layers and mesh.
        lightProfileBuilder2.profile = new LightProfile(new Dimensions(3.78f, 10.0f), new Dimensions(3.78f, 0.5f), new Dimensions(4.75f, 10.0f), new Dimensions(4.75f, 2.0f), 3);
        lightConfigBuilder.profileB = lightProfileBuilder2.buildProfile();
        // prepare is called after both profiles are assigned and before build, so any work it does
        // sees the finished profileA and profileB.
        lightConfigBuilder.prepare();
        wallpaperBuilder.lightConfig = lightConfigBuilder.build();
        // validate runs before suites, folder and binName are assigned. Anything set below this
        // call is not yet present when it runs.
        wallpaperBuilder.validate();
        // Entry 1 carries the light wake and sleep paths, and entry 2 carries the dark ones, in
        // that order.
        LightSuite suites = new LightSuite(new SuiteEntry[]{new SuiteEntry(1, transitionBinsLight[0], transitionBinsLight[1]), new SuiteEntry(2, transitionBinsDark[0], transitionBinsDark[1])});
        wallpaperBuilder.suites = suites;
        // The folder name matches the prefix of each transition path, and binName is the same name
        // with a .bin suffix.
        wallpaperBuilder.folder = "persian_buttercup";
        wallpaperBuilder.binName = "persian_buttercup.bin";
        WallpaperConfig config = wallpaperBuilder.build();
        return new WallpaperRenderer(context, holder, config);
    }

    @Override
    public final WallpaperEngine onCreateEngine(Context context, SurfaceHolder holder) {
        // Every call rebuilds the full config and renderer through createEngine.
        return createEngine(context, holder);
    }
}
