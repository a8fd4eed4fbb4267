// Stand-in for Torus's LiveWallpaper (com.google.android.torus, not published): a WallpaperService
// whose engines wrap the TorusEngine made by getWallpaperEngine and forward the host's calls to it
// (surface size, visibility, offsets, zoom, wake and sleep commands or screen broadcasts, wallpaper
// colours, configuration changes).
package com.google.android.torus.core.wallpaper;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.SurfaceHolder;
import com.google.android.torus.core.content.ConfigurationChangeListener;
import com.google.android.torus.core.engine.TorusEngine;
import com.google.android.torus.core.wallpaper.listener.LiveWallpaperEventListener;
import java.util.ArrayList;
import java.util.List;

public abstract class LiveWallpaper extends WallpaperService {
    static final String COMMAND_REAPPLY = "android.wallpaper.reapply";

    private final List<LiveWallpaperEngineWrapper> engines = new ArrayList<>();

    public abstract TorusEngine getWallpaperEngine(Context context, SurfaceHolder surfaceHolder);

    @Override
    public Engine onCreateEngine() {
        return new LiveWallpaperEngineWrapper();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (LiveWallpaperEngineWrapper engine : new ArrayList<>(engines)) {
            if (engine.torusEngine instanceof ConfigurationChangeListener) {
                ((ConfigurationChangeListener) engine.torusEngine).onConfigurationChanged(newConfig);
            }
        }
    }

    public class LiveWallpaperEngineWrapper extends Engine {
        TorusEngine torusEngine;
        private boolean visible;
        private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                presence(Intent.ACTION_SCREEN_ON.equals(intent.getAction()), new Bundle());
            }
        };

        public TorusEngine getTorusEngine() {
            return torusEngine;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The engine gets a context tied to the wallpaper's display (the default one).
            Context displayContext =
                    createDisplayContext(getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY));
            torusEngine = getWallpaperEngine(displayContext, surfaceHolder);
            torusEngine.attach(this);
            engines.add(this);
            torusEngine.create(engines.size() == 1);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(screenReceiver, filter, Context.RECEIVER_EXPORTED);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            torusEngine.resize(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible == this.visible) {
                return;
            }
            this.visible = visible;
            if (visible) {
                torusEngine.resume();
            } else {
                torusEngine.pause();
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                int xPixelOffset, int yPixelOffset) {
            if (torusEngine instanceof LiveWallpaperEventListener) {
                ((LiveWallpaperEventListener) torusEngine).onOffsetChanged(xOffset, xOffsetStep);
            }
        }

        @Override
        public void onZoomChanged(float zoom) {
            if (torusEngine instanceof LiveWallpaperEventListener) {
                ((LiveWallpaperEventListener) torusEngine).onZoomChanged(zoom);
            }
        }

        @Override
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            Bundle options = extras == null ? new Bundle() : extras;
            if (WallpaperManager.COMMAND_WAKING_UP.equals(action)) {
                presence(true, options);
            } else if (WallpaperManager.COMMAND_GOING_TO_SLEEP.equals(action)) {
                presence(false, options);
            } else if (COMMAND_REAPPLY.equals(action) && torusEngine instanceof LiveWallpaperEventListener) {
                ((LiveWallpaperEventListener) torusEngine).onWallpaperReapplied();
            }
            return super.onCommand(action, x, y, z, extras, resultRequested);
        }

        private void presence(boolean wake, Bundle options) {
            if (torusEngine instanceof LiveWallpaperEventListener) {
                LiveWallpaperEventListener listener = (LiveWallpaperEventListener) torusEngine;
                if (wake) {
                    listener.onWake(options);
                } else {
                    listener.onSleep(options);
                }
            }
        }

        @Override
        public WallpaperColors onComputeColors() {
            return torusEngine.computeWallpaperColors();
        }

        @Override
        public void onDestroy() {
            unregisterReceiver(screenReceiver);
            if (visible) {
                visible = false;
                torusEngine.pause();
            }
            engines.remove(this);
            torusEngine.destroy(engines.isEmpty());
            super.onDestroy();
        }
    }
}
