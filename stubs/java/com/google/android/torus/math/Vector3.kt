// Stand-in for Torus's Vector3 (com.google.android.torus, not published).
package com.google.android.torus.math

class Vector3 @JvmOverloads constructor(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f) {
  operator fun plus(other: Vector3) = Vector3(x + other.x, y + other.y, z + other.z)

  operator fun times(scale: Float) = Vector3(x * scale, y * scale, z * scale)

  override fun equals(other: Any?) = other is Vector3 && other.x == x && other.y == y && other.z == z

  override fun hashCode() = (31 * x.hashCode() + y.hashCode()) * 31 + z.hashCode()

  override fun toString() = "($x, $y, $z)"

  companion object {
    @JvmStatic
    fun lerp(start: Vector3, end: Vector3, amount: Float) =
      Vector3(
        MathUtils.lerp(start.x, end.x, amount),
        MathUtils.lerp(start.y, end.y, amount),
        MathUtils.lerp(start.z, end.z, amount)
      )
  }
}
