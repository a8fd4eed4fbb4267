// Stand-in for Torus's Vector2 (com.google.android.torus, not published).
package com.google.android.torus.math

class Vector2 @JvmOverloads constructor(var x: Float = 0f, var y: Float = x) {
  override fun equals(other: Any?) = other is Vector2 && other.x == x && other.y == y

  override fun hashCode() = 31 * x.hashCode() + y.hashCode()

  override fun toString() = "($x, $y)"

  companion object {
    @JvmStatic
    fun lerp(start: Vector2, end: Vector2, amount: Float) =
      Vector2(MathUtils.lerp(start.x, end.x, amount), MathUtils.lerp(start.y, end.y, amount))
  }
}
