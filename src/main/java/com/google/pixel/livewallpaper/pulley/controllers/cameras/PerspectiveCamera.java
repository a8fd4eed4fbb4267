package com.google.pixel.livewallpaper.pulley.controllers.cameras;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.pulley.controllers.object.Object3D;
import com.google.pixel.livewallpaper.utils.Console;

public class PerspectiveCamera extends Object3D implements ICamera {
    private static final String TAG = PerspectiveCamera.class.toString();
    public Matrix4 viewMatrix = new Matrix4();
    public Matrix4 projectionMatrix = new Matrix4();
    private float near;
    private float far;
    private float fov;
    private float aspect;

    public PerspectiveCamera(float fov, float aspect, float near, float far) {

        // The libGDX argument order is near, far, fov, aspect, with fov as the vertical angle in
        // degrees.
        this.projectionMatrix.setToProjection(near, far, fov, aspect);
        this.near = near;
        this.far = far;
        this.fov = fov;
        this.aspect = aspect;
    }

    /**
     * Update the projection matrix if we want to update the aspect on resize
     * @param aspect the new aspect for the current screen
     */
    public void updateProjectionMatrix(float aspect) {
        this.aspect = aspect;
        // Near, far and fov stay as set at construction; only the aspect changes.
        this.projectionMatrix.setToProjection(this.near, this.far, this.fov, aspect);
    }

    /**
     * Let the camera always point to a specific position (target)
     * @param target the target that we want the camera to be looking at
     */
    public void lookAt(Vector3 target){
        this.matrix.setToLookAt(target.cpy().sub(this.position), Vector3.Y);
    }

    /**
     * update the camera -> the view matrix gets set by the entire transform of the camera.
     */
    @Override
    public void update() {
        // The transform must be rebuilt first so the view matrix picks up the current position and
        // rotation.
        this.updateMatrix();
        // Reset then multiply, which leaves viewMatrix equal to this.matrix.
        this.viewMatrix.idt();
        this.viewMatrix.mul(this.matrix);
        // This logs on every call.
        Console.log(TAG, "updating camera");
    }
}
