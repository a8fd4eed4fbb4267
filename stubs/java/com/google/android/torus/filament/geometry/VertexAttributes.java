// Stand-in for Torus's VertexAttributes (com.google.android.torus, not published): an interleaved
// vertex layout.
package com.google.android.torus.filament.geometry;

public class VertexAttributes {
    final VertexAttributeInfo[] attributes;

    public VertexAttributes(VertexAttributeInfo[] attributes) {
        this.attributes = attributes;
    }
}
