/*
 * Sets up the Blue variant by overriding the base defaults for time, seed, both oscillation
 * centres, clear colour, both colour combinations, vignette, highlight and gradient transform;
 * every other field keeps its base value. Unlike Neon and Pink, it gives combination B its own
 * stops instead of reusing A's Color objects.
 */
package com.google.pixel.livewallpaper.soundviz.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.soundviz.config.SoundVizEngineConfig;

/**
 * Blue SoundViz
 */
public class SoundVizEngineConfigBlue extends SoundVizEngineConfig {

    public SoundVizEngineConfigBlue() {
        shape = PlaneShape.PLANE;

        initTime = 106f;
        initSeed = 40;

        oscCenter = (1f - 0.5f);
        // Sets the AOD centre directly to 0.4 rather than the base 1 - 0.57 = 0.43.
        oscCenterAod = 0.4f;

        clearColor = Color.valueOf("#ffffff");

        colorCombinationA.inner = Color.valueOf("#99A2CC");
        colorCombinationA.cp1 = Color.valueOf("#c8cde9");
        colorCombinationA.cp2 = Color.valueOf("#c8cde9");
        colorCombinationA.cp3 = Color.valueOf("#96a7fe");
        colorCombinationA.cp4 = Color.valueOf("#96a7fe");
        colorCombinationA.outer = Color.valueOf("#354ECC");

        colorCombinationB.inner = Color.valueOf("#99A2CC");
        colorCombinationB.cp1 = Color.valueOf("#BDC4EF");
        colorCombinationB.cp2 = Color.valueOf("#BDC4EF");
        colorCombinationB.cp3 = Color.valueOf("#8395F2");
        colorCombinationB.cp4 = Color.valueOf("#8395F2");
        colorCombinationB.outer = Color.valueOf("#3C58E6");

        vignetteColor = Color.valueOf("#f9e0c4");
        // Replaces the base Vector2 rather than editing it; 1.01 is just under the base 1.05.
        vignetteScale = new Vector2(1.01f, 1.01f);
        vignettePosition = new Vector2(0.5f, 0.5f);

        highlightColor = Color.valueOf("#ffdab2");
        highlightNoisePeriod = 0.15f;
        highlightNoiseScale = new Vector2(2.064f, 2.064f);
        highlightNoiseSpeed = new Vector3(0.1f, 0.05f, 0.01f);
        highlightIntensity = 0.9f;

        gradientTransform.position = new Vector3(0f, 0f, 0f);
        // Position gets a new vector while scale is edited in place, then update() applies both,
        // replacing the base setup of position 4, 16 and scale 4, 7.
        gradientTransform.scale.set(3.5f, 4.9f, 1f);
        gradientTransform.update();
    }
}
