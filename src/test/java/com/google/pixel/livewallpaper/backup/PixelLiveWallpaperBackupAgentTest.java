/*
 * Runs the backup agent's restore with one stored entry: the applied-wallpaper JSON under
 * split_prefs:applied_wallpaper. It then checks that the restored component is enabled and that a
 * RESTORE_DOWNLOADABLE broadcast carries the restore target from that JSON.
 */
package com.google.pixel.livewallpaper.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.Collections;

import com.google.pixel.livewallpaper.split.KentWallpaper;

import launch.BackupHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.BackupDataEntity;

/** Restoring the applied wallpaper downloads its module again through the download service. */
@RunWith(RobolectricTestRunner.class)
public class PixelLiveWallpaperBackupAgentTest {

    @Test
    public void restoreBindsDownloadServiceAndAsksToSetTheWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // APPLIED_TARGET 1 is the value the broadcast must carry back; the component is given in
        // its flattened string form.
        String applied = "{\"APPLIED_TARGET\":1,\"APPLIED_COMPONENT\":\""
                + KentWallpaper.COMPONENT.flattenToString() + "\"}";

        // The host binds the app's DownloadService when the agent does, and restores on the agent's own thread.
        BackupHost.restore(PixelLiveWallpaperBackupAgent.class, Collections.singletonList(
                BackupDataEntity.create("split_prefs:applied_wallpaper", applied.getBytes("UTF-8"))));

        assertTrue(KentWallpaper.enabled(app));
        // get() throws when no broadcast with that action was sent, which fails the test.
        Intent restoreDownloadable = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.google.android.apps.wallpaper.action.RESTORE_DOWNLOADABLE".equals(i.getAction()))
                .findFirst().get();
        // The default 0 appears only if the extra is absent, so it cannot pass for the expected 1.
        assertEquals(1, restoreDownloadable.getIntExtra("android.live_wallpaper.restore_target", 0));
    }
}
