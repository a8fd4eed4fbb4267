/*
 * Scene node pairing a Mesh with the Material used to draw it; isMesh flags such nodes in the
 * tree.
 */
package com.torvatec.wallpapers20.stack.utils.object;

import com.badlogic.gdx.graphics.Mesh;
import com.torvatec.wallpapers20.stack.utils.materials.Material;

public class RenderableMesh extends Object3D {

    public Mesh geometry;
    public Material material;

    public RenderableMesh(Mesh geometry_, Material material_) {
        material = material_;
        geometry = geometry_;
        isMesh = true;
    }
}
