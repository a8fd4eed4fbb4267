/*
 * Drives a Filament background material whose two gradient colors, radius and center follow eased
 * lock, sleep and dark weights, plus a fade weight. The constructor loads the material, adds a
 * renderable that is never culled to the scene and pushes the first parameters. After that, the
 * weights change through the setters, mostly from ObjectAnimators built by the two animate
 * methods, which reach the setters by property name. updateColors and updateRadiusAndCenter turn
 * the current weights into cached colors and geometry. Only applyMaterialParameters writes those
 * caches to the material, so it must run after them for a change to show.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.controller;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;

import com.google.android.filament.Engine;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Scene;

import unnamed.ArrayUtils;
import unnamed.AnimatorUpdateListener;
import unnamed.ColorPair;
import unnamed.ColorPalette;
import unnamed.ColorUtils;
import unnamed.GradientSettings;
import unnamed.Interpolations;
import unnamed.MaterialLoader;
import unnamed.RenderableEntity;
import unnamed.ValuePair;
import unnamed.Vector2;
import unnamed.WallpaperConfig;

public final class BackgroundGradientColorController {
    public final WallpaperConfig settings;
    private final Scene scene;
    public final String materialPath;
    private final Engine engine;
    private final Context context;
    public final MaterialInstance material;
    public final RenderableEntity renderable;
    public final MaterialLoader materialLoader;

    /**
     * Taken from a ColorPalette built with null; it is the top blend layer in
     * computeGradientColor, weighted by fadeValue.
     */
    private final Color fadeColor;
    /**
     * Cached results of computeGradientColor(true) and computeGradientColor(false); only
     * updateColors refreshes them, and applyMaterialParameters reads them.
     */
    private int startColor;
    private int endColor;

    /**
     * lockStart and sleepStart hold the last target (0 or 1) given to the lock and sleep
     * animations; the ease fields below hold the values currently in use.
     */
    private float lockStart;
    private float sleepStart;
    public float darkStart;
    private Vector2 center;
    private float radius;
    private float easeLockValue;
    private float easeSleepValue;
    public float easeDarkValue;
    /**
     * Weight of the fade layer; the constructor never sets it, so it stays 0 until setFadeValue is
     * called.
     */
    private float fadeValue;

    public ObjectAnimator lockAnimator;
    public ObjectAnimator sleepAnimator;
    public ObjectAnimator fadeAnimator;

    public BackgroundGradientColorController(WallpaperConfig settings, float initialLockValue, float initialDarkValue, Scene scene, Engine engine, Context context) {
        this.settings = settings;
        this.lockStart = initialLockValue;
        this.sleepStart = 0.0f;
        this.darkStart = initialDarkValue;
        this.scene = scene;
        this.engine = engine;
        this.context = context;
        this.center = new Vector2();
        // The applied weights start equal to their targets, so the first frame needs no animation.
        this.easeLockValue = this.lockStart;
        this.easeSleepValue = this.sleepStart;
        this.easeDarkValue = this.darkStart;

        this.fadeColor = new ColorPalette(null).fadeColor;

        this.materialLoader = new MaterialLoader(context, engine);
        this.materialPath = "materials/background.filamat";
        this.material = this.materialLoader.load(this.materialPath).createInstance();
        // The material instance must exist before createRenderable uses it. The three calls after
        // it must keep this order, because applyMaterialParameters sends the colors, radius and
        // center that the first two compute.
        this.renderable = createRenderable();
        updateColors();
        updateRadiusAndCenter();
        applyMaterialParameters();
    }

    /**
     * Builds one end of the gradient from four layers: base (weight 1), lock, sleep and fade, each
     * weighted by its current eased value. The sleep, lock and base colors are first mixed with
     * their dark variants by easeDarkValue, and z picks the start (true) or end (false) member of
     * every ColorPair.
     */
    public final int computeGradientColor(boolean z) {
        GradientSettings gradientSettings = this.settings.gradientSettings;
        int interpolateColor = interpolateColor(z, gradientSettings.sleepColors, gradientSettings.sleepDarkColors, this.easeDarkValue);
        int interpolateColor2 = interpolateColor(z, gradientSettings.lockColors, gradientSettings.lockDarkColors, this.easeDarkValue);
        int interpolateColor3 = interpolateColor(z, gradientSettings.baseColors, gradientSettings.baseDarkColors, this.easeDarkValue);
        int index = 4;
        ValuePair[] pairArray = new ValuePair[]{new ValuePair(this.fadeColor.toArgb(), this.fadeValue), new ValuePair(interpolateColor, this.easeSleepValue), new ValuePair(interpolateColor2, this.easeLockValue), new ValuePair(interpolateColor3, 1.0f)};
        // The running color starts as the base color, the last entry.
        int color = ((Number) ((ValuePair) ArrayUtils.last(pairArray)).first).intValue();
        // Blend the layers from the last to the first, each by its own weight.
        while (index > 0) {
            // index runs 3, 2, 1, 0, so the base layer is blended first, with itself at weight 1.
            // The fade color enters the last blend call, and its weight applies to the already
            // combined lock, sleep and base result.
            index--;
            color = ColorUtils.blend(color, ((Number) pairArray[index].first).intValue(), ((Number) pairArray[index].second).floatValue());
        }
        return color;
    }

    public final float getEaseDarkValue() {
        return this.easeDarkValue;
    }

    /**
     * When ObjectAnimator.ofFloat gets only a target value, the animator reads the starting value
     * through these getters.
     */
    public final float getEaseLockValue() {
        return this.easeLockValue;
    }

    public final float getEaseSleepValue() {
        return this.easeSleepValue;
    }

    public final float getFadeValue() {
        return this.fadeValue;
    }

    /**
     * Picks the start or end member of both pairs by z and passes the two ARGB ints and progress
     * to ColorUtils.blend. Callers pass a normal pair first and its dark counterpart second.
     */
    public static final int interpolateColor(boolean z, ColorPair startColor, ColorPair endColor, float progress) {
        Color color = z ? startColor.start : startColor.end;
        Color color2 = z ? endColor.start : endColor.end;
        return ColorUtils.blend(color.toArgb(), color2.toArgb(), progress);
    }

    public final void setEaseDarkValue(float f) {
        this.easeDarkValue = f;
    }

    /**
     * ObjectAnimator reaches these setters through the names "easeLockValue" and "easeSleepValue".
     * They only store the value, so colors and geometry change only when the update methods and
     * applyMaterialParameters run.
     */
    public final void setEaseLockValue(float f) {
        this.easeLockValue = f;
    }

    public final void setEaseSleepValue(float f) {
        this.easeSleepValue = f;
    }

    public final void setFadeValue(float f) {
        this.fadeValue = f;
    }

    /**
     * Moves easeLockValue toward 1 when z is true and toward 0 otherwise; z2 sets it at once with
     * no animator. A running lock animation is first paused so it stops writing easeLockValue.
     * When snapping, the paused animator stays in lockAnimator. z also picks the enter or exit
     * duration, and the update listener is attached after start.
     */
    public final void animateEaseDark(boolean z, boolean z2) {
        this.lockStart = z ? 1.0f : 0.0f;
        ObjectAnimator objectAnimator = this.lockAnimator;
        if (objectAnimator != null && objectAnimator.isStarted()) {
            objectAnimator.pause();
        }
        if (z2) {
            this.easeLockValue = this.lockStart;
            return;
        }
        // With only a target value, the animation starts from the current easeLockValue, so an
        // interrupted transition carries on from where it was paused.
        ObjectAnimator h0 = ObjectAnimator.ofFloat(this, "easeLockValue", this.lockStart);
        WallpaperConfig wallpaperConfig = this.settings;
        this.lockAnimator = h0.setDuration(z ? wallpaperConfig.gradientSettings.lockEnterDuration : wallpaperConfig.gradientSettings.lockExitDuration);
        if (this.lockAnimator != null) {
            this.lockAnimator.setInterpolator(this.settings.gradientSettings.lockInterpolator);
        }
        if (this.lockAnimator != null) {
            this.lockAnimator.start();
        }
        if (this.lockAnimator != null) {
            this.lockAnimator.addUpdateListener(new AnimatorUpdateListener(this, 8));
        }
    }

    /**
     * Same steps as animateEaseDark for the sleep weight: it sets sleepStart to 1 or 0 and pauses
     * any running sleep animation. It then either snaps easeSleepValue (z2) or animates it with
     * the sleep enter or exit duration and the sleep interpolator.
     */
    public final void animateEaseSleep(boolean z, boolean z2) {
        this.sleepStart = z ? 1.0f : 0.0f;

        ObjectAnimator objectAnimator = this.sleepAnimator;
        if (objectAnimator != null && objectAnimator.isStarted()) {
            objectAnimator.pause();
        }

        if (z2) {
            this.easeSleepValue = this.sleepStart;
            return;
        }

        ObjectAnimator h0 = ObjectAnimator.ofFloat(this, "easeSleepValue", this.sleepStart);
        WallpaperConfig wallpaperConfig = this.settings;
        this.sleepAnimator = h0.setDuration(z ? wallpaperConfig.gradientSettings.sleepEnterDuration : wallpaperConfig.gradientSettings.sleepExitDuration);

        if (this.sleepAnimator != null) {
            this.sleepAnimator.setInterpolator(this.settings.gradientSettings.sleepInterpolator);
        }

        if (this.sleepAnimator != null) {
            this.sleepAnimator.start();
        }

        if (this.sleepAnimator != null) {
            this.sleepAnimator.addUpdateListener(new AnimatorUpdateListener(this, 10));
        }
    }

    /**
     * Wraps the material in a new entity and adds it to the scene. Filament accepts priorities
     * 0–7, and 7 is used here. Culling is turned off so the entity is drawn whatever its bounding
     * box.
     */
    public final RenderableEntity createRenderable() {
        RenderableEntity renderableEntity = new RenderableEntity(this.engine, this.material);
        RenderableManager renderableManager = this.engine.getRenderableManager();
        int instance = renderableManager.getInstance(renderableEntity.entity);
        renderableManager.setPriority(instance, 7);
        renderableManager.setCulling(instance, false);
        this.scene.addEntity(renderableEntity.entity);
        return renderableEntity;
    }

    /**
     * startColor uses the start member of every ColorPair and endColor the end member; call this
     * after changing any ease or fade value.
     */
    public final void updateColors() {
        this.startColor = computeGradientColor(true);
        this.endColor = computeGradientColor(false);
    }


	/**
	 * Nested interpolation: radius and center first move from the base values toward the lock
	 * values by easeLockValue. That result then moves toward the sleep values by easeSleepValue,
	 * so sleep is applied on top of lock.
	 */
	public final void updateRadiusAndCenter() {
        GradientSettings gradientSettings = this.settings.gradientSettings;
        this.radius = Interpolations.lerp(Interpolations.lerp(gradientSettings.baseRadius, gradientSettings.lockRadius, this.easeLockValue), gradientSettings.sleepRadius, this.easeSleepValue);
        int flags = Vector2.FLAGS;
        this.center = Interpolations.lerpVector(Interpolations.lerpVector(gradientSettings.baseCenter, gradientSettings.lockCenter, this.easeLockValue), gradientSettings.sleepCenter, this.easeSleepValue);
    }

	/**
	 * Color.valueOf splits the cached ARGB ints into float channels from 0 to 1. Only red, green
	 * and blue are sent, so the alpha of both colors is dropped.
	 */
	public final void applyMaterialParameters() {
        Color valueOf = Color.valueOf(this.startColor);
        Color valueOf2 = Color.valueOf(this.endColor);
        float red = valueOf.red();
        float green = valueOf.green();
        float blue = valueOf.blue();
        this.material.setParameter("startColor", red, green, blue);
        this.material.setParameter("endColor", valueOf2.red(), valueOf2.green(), valueOf2.blue());
        this.material.setParameter("radius", this.radius);
        this.material.setParameter("center", this.center.x, this.center.y);
        this.material.setParameter("dithering", 3.0f);
    }
}
