/*
 * Tests which drawable the thumbnail provider serves for kent.webp. Each test opens the URI
 * through a provider set up by Robolectric and compares the descriptor's start offset with that of
 * a raw drawable resource, so equal offsets mean the same resource was served. One test enables
 * the Kent component first; the other stores a colour index without enabling it, and both expect
 * the v1 preview.
 */
package com.google.pixel.livewallpaper.thumbnail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.split.KentWallpaper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.util.ComponentStateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Kent's thumbnail: the stored version counts only for an enabled wallpaper that declares the thumbnail. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.thumbnail/kent.webp");
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh provider per call; try-with-resources closes the descriptor once its offset is read.
     */
    private long openedOffset() throws Exception {
        ThumbnailProvider provider = Robolectric.setupContentProvider(ThumbnailProvider.class,
                "com.google.pixel.livewallpaper.thumbnail");
        try (AssetFileDescriptor fd = provider.openAssetFile(URI, "r")) {
            return fd.getStartOffset();
        }
    }

    /**
     * The resource's offset serves as its identity for the comparison with openedOffset().
     */
    private long previewOffset(int id) throws Exception {
        try (AssetFileDescriptor fd = app.getResources().openRawResourceFd(id)) {
            return fd.getStartOffset();
        }
    }

    @Test
    public void servesTheInstalledWallpapersThumbnail() throws Exception {
        // Enabled before opening, so the provider sees the component as enabled.
        ComponentStateUtils.setComponentEnabled(app, KentWallpaper.COMPONENT, true);

        assertEquals(previewOffset(R.drawable.kent_v1_preview), openedOffset());
    }

    @Test
    public void disabledWallpaperIgnoresTheStoredVersion() throws Exception {
        // an enabled one would open kent_v2_preview, which the app doesn't ship
        CustomizedSharedPreferences config = new CustomizedSharedPreferences(app, "config.kent");
        // Index 1 is stored under the key exactly as spelled and saved before the provider opens
        // the file.
        config.putInt("COlOR_INDEX", 1);
        config.save(false);

        assertEquals(previewOffset(R.drawable.kent_v1_preview), openedOffset());
    }
}
