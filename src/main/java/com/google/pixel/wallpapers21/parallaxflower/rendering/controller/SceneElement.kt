/*
 * Pairs one mesh with its texture load, which may still be pending when the element is created.
 */
package com.google.pixel.wallpapers21.parallaxflower.rendering.controller

import com.google.android.filament.Texture
import com.google.android.torus.filament.geometry.Geometry
import com.google.common.util.concurrent.ListenableFuture

data class SceneElement(
    val geometry: Geometry,
    val texture: ListenableFuture<Texture>
)
