/*
 * Timer task that refreshes the owning wallpaper's lighting while holding its monitor, excluding
 * its synchronized methods.
 */
package unnamed;

import java.util.TimerTask;

final class RedrawTask extends TimerTask {
    final SwitzerlandWallpaper owner;

    public RedrawTask(SwitzerlandWallpaper switzerlandWallpaper) {
        this.owner = switzerlandWallpaper;
    }

    @Override
    public final void run() {
        synchronized (owner) {
            owner.refreshLighting(true, true);
        }
    }
}
