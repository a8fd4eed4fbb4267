/*
 * Defines a second color variation the same way: the constructor overwrites the first four entries
 * of the inherited themes array with fourteen-color Theme palettes. The colors are parsed by
 * libGDX Color.valueOf from six-digit hex strings and are therefore fully opaque. Only themes[0]
 * differs from PulleyEngineConfig1; the other three palettes match it color for color.
 */
package com.google.pixel.livewallpaper.pulley.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;

/**
 * Use this class to define different color variations.
 */
public class PulleyEngineConfig2 extends PulleyEngineConfig {
    /**
     * Relies on the base constructor having already allocated themes with room for indices 0 to 3.
     * A shorter or missing array makes these assignments throw before any later palette is stored.
     */
    public PulleyEngineConfig2() {
        // The fourteen colors repeat in pairs at positions one and two, three and four, eight and
        // nine, and ten and eleven, and the fifth equals the first.
        themes[0] = new Theme(
            Color.valueOf("#2D3140"),
            Color.valueOf("#2D3140"),
            Color.valueOf("#1E6360"),
            Color.valueOf("#1E6360"),
            Color.valueOf("#2D3140"),
            Color.valueOf("#68B8A9"),
            Color.valueOf("#000000"),
            Color.valueOf("#517A78"),
            Color.valueOf("#517A78"),
            Color.valueOf("#68B8A9"),
            Color.valueOf("#68B8A9"),
            Color.valueOf("#517A78"),
            Color.valueOf("#68B8A9"),
            Color.valueOf("#181818")
        );

        // Duplicated in PulleyEngineConfig1 along with themes[2] and themes[3], so shared palette
        // edits must be repeated there.
        themes[1] = new Theme(
            Color.valueOf("#404040"),
            Color.valueOf("#404040"),
            Color.valueOf("#707070"),
            Color.valueOf("#707070"),
            Color.valueOf("#404040"),
            Color.valueOf("#F4BE8B"),
            Color.valueOf("#000000"),
            Color.valueOf("#557497"),
            Color.valueOf("#557497"),
            Color.valueOf("#F4BE8B"),
            Color.valueOf("#F4BE8B"),
            Color.valueOf("#557497"),
            Color.valueOf("#F4BE8B"),
            Color.valueOf("#000000")
        );
        themes[2] = new Theme(
            Color.valueOf("#4C4C4C"),
            Color.valueOf("#4C4C4C"),
            Color.valueOf("#0E3937"),
            Color.valueOf("#0E3937"),
            Color.valueOf("#4C4C4C"),
            Color.valueOf("#70BFA5"),
            Color.valueOf("#000000"),
            Color.valueOf("#33545F"),
            Color.valueOf("#33545F"),
            Color.valueOf("#70BFA5"),
            Color.valueOf("#70BFA5"),
            Color.valueOf("#33545F"),
            Color.valueOf("#70BFA5"),
            Color.valueOf("#000000")
        );

        themes[3] = new Theme(
            Color.valueOf("#3A4980"),
            Color.valueOf("#3A4980"),
            Color.valueOf("#1A2960"),
            Color.valueOf("#1A2960"),
            Color.valueOf("#3A4980"),
            Color.valueOf("#3AD1A4"),
            Color.valueOf("#000000"),
            Color.valueOf("#3F3D80"),
            Color.valueOf("#3F3D80"),
            Color.valueOf("#3AD1A4"),
            Color.valueOf("#3AD1A4"),
            Color.valueOf("#3F3D80"),
            Color.valueOf("#3AD1A4"),
            Color.valueOf("#000000")
        );
    }
}
