/*
 * Covers two paths of the wallpaper service. In the first, drawing and a touch must change the
 * frame's clear colour. Applying the wallpaper through WallpaperManager and the wallpaper-changed
 * broadcast must then store the flattened component under APPLIED_COMPONENT in the
 * "applied_wallpaper" preferences. In the second, a location-permission request must start
 * LocationPermissionActivity. The service's permission state then changes only after that activity
 * gets a result and the main looper runs.
 */
package com.google.pixel.livewallpaper.pokemon.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.unity.livewallpaper.GWallpaperService;
import com.google.unity.livewallpaper.LocationPermissionActivity;
import launch.GlDevice;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PokemonWallpaperTest {

    @Test
    public void drawsTouchesAndRecordsItselfApplied() throws Exception {
        WallpaperHost host = WallpaperHost.start(PokemonWallpaper.class);
        try {
            assertNotNull(host.lastFrame());
            float[] before = host.lastFrame().clearColor;
            host.step("touch:500:500");
            // The clear colours are compared through GlDevice.colour, because equals on two float
            // arrays compares only references.
            assertFalse(GlDevice.colour(before).equals(GlDevice.colour(host.lastFrame().clearColor)));

            Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .grantPermissions(android.Manifest.permission.SET_WALLPAPER_COMPONENT);
            WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
            manager.setWallpaperComponent(
                    new ComponentName(RuntimeEnvironment.getApplication(), PokemonWallpaper.class));
            // The test sends the wallpaper-changed broadcast itself. It then idles the main looper
            // so the receiver has run before the preferences are read.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
            ShadowLooper.idleMainLooper();
            CustomizedSharedPreferences applied =
                    new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "applied_wallpaper");
            // The stored component string is "package/canonical class name", built the same way on
            // the expected side.
            applied.load(false);
            assertEquals("com.google.pixel.livewallpaper/" + PokemonWallpaper.class.getCanonicalName(),
                    applied.getString("APPLIED_COMPONENT", null));
        } finally {
            host.finish();
        }
    }

    @Test
    public void permissionChoiceComesBackFromTheActivity() {
        GWallpaperService service = Robolectric.buildService(PokemonWallpaper.class).create().get();
        service.requestLocationPermission();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocationPermissionActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(service.userMadePermissionChoice());

        LocationPermissionActivity activity = Robolectric.buildActivity(LocationPermissionActivity.class, started).create().get();
        // An empty permissions result is passed, so the check is that any result marks the choice
        // as made and finishes the activity, whatever was granted.
        activity.onRequestPermissionsResult(0, new String[0], new int[0]);
        // The service only reports the choice after the main looper runs, so this idle comes
        // before the assertion.
        ShadowLooper.idleMainLooper();
        assertTrue(service.userMadePermissionChoice());
        assertTrue(activity.isFinishing());
    }
}
