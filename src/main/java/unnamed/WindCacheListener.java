package unnamed;

/** @core Used by WindCacheTask to pass on the cache file name once the wind cache is downloaded and generated. */
public interface WindCacheListener {
	/**
	 * Receives only the file name, e.g. "gfs_wind_500_cache.png", not a full path.
	 */
	void onCacheReady(String cacheFile);
}
