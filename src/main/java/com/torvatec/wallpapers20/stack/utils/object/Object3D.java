/*
 * Scene-graph node: a local matrix built from position, Euler rotation and scale, and a world
 * matrix that combines it with the parent's. updateMatrix rebuilds the local matrix, then
 * refreshes world matrices up through the ancestors and down through all descendants.
 */
package com.torvatec.wallpapers20.stack.utils.object;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class Object3D {

    public Matrix4 matrix = new Matrix4();
    public Matrix4 worldMatrix = new Matrix4();

    public List<Object3D> children = new ArrayList<>();

    public Vector3 position = new Vector3();
    public Vector3 position2 = new Vector3();
    public Vector3 offset = new Vector3();
    public Vector3 rotation = new Vector3();
    public Vector3 scale = new Vector3(1,1,1);

    public Quaternion quaternion = new Quaternion();

    public Object3D linkedObject;

    public boolean isMesh = false;

    public Vector3 positionEase = new Vector3();



    private Object3D parent;

    public float ax=0f;
    public float ay=0f;

    public boolean isDebug = false;


    public Object3D() {
    }

    public Object3D add(Object3D obj) {
        children.add(obj);
        // Detaches obj from its previous parent, so a node sits in only one children list.
        if(obj.parent!=null) obj.parent.remove(obj);
        obj.parent = this;
        return this;
    }

    public Object3D remove(Object3D obj) {
        obj.parent = null;
        children.remove(obj);
        return this;
    }

    public void updateMatrix() {
        // In radians, rotation.y is yaw, rotation.x is pitch and rotation.z is roll.
        quaternion.setEulerAnglesRad(rotation.y,rotation.x,rotation.z);
        matrix.idt();
        matrix.set(position, quaternion , scale);
        updateWorldMatrix(true,true);
    }

    public void updateWorldMatrix(boolean updateparents, boolean updateChildren) {
        if (updateparents) {
            // Ancestors refresh without visiting their children, so parent.worldMatrix is current
            // before it is read below.
            if(parent != null) parent.updateWorldMatrix(true, false);
        }
        if(parent == null) {
            worldMatrix.set(matrix);
        }else{
            worldMatrix.idt();
            worldMatrix.set(parent.worldMatrix);
            // World equals parent world times local: a parent at (1,0,0) with an unrotated,
            // unscaled child at (0,2,0) puts the child's origin at (1,2,0).
            worldMatrix.mul(matrix);
        }
        if(updateChildren) {
            for(int i = 0, l = children.size(); i < l; i++) {
                children.get(i).updateWorldMatrix(false, true);
            }
        }
    }
}
