package com.google.pixel.wallpapers22.lightfieldflower;

import android.service.wallpaper.WallpaperService;
import com.google.android.torus.core.wallpaper.LiveWallpaper;
import com.google.android.torus.filament.engine.FilamentWallpaperEngine;
import com.google.pixel.wallpapers22.lightfieldflower.boatorchid.BoatOrchidWallpaperService;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlowerProbeTest {
    @Test
    public void probe() {
        LiveWallpaper service = Robolectric.buildService(BoatOrchidWallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        android.content.Context dc = service.createDisplayContext(service.getSystemService(android.hardware.display.DisplayManager.class).getDisplay(0));
        FilamentWallpaperEngine fe = (FilamentWallpaperEngine) service.getWallpaperEngine(dc, engine.getSurfaceHolder());
        fe.create(true); fe.resize(1080, 2400); fe.resume();
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        ((com.google.android.torus.core.wallpaper.listener.LiveWallpaperEventListener) fe).onSleep(new android.os.Bundle());
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println("frames " + fe.getRenderer().getFrameCount() + " " + fe.getRenderer().getLastFrame());
    }
}
