/*
 * Turns a screen point into a pick ray from the camera and tests that ray against spheres or a
 * list of triangles. Each test returns whether it hit. On a hit it copies the hit position into
 * the stored point that getPoint returns. A miss leaves the previous point in place, so read
 * getPoint only after a true result.
 */
package com.google.pixel.livewallpaper.ui;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;

public class Raycaster {

    private PerspectiveCamera cam;

    private Vector3 intersect;
    private Vector3 point;

    public Raycaster(PerspectiveCamera _cam) {
        cam = _cam;
        intersect = new Vector3();
        point = new Vector3();
    }

    /**
     * Returns the stored vector itself, so a later hit overwrites the values the caller holds.
     */
    public Vector3 getPoint() {
        return point;
    }

    public boolean intersectSpheres(int x, int y, Model[] nodes) {

        boolean ret = false;
        Node last = null;

        for (int i = 0; i < nodes.length; i++) {
            Ray ray = cam.getPickRay(x, y);
            Node n = nodes[i].nodes.get(0);

            // The sphere's radius comes from the first node's x scale, and its center is the
            // node's translation.
            float radius = n.scale.x;

            if (Intersector.intersectRaySphere(ray, n.translation, radius, intersect)) {
                // keep the hit sphere with the largest z
                if (last == null || n.translation.z > last.translation.z) {
                    last = n;
                    ret = true;
                    point.set(intersect);
                }
            }
        }

        return ret;
    }

    public boolean intersectSphere(int x, int y, Model node) {

        boolean ret = false;


        Ray ray = cam.getPickRay(x, y);
        Node n = node.nodes.get(0);

        float radius = n.scale.x;

        if (Intersector.intersectRaySphere(ray, n.translation, radius, intersect)) {
            ret = true;
            point.set(intersect);
        }


        return ret;
    }

    public boolean intersectPlane(int x, int y, float[] vertices) {

        Ray ray = cam.getPickRay(x, y);

        // vertices is read as consecutive triangles of three xyz points, so its length must be a
        // multiple of 9.
        if (Intersector.intersectRayTriangles(ray, vertices, intersect)) {
            point.set(intersect);
            return true;
        }

        return false;
    }
}
