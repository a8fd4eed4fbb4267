/*
 * Holds immutable settings for the background gradient: transition durations in milliseconds,
 * interpolators for the sleep/wake, lock/unlock and dark/light changes, and per-state gradient
 * colors, radii, centers and a dithering amount. Being a data class, variants are built with named
 * arguments or copy.
 */
package com.google.pixel.wallpapers22.lightfieldflower.core.animation.config

import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import com.google.android.torus.math.Vector2

/** Global settings for the colored background gradient. */
data class BackgroundGradientAnimationConfig
/**
 * Some defaults read earlier parameters, so passing only lockedClearColor also changes
 * unlockedClearColor, and both sleep colors default to opaque black unless overridden. A parameter
 * can only default to one declared above it, so reordering these lines can break those links.
 */
constructor(
  /* Times in millis */
  val sleepWakeDuration: Long = 1200,
  val wakeSleepDuration: Long = 1000,
  val lockUnlockDuration: Long = 1000,
  val unlockLockDuration: Long = 500,
  val darkLightDuration: Long = 1000,
  /** Interpolators for the various transitions */
  val sleepInterpolator: Interpolator = PathInterpolator(0.37f, 0.0f, 0.63f, 1.0f),
  val lockInterpolator: Interpolator = DecelerateInterpolator(),
  val darkLightInterpolator: Interpolator = DecelerateInterpolator(),
  /* Gradient color configurations */
  val sleepClearColor: GradientColorConfig =
    GradientColorConfig(
      Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f),
      Color.valueOf(0.0f, 0.0f, 0.0f, 1.0f)
    ),
  val sleepClearColorDark: GradientColorConfig = sleepClearColor,
  val lockedClearColor: GradientColorConfig = GradientColorConfig(),
  val lockedClearColorDark: GradientColorConfig = GradientColorConfig(),
  val unlockedClearColor: GradientColorConfig = lockedClearColor,
  val unlockedClearColorDark: GradientColorConfig = lockedClearColorDark,
  /* Gradient sizes */
  val sleepRadius: Float = 1.0f,
  val lockedRadius: Float = 1.0f,
  val unlockedRadius: Float = 1.0f,
  val sleepCenter: Vector2 = Vector2(0.5f, 0.5f),
  val lockedCenter: Vector2 = Vector2(0.5f, 0.5f),
  val unlockedCenter: Vector2 = Vector2(0.5f, 0.5f),
  val dithering: Float = 3f,
)
