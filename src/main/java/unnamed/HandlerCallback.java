package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Replies of the download service to a restoring WallpaperBackupHelper (kind 2): 1 installed, so
 * the wallpaper app is asked to set the wallpaper again; 3 failed and 4 cancelled end the restore
 * too; 5 asks to confirm a cancel; 6 says the cancel is done; 7 hands over a confirmation, which a
 * restore can't show, so it cancels. Ending unbinds and stops the service, then releases the
 * restore that waits.
 */
public final class HandlerCallback implements Handler.Callback {
    final WallpaperBackupHelper helper;

    public HandlerCallback(WallpaperBackupHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public final boolean handleMessage(Message message) {
        WallpaperBackupHelper helper = this.helper;
        switch (message.what) {
            case 1:
                Intent intent = new Intent("com.google.android.apps.wallpaper.action.RESTORE_DOWNLOADABLE");
                intent.setClassName("com.google.android.apps.wallpaper",
                        "com.google.android.apps.wallpaper.module.DownloadableRestorer");
                intent.putExtra("android.live_wallpaper.info", helper.wallpaperInfo);
                intent.putExtra("android.live_wallpaper.restore_target", helper.target);
                helper.context.sendBroadcast(intent);
                // Falls through: the service is unbound whatever the result.
            case 3:
            case 4:
                helper.context.unbindService(helper.serviceConnection);
                helper.context.getApplicationContext().stopService(
                        WallpaperBackupHelper.createDownloadIntent(helper.wallpaperInfo));
                helper.awaitConnection();
                Log.d("WallpaperBackupHelper", "Download module ended with reply " + message.what);
                return true;
            case 2:
                return true;
            case 5:
                helper.sendDownloadMessage(3);
                return true;
            case 6:
                helper.awaitConnection();
                return true;
            case 7:
                helper.sendDownloadMessage(2);
                return true;
            default:
                return false;
        }
    }
}
