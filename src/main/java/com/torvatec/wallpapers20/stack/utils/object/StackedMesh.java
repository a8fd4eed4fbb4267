/*
 * Places one shape's mesh under a node chain of this, rotationContainer, then pivotContainer, so
 * it can turn about a chosen pivot. setState clears those transforms and applies the left or right
 * rotation and pivot from the shape's config.
 */
package com.torvatec.wallpapers20.stack.utils.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.stack.config.StackEngineConfig;

public class StackedMesh extends Object3D {

    public boolean isLeft = false;
    public StackEngineConfig.ShapeData data;
    public RenderableMesh mesh;
    public int id;


    private Vector3 tmp = new Vector3();

    public static enum  Direction {
        LEFT,
        RIGHT
    }
    public Object3D rotationContainer = new Object3D();
    public Object3D pivotContainer = new Object3D();

    public StackedMesh(StackEngineConfig.ShapeData _data, int _id) {
            data = _data;
            mesh = data.sceneMesh;
            id = _id;
            // Adding data.sceneMesh detaches it from any earlier parent, so a second StackedMesh
            // built from the same ShapeData takes the mesh over.
            pivotContainer.add(mesh);
            rotationContainer.add(pivotContainer);
            add(rotationContainer);
    }


    public void setState(Direction direction) {

        // RESET

        mesh.position.set(0,0,0);
        // Clearing first keeps repeated calls from accumulating offsets.
        mesh.rotation.set(0,0,0);
        rotationContainer.position.set(0,0,0);
        rotationContainer.rotation.set(0,0,0);
        pivotContainer.position.set(0,0,0);

        switch (direction) {

            case RIGHT:
                // Config angles map to x = pitch, y = yaw, z = roll, matching how updateMatrix
                // reads rotation.
                mesh.rotation.set(data.dataTransforms.right.rotation.getPitchRad(),data.dataTransforms.right.rotation.getYawRad(), data.dataTransforms.right.rotation.getRollRad());
                // With pivot (0,1,0) the position becomes (0,-1,0), which puts that mesh point at
                // rotationContainer's origin, so rotating rotationContainer turns the mesh about
                // it.
                pivotContainer.position.sub(data.dataTransforms.right.pivot);
                isLeft = false;
                break;
            case LEFT:
                mesh.rotation.set(data.dataTransforms.left.rotation.getPitchRad(),data.dataTransforms.left.rotation.getYawRad(), data.dataTransforms.left.rotation.getRollRad());
                pivotContainer.position.sub(data.dataTransforms.left.pivot);
                isLeft = true;
                break;

        }

    }

    public void update(float delta, float ambientValue, Vector2 gyro, boolean needsHighFPS) {
    }

    public void resize(int VIEWPORT_WIDTH, int VIEWPORT_HEIGHT, boolean useLandscape, float DENSITY_ADAPTER) {

    }


    public void dispose() {
        // This geometry belongs to data.sceneMesh, which is shared with anything else using that
        // ShapeData.
        mesh.geometry.dispose();
    }
}
