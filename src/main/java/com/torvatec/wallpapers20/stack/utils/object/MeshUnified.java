/*
 * Static helper whose finishGeometry creates a non-static Mesh with room for no vertices or
 * indices, laid out as position, texture coordinates, normal and a three-component a_custom
 * attribute.
 */
package com.torvatec.wallpapers20.stack.utils.object;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;

public class MeshUnified {
    private static PlaneConstructor.UVCoords uv = new PlaneConstructor.UVCoords();
    private static final int CUSTOM_ATTRIBUTE_USAGE = 512;
    /**
     * Replaced on each finishGeometry call.
     */
    private static Mesh mesh;

    public static void addMesh(Mesh m) {
        m.getVerticesBuffer();

    }

    protected MeshUnified() {

    }

    public static Mesh finishGeometry() {
        VertexAttribute customVertexAttr = new VertexAttribute(CUSTOM_ATTRIBUTE_USAGE,3, "a_custom");
        mesh = new Mesh(false,0,0,VertexAttribute.Position(), VertexAttribute.TexCoords(0),VertexAttribute.Normal(),customVertexAttr);
        return mesh;
    }

}
