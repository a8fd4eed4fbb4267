package com.google.pixel.livewallpaper.thumbnail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.split.SampleWallpaper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.util.ComponentStateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Previews by name: the stored version counts only for an enabled wallpaper that declares the thumbnail. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.thumbnail/sample.webp");
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SampleWallpaper.declare(app, "kent");
        CustomizedSharedPreferences config = new CustomizedSharedPreferences(app, "config.sample");
        config.putInt("COlOR_INDEX", 1);
        config.save(false);
    }

    private long openedOffset() throws Exception {
        ThumbnailProvider provider = Robolectric.setupContentProvider(ThumbnailProvider.class,
                "com.google.pixel.livewallpaper.thumbnail");
        try (AssetFileDescriptor fd = provider.openAssetFile(URI, "r")) {
            return fd.getStartOffset();
        }
    }

    private long previewOffset(int id) throws Exception {
        try (AssetFileDescriptor fd = app.getResources().openRawResourceFd(id)) {
            return fd.getStartOffset();
        }
    }

    @Test
    public void opensThePreviewOfTheStoredVersion() throws Exception {
        ComponentStateUtils.setComponentEnabled(app, SampleWallpaper.COMPONENT, true);

        assertEquals(previewOffset(R.drawable.sample_v2_preview), openedOffset());
    }

    @Test
    public void disabledWallpaperGetsTheFirstPreview() throws Exception {
        assertEquals(previewOffset(R.drawable.sample_v1_preview), openedOffset());
    }
}
