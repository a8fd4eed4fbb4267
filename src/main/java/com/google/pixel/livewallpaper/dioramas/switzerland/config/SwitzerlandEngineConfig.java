/*
 * Supplies the fixed scene setup for the Switzerland diorama: four camera poses, a landscape
 * offset, projection bounds, one animation and the start and end offsets. Every camera getter
 * builds a new CameraTransform on each call, so a caller that changes one cannot alter what later
 * calls return. Only the field of view depends on state, through the context given to the
 * constructor.
 */
package com.google.pixel.livewallpaper.dioramas.switzerland.config;

import android.content.Context;

import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngineConfig;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.transforms.CameraTransform;
import com.google.pixel.livewallpaper.utils.MultiPaneUtils;

public class SwitzerlandEngineConfig extends BaseDioramasEngineConfig implements ZoomLevelOffset {
    /**
     * Built once per config, and every getAnimation call returns this same instance.
     */
    private Animation animation =
            new Animation(3, TweenController.Easing.EXPO_OUT);
    private Context context;

    public SwitzerlandEngineConfig(Context context) {
        this.context = context;
    }

    @Override
    public CameraTransform getCameraAod() {
        // The AOD, locked and default poses share one position vector; only the end-of-swipe pose
        // moves it, raising x from -0.025 to 0.1.
        return new CameraTransform(0.51382494f, -0.27331856f, 14f, new Vector3(-0.025f, -0.55f, 1.18f));
    }

    @Override
    public CameraTransform getCameraLocked() {
        return new CameraTransform(0.53127825f, -0.22095868f, 15f, new Vector3(-0.025f, -0.55f, 1.18f));
    }

    @Override
    public CameraTransform getCameraDefault() {
        return new CameraTransform(0.61854464f, -0.1860521f, 14f, new Vector3(-0.025f, -0.55f, 1.18f));
    }

    @Override
    public CameraTransform getCameraEndSwipe() {
        return new CameraTransform(0.68835783f, -0.09878563f, 15f, new Vector3(0.1f, -0.55f, 1.18f));
    }

    @Override
    public CameraTransform getLandscapeOffset() {
        // 1 and 15 degrees in radians
        return new CameraTransform(0.017453292f, 0.2617994f, -1.55f, new Vector3(0.066f, 0, 0));
    }

    @Override
    public float getFOV() {
        MultiPaneUtils util = new MultiPaneUtils();
        // Either multi-pane check, with the flag true or false, gives 16; a null context skips
        // both checks and falls through to 20.
        if(context != null && util.isMultiPaneResolution(context, true)) {
            return 16f;
        } else if(context != null && util.isMultiPaneResolution(context, false)) {
            return 16f;
        } else {
            return 20f;
        }
    }

    @Override
    public float getNear() {
        return 1f;
    }

    @Override
    public float getFar() {
        return 1000f;
    }

    @Override
    public Animation getAnimation() {
        return animation;
    }

    @Override
    public float getStartOffset() {
        return 0f;
    }

    @Override
    public float getEndOffset() {
        return 1f;
    }
}
