/*
 * Builds a string-keyed lookup of the thirteen presets held by the config's theme set. Lookups
 * return the theme set's own MinimanTheme instances.
 */
package unnamed;

import java.util.HashMap;

/**
 * Maps the theme keys "1" to "13" to the themes of the config's theme set.
 */
final class ThemeMap extends HashMap<String, MinimanTheme> {

    public ThemeMap(final ThemeConfig parentConfig) {
        super();
        config = parentConfig;
        put("1",  parentConfig.themeInfo.flashlightTheme);
        put("2",  parentConfig.themeInfo.fireTheme);
        put("3",  parentConfig.themeInfo.cometTheme);
        put("4",  parentConfig.themeInfo.eveningTheme);
        put("5",  parentConfig.themeInfo.nightTheme);
        put("6",  parentConfig.themeInfo.rainyTheme);
        put("7",  parentConfig.themeInfo.clearLeafTheme);
        put("8",  parentConfig.themeInfo.windyLeafTheme);
        put("9",  parentConfig.themeInfo.thunderTheme);
        put("10", parentConfig.themeInfo.snowTheme);
        // Keys 11 and 13 hold the alternate night and evening themes. They share layout with keys
        // 5 and 4 but carry different tiers.
        put("11", parentConfig.themeInfo.nightAltTheme);
        put("12", parentConfig.themeInfo.wandTheme);
        put("13", parentConfig.themeInfo.eveningAltTheme);
    }

    final ThemeConfig config;
}
