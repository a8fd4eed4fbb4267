/*
 * Sets up the Pink variant by overriding time, seed, oscillation centre, clear colour, colours,
 * highlight and vignette settings and the gradient transform. oscCenterAod, highlight noise speed
 * and vignette position keep their base values.
 */
package com.google.pixel.livewallpaper.soundviz.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.soundviz.config.SoundVizEngineConfig;

/**
 * Configuration for the SoundViz in Pink
 */
public class SoundVizEngineConfigPink extends SoundVizEngineConfig {

    public SoundVizEngineConfigPink() {
        shape = PlaneShape.PLANE;

        initTime = 562f;
        initSeed = 24f;

        // 1 - 0.45 = 0.55.
        oscCenter = (1f - 0.45f);

        clearColor = Color.valueOf("#ff6e71");

        colorCombinationA.inner = Color.valueOf("#464BE0");
        colorCombinationA.cp1 = Color.valueOf("#F99491");
        colorCombinationA.cp2 = Color.valueOf("#F99491");
        colorCombinationA.cp3 = Color.valueOf("#F06C6C");
        colorCombinationA.cp4 = Color.valueOf("#F06C6C");
        colorCombinationA.outer = Color.valueOf("#4539ED");

        // Shares A's Color objects, so combination B matches A and an in-place change to either
        // one shows in both.
        colorCombinationB.inner = colorCombinationA.inner;
        colorCombinationB.cp1 = colorCombinationA.cp1;
        colorCombinationB.cp2 = colorCombinationA.cp2;
        colorCombinationB.cp3 = colorCombinationA.cp3;
        colorCombinationB.cp4 = colorCombinationA.cp4;
        colorCombinationB.outer = colorCombinationA.outer;

        highlightColor = Color.valueOf("#F99491");
        highlightNoisePeriod = 0.8f;
        highlightIntensity = 1f;
        // Changes only the portrait highlight scale; the landscape scale stays at the base 1.264.
        highlightNoiseScale = new Vector2(1.15f, 1.15f);

        vignetteColor = Color.valueOf("#464BE0");
        vignetteScale.x = 0.75f;
        vignetteScale.y = 1.15f;

        gradientTransform.position = new Vector3(0f, 0f, 0f);
        gradientTransform.scale.set(3.5f, 4.9f, 1f);
        gradientTransform.update();
    }
}
