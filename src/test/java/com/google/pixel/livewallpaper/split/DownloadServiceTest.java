/*
 * Exercises the download service through its Messenger binder. setUp builds the service from a
 * bind intent that carries the wallpaper's info, and wraps the binder it returns. send posts a
 * numbered message whose replyTo handler appends each reply's what to a shared list. The main
 * looper is idled after each send and advanced by fixed times, so the order of replies and the
 * final enabled state can be checked.
 */
package com.google.pixel.livewallpaper.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The download service's Messenger protocol. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private Application app;
    private Intent bind;
    /**
     * Each test compares the whole list, so both the order and the count of replies matter.
     */
    private final List<Integer> replies = new ArrayList<>();
    private Messenger service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        bind = new Intent("com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER")
                .putExtra("android.live_wallpaper.info", KentWallpaper.info(app));
        service = new Messenger(Robolectric.buildService(DownloadService.class, bind).create().get().onBind(bind));
    }

    private void send(int what) throws Exception {
        Message message = Message.obtain(null, what);
        // The reply handler runs on the main looper that the test idles, so replies reach the list
        // only when that looper runs.
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> replies.add(m.what)));
        service.send(message);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void downloadRequestInstallsModuleAndReplies() throws Exception {
        send(1);
        // Advancing two seconds lets any work the service posted with delays up to that long run
        // before the checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(List.of(1), replies);
        assertTrue(KentWallpaper.enabled(app));
    }

    @Test
    public void cancelAsksForConfirmationThenCancelsTheSession() throws Exception {
        send(1);
        // Only 150 ms are run here, so messages 2 and 3 reach the service before the two-second
        // run that follows. The expected replies are 5, 6 and 4, in that order, and the wallpaper
        // ends disabled.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        send(2);
        send(3);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(List.of(5, 6, 4), replies);
        assertFalse(KentWallpaper.enabled(app));
    }

    @Test
    public void cancelAfterTheInstallFindsNoDownload() throws Exception {
        send(1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Sent only after the full two seconds have run, this message gets the reply 6, after the
        // 1 that the request got.
        send(2);

        assertEquals(List.of(1, 6), replies);
    }

    @Test
    public void bindWithoutWallpaperInfoGivesNoBinder() {
        Intent empty = new Intent("com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER");
        // Without the wallpaper info extra the service returns a null binder instead of one a
        // Messenger could wrap.
        assertNull(Robolectric.buildService(DownloadService.class, empty).create().get().onBind(empty));
    }
}
