/*
 * Camera contract; fields declared in an interface are implicitly static and shared.
 */
package com.torvatec.wallpapers20.stack.utils.cameras;

import com.badlogic.gdx.math.Matrix4;

public interface ICamera {
    public Matrix4 viewMatrix = new Matrix4();
    public Matrix4 projectionMatrix = new Matrix4();
    public void update();
}
