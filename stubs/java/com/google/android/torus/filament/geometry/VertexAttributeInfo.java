// Stand-in for Torus's VertexAttributeInfo (com.google.android.torus, not published): one
// attribute of an interleaved vertex layout.
package com.google.android.torus.filament.geometry;

import com.google.android.filament.VertexBuffer;

public class VertexAttributeInfo {
    public final VertexBuffer.VertexAttribute attribute;
    public final VertexBuffer.AttributeType type;
    public final boolean normalized;

    public VertexAttributeInfo(VertexBuffer.VertexAttribute attribute, VertexBuffer.AttributeType type) {
        this(attribute, type, false);
    }

    public VertexAttributeInfo(VertexBuffer.VertexAttribute attribute, VertexBuffer.AttributeType type,
            boolean normalized) {
        this.attribute = attribute;
        this.type = type;
        this.normalized = normalized;
    }

    /** Number of floats the attribute takes. */
    int size() {
        switch (type) {
            case FLOAT: return 1;
            case FLOAT2: return 2;
            case FLOAT3: return 3;
            default: return 4;
        }
    }
}
