/*
 * Perspective camera that is also a scene node: the constructor builds the projection from near,
 * far, field of view and aspect, and update copies the node's recomputed local matrix into
 * viewMatrix.
 */
package com.torvatec.wallpapers20.stack.utils.cameras;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.stack.utils.object.Object3D;
import com.google.pixel.livewallpaper.utils.Console;

public class PerspectiveCamera extends Object3D implements ICamera {
    private static final String TAG = PerspectiveCamera.class.toString();
    /**
     * Hides ICamera.viewMatrix, so the interface's static field is a different matrix.
     */
    public Matrix4 viewMatrix = new Matrix4();
    public Matrix4 projectionMatrix;
    private float near,far,fov,aspect;
    public PerspectiveCamera(float _fov, float _aspect, float _near, float _far){
        projectionMatrix = new Matrix4();
        projectionMatrix.setToProjection(_near,_far,_fov,_aspect);
        near = _near;
        far = _far;
        fov = _fov;
        aspect = _aspect;
    }

    public void updateProjectionMatrix(float _aspect) {
        // Near, far and field of view stay as set in the constructor; only the aspect changes.
        aspect = _aspect;
        projectionMatrix.setToProjection(near,far,fov,aspect);
    }

    public void lookAt(Vector3 position) {
        // Aims along the vector from this camera's position to the target, with Y as up; cpy()
        // leaves the caller's vector untouched.
        matrix.setToLookAt(position.cpy().sub(this.position), Vector3.Y );
    }

    @Override
    public void update() {
        updateMatrix();
        viewMatrix.idt();
        // Identity times the local matrix, so viewMatrix becomes a copy of it.
        viewMatrix.mul(this.matrix);
        Console.log(TAG,"updating camera");
    }
}
