package com.google.pixel.livewallpaper.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.badlogic.gdx.utils.StreamUtils;
import com.google.pixel.livewallpaper.weather.StormProtos.StormLocations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.ContainerVisitor;

/**
 * Downloads the storm locations (a StormLocations message) on a background thread and hands them
 * to the visitor. The storm service's root is a setting of the device (`root_url` in the
 * device-protected "storms" preferences; no address is built in). Each download is kept in the
 * cache, so without the setting or when a download fails the last storms (or none) are handed
 * over instead. Until then the scene uses getDefault().
 */
public final class StormsProvider {
    private static final String TAG = "StormsProvider";
    private static final String FILE = "storms.pb";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });
    /** The storms last downloaded or read from the cache. */
    private static volatile StormLocations latest;

    private final Context context;
    private final ContainerVisitor visitor;
    private Future<?> pending;
    /** Set once a download succeeded; until then each resume asks again. */
    public volatile boolean isLoaded;

    public StormsProvider(Context context, ContainerVisitor visitor) {
        this.context = context;
        this.visitor = visitor;
    }

    /** The last storms known, or none. */
    public static StormLocations getDefault() {
        StormLocations storms = latest;
        return storms != null ? storms : StormLocations.getDefaultInstance();
    }

    public synchronized void requestLoad() {
        if (pending != null && !pending.isDone()) {
            return;
        }
        pending = EXECUTOR.submit(() -> {
            File cache = new File(context.getCacheDir(), FILE);
            StormLocations storms = download(cache);
            boolean downloaded = storms != null;
            if (!downloaded) {
                storms = latest;
            }
            if (storms == null && cache.exists()) {
                try {
                    storms = StormLocations.parseFrom(Files.readAllBytes(cache.toPath()));
                } catch (IOException e) {
                    Log.w(TAG, "Can't read the cached storms", e);
                }
            }
            if (storms != null && !Thread.currentThread().isInterrupted()) {
                latest = storms;
                visitor.visit(storms);
                isLoaded = downloaded;
            }
        });
    }

    public synchronized void cancel() {
        if (pending != null) {
            pending.cancel(true);
            pending = null;
        }
        isLoaded = false;
    }

    /** The storms at `root_url` + storms.pb, also written to the cache; null without the setting or on failure. */
    private StormLocations download(File cache) {
        SharedPreferences preferences = context.createDeviceProtectedStorageContext()
                .getSharedPreferences("storms", Context.MODE_PRIVATE);
        String root = preferences.getString("root_url", null);
        if (root == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(root + FILE).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "Response code for storms: " + connection.getResponseCode());
                return null;
            }
            byte[] bytes;
            try (InputStream input = connection.getInputStream()) {
                bytes = StreamUtils.copyStreamToByteArray(input);
            }
            StormLocations storms = StormLocations.parseFrom(bytes);
            try (FileOutputStream output = new FileOutputStream(cache)) {
                output.write(bytes);
            } catch (IOException e) {
                Log.w(TAG, "Can't cache the storms", e);
            }
            return storms;
        } catch (IOException e) {
            Log.w(TAG, "Can't download the storms", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
