/*
 * Downloads a wind vector field image for a zoom level at most once per six-hour slot, checks it,
 * and stores it as a local PNG. getPixmap later loads that PNG, or a bundled image when the PNG
 * cannot be read. requestGribUpdate first needs a connected network, then builds a slot stamp from
 * the current date and hour and compares it with the stamp saved in device-protected shared
 * preferences under "wind_field_" plus the zoom level. When the stamps differ and no download is
 * running, an AsyncTask fetches and decodes the image on a worker thread. Back on the main thread
 * it writes the PNG, records the stamp and notifies the listener. The static updating flag is
 * shared by all zoom levels, so only one fetch runs at a time.
 */
package com.google.pixel.livewallpaper.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * This is a wrap object for the 2D vector field of map rendering
 */
public class WindVectorField {
    private static final String TAG = WindVectorField.class.getSimpleName();
    /**
     * Set just before a download task starts and cleared at the start of onPostExecute, whether or
     * not the download succeeded; while set, requestGribUpdate returns early for every zoom level.
     */
    private static boolean updating;
    /**
     * Created lazily by getInstance; the instance holds no fields of its own, and all shared state
     * is static.
     */
    private static WindVectorField sInstance = null;
    private static final String PROXY_SERVER_URL =
            "https://www.gstatic.com/pixel/livewallpaper/windy/";

    /**
     * Private so that the only instance comes from getInstance.
     */
    private WindVectorField(){}

    /**
     * Each level key names the server file, the prefix of the local cache file and the suffix of
     * the preference key, and it selects a bundled fallback in getPixmap.
     */
    public static final String LEVEL_1000 = "gfs_wind_1000";
    public static final String LEVEL_500 = "gfs_wind_500";

    private static final String WIND_CACHE_FILE_NAME = "cache.png";

    /**
     * Receives the local-storage file name under which the new PNG was written, e.g.
     * "gfs_wind_500_cache.png".
     */
    public interface WindVectorUpdated {
        /**
         * Notify finished update wind vector field information
         */
        void onWindVectorUpdate(String cacheFile);
    }


    /**
     * Returns without calling the listener when no network is connected, when the cache already
     * matches the current slot, or when another download is running.
     */
    public void requestGribUpdate(
            final WindVectorUpdated windUpdater, final String zoomLevel, Context context,
            boolean trial) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        // One connected network is enough; the loop stops at the first one it finds.
        for (Network net : cm.getAllNetworks()) {
            if (cm.getNetworkInfo(net).isConnected()) {
                isConnected = true;
                break;
            }
        }

        if (!isConnected) {
            return;
        }

        // Held weakly so a pending download does not keep the listener alive; if it has been
        // collected, the cache and stamp are still saved but nobody is notified.
        final WeakReference<WindVectorUpdated> windSoftReference =
                new WeakReference<>(windUpdater);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("PST"));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Round down to the start of the 6 hour slot: 0, 6, 12 or 18
        hour -= hour % 6;

        // Builds a yyyyMMddHH stamp for the slot, e.g. hour 14 becomes 12 and the stamp ends in
        // "12"; MONTH is zero-based, hence the + 1.
        final String windDate = String.format(
                Locale.US,
                "%04d%02d%02d%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                hour);
        // Accessing unencrypted app data
        SharedPreferences preference =
                context.createDeviceProtectedStorageContext().getSharedPreferences(
                "wind",
                Context.MODE_PRIVATE);
        // Copy captured by the anonymous task so it can write the new stamp after a successful
        // save.
        final SharedPreferences finalPreference = preference;
        // Null when this zoom level has never been cached; null never equals the stamp, so the
        // first call always downloads.
        final String previousCacheDate = preference.getString("wind_field_" + zoomLevel, null);

        final String pathName;
        // The zoom level is also the server file name, e.g. LEVEL_500 fetches "gfs_wind_500.jpg".
        // The root_url setting, where set, takes the server's place.
        pathName = preference.getString("root_url", PROXY_SERVER_URL) + zoomLevel + ".jpg";

        // The stamp is written only after a successful save, so any failed download is retried on
        // the next call within the same slot.
        if (windDate.equals(previousCacheDate)) {
            return;
        }

        if (updating) {
            Log.v(TAG, "vector field is already updating...");
            return;
        }

        Log.v(TAG, "Reloading wind vector field. Last cache was: " + previousCacheDate);

        // doInBackground runs on a worker thread and returns a decoded Pixmap or null;
        // onPostExecute then runs on the main thread with that result.
        AsyncTask<String, Void, Pixmap> updateTask =
                new AsyncTask<String, Void, Pixmap>() {
                    @Override
                    protected Pixmap doInBackground(
                            String... urls) {
                        String url = urls[0];
                        Log.v(TAG, "URL: " + url);
                        URL cloudUrl;
                        HttpURLConnection connection = null;
                        try {
                            try {
                                cloudUrl = new URL(url);
                                connection = (HttpURLConnection) cloudUrl.openConnection();
                                // Any status other than HTTP_OK aborts the download, and the
                                // finally block below releases the connection.
                                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                                    Log.w(TAG, "Response code for file: "
                                            + connection.getResponseCode()
                                            + ", aborting.");
                                    return null;
                                }
                            } catch (MalformedURLException ex) {
                                Log.w(TAG, "Malformed cloud URL");
                                return null;
                            } catch (IOException ex2) {
                                Log.w(TAG, "Cannot open url connection");
                                return null;
                            }
                            // The response is copied to a uniquely named temp file in the app
                            // cache directory so that ContourDetector and Pixmap can both read it
                            // through a FileHandle.
                            try (InputStream buffInput = new BufferedInputStream(
                                    connection.getInputStream())) {
                                File mapTempCache = File.createTempFile(
                                        "wind_grib", null, context.getCacheDir());
                                FileHandle tempCacheHandle = new FileHandle(mapTempCache);
                                try (OutputStream outFromTempCache =
                                        new BufferedOutputStream(
                                                new FileOutputStream(mapTempCache))) {
                                    // Copies one byte at a time; the buffered streams on both
                                    // sides keep this from hitting the socket or disk for each
                                    // byte.
                                    for (int b = buffInput.read(); b != -1; b = buffInput.read()) {
                                        outFromTempCache.write(b);
                                    }
                                } catch (IOException ex3) {
                                    // A failed write removes the partial temp file before giving
                                    // up.
                                    mapTempCache.delete();
                                    ex3.printStackTrace();
                                    Log.e(TAG, "Cannot write file!", ex3);
                                    buffInput.close();
                                    return null;
                                }

                                Gdx.files.internal("windy/wind_cache.jpg");
                                // A true result rejects the download and keeps both the previous
                                // cache and its stamp.
                                if (ContourDetector.detectFrame(tempCacheHandle)) {
                                    // Abort images with gaps
                                    mapTempCache.delete();
                                    Log.w(TAG, "New Image has gaps, aborting.");
                                    return null;
                                }
                                Pixmap formatInterface;
                                // Decode failures surface as GdxRuntimeException and become null,
                                // so the temp file is still deleted below.
                                try {
                                    formatInterface = new Pixmap(tempCacheHandle);
                                } catch (GdxRuntimeException ex4) {
                                    formatInterface = null;
                                }
                                // Hint to release Pixmap
                                System.gc();
                                // Deleted whether or not decoding succeeded; a successful Pixmap
                                // already holds the pixels in memory.
                                mapTempCache.delete();
                                if (formatInterface == null) {
                                    Log.w(TAG, "Can't read image from server, aborting");
                                    return null;
                                }
                                return formatInterface;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Runs on every path, including the early returns above, so the
                            // connection is always released.
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Pixmap format) {
                        // Cleared first so that a failed or rejected download does not block later
                        // requests.
                        updating = false;
                        if (format == null) {
                            return;
                        }

                        // Saving cache
                        String cacheName = zoomLevel + "_cache.png";
                        FileHandle cacheHandle = Gdx.files.local(cacheName);
                        Log.v(TAG, "new path cache: " + cacheHandle.file().getAbsolutePath());
                        try {
                            // The Pixmap is disposed even if writing throws; in that case the
                            // stamp is not updated and the listener is not called.
                            PixmapIO.writePNG(cacheHandle, format);
                        } finally {
                            format.dispose();
                        }
                        SharedPreferences.Editor editor = finalPreference.edit();
                        editor.putString("wind_field_" + zoomLevel, windDate);
                        // apply writes the preference asynchronously, so the stamp is visible in
                        // memory at once and reaches disk later.
                        editor.apply();
                        WindVectorUpdated finalWinLocalUpdater = windSoftReference.get();
                        if (finalWinLocalUpdater != null) {
                            finalWinLocalUpdater.onWindVectorUpdate(cacheName);
                        }
                    }
                };
        updating = true;
        updateTask.execute(pathName);
    }


    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static WindVectorField getInstance(){
        if (sInstance == null){
            sInstance = new WindVectorField();
        }
        return sInstance;
    }

    /**
     * Get the pixmap of wind vector field
     * @return pixmap
     */
    public Pixmap getPixmap(final String zoomLevel) {
        // Loads the local PNG written by the download task; when it is missing or unreadable, the
        // bundled image for the level is returned instead.
        try {
            FileHandle fileHandle = Gdx.files.local(
                    zoomLevel + "_cache.png");
            return new Pixmap(fileHandle);
        } catch (GdxRuntimeException exception) {
            Log.w(TAG, "Cannot load wind from cache, using fallback");
            // Each known level has its own bundled image; any other level falls through to the
            // generic one below.
            switch (zoomLevel) {
                case LEVEL_500:
                    return new Pixmap(Gdx.files.internal(
                            "windy/wind_cache_500.jpg"));
                case LEVEL_1000:
                    return new Pixmap(
                            Gdx.files.internal("windy/wind_cache_1000.jpg"));
                default:
                    break;
            }
            // Reached only for unknown levels, because the default case breaks out of the switch.
            return new Pixmap(Gdx.files.internal("windy/wind_cache.jpg"));
        }
    }
}
