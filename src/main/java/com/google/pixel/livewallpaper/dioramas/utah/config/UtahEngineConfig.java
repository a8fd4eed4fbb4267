/*
 * Supplies fixed camera and projection settings for a diorama engine. It holds one camera
 * transform for each of the AOD, locked, default and end-of-swipe states, a landscape offset, the
 * field of view and clipping planes, one shared animation, and the start and end zoom offsets
 * required by ZoomLevelOffset.
 */
package com.google.pixel.livewallpaper.dioramas.utah.config;

import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngineConfig;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.transforms.CameraTransform;

public class UtahEngineConfig extends BaseDioramasEngineConfig implements ZoomLevelOffset {
    /**
     * Created once per config and handed out by getAnimation, so every caller shares this
     * instance; built from 3.0f and expo-out easing.
     */
    private Animation animation = new Animation(3.0f, TweenController.Easing.EXPO_OUT);

    /**
     * Each camera getter builds a new CameraTransform on every call, so no caller ever receives an
     * instance that was returned earlier.
     */
    @Override
    public CameraTransform getCameraAod() {
        return new CameraTransform(0.68399453f, -0.22113322f, 85.2f, new Vector3(-0.2f, -2.45f, 3.25f));
    }

    @Override
    public CameraTransform getCameraLocked() {
        return new CameraTransform(0.7014478f, -0.13962634f, 92.2f,
            new Vector3(-0.2f, -2f, 3.25f));
    }

    @Override
    public CameraTransform getCameraDefault() {
        return new CameraTransform(0.78871423f, -0.09896017f, 89.2f,
            new Vector3(-0.2f, -1.45f, 3.25f));
    }

    @Override
    public CameraTransform getCameraEndSwipe() {
        return new CameraTransform(0.94579387f, 0, 92f,
            new Vector3(0.5f, -1.7f, 3.25f));
    }

    /**
     * Unlike the camera getters, these values are small and mostly near zero, and the Vector3 has
     * non-zero y and z.
     */
    @Override
    public CameraTransform getLandscapeOffset() {
        return new CameraTransform(-0.08726646f,
                                   0.05235988f,
                                   4,
                                   new Vector3(0, -6, -3));
    }

    /**
     * Together with getNear and getFar this sets a 20 degree field of view, clipping geometry
     * closer than 1 or farther than 1000.
     */
    @Override
    public float getFOV() {
        return 20f;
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

    /**
     * Zoom offsets required by ZoomLevelOffset: 0 at the start and 5.75 at the end.
     */
    @Override
    public float getStartOffset() {
        return 0;
    }

    @Override
    public float getEndOffset() {
        return 5.75f;
    }
}
