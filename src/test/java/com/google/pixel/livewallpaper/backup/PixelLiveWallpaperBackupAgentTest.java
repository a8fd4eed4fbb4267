package com.google.pixel.livewallpaper.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.app.backup.BackupAgent;
import android.content.Intent;
import android.os.ParcelFileDescriptor;

import com.google.pixel.livewallpaper.split.DownloadService;
import com.google.pixel.livewallpaper.split.KentWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.WallpaperBackupHelper;

/** Restoring the applied wallpaper downloads its module again through the download service. */
@RunWith(RobolectricTestRunner.class)
public class PixelLiveWallpaperBackupAgentTest {

    @Test
    public void restoreBindsDownloadServiceAndAsksToSetTheWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperInfo info = KentWallpaper.info(app);
        // The system hands the bound DownloadService's binder to whoever binds it.
        Intent download = WallpaperBackupHelper.createDownloadIntent(info);
        shadowOf(app).setComponentNameAndServiceForBindService(download.getComponent(),
                Robolectric.buildService(DownloadService.class, download).create().get().onBind(download));
        BackupAgent agent = Robolectric.buildBackupAgent(PixelLiveWallpaperBackupAgent.class).create().get();
        String applied = "{\"APPLIED_TARGET\":1,\"APPLIED_COMPONENT\":\""
                + KentWallpaper.COMPONENT.flattenToString() + "\"}";
        File state = File.createTempFile("state", null);

        // The agent waits for the download on its own thread, as the backup system runs it.
        Thread restore = new Thread(() -> {
            try (ParcelFileDescriptor newState =
                    ParcelFileDescriptor.open(state, ParcelFileDescriptor.MODE_READ_WRITE)) {
                agent.onRestore(BackupDataInputBuilder.newBuilder()
                        .addEntity(BackupDataEntity.create("split_prefs:applied_wallpaper", applied.getBytes("UTF-8")))
                        .build(), 1, newState);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        restore.start();
        for (int i = 0; i < 100 && restore.isAlive(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            restore.join(20);
        }

        assertTrue(!restore.isAlive());
        assertTrue(KentWallpaper.enabled(app));
        Intent restoreDownloadable = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.google.android.apps.wallpaper.action.RESTORE_DOWNLOADABLE".equals(i.getAction()))
                .findFirst().get();
        assertEquals(1, restoreDownloadable.getIntExtra("android.live_wallpaper.restore_target", 0));
    }
}
