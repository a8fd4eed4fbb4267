package com.google.pixel.livewallpaper.dioramas.switzerland.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitzerlandWallpaperTest {

    @Test
    public void drawsTheValleyAndFollowsDayAndNightWhereThePhoneIs() {
        WallpaperHost host = WallpaperHost.start(SwitzerlandWallpaper.class);
        try {
            host.step("frames:2");
            assertTrue(host.lastFrame().drawCalls() >= 1);
            // Three places on the equator 120 degrees apart: at any hour the sun is well up at one
            // of them and well down at another. Day and night each have their own colours.
            Set<Integer> colours = new HashSet<>();
            for (String longitude : new String[] {"0", "120", "-120"}) {
                host.steps("location:0:" + longitude + ",screen_off,screen_on");
                colours.add(host.colors().getPrimaryColor().toArgb());
            }
            assertEquals(2, colours.size());
        } finally {
            host.finish();
        }
    }
}
