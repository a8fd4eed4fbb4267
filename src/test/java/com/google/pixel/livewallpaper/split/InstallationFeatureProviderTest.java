/*
 * Queries the installable-wallpapers provider and checks which components it lists in the
 * to_be_installed_wallpaper column. rows() sets up the provider, queries the wallpapers URI and
 * collects each flattened component name. The tests then enable the wallpaper, or put its module
 * in the blocking-module-list system property, and check that it drops out of the list. tearDown
 * clears that property so the default list applies in the next test.
 */
package com.google.pixel.livewallpaper.split;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import com.google.pixel.livewallpaper.util.ComponentStateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The wallpapers that may be installed: disabled ones whose module the device's list doesn't block. */
@RunWith(RobolectricTestRunner.class)
public class InstallationFeatureProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.provider/wallpapers");

    @After
    public void tearDown() {
        System.clearProperty("phenotype.DownloadableWallpaper__blocking_module_list");
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        Cursor cursor = Robolectric.setupContentProvider(InstallationFeatureProvider.class,
                "com.google.pixel.livewallpaper.provider").query(URI, null, null, null, null);
        while (cursor.moveToNext()) {
            // getColumnIndex gives -1 for an unknown column, so this name must match the
            // provider's column exactly.
            rows.add(cursor.getString(cursor.getColumnIndex("to_be_installed_wallpaper")));
        }
        return rows;
    }

    @Test
    public void listsDisabledWallpapersWhoseModuleIsNotBlocked() {
        List<String> rows = rows();

        // The wallpaper starts disabled and its module is not on the default blocking list, so it
        // is listed.
        assertTrue(rows.contains(KentWallpaper.COMPONENT.flattenToString()));
        // tactile_center is on the default blocking list of an unknown device
        assertFalse(rows.contains("com.google.pixel.livewallpaper/"
                + "com.google.pixel.livewallpaper.tactile.wallpapers.center.TactileWallpaperCenter"));
    }

    @Test
    public void enabledWallpaperIsNotListed() {
        ComponentStateUtils.setComponentEnabled(RuntimeEnvironment.getApplication(), KentWallpaper.COMPONENT, true);

        // Enabling the component alone is enough to drop it from the rows.
        assertFalse(rows().contains(KentWallpaper.COMPONENT.flattenToString()));
    }

    @Test
    public void flagListBlocksTheModule() {
        // The value is a comma-separated list of module names. Listing kent removes its wallpaper
        // even though it is still disabled.
        System.setProperty("phenotype.DownloadableWallpaper__blocking_module_list", "pokemon,kent");

        assertFalse(rows().contains(KentWallpaper.COMPONENT.flattenToString()));
    }
}
