/*
 * Holds the default tuning values for the tactile wallpaper as public mutable fields: colors,
 * camera offsets, portrait, landscape and XL radii, line and dot sizes, aod spherical transforms,
 * modes and step values. Variation subclasses overwrite some of these fields in their
 * constructors. Java runs the field initializers here before a subclass constructor body, so the
 * subclass values are the ones that stay. The class also implements ZoomLevelOffset with fixed
 * start and end offsets.
 */
package com.google.pixel.livewallpaper.tactile.config;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;

public class TactileEngineConfig implements ZoomLevelOffset {

    /**
     * Color.valueOf builds a new Color for each instance. Subclasses that call set() on these
     * fields therefore change only their own instance.
     */
    public Color bgColorTop = Color.valueOf("#dadee6");
    public Color bgColorBottom = Color.valueOf("#b8c6d4");
    public Color strandColor = Color.valueOf("#FFFFFF");
    public Color tipColor = Color.valueOf("#FFFFFF");
    public Color centerColor = Color.valueOf("#B1BCC7");
    public Color glowColor = Color.valueOf("#8BB3C7");
    public Color aodColor = new Color(.49f, .49f, .49f, 1.0f);
    public Color aodNotificationColor = Color.valueOf("#dadee6");
    public Color dotColor = new Color(.92f, .92f, .92f, 1.0f);
    public Color dotNotificationColor = new Color(.92f, .92f, .92f, 1.0f);
    public Vector3 cameraOffset = new Vector3(0.0f, -1.5f, 0.0f);
    public Vector3 cameraOffsetLandscape = new Vector3(0.0f, 0.0f, 0.0f);
    public float radius = 35f;
    public float radiusXL = 35f;
    public float radiusLandscape = 19f;
    public float radiusLandscapeXL = 19f;
    public float dotSizeMin = .05f;
    public float dotSizeMax = .1f;
    public float lineWidth = 1.05f;
    /**
     * Variations replace these transforms with new objects instead of mutating them in place as
     * they do the colors.
     */
    public SphericalTransform aodLAOD = new SphericalTransform(0.6610434f, 5.820673f, 9.0f);
    public SphericalTransform aodL2AOD = new SphericalTransform(1.6755161f, 5.144358f, 10.0f);
    public SphericalTransform aodLInteractive = new SphericalTransform(0.0f, 2.0943952f, 15.0f);
    public SphericalTransform aodL2Interactive = new SphericalTransform(2.443461f, 0.34906584f, 15.0f);
    public float lightArea = 10.0f;
    /**
     * Defaults to 0. Every offset variation in this package switches both alphaMode and colorMode
     * to 1.
     */
    public int alphaMode = 0;
    public int colorMode = 0;
    public float centerStep = .25f;
    public float midStep = .5f;
    public float swipeMaxAngle = 45.0f;
    public UITheme theme = UITheme.LIGHT;

    /**
     * These static constants cannot be changed per variation, unlike the instance fields above.
     */
    public static final float NOTIFICATION_ANIMATION_DURATION = 8;
    public static final float NOTIFICATION_TIMEOUT = 10f;

    public enum UITheme {LIGHT, DARK}

    /**
     * No variation in this package overrides either offset, so every config reports a start of 1.0
     * and an end of 1.08.
     */
    @Override
    public float getStartOffset() {
        return 1.0f;
    }

    @Override
    public float getEndOffset() {
        return 1.08f;
    }

}
