/*
 * Fills four theme color sets into the themes array that the PulleyEngineConfig constructor
 * provides. Each ThemeConfig gets fourteen colors parsed from "#RRGGBB" strings by Color2.fromHex,
 * in the fixed argument order ThemeConfig expects. The array index is the theme index that
 * AbstractThemeWallpaper loads from preferences and passes to loadConfig and setTheme. Only
 * themes[0] differs from TealEngineConfig; entries 1 to 3 carry the same values in both classes.
 */
package unnamed;

import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;

public class BlueEngineConfig extends PulleyEngineConfig {


    public BlueEngineConfig() {
        // The superclass must allocate themes with at least four slots, or the writes below throw
        // an index error.
        super();

        // Theme 0, the default set for this class and the only one whose values differ from
        // TealEngineConfig's.
        themes[0] = new ThemeConfig(
                Color2.fromHex("#456380"),
                Color2.fromHex("#456380"),
                Color2.fromHex("#0F2F4D"),
                Color2.fromHex("#0F2F4D"),
                Color2.fromHex("#456380"),
                Color2.fromHex("#B1CFE0"),
                Color2.fromHex("#000000"),
                Color2.fromHex("#B1CFE0"),
                Color2.fromHex("#B1CFE0"),
                Color2.fromHex("#7DA7BF"),
                Color2.fromHex("#7DA7BF"),
                Color2.fromHex("#B1CFE0"),
                Color2.fromHex("#E6F2FA"),
                Color2.fromHex("#5B83BF")
        );

        // Themes 1 to 3 hold the same values as the matching entries in TealEngineConfig, so a
        // change meant for both must be made in both files.
        themes[1] = new ThemeConfig(
                Color2.fromHex("#404040"),
                Color2.fromHex("#404040"),
                Color2.fromHex("#707070"),
                Color2.fromHex("#707070"),
                Color2.fromHex("#404040"),
                Color2.fromHex("#F4BE8B"),
                Color2.fromHex("#000000"),
                Color2.fromHex("#557497"),
                Color2.fromHex("#557497"),
                Color2.fromHex("#F4BE8B"),
                Color2.fromHex("#F4BE8B"),
                Color2.fromHex("#557497"),
                Color2.fromHex("#F4BE8B"),
                Color2.fromHex("#000000")
        );

        themes[2] = new ThemeConfig(
                Color2.fromHex("#4C4C4C"),
                Color2.fromHex("#4C4C4C"),
                Color2.fromHex("#0E3937"),
                Color2.fromHex("#0E3937"),
                Color2.fromHex("#4C4C4C"),
                Color2.fromHex("#70BFA5"),
                Color2.fromHex("#000000"),
                Color2.fromHex("#33545F"),
                Color2.fromHex("#33545F"),
                Color2.fromHex("#70BFA5"),
                Color2.fromHex("#70BFA5"),
                Color2.fromHex("#33545F"),
                Color2.fromHex("#70BFA5"),
                Color2.fromHex("#000000")
        );

        themes[3] = new ThemeConfig(
                Color2.fromHex("#3A4980"),
                Color2.fromHex("#3A4980"),
                Color2.fromHex("#1A2960"),
                Color2.fromHex("#1A2960"),
                Color2.fromHex("#3A4980"),
                Color2.fromHex("#3AD1A4"),
                Color2.fromHex("#000000"),
                Color2.fromHex("#3F3D80"),
                Color2.fromHex("#3F3D80"),
                Color2.fromHex("#3AD1A4"),
                Color2.fromHex("#3AD1A4"),
                Color2.fromHex("#3F3D80"),
                Color2.fromHex("#3AD1A4"),
                Color2.fromHex("#000000")
        );



    }
}
