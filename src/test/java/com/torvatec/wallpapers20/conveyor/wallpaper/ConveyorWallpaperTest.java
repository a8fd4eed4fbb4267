/*
 * Starts the conveyor wallpaper with no colour stored. It checks that the last frame has draw
 * calls and that the primary colour it reports equals the value expected for its first colour.
 */
package com.torvatec.wallpapers20.conveyor.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Its slice's colours and shuffle reach it in TorvatecSliceProvidersTest. */
@RunWith(RobolectricTestRunner.class)
public class ConveyorWallpaperTest {

    @Test
    public void drawsTheBeltInItsFirstColour() {
        WallpaperHost host = WallpaperHost.start(ConveyorWallpaper.class);
        try {
            assertTrue(host.lastFrame().drawCalls() > 0);
            // Compared as ARGB ints, so the alpha channel must match as well as the colour.
            assertEquals(0xFF0FACF3, host.colors().getPrimaryColor().toArgb());
        } finally {
            host.finish();
        }
    }
}
