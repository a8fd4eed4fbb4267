/*
 * Builds the complete setup for one light-field wallpaper and hands it to a renderer. createEngine
 * fills one WallpaperConfigBuilder in a fixed sequence. It sets the theme colors, the background
 * gradient and the transition timing. It then adds a light configuration built from two layered
 * profiles, the light and dark transition asset pairs, and the asset folder and bin name. The
 * built config goes, with the given context and surface holder, to a new WallpaperRenderer, and
 * onCreateEngine simply forwards to createEngine.
 */
package com.google.pixel.wallpapers22.lightfieldflower.makidahlia;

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

public final class MakiDahliaWallpaperService extends LightFieldWallpaperService {
    @Override
    public final WallpaperEngine createEngine(Context context, SurfaceHolder holder) {
        WallpaperConfigBuilder wallpaperBuilder = new WallpaperConfigBuilder();
        // Each array holds the wake path at index 0 and the sleep path at index 1. The SuiteEntry
        // constructors below read them by those indexes, so reordering an array swaps which path
        // lands in each entry's second and third arguments.
        String[] transitionBinsLight = {"maki_dahlia/lightsuite/maki-dahlia-light-wake.transition_pb", "maki_dahlia/lightsuite/maki-dahlia-light-sleep.transition_pb"};
        String[] transitionBinsDark = {"maki_dahlia/lightsuite/maki-dahlia-dark-wake.transition_pb", "maki_dahlia/lightsuite/maki-dahlia-dark-sleep.transition_pb"};
        // WallpaperColors takes primary, secondary and tertiary colors. Color.valueOf takes red,
        // green, blue and alpha as floats from 0 to 1, and alpha is 1 everywhere here.
        wallpaperBuilder.colors = new WallpaperColors(Color.valueOf(0.88f, 0.80f, 0.832f, 1f), Color.valueOf(0.632f, 0.568f, 0.607f, 1f), Color.valueOf(0.666f, 0.454f, 0.581f, 1f));
        Color color = Color.valueOf(0.745f, 0.575f, 0.6628f, 1f);
        Color color2 = Color.valueOf(0.6848f, 0.4747f, 0.5833f, 1f);
        // Within each pair the second color is darker in every channel than the first, e.g. red
        // falls from 0.745 to 0.6848. The lower pair follows the same pattern at a lower level.
        ColorPair colorPairBackgroundUpper = new ColorPair(color, color2);
        Color color3 = Color.valueOf(0.476f, 0.324f, 0.3975f, 1f);
        Color color4 = Color.valueOf(0.3683f, 0.2117f, 0.2874f, 1f);
        ColorPair colorPairBackgroundLower = new ColorPair(color3, color4);
        GradientSettings gradientSettings = new GradientSettings(1050L, colorPairBackgroundUpper, colorPairBackgroundLower, 2.75f, 2.75f, 2.75f, new Vector2(1f, 0f), new Vector2(0.75f, 0.25f), new Vector2(0.75f, 0.25f), 1061886);
        wallpaperBuilder.gradient = gradientSettings;
        // The two PathInterpolators are cubic Bezier easings with control points (0.16, 1)-(0.3,
        // 1) and (0.3, 1)-(0.5, 1). The DecelerateInterpolator's default curve maps x to
        // 1-(1-x)^2, so at x = 0.5 it already returns 0.75.
        TransitionSettings transition = new TransitionSettings(1800L, new PathInterpolator(0.16f, 1f, 0.3f, 1f), 900L, new DecelerateInterpolator(), 1800L, new PathInterpolator(0.3f, 1f, 0.5f, 1f), 6.0f, true, 7.0f, 3584);
        wallpaperBuilder.transition = transition;
        LightConfigBuilder lightConfigBuilder = new LightConfigBuilder();
        lightConfigBuilder.frameRate = new FrameRateSettings(60.0f);
        // Profile A comes from its own builder given two null byte arrays. All five layers, the
        // mesh and the profile are assigned before buildProfile, and the result goes to profileA.
        LightProfileBuilder lightProfileBuilder = new LightProfileBuilder((byte[]) null, (byte[]) null);
        lightProfileBuilder.back = new LayerConfig(new LayerSettings(2.0f, -2.0f, new Vector3(0.0f, 0.0f, 0.0f), 0.08f, 36), 1, null);
        lightProfileBuilder.middle = new LayerConfig(new LayerSettings(0.0f, -1.4f, new Vector3(0.0f, 0.01f, 0.0f), 0.07f, 36), 1, null);
        // The front layer alone uses the two-argument LayerConfig constructor, with 2 in place of
        // the 1 and null passed to the other layers.
        lightProfileBuilder.front = new LayerConfig(new LayerSettings(0.0f, -0.04f, new Vector3(-0.165f, 0.075f, -2.16f), 0.75f, 36), 2);
        lightProfileBuilder.left = new LayerConfig(new LayerSettings(0.0f, 4.0f, new Vector3(0.135f, 0.0f, 0.0f), 0.0f, 36), 1, null);
        lightProfileBuilder.right = new LayerConfig(new LayerSettings(2.0f, -1.5f, new Vector3(0.0f, 0.0f, 0.09f), 0.0f, 36), 1, null);
        MeshSettings meshSettings = new MeshSettings(new Vector2(6.0f, 4.0f), 0.5f, 0.11f, 48);
        lightProfileBuilder.mesh = meshSettings;
        lightProfileBuilder.profile = new LightProfile(new Dimensions(3.78f, 10.0f), new Dimensions(3.78f, 0.5f), new Dimensions(4.75f, 10.0f), new Dimensions(4.75f, 2.0f), 3);
        lightConfigBuilder.profileA = lightProfileBuilder.buildProfile();
        LightProfileBuilder lightProfileBuilder2 = new LightProfileBuilder((byte[]) null, (byte[]) null);
        lightProfileBuilder2.back = new LayerConfig(new LayerSettings(0.0f, -2.0f, new Vector3(0.0f, 0.0f, 0.0f), 0.06f, 36), 1, null);
        lightProfileBuilder2.middle = new LayerConfig(new LayerSettings(0.0f, -2.0f, new Vector3(0.0f, -0.02f, 0.0f), 0.04f, 36), 1, null);
        lightProfileBuilder2.front = new LayerConfig(new LayerSettings(0.0f, -0.04f, new Vector3(-0.2f, 0.0f, -2.45f), 0.75f, 36), 2);
        lightProfileBuilder2.left = new LayerConfig(new LayerSettings(0.0f, 4.0f, new Vector3(0.135f, 0.0f, 0.0f), 0.0f, 36), 1, null);
        lightProfileBuilder2.right = new LayerConfig(new LayerSettings(0.0f, -2.0f, new Vector3(0.0f, 0.0f, 0.075f), 0.0f, 36), 1, null);
        // This mesh matches profile A's except for the second value, 0.125 instead of 0.5.
        MeshSettings meshSettings2 = new MeshSettings(new Vector2(6.0f, 4.0f), 0.125f, 0.11f, 48);
        lightProfileBuilder2.mesh = meshSettings2;
        // This is identical to profile A's LightProfile, so only the layer settings and mesh
        // separate the two profiles.
        lightProfileBuilder2.profile = new LightProfile(new Dimensions(3.78f, 10.0f), new Dimensions(3.78f, 0.5f), new Dimensions(4.75f, 10.0f), new Dimensions(4.75f, 2.0f), 3);
        lightConfigBuilder.profileB = lightProfileBuilder2.buildProfile();
        // build runs only once frameRate, profileA and profileB are all assigned.
        wallpaperBuilder.lightConfig = lightConfigBuilder.build();
        // validate runs after colors, gradient, transition and lightConfig are set but before
        // suites, folder and binName, so a new field's position relative to this call decides
        // whether it is in place when validate runs.
        wallpaperBuilder.validate();
        // Two entries, tagged 1 with the light paths and 2 with the dark ones, each given its wake
        // path first and its sleep path second.
        LightSuite suites = new LightSuite(new SuiteEntry[]{new SuiteEntry(1, transitionBinsLight[0], transitionBinsLight[1]), new SuiteEntry(2, transitionBinsDark[0], transitionBinsDark[1])});
        wallpaperBuilder.suites = suites;
        // The folder equals the prefix of every transition path above, and binName repeats it with
        // a .bin suffix.
        wallpaperBuilder.folder = "maki_dahlia";
        wallpaperBuilder.binName = "maki_dahlia.bin";
        WallpaperConfig config = wallpaperBuilder.build();
        return new WallpaperRenderer(context, holder, config);
    }

    @Override
    public final WallpaperEngine onCreateEngine(Context context, SurfaceHolder holder) {
        // Each call runs the whole build again, producing a new builder, config and renderer,
        // because this class caches nothing between engines.
        return createEngine(context, holder);
    }
}
