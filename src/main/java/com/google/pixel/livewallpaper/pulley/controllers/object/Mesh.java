/*
 * A scene-graph node that carries a libGDX mesh and the Material it is drawn with, flagged through
 * isMesh.
 */
package com.google.pixel.livewallpaper.pulley.controllers.object;

import com.google.pixel.livewallpaper.pulley.controllers.materials.Material;

public class Mesh extends Object3D {
    public Material material;
    public com.badlogic.gdx.graphics.Mesh geometry;

    public Mesh(com.badlogic.gdx.graphics.Mesh geoMesh, Material materialFill) {
        this.material = materialFill;
        this.geometry = geoMesh;
        isMesh = true;
    }
}
