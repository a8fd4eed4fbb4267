package com.google.pixel.livewallpaper.mesh;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;

/**
 * Builds plane, quad and circle geometry: meshes with position and texture coordinates, and
 * position-only vertex buffers drawn as triangles.
 */
public class PlaneConstructor {

    /** The texture coordinate range along each axis. */
    public static class UVCoords {
        public final Range u = new Range();
        public final Range v = new Range();

        /** Start and end of one texture axis. */
        public static class Range {
            public float start = 0f;
            public float end = 1f;
        }
    }

    /** A quad from -1 to 1: the full screen in clip space. */
    public static Mesh generatePlane() {
        return generatePlane(2f, 2f, 1, 1);
    }

    public static Mesh generatePlane(float width, float height) {
        return generatePlane(width, height, 1, 1);
    }

    public static Mesh generatePlane(float width, float height, int segmentsX, int segmentsY) {
        return PlaneGeometry.createPlane(width, height, segmentsX, segmentsY);
    }

    /**
     * A plane centred at (offsetX, offsetY); flipV turns the texture upside down.
     */
    public static Mesh generatePlane(float width, float height, float offsetX, float offsetY,
            int segmentsX, int segmentsY, boolean flipV) {
        Mesh mesh = PlaneGeometry.createPlane(width, height, segmentsX, segmentsY);
        float[] vertices = new float[mesh.getNumVertices() * 5];
        mesh.getVertices(vertices);
        for (int i = 0; i < vertices.length; i += 5) {
            vertices[i] += offsetX;
            vertices[i + 1] += offsetY;
            if (flipV) {
                vertices[i + 4] = 1f - vertices[i + 4];
            }
        }
        mesh.setVertices(vertices);
        return mesh;
    }

    /** Two triangles covering the clip space, positions only. */
    public static VertexBufferObject generateIndices() {
        return createIndices(1);
    }

    /** Two triangles covering -size..size in x and y, positions only. */
    public static VertexBufferObject createIndices(float size) {
        float[] vertices = {
                -size, -size, 0, size, -size, 0, size, size, 0,
                -size, -size, 0, size, size, 0, -size, size, 0};
        VertexBufferObject buffer = new VertexBufferObject(true, vertices.length / 3,
                VertexAttribute.Position());
        buffer.setVertices(vertices, 0, vertices.length);
        return buffer;
    }

    /** A disc of the radius around the origin, as a fan of triangles. */
    public static Mesh generateCircle(int segments, float radius) {
        float[] vertices = new float[(segments + 1) * 5];
        short[] indices = new short[segments * 3];
        vertices[2] = 0;
        vertices[3] = 0.5f;
        vertices[4] = 0.5f;
        for (int i = 0; i < segments; i++) {
            double angle = Math.PI * 2 * i / segments;
            int v = (i + 1) * 5;
            vertices[v] = (float) Math.cos(angle) * radius;
            vertices[v + 1] = (float) Math.sin(angle) * radius;
            vertices[v + 3] = 0.5f + (float) Math.cos(angle) * 0.5f;
            vertices[v + 4] = 0.5f + (float) Math.sin(angle) * 0.5f;
            indices[i * 3] = 0;
            indices[i * 3 + 1] = (short) (i + 1);
            indices[i * 3 + 2] = (short) ((i + 1) % segments + 1);
        }
        Mesh mesh = new Mesh(true, segments + 1, indices.length, VertexAttribute.Position(),
                VertexAttribute.TexCoords(0));
        mesh.setVertices(vertices);
        mesh.setIndices(indices);
        return mesh;
    }
}
