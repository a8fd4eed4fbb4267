/*
 * Runs the earth wallpaper with its slice provider. A reported location makes the wallpaper find
 * and store a place name, which the slice shows. Picking another place through the slice's picker
 * turns the globe, measured by how far the camera moved.
 */
package com.google.pixel.livewallpaper.celestialBodies.provider;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.celestialBodies.wallpapers.EarthWallpaperService;
import java.io.File;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EarthSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.earth.provider/earth");

    /** The camera's position on the globe, from the wallpaper's last frame. */
    private static float[] camera(WallpaperHost wallpaper) {
        // u_cameraPosition is recorded as comma-separated x, y and z values.
        String[] xyz = wallpaper.lastFrame().uniforms.get("u_cameraPosition").split(",");
        return new float[] {Float.parseFloat(xyz[0]), Float.parseFloat(xyz[1]), Float.parseFloat(xyz[2])};
    }

    @Test
    public void showsThePlaceAndAPlacePickedThroughTheWallpaperTurnsTheGlobe() throws Exception {
        // The place list comes from a test resource, passed in by system property and cleared in
        // finally.
        System.setProperty("places.list", new File(getClass().getResource("/places.txt").toURI()).getPath());
        WallpaperHost wallpaper = WallpaperHost.start(EarthWallpaperService.class);
        try {
            wallpaper.awaitDrawing();
            // The phone is in Lisbon: the wallpaper, shown again, looks its name up (geocoding) and stores it.
            wallpaper.steps("location:38.72:-9.14,visible:false,visible:true,frames:2");
            // Passing the wallpaper lets the slice's actions reach it.
            SliceHost slice = new SliceHost(EarthSliceProvider.class, URI, wallpaper);
            slice.bind();
            String rows = String.join("\n", slice.lines());
            assertTrue(rows, rows.contains("row title \"Showing Lisbon\""));
            float[] lisbon = camera(wallpaper);

            // The action asks the wallpaper for the place picker; Paris picked there reaches the wallpaper.
            slice.step("pick:0");
            // Types a partial name; entry 1 of the filtered list must then be Paris, as the row
            // check below confirms.
            slice.step("type:pick_location_search_box=Pari");
            String picked = slice.step("click:places_list#1");
            assertTrue(picked, picked.contains("row title \"Showing Paris\""));
            float[] paris = camera(wallpaper);
            // Straight-line distance between the two camera positions in three dimensions, built
            // by nesting hypot; it must exceed 1.
            double moved = Math.hypot(Math.hypot(paris[0] - lisbon[0], paris[1] - lisbon[1]), paris[2] - lisbon[2]);
            assertTrue("the camera moved " + moved, moved > 1);
        } finally {
            wallpaper.finish();
            System.clearProperty("places.list");
        }
    }
}
