package com.google.pixel.wallpapers21.parallaxflower.rendering.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.util.Pair
import com.google.android.filament.Engine
import com.google.android.filament.Texture
import com.google.android.filament.android.TextureHelper
import com.google.android.filament.utils.KTX1Loader
import com.google.android.torus.filament.geometry.Geometry
import com.google.android.torus.utils.extensions.readAsset
import com.google.common.base.Function
import com.google.common.util.concurrent.Futures.transform
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.core.io.BinParser
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Asynchronously loads textures and models of the scene described by [config]. This class is used
 * to load local asset files only.
 */
internal class SceneResourcesLoader(
  private val engine: Engine,
  private val context: Context,
  private val config: FlowerConfig,
  private val backgroundExecutor: ListeningExecutorService
) {

  private val directExecutor: Executor = MoreExecutors.directExecutor()

  /**
   * Loads textures, parses and loads elements according to element spec in scene file.
   *
   * @return the list of loaded items.
   */
  fun loadSceneResourcesAsync(): ListenableFuture<List<SceneElement>> {
    // The direct executor is enough here because loadSceneTexturesAsync only submits loads and
    // returns without waiting.
    return transform(loadSceneSpecAsync(), { loadSceneTexturesAsync(it) }, directExecutor)
  }

  /**
   * Disposes all resources related to this scene.
   *
   * @param resources Initialized resources that should be disposed with the scene.
   */
  fun disposeResources(resources: ListenableFuture<List<SceneElement>>) {
    // A successful cancel means the spec parse had not finished, so no texture load was ever
    // started and there is nothing to destroy.
    if (resources.cancel(true)) {
      return
    }

    try {
      // This is reached only when cancel failed, meaning the future had already finished.
      val list = resources.get()

      // Go through all textures and dispose each distinct one once.
      list
        .map { it.texture }
        .distinct()
        .forEach { disposeTextureFuture(it) }

    } catch (ee: ExecutionException) {
      println("Dropping (failed?) resources for scene ${config.binFile}")
    } catch (ie: InterruptedException) {
      println("Dropping (failed?) resources for scene ${config.binFile}")
    }
  }

  /**
   * Disposes all allocated Android resources related to the scene. When loading textures we are
   * using ListenableFuture, so it is not guaranteed that texture has completed loading. At the same
   * time, we are using async loading anyway, so there is a chance someone will try to clear up the
   * resources even if they are not actually allocated. That is why the texture is only destroyed
   * once the future has completed and was not cancelled.
   */
  private fun disposeTextureFuture(future: ListenableFuture<Texture>) {
    if (future.cancel(true)) {
      return
    }

    // This runs on the main executor, which also builds the textures, so destruction is ordered
    // after creation.
    future.addListener(
      {
        // The engine may have been destroyed before this listener runs. A zero native handle means
        // there is no texture to destroy.
        try {
          if (engine.isValid && !future.isCancelled && future.get().nativeObject != 0L) {
            engine.destroyTexture(future.get())
          }
        } catch (ee: ExecutionException) {
          // A failed load created no texture, so there is nothing to destroy.
        }
      },
      context.mainExecutor
    )
  }

  private fun loadSceneSpecAsync(): ListenableFuture<List<Pair<Geometry, String>>> {
    return BinParser.parseBinAsync(
      context,
      "${config.basePath}/models/${config.binFile}",
      engine,
      backgroundExecutor
    )
  }

  /** @return a list of pairs of elements and their textures */
  private fun loadSceneTexturesAsync(scene: List<Pair<Geometry, String>>): List<SceneElement> {
    val textureLoadsByName = mutableMapOf<String, ListenableFuture<Texture>>()
    val elementsWithTextureLoads = mutableListOf<SceneElement>()

    scene.forEach {
      val textureName = it.second
      // Elements naming the same texture share one future, so three elements using "leaf.png"
      // start one load. disposeResources relies on this, using distinct() to destroy each texture
      // once.
      val textureLoad = textureLoadsByName[textureName] ?: loadTextureAsync(textureName)
      textureLoadsByName[textureName] = textureLoad
      elementsWithTextureLoads.add(SceneElement(it.first, textureLoad))
    }

    return elementsWithTextureLoads
  }

  private fun loadTextureAsync(textureFile: String): ListenableFuture<Texture> {
    // In KTX mode, "leaf.png" becomes "leaf.ktx_raw". Every ".png" in the name is replaced.
    val actualFilename =
      if (config.usePngTexture) textureFile else textureFile.replace(".png", ".ktx_raw")
    val path = "${config.basePath}/textures/$actualFilename"
    return if (config.usePngTexture) loadBitmapTextureAsync(path) else loadKtxTextureAsync(path)
  }

  private fun loadBitmapTextureAsync(path: String): ListenableFuture<Texture> {
    val dataLoad = backgroundExecutor.submit(Callable { loadBitmap(context, path) })

    // Decoding runs on the background executor, but Texture creation and upload go through the
    // main executor.
    return transform(
      dataLoad,
      Function { bitmap ->
        val texture =
          Texture.Builder()
            .width(bitmap.width)
            .height(bitmap.height)
            .sampler(Texture.Sampler.SAMPLER_2D)
            .format(Texture.InternalFormat.RGBA8)
            .build(engine)

        TextureHelper.setBitmap(engine, texture, 0, bitmap)
        texture
      },
      context.mainExecutor
    )
  }

  private fun loadBitmap(context: Context, path: String): Bitmap {
    val options = BitmapFactory.Options()
    // This keeps the asset's pixel size regardless of screen density.
    options.inScaled = false

    // This keeps straight, unpremultiplied alpha.
    options.inPremultiplied = false
    options.inPreferQualityOverSpeed = true
    options.inPreferredConfig = Bitmap.Config.ARGB_8888
    options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
    options.outColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
    options.outConfig = Bitmap.Config.ARGB_8888

    return context.assets.open(path).use {
      // decodeStream returns null on failure. Throwing instead makes the texture future fail.
      BitmapFactory.decodeStream(it, null, options) ?: throw IOException("Bitmap hasn't been decoded properly.")
    }
  }

  private fun loadKtxTextureAsync(path: String): ListenableFuture<Texture> {
    val dataLoad =
      backgroundExecutor.submit(Callable { context.assets.readAsset(path) })

    return transform(
      dataLoad,
      Function { buffer ->
        val opts = KTX1Loader.Options()
        opts.srgb = false
        KTX1Loader.createTexture(engine, buffer!!, opts)
      },
      context.mainExecutor
    )
  }
}
