package com.google.pixel.wallpapers22.lightfieldflower.rendering.controller

import com.google.android.filament.Texture
import com.google.android.torus.filament.geometry.Geometry
import com.google.common.util.concurrent.ListenableFuture

/**
 * Holds the various components required to represent a visual element as a renderable in the
 * rendering engine.
 *
 * @param geometry the [Geometry] backing the renderable.
 * @param texture a [ListenableFuture] of a [Texture] to apply to the renderable.
 */
data class SceneElement(val geometry: Geometry, val texture: ListenableFuture<Texture>)
