/*
 * Local broadcast receiver, owned by a DownloadStateRegistration, that turns download state
 * intents into actions on the registration's DownloadActivity. State 101 forwards the progress
 * extra to updateProgress, and 102 only logs a stats event. State 100 opens the system live
 * wallpaper chooser on the activity's wallpaper component, finishes the activity, logs, and kills
 * the process. Any other state is ignored, including the default 0 when the extra is missing.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.split.DownloadActivity;

final class DownloadStateReceiver extends BroadcastReceiver {
    final DownloadStateRegistration registration;

    public DownloadStateReceiver(DownloadStateRegistration registration) {
        super();
        this.registration = registration;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra("com.google.pixel.livewallpaper.STATE", 0);
        float progress = intent.getFloatExtra("com.google.pixel.livewallpaper.PROGRESS", 0.0f);
        switch (state) {
            case 102:
                String moduleName = this.registration.activity.moduleName;
                StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats(12, moduleName, 0, 0, 0));
                break;
            case 101:
                this.registration.activity.updateProgress(progress);
                break;
            case 100:
                // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT opens the
                // chooser on this exact wallpaper. FLAG_ACTIVITY_FORWARD_RESULT passes any result
                // back to this activity's own caller.
                Intent wallpaperIntent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                DownloadActivity activity = this.registration.activity;
                wallpaperIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, activity.wallpaperInfo.getComponent());
                wallpaperIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                activity.startActivity(wallpaperIntent);
                // The two arguments are the enter and exit animation resources for the switch to
                // the chooser.
                activity.overridePendingTransition(2130771996, 2130771997);
                activity.finish();
                StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats(11, activity.moduleName, 0, 0, 0));
                // The stats event is logged before killProcess, which ends the app process
                // immediately.
                Process.killProcess(Process.myPid());
                break;
        }

    }
}
