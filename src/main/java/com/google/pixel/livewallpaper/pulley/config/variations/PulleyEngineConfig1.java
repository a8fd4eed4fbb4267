/*
 * Defines one color variation of the config by overwriting the first four entries of the inherited
 * themes array with fixed palettes. Each palette is a Theme built from fourteen colors in a fixed
 * argument order. Each color is parsed by libGDX Color.valueOf from a six-digit hex string, which
 * yields full alpha.
 */
package com.google.pixel.livewallpaper.pulley.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;

/**
 * Use this class to define different color variations.
 */
public class PulleyEngineConfig1 extends PulleyEngineConfig {
    /**
     * The superclass constructor runs first, so themes must already exist with at least four
     * slots, otherwise these stores throw. Any entries past index 3 keep whatever the base config
     * put there.
     */
    public PulleyEngineConfig1() {
        // In every theme here the colors repeat in pairs: first and second, third and fourth,
        // eighth and ninth, tenth and eleventh. Editing one color of a pair alone makes the two
        // diverge.
        themes[0] = new Theme(
            Color.valueOf("#456380"),
            Color.valueOf("#456380"),
            Color.valueOf("#0F2F4D"),
            Color.valueOf("#0F2F4D"),
            Color.valueOf("#456380"),
            Color.valueOf("#B1CFE0"),
            Color.valueOf("#000000"),
            Color.valueOf("#B1CFE0"),
            Color.valueOf("#B1CFE0"),
            Color.valueOf("#7DA7BF"),
            Color.valueOf("#7DA7BF"),
            Color.valueOf("#B1CFE0"),
            Color.valueOf("#E6F2FA"),
            Color.valueOf("#5B83BF")
        );

        // Themes 1 to 3 are identical to those in PulleyEngineConfig2, so a shared palette change
        // must be made in both files.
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
