/*
 * Checks the sound visualiser's uniforms over time. u_amp must stay fixed while nothing plays,
 * then drop below 80% of that calm value once media plays. u_locked must go from 0 to about 1
 * within 150 frames after the screen goes off and on.
 */
package com.google.pixel.livewallpaper.soundviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.pixel.livewallpaper.soundviz.wallpaper.SoundVizWallpaper;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundVizWallpaperTest {

    private static float uniform(WallpaperHost host, String name) {
        // The host keeps uniforms as strings, so each read parses one back into a float.
        return Float.parseFloat(host.lastFrame().uniforms.get(name));
    }

    @Test
    public void drawsAndMusicAndTheLockChangeTheWaves() {
        WallpaperHost host = WallpaperHost.start(SoundVizWallpaper.class);
        try {
            host.step("frames:3");
            // the highlight pass and the wave strip
            assertEquals(2, host.lastFrame().drawCalls());
            float calm = uniform(host, "u_amp");
            host.step("frames:30");
            // The 1e-6 tolerance means the amplitude must not move with time alone; only the media
            // step may change it.
            assertEquals(calm, uniform(host, "u_amp"), 1e-6f);
            // music playing (the audio playback callback) drives the energy: the wave flattens
            host.step("media:on");
            host.step("frames:60");
            // If the calm amplitude were 1.0, for example, the frame after 60 frames of media must
            // show less than 0.8.
            assertTrue(uniform(host, "u_amp") < calm * 0.8f);
            host.step("media:off");

            assertEquals(0f, uniform(host, "u_locked"), 1e-3f);
            host.step("screen_off");
            host.step("screen_on");
            host.step("frames:150");
            assertEquals(1f, uniform(host, "u_locked"), 0.01f);
        } finally {
            host.finish();
        }
    }
}
