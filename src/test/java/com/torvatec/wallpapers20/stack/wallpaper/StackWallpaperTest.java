/*
 * Starts the stack wallpaper and checks only that its last frame has at least one draw call.
 */
package com.torvatec.wallpapers20.stack.wallpaper;

import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Its slice's colours reach it in TorvatecSliceProvidersTest. */
@RunWith(RobolectricTestRunner.class)
public class StackWallpaperTest {

    @Test
    public void drawsTheStack() {
        WallpaperHost host = WallpaperHost.start(StackWallpaper.class);
        try {
            // Any positive count passes; the exact number of draws is left unchecked.
            assertTrue(host.lastFrame().drawCalls() > 0);
        } finally {
            host.finish();
        }
    }
}
