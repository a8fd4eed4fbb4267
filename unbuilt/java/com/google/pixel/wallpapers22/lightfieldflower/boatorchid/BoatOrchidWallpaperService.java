/*
 * Builds a fresh light-field wallpaper configuration each time an engine is requested, then hands
 * it to a LightFieldEngine. createEngine fills a WallpaperConfigBuilder in order: the colors
 * reported through WallpaperColors, the sky gradient and the transition timing. It then adds a
 * light suite made of a light scene and a dark scene, each with five shaped layers, a ring and
 * layer sizes. The suite builder and the config builder are each validated before they are built,
 * and the transition file pairs and names are set last. createDefaultEngine goes through the same
 * path, so both entry points yield engines with identical settings.
 */
package com.google.pixel.wallpapers22.lightfieldflower.boatorchid;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

import unnamed.ColorPair;
import unnamed.CircleShape;
import unnamed.DepthSettings;
import unnamed.Dimensions;
import unnamed.GradientSettings;
import unnamed.LayerSizes;
import unnamed.LayerSpec;
import unnamed.LightFieldEngine;
import unnamed.LightSuiteBuilder;
import unnamed.PetalShape;
import unnamed.SceneBuilder;
import unnamed.TransitionPair;
import unnamed.TransitionSet;
import unnamed.TransitionSettings;
import unnamed.Vector2;
import unnamed.Vector3;
import unnamed.WallpaperConfig;
import unnamed.WallpaperConfigBuilder;
import unnamed.WallpaperEngine;
import unnamed.WallpaperServiceBase;

public final class BoatOrchidWallpaperService extends WallpaperServiceBase {
   @Override
   public final WallpaperEngine createEngine(Context context, SurfaceHolder surfaceHolder) {
      WallpaperConfigBuilder wallpaperConfig = new WallpaperConfigBuilder();
      // WallpaperColors takes the primary, secondary and tertiary colors in that order; these are
      // kept apart from the gradient colors set below.
      wallpaperConfig.colors =
         new WallpaperColors(
            Color.valueOf(0.62F, 0.56F, 0.38F, 1.0F),
            Color.valueOf(0.208F, 0.112F, 0.112F, 1.0F),
            Color.valueOf(0.576F, 0.576F, 0.324F, 1.0F)
         );
      // Each ColorPair holds two opaque colors; the bottom and top pairs are passed together into
      // the gradient below.
      ColorPair skyBottomColor = new ColorPair(
         Color.valueOf(0.4824F, 0.451F, 0.3137F, 1.0F),
         Color.valueOf(0.3567F, 0.3362F, 0.2233F, 1.0F)
      );
      ColorPair skyTopColor = new ColorPair(
         Color.valueOf(0.295F, 0.295F, 0.205F, 1.0F),
         Color.valueOf(0.1534F, 0.1534F, 0.1066F, 1.0F)
      );
      // The last argument is the mask of parameters left at their defaults
      wallpaperConfig.gradient =
         new GradientSettings(
            0L,
            skyBottomColor,
            skyTopColor,
            3.25F,
            3.25F,
            3.25F,
            new Vector2(0.5F, -0.2F),
            new Vector2(0.5F, -0.2F),
            new Vector2(0.5F, -0.2F),
            1061887
         );
      // The summed constants evaluate to 1800, 900 and 1800; the first and third values are eased
      // by cubic Bezier curves with control points (0.16, 1), (0.3, 1) and (0.3, 1), (0.5, 1), and
      // the second by a DecelerateInterpolator.
      wallpaperConfig.transition =
         new TransitionSettings(
            1500L + 300L,
            new PathInterpolator(0.16F, 1.0F, 0.3F, 1.0F),
            0L + 300L + 600L,
            new DecelerateInterpolator(),
            1500L + 300L,
            new PathInterpolator(0.3F, 1.0F, 0.5F, 1.0F),
            8.0F,
            true,
            7.0F,
            3584
         );
      LightSuiteBuilder lightSuiteBuilder = new LightSuiteBuilder();
      lightSuiteBuilder.depth = new DepthSettings(40.0F);
      // The single shape variable is reassigned for each layer; every LayerSpec keeps the
      // reference it was given, so later reassignments do not alter layers already set.
      SceneBuilder lightScene = new SceneBuilder((byte[]) null, (byte[]) null);
      PetalShape shape = new PetalShape(2.0F, 2.0F, new Vector3(0.0F, 0.0F, 0.0F), 0.15F, 36);
      lightScene.background = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, 2.0F, new Vector3(0.0F, 0.0F, 0.0F), 0.1F, 36);
      lightScene.midground = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, 0.04F, new Vector3(-0.061F, 0.06F, -1.41F), 0.82F, 36);
      // Petals use the two-argument LayerSpec constructor with 2, while the other four layers pass
      // 1 and null.
      lightScene.petals = new LayerSpec(shape, 2);
      shape = new PetalShape(-7.0F, -4.0F, new Vector3(0.11F, 0.0F, 0.0F), 0.0F, 36);
      lightScene.leaves = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, -2.0F, new Vector3(0.0F, 0.0F, 0.09F), 0.0F, 36);
      lightScene.shadow = new LayerSpec(shape, 1, null);
      lightScene.ring = new CircleShape(new Vector2(6.0F, 4.0F), 0.5F, 0.11F, 48);
      Dimensions firstSize = new Dimensions(3.78F, 10.0F);
      Dimensions secondSize = new Dimensions(3.78F, 0.5F);
      Dimensions thirdSize = new Dimensions(4.75F, 10.0F);
      Dimensions fourthSize = new Dimensions(4.75F, 2.0F);
      lightScene.sizes = new LayerSizes(firstSize, secondSize, thirdSize, fourthSize, 3);
      // The light scene is built before the dark SceneBuilder is created, so each scene comes from
      // its own builder.
      lightSuiteBuilder.lightScene = lightScene.build();
      SceneBuilder darkScene = new SceneBuilder((byte[]) null, (byte[]) null);
      shape = new PetalShape(0.0F, 2.0F, new Vector3(0.0F, 0.0F, 0.0F), 0.05F, 36);
      darkScene.background = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, 2.0F, new Vector3(0.0F, 0.0F, 0.0F), 0.05F, 36);
      darkScene.midground = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, 0.0F, new Vector3(-0.1F, 0.05F, -1.8F), 0.8F, 36);
      darkScene.petals = new LayerSpec(shape, 2);
      shape = new PetalShape(-7.0F, -4.0F, new Vector3(0.11F, 0.0F, 0.0F), 0.0F, 36);
      darkScene.leaves = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, -2.0F, new Vector3(0.0F, 0.0F, 0.09F), 0.0F, 36);
      darkScene.shadow = new LayerSpec(shape, 1, null);
      // Matches the light ring except for the second value, 0.15 instead of 0.5.
      darkScene.ring = new CircleShape(new Vector2(6.0F, 4.0F), 0.15F, 0.11F, 48);
      // New Dimensions with the same values as the light scene's, so the two scenes share no size
      // objects.
      firstSize = new Dimensions(3.78F, 10.0F);
      secondSize = new Dimensions(3.78F, 0.5F);
      thirdSize = new Dimensions(4.75F, 10.0F);
      fourthSize = new Dimensions(4.75F, 2.0F);
      darkScene.sizes = new LayerSizes(firstSize, secondSize, thirdSize, fourthSize, 3);
      lightSuiteBuilder.darkScene = darkScene.build();
      // Runs after depth and both scenes are assigned and before build, so the check covers the
      // complete suite.
      lightSuiteBuilder.validate();
      wallpaperConfig.lightSuite = lightSuiteBuilder.build();
      // Checked once colors, gradient, transition and light suite are all set; the transition set,
      // name and file name are added afterwards.
      wallpaperConfig.validate();
      String lightSuitePath = "boat_orchid/lightsuite";
      // Key 1 pairs the light wake and sleep files and key 2 the dark ones; for example the first
      // path resolves to boat_orchid/lightsuite/boat-orchid-light-wake.transition_pb.
      TransitionPair[] transitionPairs = new TransitionPair[]{
         new TransitionPair(1, lightSuitePath + "/boat-orchid-light-wake.transition_pb",
            lightSuitePath + "/boat-orchid-light-sleep.transition_pb"),
         new TransitionPair(2, lightSuitePath + "/boat-orchid-dark-wake.transition_pb",
            lightSuitePath + "/boat-orchid-dark-sleep.transition_pb")};
      wallpaperConfig.transitionSet = new TransitionSet(transitionPairs);
      wallpaperConfig.name = "boat_orchid";
      // Concatenates to "boat_orchid.bin".
      wallpaperConfig.fileName = "boat_orchid" + ".bin";
      WallpaperConfig config = wallpaperConfig.build();
      return new LightFieldEngine(context, surfaceHolder, config);
   }

   @Override
   public final WallpaperEngine createDefaultEngine(Context context, SurfaceHolder surfaceHolder) {
      // Delegates so that the default engine receives exactly the same configuration.
      return this.createEngine(context, surfaceHolder);
   }
}
