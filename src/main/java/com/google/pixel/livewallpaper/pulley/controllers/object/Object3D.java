/*
 * A scene-graph node holding a local transform built from position, Euler rotation and scale, plus
 * a world matrix and a list of children. add reparents a node, detaching it from any previous
 * parent. updateMatrix rebuilds the local matrix, then refreshes world matrices up the parent
 * chain and down through every descendant.
 */
package com.google.pixel.livewallpaper.pulley.controllers.object;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class Object3D {
    public Object3D linkedObject;
    public Matrix4 matrix = new Matrix4();
    public Matrix4 worldMatrix = new Matrix4();
    public List<Object3D> children = new ArrayList<>();
    public Vector3 position = new Vector3();
    public Vector3 position2 = new Vector3();
    public Vector3 offset = new Vector3();
    public Vector3 rotation = new Vector3();
    public Vector3 scale = new Vector3(1,1,1);
    public boolean isMesh = false;
    public boolean isDebug = false;

    public Quaternion quaternion = new Quaternion();

    public Vector3 positionEase = new Vector3();

    public float ax = 0.0f;
    public float ay = 0.0f;

    private Object3D parent;

    /**
     * The child is appended before it leaves its old parent, so re-adding a node already under
     * this parent leaves it listed once: remove drops the first of the two entries.
     */
    public Object3D add(Object3D obj) {
        children.add(obj);
        if(obj.parent != null) {
            obj.parent.remove(obj);
        }
        obj.parent = this;
        return this;
    }

    public Object3D remove(Object3D obj) {
        obj.parent = null;
        children.remove(obj);
        return  this;
    }

    /**
     * setEulerAnglesRad takes yaw, pitch and roll, so rotation.y is the rotation about Y and
     * rotation.x the pitch.
     */
    public void updateMatrix() {
        this.quaternion.setEulerAnglesRad(rotation.y, rotation.x, rotation.z);
        this.matrix.idt();
        this.matrix.set(position, quaternion, scale);
        updateWorldMatrix(true, true);
    }

    /**
     * Parents are refreshed without revisiting their other children, and children without
     * revisiting parents, so each call makes one pass up and one pass down.
     */
    public void updateWorldMatrix(boolean updateParents, boolean updateChildren) {
        if(updateParents && parent != null) {
            parent.updateWorldMatrix(true, false);
        }

        // A root's world matrix equals its local matrix; any other node's world matrix is its
        // parent's world matrix times its local matrix.
        if(this.parent == null) {
            this.worldMatrix.set(this.matrix);
        } else {
            worldMatrix.idt();
            worldMatrix.set(parent.worldMatrix);
            worldMatrix.mul(this.matrix);
        }

        if(updateChildren) {
            int count = children.size();
            for (int i = 0; i < count; i++) {
                children.get(i).updateWorldMatrix(false, true);
            }
        }
    }
}
