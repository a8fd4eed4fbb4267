// Stand-in for Torus's Vertex (com.google.android.torus, not published): a 2D position with its
// texture coordinates.
package com.google.android.torus.core.geometry

data class Vertex(val x: Float, val y: Float, val u: Float, val v: Float)
