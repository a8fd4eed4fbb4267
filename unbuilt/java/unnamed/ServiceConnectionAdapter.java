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
    // Mode 0 requires the owner to be a WallpaperBackupHelper. Any other mode requires an
    // EventSink, otherwise the cast throws.
    if (this.mode != 0) {
      ServiceConnectedEvent serviceConnectedEvent = new ServiceConnectedEvent(this, iBinder);
      ((EventSink) this.owner).post(serviceConnectedEvent);
      return;
    }

    Messenger messenger = new Messenger(iBinder);
    WallpaperBackupHelper wallpaperPlayAgent = (WallpaperBackupHelper) this.owner;
    wallpaperPlayAgent.serviceMessenger = messenger;
    wallpaperPlayAgent.sendDownloadMessage(1);
  }

  @Override // android.content.ServiceConnection
  public final void onServiceDisconnected(ComponentName componentName) {
    if (this.mode != 0) {
      ServiceDisconnectedEvent serviceDisconnectedEvent = new ServiceDisconnectedEvent(this);
      ((EventSink) this.owner).post(serviceDisconnectedEvent);
    } else {
      WallpaperBackupHelper wallpaperPlayAgent = (WallpaperBackupHelper) this.owner;
      // Cleared so sendDownloadMessage() logs and returns instead of sending through a
      // disconnected binder.
      wallpaperPlayAgent.serviceMessenger = null;
    }
  }
}
