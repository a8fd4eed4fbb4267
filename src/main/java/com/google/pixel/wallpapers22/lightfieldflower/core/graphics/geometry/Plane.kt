/*
 * Builds a Filament renderable for a flat rectangle of the given width and height, drawn with one
 * material instance. Construction creates an entity, generates vertex and index buffers through
 * Geometry.Factory, then registers them on that entity as a single triangle primitive. The Plane
 * takes ownership of the material instance: destroy frees it along with the entity and both
 * buffers.
 */
package com.google.pixel.wallpapers22.lightfieldflower.core.graphics.geometry

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager
import com.google.android.filament.VertexBuffer
import com.google.android.torus.core.geometry.Vertex
import com.google.android.torus.filament.geometry.Geometry
import com.google.android.torus.filament.geometry.VertexAttributeInfo
import com.google.android.torus.filament.geometry.VertexAttributes

/** A rectangle defining the two-dimensional plane. */
class Plane(
    private val engine: Engine,
    private val width: Float,
    private val height: Float,
    private val material: MaterialInstance,
) {
    val renderable: Int = EntityManager.get().create()
    /**
     * Must be declared before the init block, which reads it; Kotlin runs property initializers
     * and init blocks in declaration order.
     */
    private val geometry: Geometry = createGeometry(width, height)

    init {
        RenderableManager.Builder(1)
            .boundingBox(geometry.boundingBox)
            .geometry(
                0,
                RenderableManager.PrimitiveType.TRIANGLES,
                geometry.vertices,
                geometry.indices,
                0,
                geometry.indices.indexCount,
            )
            .material(0, material)
            .build(engine, renderable)
    }

    /** Creates a plane centered on the origin with a constant depth (z-position) of 0. */
    private fun createGeometry(width: Float, height: Float): Geometry {
        // For width 2 and height 1, the corners land at x = ±1 and y = ±0.5.
        val halfWidth = width / 2f
        val halfHeight = height / 2f
        val vertices =
            arrayOf(
                Vertex(-halfWidth, halfHeight, 0f, 1f),
                Vertex(halfWidth, halfHeight, 1f, 1f),
                Vertex(halfWidth, -halfHeight, 1f, 0f),
                Vertex(-halfWidth, -halfHeight, 0f, 0f),
            )

        // Filament's Box takes a center and half-extents, so this box is centered on the origin
        // and given a small z thickness although the plane is flat.
        val boundingBox = Box(0f, 0f, 0f, halfWidth, halfHeight, 0.1f)

        // 0 --- 1
        // | \   |
        // |   \ |
        // 3 --- 2
        val indices =
            shortArrayOf(
                0,
                2,
                1,
                0,
                3,
                2,
            )
        // Two FLOAT2 attributes, position and UV0, with only UV0 flagged as normalized.
        val attrInfo =
            arrayOf(
                VertexAttributeInfo(
                    VertexBuffer.VertexAttribute.POSITION,
                    VertexBuffer.AttributeType.FLOAT2,
                    false,
                ),
                VertexAttributeInfo(
                    VertexBuffer.VertexAttribute.UV0,
                    VertexBuffer.AttributeType.FLOAT2,
                    true,
                ),
            )
        val vertexAttributes = VertexAttributes(attrInfo)
        return Geometry.Factory.generateGeometry(
            vertices,
            vertexAttributes,
            indices,
            boundingBox,
            engine,
        )
    }

    fun destroy() {
        // Callers must not use or destroy the material instance after this call, because it is
        // freed here.
        engine.destroyMaterialInstance(material)
        engine.destroyEntity(renderable)
        engine.destroyVertexBuffer(geometry.vertices)
        engine.destroyIndexBuffer(geometry.indices)
    }
}
