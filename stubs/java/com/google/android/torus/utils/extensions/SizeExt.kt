// Stand-in for Torus's Size extensions (com.google.android.torus, not published).
package com.google.android.torus.utils.extensions

import android.util.Size

/** Width over height. */
fun Size.getAspectRatio(): Float = width.toFloat() / height.toFloat()

val Size.aspectRatio: Float
  @JvmName("aspectRatioValue") get() = getAspectRatio()
