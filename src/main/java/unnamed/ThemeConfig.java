/*
 * Holds the per-theme rendering parameters: the shader colors and noise settings, the background
 * texture path, the target offset used to place the actor and vignette, ten candidate page
 * positions and the dwell time of the ambient state. The three preset constructors are chosen only
 * by the type of the array argument; the array itself is not read. Each preset first runs the
 * no-argument constructor so that every vector exists before it is set.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class ThemeConfig {
    /**
     * Each color vector is sent to the shader as an RGB triple.
     */
    public Vector3 accentColor = new Vector3();
    public Vector3 primaryColor;
    public Vector3 secondaryColor;
    /**
     * The x and y are fractions of the screen size; the engine places the actor at (x * width, (1
     * - y) * height), so (0.6, 0.5) on a 1000x2000 screen gives (600, 1000).
     */
    public Vector2 targetOffset = new Vector2(.60f, 0.5f);
    /**
     * The engine overwrites this with the frame rate it returns from targetFrameRate (4, 18, 30 or
     * 60).
     */
    public int style;
    public String textureName = "";
    public float shimmer = 0;
    public float noiseDisplacement = 0.1f;
    public float noiseZoom = 2f;
    public ThemeSet themeInfo = new ThemeSet();
    public HighlightSpec layout = new HighlightSpec(null);
    /**
     * These are exactly ten entries because the engine picks one with Random.nextInt(10); fewer
     * entries could throw an index error.
     */
    public Vector2[] pagePositions = {
            new Vector2(0.22f, 0.70f),
            new Vector2(0.40f, 0.73f),
            new Vector2(0.55f, 0.72f),
            new Vector2(0.75f, 0.71f),
            new Vector2(0.22f, 0.50f),
            new Vector2(0.78f, 0.50f),
            new Vector2(0.25f, 0.84f),
            new Vector2(0.35f, 0.87f),
            new Vector2(0.55f, 0.76f),
            new Vector2(0.73f, 0.80f),
    };
    /**
     * This is compared with the accumulated frame deltas while ambient; once the fade has settled
     * and this time has passed, the engine returns to the unlocked state.
     */
    public float pageDuration = 1.2f;

    public ThemeConfig() {
        primaryColor = new Vector3();
        secondaryColor = new Vector3();
    }

    // magenta theme
    public ThemeConfig(final short[] seed) {
        // this() must run first, because primaryColor and secondaryColor are null until it creates
        // them.
        this();
        textureName = "img/magenta.ktx";

        primaryColor.set(0.26f, 0.23f, 0.0f);
        secondaryColor.set(0.145f, 0.0f, 0.09f);
        accentColor.set(0.25f, 0.1f, 0.01f);

        shimmer = 0.1f;
        noiseDisplacement = 0.3f;
        noiseZoom = 2f;
        targetOffset.set(0.6f, 0.5f);

        themeInfo.index = 0;
        themeInfo.label = "pink";
    }

    // green theme
    public ThemeConfig(final char[] seed) {
        this();
        textureName = "img/green.ktx";
        primaryColor.set(0.145f, 0.0f, 0.0f);
        secondaryColor.set(0.09f, 0.08f, 0.0f);
        accentColor.set(0.25f, 0.1f, 0.01f);

        shimmer = 0;
        noiseDisplacement = 0.3f;
        noiseZoom = 1.3f;
        targetOffset.set(0.3f, 0.6f);

        themeInfo.index = 1;
        themeInfo.label = "green";
    }

    // blue theme
    public ThemeConfig(final byte[] seed) {
        this();
        textureName = "img/blue.ktx";

        primaryColor.set(0.14f, 0.0f, 0.09f);
        secondaryColor.set(0.0f, 0.1f, 0.14f);
        shimmer = 0.1f;
        noiseDisplacement = 0.15f;
        noiseZoom = 2f;
        targetOffset.set(0.6f, 0.5f);
        accentColor.set(0.25f, 0.1f, 0.01f);

        themeInfo.index = 2;
        themeInfo.label = "blue";
    }
}
