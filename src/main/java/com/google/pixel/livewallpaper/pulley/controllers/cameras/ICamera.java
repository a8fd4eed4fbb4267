/*
 * Declares a camera's update(); both Matrix4 fields are implicitly public static final.
 */
package com.google.pixel.livewallpaper.pulley.controllers.cameras;

import com.badlogic.gdx.math.Matrix4;

public interface ICamera {
    Matrix4 viewMatrix = new Matrix4();
    Matrix4 projectionMatrix = new Matrix4();

    void update();
}
