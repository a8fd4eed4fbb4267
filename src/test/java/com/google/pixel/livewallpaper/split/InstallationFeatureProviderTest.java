package com.google.pixel.livewallpaper.split;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpapers that may be installed: disabled ones whose module the device's list doesn't block. */
@RunWith(RobolectricTestRunner.class)
public class InstallationFeatureProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.provider/wallpapers");

    @After
    public void tearDown() {
        System.clearProperty("phenotype.DownloadableWallpaper__blocking_module_list");
    }

    private Cursor query(Uri uri) {
        return Robolectric.setupContentProvider(InstallationFeatureProvider.class,
                "com.google.pixel.livewallpaper.provider").query(uri, null, null, null, null);
    }

    @Test
    public void listsDisabledWallpaperWhoseModuleIsNotBlocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SampleWallpaper.declare(app, "kent");

        Cursor cursor = query(URI);

        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(SampleWallpaper.COMPONENT.flattenToString(),
                cursor.getString(cursor.getColumnIndex("to_be_installed_wallpaper")));
    }

    @Test
    public void flagListBlocksTheModule() throws Exception {
        System.setProperty("phenotype.DownloadableWallpaper__blocking_module_list", "pokemon,kent");
        SampleWallpaper.declare(RuntimeEnvironment.getApplication(), "kent");

        assertEquals(0, query(URI).getCount());
    }
}
