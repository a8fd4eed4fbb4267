/*
 * Hands a bound service's binder to its owning WallpaperBackupHelper. On connect, it wraps the
 * binder in a Messenger, stores it as serviceMessenger and sends message 1. On disconnect, it
 * clears serviceMessenger, so later sendDownloadMessage calls only log.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

public final class ServiceConnectionAdapter implements ServiceConnection {
  private final int mode;
  public final Object owner;

  public ServiceConnectionAdapter(Object owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    // Mode 0 requires the owner to be a WallpaperBackupHelper, otherwise the cast throws.
    Messenger messenger = new Messenger(iBinder);
    WallpaperBackupHelper wallpaperPlayAgent = (WallpaperBackupHelper) this.owner;
    wallpaperPlayAgent.serviceMessenger = messenger;
    wallpaperPlayAgent.sendDownloadMessage(1);
  }

  @Override // android.content.ServiceConnection
  public final void onServiceDisconnected(ComponentName componentName) {
    // This cast also ignores mode, so any other owner type throws here too.
    WallpaperBackupHelper wallpaperPlayAgent = (WallpaperBackupHelper) this.owner;
    wallpaperPlayAgent.serviceMessenger = null;
  }
}
