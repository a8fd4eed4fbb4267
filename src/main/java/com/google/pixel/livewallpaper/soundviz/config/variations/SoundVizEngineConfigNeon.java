/*
 * Sets up the Neon variant by overriding time, seed, oscillation centre, clear colour, colours,
 * highlight, vignette and gradient transform on top of the base defaults. oscCenterAod and the
 * highlight noise period, scale and speed keep their base values.
 */
package com.google.pixel.livewallpaper.soundviz.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.soundviz.config.SoundVizEngineConfig;

/**
 * Configuration for Neon SoundViz
 */
public class SoundVizEngineConfigNeon extends SoundVizEngineConfig {

    public SoundVizEngineConfigNeon() {
        shape = PlaneShape.PLANE;

        initTime = 59f;
        initSeed = 13f;

        oscCenter = (1f - 0.575f);

        clearColor = Color.valueOf("#6734EF");

        colorCombinationA.inner = Color.valueOf("#CE98E1");
        colorCombinationA.cp1 = Color.valueOf("#5A71ED");
        colorCombinationA.cp2 = Color.valueOf("#5A71ED");
        colorCombinationA.cp3 = Color.valueOf("#12153b");
        colorCombinationA.cp4 = Color.valueOf("#101437");
        colorCombinationA.outer = Color.valueOf("#141220");

        // B takes the same Color objects as A, not copies, so both combinations are identical and
        // mutating a stop in place changes both.
        colorCombinationB.inner = colorCombinationA.inner;
        colorCombinationB.cp1 = colorCombinationA.cp1;
        colorCombinationB.cp2 = colorCombinationA.cp2;
        colorCombinationB.cp3 = colorCombinationA.cp3;
        colorCombinationB.cp4 = colorCombinationA.cp4;
        colorCombinationB.outer = colorCombinationA.outer;

        highlightColor = Color.valueOf("#CE98E1");
        highlightIntensity = 0.7f;

        vignetteColor = Color.valueOf("#000000");
        // Edits the Vector2 the base created for this instance, stretching it to 0.75 by 1.5.
        vignetteScale.x = 0.75f;
        vignetteScale.y = 1.5f;
        vignettePosition = new Vector2(0.5f, 0.35f);

        gradientTransform.position = new Vector3(0f, 0f, 0f);
        gradientTransform.scale.set(3.5f, 4.9f, 1f);
        gradientTransform.update();
    }
}
