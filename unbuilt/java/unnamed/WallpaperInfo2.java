/*
 * Holds one wallpaper's colors, camera settings, several config objects, name, description and six
 * feature flags as final fields with plain getters. Instances come from Builder, which starts from
 * defaults and lets callers replace some fields. build() then passes them all to the public
 * constructor. That constructor ignores its extra marker argument and hands the rest to the
 * private one. The Companion instance carries no state.
 */
package unnamed;

import android.app.WallpaperColors;

public final class WallpaperInfo2 {
    private final WallpaperColors colors;
    private final CameraSettings2 scheme;
    private final ColorAnimationConfig layout;
    private final AnimationConfig style;
    private final PreviewAnimationConfig textStyle;
    private final LightSuiteConfig palette;
    private final String name;
    private final String description;
    /**
     * Zoom, scroll and parallax come out true and tilt, touch and dark text false, since the
     * Builder sets only the first three and offers no setter for any flag.
     */
    private final boolean allowZoom;
    private final boolean allowScroll;
    private final boolean allowTilt;
    private final boolean allowParallax;
    private final boolean allowTouch;
    private final boolean allowDarkText;
    public static final WallpaperInfo2.Companion companion = new WallpaperInfo2.Companion(null);

    private WallpaperInfo2(
            WallpaperColors colors,
            CameraSettings2 scheme,
            ColorAnimationConfig layout,
            AnimationConfig style,
            PreviewAnimationConfig textStyle,
            LightSuiteConfig palette,
            String name,
            String description,
            boolean allowZoom,
            boolean allowScroll,
            boolean allowTilt,
            boolean allowParallax,
            boolean allowTouch,
            boolean allowDarkText) {
        this.colors = colors;
        this.scheme = scheme;
        this.layout = layout;
        this.style = style;
        this.textStyle = textStyle;
        this.palette = palette;
        this.name = name;
        this.description = description;
        this.allowZoom = allowZoom;
        this.allowScroll = allowScroll;
        this.allowTilt = allowTilt;
        this.allowParallax = allowParallax;
        this.allowTouch = allowTouch;
        this.allowDarkText = allowDarkText;
    }

    /**
     * The marker is not stored, and build() passes null for it.
     */
    public WallpaperInfo2(
            WallpaperColors colors,
            CameraSettings2 scheme,
            ColorAnimationConfig layout,
            AnimationConfig style,
            PreviewAnimationConfig textStyle,
            LightSuiteConfig palette,
            String name,
            String description,
            boolean allowZoom,
            boolean allowScroll,
            boolean allowTilt,
            boolean allowParallax,
            boolean allowTouch,
            boolean allowDarkText,
            cwe marker) {
        this(colors, scheme, layout, style, textStyle, palette, name, description, allowZoom, allowScroll, allowTilt, allowParallax, allowTouch, allowDarkText);
    }

    /**
     * Null unless setColors was called, since the Builder starts with no colors.
     */
    public final WallpaperColors getColors() {
        return this.colors;
    }

    public final CameraSettings2 getScheme() {
        return this.scheme;
    }

    public final ColorAnimationConfig getLayout() {
        return this.layout;
    }

    public final AnimationConfig getStyle() {
        return this.style;
    }

    public final PreviewAnimationConfig getTextStyle() {
        return this.textStyle;
    }

    public final LightSuiteConfig getPalette() {
        return this.palette;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isAllowZoom() {
        return this.allowZoom;
    }

    public final boolean isAllowScroll() {
        return this.allowScroll;
    }

    public final boolean isAllowTilt() {
        return this.allowTilt;
    }

    public final boolean isAllowParallax() {
        return this.allowParallax;
    }

    public final boolean isAllowTouch() {
        return this.allowTouch;
    }

    public final boolean isAllowDarkText() {
        return this.allowDarkText;
    }

    public static final class Builder {
        private WallpaperColors colors;
        private CameraSettings2 scheme;
        private ColorAnimationConfig layout;
        private AnimationConfig style;
        private PreviewAnimationConfig textStyle;
        private LightSuiteConfig palette;
        private String name;
        private String description;
        private boolean allowZoom;
        private boolean allowScroll;
        private boolean allowTilt;
        private boolean allowParallax;
        private boolean allowTouch;
        private boolean allowDarkText;

        /**
         * The scheme default comes from a freshly built CameraSettings2.Builder. The other configs
         * are built from zero and null arguments, the palette is empty, and name and description
         * are empty strings.
         */
        public Builder() {
            CameraSettings2.Companion settingsCompanion = CameraSettings2.companion;
            CameraSettings2.Builder settingsBuilder = new CameraSettings2.Builder();
            ConfigHolder configHolder = ConfigHolder.INSTANCE;
            this.scheme = settingsBuilder.build();
            this.layout = new ColorAnimationConfig(0L, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 16383, null);
            this.style = new AnimationConfig(0L, null, 0L, null, 0L, null, 0.0F, false, 0.0F, 0L, 0L, null, 4095, null);
            // textStyle has no setter, so every built instance keeps this default.
            this.textStyle = new PreviewAnimationConfig(0L, null, 3, null);
            this.palette = new LightSuiteConfig(new LightSuiteTransition[0]);
            this.name = "";
            this.description = "";
            this.allowZoom = true;
            this.allowScroll = true;
            this.allowParallax = true;
        }

        /**
         * Unlike the other setters, this one makes no cwi.b call, and leaving it uncalled keeps
         * colors null.
         */
        public final void setColors(WallpaperColors colors) {
            this.colors = colors;
        }

        public final void setScheme(CameraSettings2 scheme) {
            // Each setter from here on passes its value to cwi.b with the label "<set-?>" before
            // storing it.
            cwi.b(scheme, "<set-?>");
            this.scheme = scheme;
        }

        public final void setLayout(ColorAnimationConfig layout) {
            cwi.b(layout, "<set-?>");
            this.layout = layout;
        }

        public final void setStyle(AnimationConfig style) {
            cwi.b(style, "<set-?>");
            this.style = style;
        }

        public final void setPalette(LightSuiteConfig palette) {
            cwi.b(palette, "<set-?>");
            this.palette = palette;
        }

        public final void setName(String name) {
            cwi.b(name, "<set-?>");
            this.name = name;
        }

        public final void setDescription(String description) {
            cwi.b(description, "<set-?>");
            this.description = description;
        }

        /**
         * Reads every field at call time, so later setter calls change the builder's fields but
         * not an instance already built.
         */
        public final WallpaperInfo2 build() {
            WallpaperColors colors = this.colors;
            CameraSettings2 scheme = this.scheme;
            ColorAnimationConfig layout = this.layout;
            AnimationConfig style = this.style;
            PreviewAnimationConfig textStyle = this.textStyle;
            LightSuiteConfig palette = this.palette;
            String name = this.name;
            String description = this.description;
            boolean allowZoom = this.allowZoom;
            boolean allowScroll = this.allowScroll;
            boolean allowTilt = this.allowTilt;
            boolean allowParallax = this.allowParallax;
            boolean allowTouch = this.allowTouch;
            boolean allowDarkText = this.allowDarkText;
            cwe marker = null;
            return new WallpaperInfo2(colors, scheme, layout, style, textStyle, palette, name, description, allowZoom, allowScroll, allowTilt, allowParallax, allowTouch, allowDarkText, marker);
        }
    }

    public static final class Companion {
        /**
         * Both constructors build an empty object; the public one ignores its marker.
         */
        private Companion() {
        }

        public Companion(cwe marker) {
            this();
        }
    }
}
