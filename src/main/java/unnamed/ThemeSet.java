/*
 * Creates the thirteen presets once, each by passing null cast to the array type that selects a
 * MinimanTheme constructor, and the constructor then assigns tiers. index and label are read
 * elsewhere: index sets the body shader's channel_atlas and frame source, and label prefixes body
 * region names.
 */
package unnamed;

/**
 * Holds all miniman themes and assigns each its tier.
 */
public final class ThemeSet {

    public final MinimanTheme nightTheme = new MinimanTheme(
        (float[])null
    );

    public int index;

    public final MinimanTheme wandTheme = new MinimanTheme(
        (int[])null
    );

    public final MinimanTheme cometTheme = new MinimanTheme(
        (int[][])null
    );

    public final MinimanTheme fireTheme = new MinimanTheme(
        (short[])null
    );

    public final MinimanTheme flashlightTheme = new MinimanTheme(
        (boolean[])null
    );

    public final MinimanTheme snowTheme = new MinimanTheme(
        (char[][])null
    );

    public final MinimanTheme thunderTheme = new MinimanTheme(
        (short[][])null
    );

    public final MinimanTheme rainyTheme = new MinimanTheme(
        (byte[][])null
    );

    public final MinimanTheme windyLeafTheme = new MinimanTheme(
        (boolean[][])null
    );

    public String label;

    public final MinimanTheme eveningTheme = new MinimanTheme(
        (char[])null
    );

    public final MinimanTheme clearLeafTheme = new MinimanTheme(
        (byte[])null
    );

    /**
     * Built with the same constructor as nightTheme, so its layout is identical; only its tier, 6
     * instead of 5, differs.
     */
    public final MinimanTheme nightAltTheme = new MinimanTheme(
        (float[])null
    );

    /**
     * Same layout as eveningTheme but with tier 7 instead of 5.
     */
    public final MinimanTheme eveningAltTheme = new MinimanTheme(
        (char[])null
    );

    /**
     * Tiers run from 1 to 7 and repeat: six themes share tier 6 and two share tier 5.
     */
    public ThemeSet() {
        flashlightTheme.tier = 1;
        fireTheme.tier = 2;
        cometTheme.tier = 3;
        wandTheme.tier = 4;
        eveningTheme.tier = 5;
        nightTheme.tier = 5;
        rainyTheme.tier = 6;
        clearLeafTheme.tier = 6;
        windyLeafTheme.tier = 6;
        thunderTheme.tier = 6;
        snowTheme.tier = 6;
        nightAltTheme.tier = 6;
        eveningAltTheme.tier = 7;
    }

}
