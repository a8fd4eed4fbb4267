/*
 * Builds hair-like geometry. getLines grows a straight strand of POINTS points along each vertex
 * normal of a position-plus-normal mesh. getCirclesCloud then places a small, randomly sized
 * circle at the tip of each strand. The calls are chained: getCirclesCloud reads its input as 4
 * floats per point in runs of POINTS, which is the layout getLines writes. POINTS is shared static
 * state, so it must not change between the two calls.
 */
package com.google.pixel.livewallpaper.tactile.core;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;

import java.util.Random;

public class MeshGenerator {
    public static int POINTS = 16;
    /**
     * Base strand length, in multiples of the input normal's length; each strand adds a random
     * extra below 0.25.
     */
    public static float LENGTH = 7;

    // points per each brush hair
    // 3-component position
    // 3-component normal
    public static Mesh getLines(Mesh mesh) {
        int vertexCount = mesh.getNumVertices();
        int pointsPerVertex = POINTS;

        // The source mesh is read as 6 floats per vertex, position then normal, so it must have
        // exactly that layout.
        float[] vertices = new float[(3 + 3) * vertexCount];
        mesh.getVertices(vertices);

        // Each output point holds x, y, z and a weight.
        float[] positions = new float[(3 + 1) * pointsPerVertex * vertexCount];
        // Each strand is POINTS - 1 line segments of two indices each; indices are shorts, so
        // vertexCount * POINTS must stay below 32768.
        short[] indexes = new short[(pointsPerVertex * 2 - 2) * vertexCount];

        Vector3 position = new Vector3();
        Vector3 normal = new Vector3();

        Random random = new Random();
        // for each vertex generate line of pointsPerVertex points
        for (int i = 0; i < vertexCount; i++) {
            float l = LENGTH + random.nextFloat() * 0.25f;
            position.set(vertices[i * 6], vertices[i * 6 + 1], vertices[i * 6 + 2]);
            normal.set(vertices[i * 6 + 3], vertices[i * 6 + 4], vertices[i * 6 + 5]);
            // Scales the normal to one step, so point j sits j steps from the root: with l = 7.1
            // and POINTS = 16, a unit normal gives steps of about 0.473 and the tip lands 7.1
            // away.
            normal.scl(l / (pointsPerVertex - 1));

            for (int j = 0; j < pointsPerVertex; j++) {
                positions[i * pointsPerVertex * 4 + j * 4] = (position.x + normal.x * j);
                positions[i * pointsPerVertex * 4 + j * 4 + 1] = (position.y + normal.y * j);
                positions[i * pointsPerVertex * 4 + j * 4 + 2] = (position.z + normal.z * j);
                // The weight runs from 0 at the root to 1 at the tip, e.g. 5/15 ≈ 0.33 for the
                // sixth point.
                positions[i * pointsPerVertex * 4 + j * 4 + 3] = (float) j / (pointsPerVertex - 1);
            }
        }

        int indCounter = 0;
        for (int i = 0; i < vertexCount; i++) {
            for (int j = 0; j < pointsPerVertex - 1; j++) {
                // Segments join consecutive points of one strand only, so no line bridges two
                // strands.
                indexes[indCounter] = ((short) (i * pointsPerVertex + j));
                indexes[indCounter + 1] = ((short) (i * pointsPerVertex + j + 1));
                indCounter += 2;
            }
        }

        Mesh linesMesh = new Mesh(true, positions.length, indexes.length,
                VertexAttribute.Position(),
                new VertexAttribute(VertexAttributes.Usage.Generic, 1, "a_weight")
        );

        linesMesh.setVertices(positions);
        linesMesh.setIndices(indexes);
        linesMesh.calculateBoundingBox();

        return linesMesh;
    }

    public static Mesh getCirclesCloud(Mesh mesh, float minSize, float maxSize) {
        Mesh circle = PlaneConstructor.generateCircle(7, 1);

        float[] circleVertices = new float[circle.getNumVertices() * 5];
        short[] circleIndices = new short[circle.getNumIndices()];

        circle.getVertices(circleVertices);
        circle.getIndices(circleIndices);

        float[] lineStartPoints = new float[mesh.getNumVertices() * 4];
        mesh.getVertices(lineStartPoints);

        int pointsNum = lineStartPoints.length / 4;
        // Integer division drops trailing points that do not fill a whole strand.
        int hairsNum = pointsNum / MeshGenerator.POINTS;

        // Each output vertex holds the scaled circle offset (3 floats), the strand tip as a_seed
        // (3) and alpha (1).
        float[] circleCloudVertices = new float[circle.getNumVertices() * hairsNum * 7];
        short[] circleCloudIndices = new short[circle.getNumIndices() * hairsNum];

        Random random = new Random(System.currentTimeMillis());
        Vector3 currentPoint = new Vector3();

        for (int i = 0; i < hairsNum; i++) {
            // This is the strand's last point, its tip: strand 2 with POINTS 16 gives point 47.
            int pointIndex = i * MeshGenerator.POINTS + MeshGenerator.POINTS - 1;

            currentPoint.set(lineStartPoints[pointIndex * 4],
                    lineStartPoints[pointIndex * 4 + 1],
                    lineStartPoints[pointIndex * 4 + 2]
            );

            // Alpha falls in [0.1, 0.7) and size in [minSize, maxSize); both are drawn once per
            // circle, so all its vertices share them.
            float alpha = 0.1f + random.nextFloat() * 0.6f;
            float size = minSize + random.nextFloat() * (maxSize - minSize);

            for (int j = 0; j < circle.getNumVertices(); j++) {
                int index = circle.getNumVertices() * i + j;
                // Only the first 3 of the circle's 5 floats per vertex are used, scaled by size;
                // the tip position is kept apart in a_seed rather than added to them.
                circleCloudVertices[index * 7] = circleVertices[j * 5] * size;
                circleCloudVertices[index * 7 + 1] = circleVertices[j * 5 + 1] * size;
                circleCloudVertices[index * 7 + 2] = circleVertices[j * 5 + 2] * size;

                circleCloudVertices[index * 7 + 3] = currentPoint.x;
                circleCloudVertices[index * 7 + 4] = currentPoint.y;
                circleCloudVertices[index * 7 + 5] = currentPoint.z;
                circleCloudVertices[index * 7 + 6] = alpha;
            }

            for (int j = 0; j < circle.getNumIndices(); j++) {
                int index = circle.getNumIndices() * i + j;
                // Shifts the circle's local indices by this copy's first vertex, so each copy
                // indexes only its own vertices.
                circleCloudIndices[index] = (short) (circleIndices[j] + ((short) i) * circle.getNumVertices());
            }
        }

        Mesh circlesMesh = new Mesh(true, circleCloudVertices.length, circleCloudIndices.length,
                VertexAttribute.Position(),
                new VertexAttribute(VertexAttributes.Usage.Generic, 3, "a_seed"),
                new VertexAttribute(VertexAttributes.Usage.Generic, 1, "a_alpha")
        );

        circlesMesh.setVertices(circleCloudVertices);
        circlesMesh.setIndices(circleCloudIndices);
        circlesMesh.calculateBoundingBox();

        return circlesMesh;
    }
}
