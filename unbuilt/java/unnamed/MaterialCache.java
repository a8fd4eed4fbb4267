/*
 * Reference-counts Filament materials built from asset files, keyed by asset path. acquire builds
 * a material on the first request and raises the count on later ones; release lowers the count and
 * destroys the material once it reaches zero. Both maps are static, so every instance shares one
 * cache whatever engine it holds.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MaterialCache {

  private final Context context;

  private final Engine engine;

  private static final Map<String, Material> materialCache = new LinkedHashMap<>();

  private static final Map<String, Integer> refCounts = new LinkedHashMap<>();

  public MaterialCache(Context context, Engine engine) {
    context.getClass();
    engine.getClass();
    this.context = context;
    this.engine = engine;
  }

  /**
   * Example: two acquire calls for one path build the material once, leave its count at 2 and
   * return the same cached material.
   */
  public final Material acquire(String assetPath) {
    if (materialCache.containsKey(assetPath)) {
      Object count = refCounts.get(assetPath);
      count.getClass();
      refCounts.put(assetPath, ((Number) count).intValue() + 1);
    } else {
      AssetManager assets = this.context.getAssets();
      assets.getClass();
      // The whole asset is read into a buffer whose remaining byte count becomes the payload size.
      ByteBuffer data = DisplayUtil.readAssetBuffer(assets, assetPath);
      Material material = new Material.Builder()
          .payload(data, data.remaining())
          .build(this.engine);
      materialCache.put(assetPath, material);
      refCounts.put(assetPath, 1);
    }
    Object cached = materialCache.get(assetPath);
    cached.getClass();
    return (Material) cached;
  }

  /**
   * Paths with no count entry are ignored. At a count of 0 or less the material is destroyed only
   * while the engine is valid, is removed from the cache either way, and keeps a 0 count entry, so
   * a later acquire rebuilds it.
   */
  public final void release(String assetPath) {
    if (refCounts.containsKey(assetPath)) {
      Object count = refCounts.get(assetPath);
      count.getClass();
      refCounts.put(assetPath, ((Number) count).intValue() - 1);
      Object newCount = refCounts.get(assetPath);
      newCount.getClass();
      if (((Number) newCount).intValue() <= 0) {
        Engine engine = this.engine;
        if (engine.isValid()) {
          Object material = materialCache.get(assetPath);
          material.getClass();
          engine.destroyMaterial((Material) material);
        }
        materialCache.remove(assetPath);
        refCounts.put(assetPath, 0);
      }
    }
  }
}
