/*
 * Describes one miniman look as data read by MinimanActor.setTheme. It holds atlas region names
 * for the body, shadow and up to two complement layers, a size and a position vector per layer, an
 * atlas channel and animation timing. Each preset constructor is picked only by its argument's
 * array type, and the argument is never read; ThemeSet passes null cast to that type. Presets fill
 * only the layers they use, and the complement fields left null make setTheme drop those layers.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

/**
 * Configuration for a single miniman theme: sprite region names,
 * layer offsets and scales, tier index and animation timing.
 */
public final class MinimanTheme {

    /** Tier assigned by the theme set. */
    public int tier;

    /** Frame duration of the sprite animations. */
    public float fadeSpeed = 0.02f;

    /**
     * On channel "2", getFrameIndex compares frameTime exactly against this value; setTheme copies
     * it to the actor.
     */
    public int frameCount = 20;
    public int maxFrames = 40;

    public int spawnFrames = 20;

    // --- Sprite sheet assignment ---
    public String atlasChannel;

    // --- Body layer ---
    public Vector2 bodyOffset;
    /**
     * setTheme uses bodyOffset as the body renderer's width and height, and this vector as the
     * position of the whole sprite group, so every layer moves with it.
     */
    public Vector2 bodyScale;

    // --- Complement attachment layer ---
    public Vector2 complementOffset;
    /**
     * setTheme uses complementOffset as the renderer's size and this vector as its position in the
     * sprite group. The wand preset puts a 92×155 complement at (-35, 56).
     */
    public Vector2 complementScale;

    // --- Secondary complement layer ---
    public Vector2 secondaryComplementOffset;
    /**
     * The secondary layer is paired the same way, with the offset giving size and this vector
     * giving position.
     */
    public Vector2 secondaryComplementScale;

    // --- Shadow layer ---
    public Vector2 shadowOffset;
    /**
     * The shadow's size comes from shadowOffset and its position from this vector. The negative y
     * values place the shadow below the group origin.
     */
    public Vector2 shadowScale;

    // --- Named sprite regions ---
    public String bodySprite;
    /**
     * A null complementSprite or secondaryComplementSprite makes setTheme clear that animation,
     * and its renderer then skips drawing.
     */
    public String complementSprite;
    public String secondaryComplementSprite;
    /**
     * Looked up in the body atlas, like the body region.
     */
    public String shadowSprite;

    /**
     * Channel "12" preset with both complement layers. The secondary layer is 423 wide at x -423,
     * so its right edge sits on the group origin.
     */
    public MinimanTheme(int[] minArgs) {
        this();
        atlasChannel = "12";

        complementOffset = new Vector2(92.0F, 155.0F);
        secondaryComplementOffset = new Vector2(423.0F, 437.0F);

        complementScale = new Vector2(-35.0F, 56.0F);
        secondaryComplementScale = new Vector2(-423.0F, 146.0F);

        shadowOffset = new Vector2(111.0F, 75.0F);
        shadowScale = new Vector2(26.0F, -57.0F);

        bodyOffset = new Vector2(99.0F, 156.0F);
        bodyScale = new Vector2(-50.0F, 0.0F);

        complementSprite = "complement_wand";
        secondaryComplementSprite = "complement_fireworks_in";

        bodySprite = "body_fireworks";
        shadowSprite = "shadow_fireworks";
    }

    /**
     * Clear-leaf preset on channel "7" sets no complement fields, so only body and shadow are
     * drawn.
     */
    public MinimanTheme(byte[] minArgs) {
        this();
        atlasChannel = "7";

        shadowOffset = new Vector2(193.0F, 95.0F);
        shadowScale = new Vector2(-14.0F, -82.0F);

        bodyOffset = new Vector2(211.0F, 225.0F);
        bodyScale = new Vector2(-102.0F, -8.0F);

        bodySprite = "body_clear_leaf";
        shadowSprite = "shadow_clear";
    }

    /**
     * Comet preset on channel "3". Its body and shadow vectors and region names match the thunder
     * and fire presets.
     */
    public MinimanTheme(int[][] minArgs) {
        this();
        atlasChannel = "3";

        complementOffset = new Vector2(255.0F, 242.0F);
        secondaryComplementOffset = new Vector2(284f, 285f);

        complementScale = new Vector2(-122.0F, 81.0F);
        secondaryComplementScale = new Vector2(-86.0F, 66.0F);

        shadowOffset = new Vector2(138.0F, 109.0F);
        shadowScale = new Vector2(-18.0F, -37.0F);

        bodyOffset = new Vector2(109.0F, 108.0F);
        bodyScale = new Vector2(-71.0F, -24.0F);

        complementSprite = "complement_stars";
        secondaryComplementSprite = "complement_comet";

        bodySprite = "body_fire";
        shadowSprite = "shadow_fire";
    }

    /**
     * Night preset on channel "5" with one complement layer. ThemeSet builds nightAltTheme from
     * this constructor too, so both share this layout.
     */
    public MinimanTheme(float[] minArgs) {
        this();
        atlasChannel = "5";

        complementOffset = new Vector2(72f, 79f);

        complementScale = new Vector2(-2f, 19f);

        shadowOffset = new Vector2(125.0F, 92.0F);
        shadowScale = new Vector2(1.0F, -30.0F);

        bodyOffset = new Vector2(108.0F, 103.0F);
        bodyScale = new Vector2(-75.0F, -25.0F);

        complementSprite = "complement_night";

        bodySprite = "body_night";
        shadowSprite = "shadow_night";
    }

    /**
     * Thunder preset on channel "9": the fire body and shadow with a single thunder complement.
     */
    public MinimanTheme(short[][] minArgs) {
        this();
        atlasChannel = "9";

        complementOffset = new Vector2(194.0F, 136.0F);

        complementScale = new Vector2(-118.0F, 170.0F);

        shadowOffset = new Vector2(138.0F, 109.0F);
        shadowScale = new Vector2(-18.0F, -37.0F);

        bodyOffset = new Vector2(109.0F, 108.0F);
        bodyScale = new Vector2(-71.0F, -24.0F);

        complementSprite = "complement_thunder";

        bodySprite = "body_fire";
        shadowSprite = "shadow_fire";
    }

    /**
     * Windy preset on channel "8" has the widest and largest body box of the presets, 222×218.
     */
    public MinimanTheme(boolean[][] minArgs) {
        this();
        atlasChannel = "8";

        // no complement layers for this theme

        shadowOffset = new Vector2(178.0F, 132.0F);
        shadowScale = new Vector2(13.0F, -112.0F);

        bodyOffset = new Vector2(222.0F, 218.0F);
        bodyScale = new Vector2(-124.0F, -6.0F);

        bodySprite = "body_windy_leaf";
        shadowSprite = "shadow_windy";
    }

    /**
     * Channel "2" is used only by this preset, so it is the only one where getFrameIndex switches
     * to the pause timer at frameCount.
     */
    public MinimanTheme(short[] minArgs) {
        this();
        atlasChannel = "2";

        complementOffset = new Vector2(41.0F, 132.0F);
        secondaryComplementOffset = new Vector2(255.0F, 242.0F);

        complementScale = new Vector2(-24.0F, -14.0F);
        secondaryComplementScale = new Vector2(-121.0F, 81.0F);

        shadowOffset = new Vector2(138.0F, 109.0F);
        shadowScale = new Vector2(-18.0F, -37.0F);

        bodyOffset = new Vector2(109.0F, 108.0F);
        bodyScale = new Vector2(-71.0F, -24.0F);

        complementSprite = "complement_fire";
        secondaryComplementSprite = "complement_stars";

        bodySprite = "body_fire";
        shadowSprite = "shadow_fire";
    }

    /**
     * Flashlight preset on channel "1". Its complement is 368×349 placed at x -321, far wider than
     * the 92-wide body.
     */
    public MinimanTheme(boolean[] minArgs) {
        this();
        atlasChannel = "1";

        complementOffset = new Vector2(368.0F, 349.0F);

        complementScale = new Vector2(-321.0F, -6.0F);

        shadowOffset = new Vector2(137.0F, 93.0F);
        shadowScale = new Vector2(-12.0F, -82.0F);

        bodyOffset = new Vector2(92.0F, 145.0F);
        bodyScale = new Vector2(-51.0F, 0.0F);

        complementSprite = "complement_flashlight";

        bodySprite = "body_flashlight";
        shadowSprite = "shadow_flashlight";
    }

    /**
     * Evening preset on channel "4", from which ThemeSet builds both eveningTheme and
     * eveningAltTheme.
     */
    public MinimanTheme(char[] minArgs) {
        this();
        atlasChannel = "4";

        complementOffset = new Vector2(50.0F, 104.0F);

        complementScale = new Vector2(-20.0F, 116.0F);

        shadowOffset = new Vector2(128.0F, 108.0F);
        shadowScale = new Vector2(18.0F, -98.0F);

        bodyOffset = new Vector2(104.0F, 182.0F);
        bodyScale = new Vector2(-43.0F, 0.0F);

        complementSprite = "complement_evening";

        bodySprite = "body_evening";
        shadowSprite = "shadow_evening";
    }

    /**
     * Rainy preset on channel "6" with both complement layers.
     */
    public MinimanTheme(byte[][] minArgs) {
        this();
        atlasChannel = "6";

        complementOffset = new Vector2(99f, 166f);
        secondaryComplementOffset = new Vector2(258f, 233f);

        complementScale = new Vector2(48f, 47.0F);
        secondaryComplementScale = new Vector2(-65f, -25.0F);

        shadowOffset = new Vector2(111.0F, 96.0F);
        shadowScale = new Vector2(12.0F, -86.0F);

        bodyOffset = new Vector2(114.0F, 171.0F);
        bodyScale = new Vector2(-66.0F, -2.0F);

        complementSprite = "complement_rainy";
        secondaryComplementSprite = "complement_rain";

        bodySprite = "body_rainy";
        shadowSprite = "shadow_rainy";
    }

    /**
     * Snow preset on channel "10" with snow and snowman complements.
     */
    public MinimanTheme(char[][] minArgs) {
        this();
        atlasChannel = "10";

        complementOffset = new Vector2(220.0F, 262.0F);
        secondaryComplementOffset = new Vector2(63.0F, 99.0F);

        complementScale = new Vector2(-64.0F, -54.0F);
        secondaryComplementScale = new Vector2(77.0F, -11.0F);

        shadowOffset = new Vector2(115.0F, 86.0F);
        shadowScale = new Vector2(-25.0F, -66.0F);

        bodyOffset = new Vector2(119.0F, 172.0F);
        bodyScale = new Vector2(-60.0F, -4.0F);

        complementSprite = "complement_snow";
        secondaryComplementSprite = "complement_snowman";

        bodySprite = "body_snowy";
        shadowSprite = "shadow_snowy";
    }

    /**
     * Leaves every field at its declared default. Each preset calls it first.
     */
    public MinimanTheme() {
    }
}
