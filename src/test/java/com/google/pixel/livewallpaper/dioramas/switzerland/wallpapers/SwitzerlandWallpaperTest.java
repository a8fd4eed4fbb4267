package com.google.pixel.livewallpaper.dioramas.switzerland.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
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
            // Polar day: the pole tilted towards the sun has day all day, so it shows the colours of
            // noon on the equator. Near an equinox neither pole at 89 degrees has it: the clock moves
            // on 20 days there.
            int day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DAY_OF_YEAR);
            int shift = Math.abs(day - 80) < 10 || Math.abs(day - 266) < 10 ? 20 : 0;
            host.steps("timezone:UTC,time:+" + shift * 24 + "h,time:12:00,location:0:0,screen_off,screen_on");
            int noon = host.colors().getPrimaryColor().toArgb();
            boolean north = day + shift > 80 && day + shift < 266;
            host.steps("location:" + (north ? "89" : "-89") + ":0,screen_off,screen_on");
            assertEquals(noon, host.colors().getPrimaryColor().toArgb());
        } finally {
            host.finish();
        }
    }
}
