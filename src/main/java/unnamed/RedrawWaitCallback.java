/*
 * Holds the surface's redraw callback until the renderer can draw. It polls every 2 ms, up to 1950
 * times, asking for a render each round, and stops early when the renderer is null, when it
 * reports ready or on interrupt. It then removes itself from the holder, so it waits only on the
 * first redraw. Kind 0 serves LiveWallpaperService2 and checks isActive; other kinds serve
 * BaseWallpaperService and check isReady.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public final class RedrawWaitCallback implements SurfaceHolder.Callback2 {
    private final int kind;
    final AndroidLiveWallpaperService service;

    public RedrawWaitCallback(AndroidLiveWallpaperService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void surfaceRedrawNeeded(SurfaceHolder holder) {
        // 1950 rounds of a 2 ms sleep bound the wait at a little over 3.9 s plus the time spent
        // requesting renders.
        int counter = 0;
        switch (kind) {
            case 0:
                try {
                    while (((LiveWallpaperService2) service).renderer != null && !((LiveWallpaperService2) service).renderer.isActive() && counter < 1950) {
                        Thread.sleep(2);
                        if (service.getLiveWallpaper().getGraphics() != null)
                            service.getLiveWallpaper().getGraphics().requestRendering();
                        counter++;
                    }
                } catch (InterruptedException e) {
                    Log.w("WP", "Couldn't wait for wallpaper to load on surfaceRedrawNeeded");
                    e.printStackTrace();
                }
                holder.removeCallback(this);
                return;
        }
        try {
            while (((BaseWallpaperService) service).renderer != null && !((BaseWallpaperService) service).renderer.isReady() && counter < 1950) {
                Thread.sleep(2);
                if (service.getLiveWallpaper().getGraphics() != null)
                    service.getLiveWallpaper().getGraphics().requestRendering();
                counter++;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        holder.removeCallback(this);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
}
