/*
 * Creates a light-field wallpaper engine from a configuration assembled anew on every request.
 * createEngine sets, in order, the colors reported through WallpaperColors, the sky gradient and
 * the transition timing. It then builds a light suite from a light scene and a dark scene, each
 * with five shaped layers, a ring and four layer sizes. Validation runs on the suite builder and
 * then on the config builder before each is built, after which the transition file pairs, name and
 * file name are attached. createDefaultEngine returns the same kind of engine by calling
 * createEngine.
 */
package com.google.pixel.wallpapers22.lightfieldflower.flamingoflower;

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

public final class FlamingoFlowerWallpaperService extends WallpaperServiceBase {
   @Override
   public final WallpaperEngine createEngine(Context context, SurfaceHolder surfaceHolder) {
      WallpaperConfigBuilder wallpaperConfig = new WallpaperConfigBuilder();
      // WallpaperColors is given primary, secondary and tertiary colors in that order, independent
      // of the gradient colors below.
      wallpaperConfig.colors =
         new WallpaperColors(
            Color.valueOf(0.663F, 0.569F, 0.541F, 1.0F),
            Color.valueOf(0.45F, 0.159F, 0.15F, 1.0F),
            Color.valueOf(0.667F, 0.349F, 0.235F, 1.0F)
         );
      // The bottom and top pairs each hold two opaque colors and are passed together into the
      // gradient.
      ColorPair skyBottomColor = new ColorPair(
         Color.valueOf(0.7463F, 0.4995F, 0.3937F, 1.0F),
         Color.valueOf(0.7072F, 0.4476F, 0.3328F, 1.0F)
      );
      ColorPair skyTopColor = new ColorPair(
         Color.valueOf(0.5254F, 0.3078F, 0.2146F, 1.0F),
         Color.valueOf(0.4832F, 0.2547F, 0.1568F, 1.0F)
      );
      // The last argument is the mask of parameters left at their defaults
      wallpaperConfig.gradient =
         new GradientSettings(
            0L,
            skyBottomColor,
            skyTopColor,
            3.0F,
            3.0F,
            3.0F,
            new Vector2(0.7F, -0.2F),
            new Vector2(0.7F, -0.2F),
            new Vector2(0.7F, -0.2F),
            1061887
         );
      // The sums evaluate to 1800, 900 and 1800; the first and third values use cubic Bezier
      // easing with control points (0.16, 1), (0.3, 1) and (0.3, 1), (0.5, 1), and the second
      // decelerates.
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
      // Each layer receives the shape object assigned just before it; reassigning the shape
      // variable afterwards leaves that layer's reference unchanged.
      SceneBuilder lightScene = new SceneBuilder((byte[]) null, (byte[]) null);
      PetalShape shape = new PetalShape(2.0F, 2.0F, new Vector3(0.0F, 0.01F, 0.0F), 0.1F, 36);
      lightScene.background = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, 2.0F, new Vector3(0.0F, 0.015F, 0.0F), 0.07F, 36);
      lightScene.midground = new LayerSpec(shape, 1, null);
      shape = new PetalShape(14.0F, 8.0F, new Vector3(-0.045F, 0.06F, -1.41F), 0.75F, 36);
      // Petals use the two-argument LayerSpec with 2, whereas the other layers pass 1 and null.
      lightScene.petals = new LayerSpec(shape, 2);
      shape = new PetalShape(5.0F, -10.0F, new Vector3(0.08F, 0.0F, 0.0F), 0.0F, 36);
      lightScene.leaves = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, -1.5F, new Vector3(0.02F, 0.0F, 0.09F), 0.0F, 36);
      lightScene.shadow = new LayerSpec(shape, 1, null);
      lightScene.ring = new CircleShape(new Vector2(6.0F, 4.0F), 0.5F, 0.11F, 48);
      Dimensions firstSize = new Dimensions(3.78F, 10.0F);
      Dimensions secondSize = new Dimensions(3.78F, 0.5F);
      Dimensions thirdSize = new Dimensions(4.75F, 10.0F);
      Dimensions fourthSize = new Dimensions(4.75F, 2.0F);
      lightScene.sizes = new LayerSizes(firstSize, secondSize, thirdSize, fourthSize, 3);
      // Built before the dark builder exists, so the light scene is fixed independently of the
      // dark settings.
      lightSuiteBuilder.lightScene = lightScene.build();
      SceneBuilder darkScene = new SceneBuilder((byte[]) null, (byte[]) null);
      shape = new PetalShape(0.0F, 1.0F, new Vector3(0.0F, 0.01F, 0.0F), 0.05F, 36);
      darkScene.background = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, 1.0F, new Vector3(0.0F, 0.025F, 0.0F), 0.05F, 36);
      darkScene.midground = new LayerSpec(shape, 1, null);
      shape = new PetalShape(0.0F, 0.04F, new Vector3(-0.08F, 0.0F, -1.8F), 0.8F, 36);
      darkScene.petals = new LayerSpec(shape, 2);
      shape = new PetalShape(5.0F, 4.0F, new Vector3(0.05F, 0.0F, 0.0F), 0.0F, 36);
      darkScene.leaves = new LayerSpec(shape, 1, null);
      shape = new PetalShape(1.0F, -2.0F, new Vector3(0.0F, 0.0F, 0.075F), 0.0F, 36);
      darkScene.shadow = new LayerSpec(shape, 1, null);
      // Same ring as the light scene except for the second value, 0.09 instead of 0.5.
      darkScene.ring = new CircleShape(new Vector2(6.0F, 4.0F), 0.09F, 0.11F, 48);
      // New instances with values equal to the light scene's, so no size object is shared between
      // the scenes.
      firstSize = new Dimensions(3.78F, 10.0F);
      secondSize = new Dimensions(3.78F, 0.5F);
      thirdSize = new Dimensions(4.75F, 10.0F);
      fourthSize = new Dimensions(4.75F, 2.0F);
      darkScene.sizes = new LayerSizes(firstSize, secondSize, thirdSize, fourthSize, 3);
      lightSuiteBuilder.darkScene = darkScene.build();
      // Runs once depth and both scenes are in place and before build, so the check sees the whole
      // suite.
      lightSuiteBuilder.validate();
      wallpaperConfig.lightSuite = lightSuiteBuilder.build();
      // Validates after colors, gradient, transition and light suite are set; the transition set
      // and names follow.
      wallpaperConfig.validate();
      String lightSuitePath = "flamingo_flower/lightsuite";
      // Key 1 pairs the light wake and sleep files and key 2 the dark pair, e.g.
      // flamingo_flower/lightsuite/flamingo-flower-dark-sleep.transition_pb for key 2's second
      // file.
      TransitionPair[] transitionPairs = new TransitionPair[]{
         new TransitionPair(1, lightSuitePath + "/flamingo-flower-light-wake.transition_pb",
            lightSuitePath + "/flamingo-flower-light-sleep.transition_pb"),
         new TransitionPair(2, lightSuitePath + "/flamingo-flower-dark-wake.transition_pb",
            lightSuitePath + "/flamingo-flower-dark-sleep.transition_pb")};
      wallpaperConfig.transitionSet = new TransitionSet(transitionPairs);
      wallpaperConfig.name = "flamingo_flower";
      // Concatenates to "flamingo_flower.bin".
      wallpaperConfig.fileName = "flamingo_flower" + ".bin";
      WallpaperConfig config = wallpaperConfig.build();
      return new LightFieldEngine(context, surfaceHolder, config);
   }

   @Override
   public final WallpaperEngine createDefaultEngine(Context context, SurfaceHolder surfaceHolder) {
      // Delegation keeps the default engine's configuration identical to createEngine's.
      return this.createEngine(context, surfaceHolder);
   }
}
