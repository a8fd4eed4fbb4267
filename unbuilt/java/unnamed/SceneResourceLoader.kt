/*
 * Builds a scene's element list asynchronously and tears it down again. Geometries load first,
 * then each one is paired with a texture future, one future per distinct texture path. The file
 * data is read on backgroundExecutor and the Filament texture is created on the main executor,
 * with config.isAllowTouch choosing between PNG bitmaps and KTX files. Releasing cancels whatever
 * is still pending and destroys finished textures on the main executor, the same one that created
 * them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.util.Pair
import com.google.android.filament.Engine
import com.google.android.filament.Texture
import com.google.android.filament.android.TextureHelper
import com.google.android.filament.utils.KTXLoader
import com.google.android.torus.filament.geometry.Geometry
import com.google.android.torus.utils.extensions.readAsset
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Loads and manages resources from assets.
 */
internal class SceneResourceLoader(
    private val engine: Engine,
    private val context: Context,
    private val config: WallpaperInfo2,
    private val backgroundExecutor: BackgroundExecutor
) {
    /**
     * With a direct executor, the transform in loadAllResources runs on whichever thread completes
     * the geometry future; that transform only queues texture loads.
     */
    private val executor: Executor = MoreExecutors.directExecutor()

    /** Loads geometry and texture resources from the assets directory. */
    fun loadAllResources(): ListenableFuture<List<SceneElement>> {
        return Futures.transform(loadGeometries(), { rawResourceList ->
            buildResourceList(rawResourceList!!)
        }, executor)
    }

    /** Releases all graphics resources. */
    fun releaseResources(resources: ListenableFuture<List<SceneElement>>) {
        // A successful cancel means the list was never delivered; otherwise the future is already
        // done, so get() below does not block.
        if (resources.cancel(true)) return

        val textureIterator: Iterable<ListenableFuture<Texture>>
        try {
            // distinct() matters because geometries sharing a texture share one future; without it
            // the same texture would get two listeners and be destroyed twice.
            textureIterator = resources.get().map(SceneElement::texture).distinct()
        } catch (e: ExecutionException) {
            println("Dropping (failed?) resources for scene ${config.description}")
            return
        } catch (e: InterruptedException) {
            println("Dropping (failed?) resources for scene ${config.description}")
            return
        }

        for (textureFuture in textureIterator) {
            releaseTexture(textureFuture)
        }
    }

    /** Cancels the texture load, or destroys the texture on the main thread if it already loaded. */
    private fun releaseTexture(texture: ListenableFuture<Texture>) {
        // The listener runs on the main executor, where both texture loaders built the texture.
        // Its checks skip destruction when the engine is no longer valid or the texture has no
        // native object.
        if (texture.cancel(true)) return

        texture.addListener(
            {
                try {
                    if (engine.isValid && !texture.isCancelled && texture.get().nativeObject != 0L) {
                        engine.destroyTexture(texture.get())
                    }
                } catch (ee: ExecutionException) {
                    // A failed load created no texture, so there is nothing to destroy.
                }
            },
            context.mainExecutor
        )
    }

    private fun loadGeometries(): ListenableFuture<List<Pair<Geometry, String>>> {
        return BinGeometryLoader.loadGeometries(
            context,
            "${config.name}/models/${config.description}",
            engine,
            backgroundExecutor
        )
    }

    private fun buildResourceList(rawResourceList: List<Pair<Geometry, String>>):
            List<SceneElement> {
        // Texture futures are cached by path: for geometries using a.png, b.png and a.png, only
        // two loads start, and the first and third elements share one future.
        val textures = mutableMapOf<String, ListenableFuture<Texture>>()
        val resourceList = mutableListOf<SceneElement>()
        rawResourceList.forEach { resources ->
            val textureUri = resources.second
            val texture = (textures.get(textureUri) ?: loadTexture(textureUri)).apply {
                textures[textureUri] = this
            }
            resourceList.add(SceneElement(resources.first, texture))
        }
        return resourceList
    }

    private fun loadTexture(textureUri: String): ListenableFuture<Texture> {
        val path =
            if (config.isAllowTouch) {
                textureUri
            } else {
                // Without touch support, textures come from KTX files instead: leaf.png becomes
                // leaf.ktx_raw under the scene's textures folder, with every ".png" occurrence
                // replaced.
                textureUri.replace(oldValue = ".png", newValue = ".ktx_raw", ignoreCase = false)
            }
        val resPath = "${config.name}/textures/$path"
        return if (config.isAllowTouch) loadBitmapTexture(resPath) else loadKtxTexture(resPath)
    }

    private fun loadBitmapTexture(textureUri: String): ListenableFuture<Texture> {
        return Futures.transform(
            backgroundExecutor.submit(Callable { decodeAssetBitmap(context, textureUri) }),
            { bitmap ->
                Texture.Builder().width(bitmap.width).height(bitmap.height)
                    .sampler(Texture.Sampler.SAMPLER_2D)
                    .format(Texture.InternalFormat.RGBA8)
                    .build(engine).also {
                        TextureHelper.setBitmap(engine, it, 0, bitmap)
                    }
            }, context.mainExecutor
        )
    }

    private fun decodeAssetBitmap(context: Context, textureUri: String): Bitmap {
        // inScaled false keeps the asset's pixel size regardless of screen density, and
        // inPremultiplied false keeps straight alpha. ARGB_8888 in sRGB matches the RGBA8 texture
        // built from the bitmap.
        val options = BitmapFactory.Options().apply {
            inScaled = false

            inPremultiplied = false
            inPreferQualityOverSpeed = true
            inPreferredConfig = Bitmap.Config.ARGB_8888

            inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
            outColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
            outConfig = Bitmap.Config.ARGB_8888
        }
        // A null decode becomes an IOException inside the Callable, so the texture future fails
        // instead of handing null to the texture builder.
        return context.assets.open(textureUri).use {
            BitmapFactory.decodeStream(it, null, options)
                ?: throw IOException("Bitmap hasn't been decoded properly.")
        }
    }

    private fun loadKtxTexture(textureUri: String): ListenableFuture<Texture> {
        return Futures.transform(
            backgroundExecutor.submit(Callable { context.assets.readAsset(textureUri) }),
            { textureByteBuffer ->
                val options = KTXLoader.Options().apply { srgb = false }
                KTXLoader.createTexture(engine, textureByteBuffer!!, options)
            }, context.mainExecutor
        )
    }
}
