/*
 * Loads a scene's geometry and textures for Filament in the background and later frees them. The
 * bin file is parsed first on the background executor. Its geometry/texture-name pairs then become
 * SceneElements, each holding its own texture future. File reads and bitmap decoding run on the
 * background executor, while Filament texture creation and destruction run on the context's main
 * executor. Elements whose texture names match share one future, so disposal removes duplicates
 * before destroying anything.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.controller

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
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.pixel.wallpapers22.lightfieldflower.config.FlowerConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.io.BinParser
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** Asynchronous resources loading-related helper methods. */
class SceneResourcesLoader(
  private val engine: Engine,
  private val context: Context,
  private val config: FlowerConfig,
  private val backgroundExecutor: ListeningExecutorService
) {

  /**
   * Runs the spec-to-elements step on whichever thread finishes the parse, which works because
   * that step only starts texture loads and builds lists.
   */
  private val directExecutor: Executor = MoreExecutors.directExecutor()

  /** Asynchronously loads the scene resources. */
  fun loadSceneResourcesAsync(): ListenableFuture<List<SceneElement>> {
    // The returned future completes once parsing is done and texture loads have started, not when
    // the textures are ready; each element still carries a pending texture future.
    return Futures.transform(loadSceneSpecAsync(), this::loadSceneTexturesAsync, directExecutor)
  }

  /**
   * Will check if the scene resources completed the loading and have been initialized to dispose
   * them properly.
   */
  fun disposeResources(resources: ListenableFuture<List<SceneElement>>) {
    // Cancelling succeeds only while parsing is still pending. Otherwise the outer future has
    // already finished, so get() returns at once or throws instead of blocking.
    if (!resources.cancel(true)) {
      try {
        // Elements sharing a texture name hold the same future object; for example three elements
        // using one file yield one future, so each texture is destroyed once.
        resources.get().map { r -> r.texture }.distinct().forEach(this::disposeTextureFuture)
      } catch (e: ExecutionException) {
        println("Dropping (failed?) resources for scene " + config.binFile)
      } catch (e: InterruptedException) {
        println("Dropping (failed?) resources for scene " + config.binFile)
      }
    }
  }

  /** Disposes the texture (if) loaded through the future. */
  private fun disposeTextureFuture(future: ListenableFuture<Texture>) {
    // A successful cancel stops a pending load before its main-thread step builds a texture;
    // otherwise the listener destroys whatever the load produced.
    if (future.cancel(true)) return

    // Runs on the main executor, the same executor that creates textures, so creation and
    // destruction never overlap.
    future.addListener(
      {
        // Skips the texture if the engine is gone or the texture's native handle is zero.
        // A load that failed leaves no texture to destroy.
        if (engine.isValid && !future.isCancelled) {
          val texture = try { future.get() } catch (e: ExecutionException) { null }
          if (texture != null && texture.nativeObject != 0L) engine.destroyTexture(texture)
        }
      },
      context.mainExecutor
    )
  }

  /**
   * For example basePath "flowers" and binFile "scene.bin" give the asset path
   * "flowers/models/scene.bin".
   */
  private fun loadSceneSpecAsync(): ListenableFuture<List<Pair<Geometry, String>>> {
    return BinParser.parseBinAsync(
      context,
      config.basePath + "/models/" + config.binFile,
      engine,
      backgroundExecutor
    )
  }

  /**
   * The LinkedHashMap keys loads by texture name, so only the first occurrence of a name starts a
   * load. For example names [a, b, a] give two loads and three elements, with the first and third
   * sharing a future; the elements keep scene order.
   */
  private fun loadSceneTexturesAsync(scene: List<Pair<Geometry, String>>): List<SceneElement> {
    val textureLoadsByName = LinkedHashMap<String, ListenableFuture<Texture>>()
    val elementsWithTextureLoads = mutableListOf<SceneElement>()

    for (spec in scene) {
      val textureName = spec.second
      textureLoadsByName[textureName] =
        textureLoadsByName[textureName] ?: loadTextureAsync(textureName)
      elementsWithTextureLoads.add(SceneElement(spec.first, textureLoadsByName[textureName]!!))
    }

    return elementsWithTextureLoads
  }

  private fun loadTextureAsync(textureFile: String): ListenableFuture<Texture> {
    // In KTX mode every ".png" in the name is swapped, so "petal.png" becomes "petal.ktx_raw".
    val actualFilename = if (config.usePngTexture) textureFile else textureFile.replace(".png", ".ktx_raw")
    val path = config.basePath + "/textures/" + actualFilename
    return if (config.usePngTexture) {
      loadBitmapTextureAsync(path)
    } else {
      loadKtxTextureAsync(path)
    }
  }

  private fun loadBitmapTextureAsync(path: String): ListenableFuture<Texture> {
    // A decode failure, including the IOException below, surfaces as a failed future and then
    // fails the transform.
    val dataLoad = backgroundExecutor.submit(Callable { loadBitmap(context, path) })
    return Futures.transform(
      dataLoad,
      {
        // The texture takes the bitmap's exact size, and RGBA8 matches the ARGB_8888 decode
        // config.
        val texture = Texture.Builder()
          .width(it!!.width)
          .height(it.height)
          .sampler(Texture.Sampler.SAMPLER_2D)
          .format(Texture.InternalFormat.RGBA8)
          .build(engine)
        // Uploads level 0 only; no other mip levels are filled.
        TextureHelper.setBitmap(engine, texture, 0, it)
        texture
      },
      context.mainExecutor
    )
  }

  private fun loadBitmap(context: Context, path: String): Bitmap {
    val options = BitmapFactory.Options()
    // Prevents re-scaling or rescaling of the decoded bitmap.
    options.inScaled = false
    // Keeps color channels unscaled by alpha.
    options.inPremultiplied = false
    options.inPreferQualityOverSpeed = true
    options.inPreferredConfig = Bitmap.Config.ARGB_8888
    options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
    options.outColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
    options.outConfig = Bitmap.Config.ARGB_8888
    // use() closes the asset stream even when decoding returns null and the exception is thrown.
    return context.assets.open(path).use { inputStream ->
      BitmapFactory.decodeStream(inputStream, null, options) ?: throw IOException("Bitmap hasn't been decoded properly.")
    }
  }

  private fun loadKtxTextureAsync(path: String): ListenableFuture<Texture> {
    val dataLoad = backgroundExecutor.submit(
      Callable {
        // Performs the read from disk (IO) on the background thread.
        context.assets.readAsset(path)
      }
    )
    return Futures.transform(
      dataLoad,
      {
        // Creates the Filament texture on the main thread.
        val opts = KTX1Loader.Options()
        opts.srgb = false
        // The asset bytes read in the background are turned into a texture here, with the srgb
        // flag turned off.
        KTX1Loader.createTexture(engine, it!!, opts)
      },
      context.mainExecutor
    )
  }
}
