/*
 * Backs up and restores which of this package's live wallpapers is applied. performBackup records
 * the component and target of the system wallpaper, and from API 34 also the lock-screen one, in
 * the "applied_wallpaper" preference store. It writes that store's JSON, or "{}" when no screen
 * matches, as one entity whenever its MD5 differs from the old state. restoreEntity parses that
 * JSON. For each screen, restoreApplied checks that the component resolves and is enabled or
 * listed by the wallpaper provider, then starts and binds a download service. It then waits until
 * awaitConnection() is called or five minutes pass. Counters of backed-up, restored and failed
 * items feed the optional event logger.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.app.backup.BackupDataInputStream;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupHelper;
import android.app.backup.BackupRestoreEventLogger;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Build;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;

import com.google.pixel.livewallpaper.split.InstallationFeatureProvider;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.util.ComponentStateUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class WallpaperBackupHelper implements BackupHelper {
  private static final byte[] DEFAULT_CHECKSUM = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  /**
   * Provider whose rows list components that may be restored even when they are not enabled.
   */
  private static final Uri WALLPAPERS_URI =
      Uri.parse("content://com.google.pixel.livewallpaper.provider/wallpapers");
  public final Context context;
  private final WallpaperManager wallpaperManager;
  private final CustomizedSharedPreferences prefs;
  /**
   * Holds at most one signal; only whether poll() receives something before its timeout matters,
   * never the value.
   */
  private final BlockingQueue connectionQueue;
  /**
   * None of the three counters is ever reset, so each logger report gives the total since this
   * instance was constructed.
   */
  private int backupCount = 0;
  private int restoreCount = 0;
  private int failCount = 0;
  private final BackupRestoreEventLogger eventLogger;
  /**
   * Set and cleared by serviceConnection's callbacks; while null, sendDownloadMessage only logs.
   */
  public Messenger serviceMessenger;
  public final ServiceConnection serviceConnection = new ServiceConnectionAdapter(this, 0);
  private final Handler handler = new Handler(new HandlerCallback(this, 2));
  /**
   * Sent as replyTo on each download message, so the service's replies arrive on handler and its
   * HandlerCallback.
   */
  private final Messenger replyMessenger = new Messenger(this.handler);
  /**
   * Set by restoreApplied just before the download service starts, together with target, the
   * screen value read from the backup JSON.
   */
  public WallpaperInfo wallpaperInfo;
  public int target;

  public WallpaperBackupHelper(Context context, BackupRestoreEventLogger eventLogger) {
    this.context = context;
    this.wallpaperManager = WallpaperManager.getInstance(context);
    this.prefs = new CustomizedSharedPreferences(context, "applied_wallpaper");
    // Capacity 1: restoreApplied() blocks in poll() until awaitConnection() puts one element.
    this.connectionQueue = new ArrayBlockingQueue(1);
    this.eventLogger = eventLogger;
  }

  /**
   * Explicit intent to the wallpaper package's DownloadService carrying the WallpaperInfo and a
   * restore flag; restoreApplied uses the same intent both to start and to bind.
   */
  public static final Intent createDownloadIntent(WallpaperInfo info) {
    Intent intent = new Intent("com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER");
    intent.setClassName(
        "com.google.pixel.livewallpaper",
        "com.google.pixel.livewallpaper.split.DownloadService");
    intent.putExtra("android.live_wallpaper.info", info);
    intent.putExtra("android.live_wallpaper.is_restore", true);
    return intent;
  }

  /**
   * Its result is the full JSON that performBackup backs up and writeNewStateDescription hashes,
   * not only an id.
   */
  private final String getAppliedTargetId() {
    // A negative lock-screen id selects default FLAG_LOCK; any other id selects 0.
    int appliedWallpaper =
        this.wallpaperManager.getWallpaperId(WallpaperManager.FLAG_LOCK) >= 0 ? 0 : WallpaperManager.FLAG_LOCK;
    return readPreference("APPLIED_TARGET", appliedWallpaper);
  }

  /**
   * Writes defaultValue under key through the store. Then returns the store's JSON, or "" when
   * none is stored.
   */
  private final String readPreference(String key, int defaultValue) {
    CustomizedSharedPreferences preferenceStore = this.prefs;
    preferenceStore.load(false);
    preferenceStore.putInt(key, defaultValue);
    preferenceStore.save(false);

    return preferenceStore.getJson(false);
  }

  private final void writePreference(String key, String value) {
    CustomizedSharedPreferences preferenceStore = this.prefs;
    preferenceStore.load(false);
    preferenceStore.putString(key, value);
    preferenceStore.save(false);
  }

  private final void restoreApplied(
      String appliedComponentData,
      String targetKey,
      String componentKey) {
    try {
      // getInt and getString throw JSONException when a key is missing, as in a backed-up "{}";
      // the catch below then counts one failure.
      JSONObject jSONObject = new JSONObject(appliedComponentData);
      int targetData = jSONObject.getInt(targetKey);
      String componentData = jSONObject.getString(componentKey);
      Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE);
      intent.setComponent(ComponentName.unflattenFromString(componentData));
      PackageManager pkgManager = this.context.getPackageManager();
      // GET_META_DATA lets WallpaperInfo read the service's metadata below;
      // MATCH_DISABLED_COMPONENTS lets a disabled component still resolve and pass through the
      // allow-list check.
      List<ResolveInfo> queryService = pkgManager.queryIntentServices(intent, PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
      // Any of these conditions ends this restore without counting a failure.
      if (queryService == null || queryService.isEmpty() || TextUtils.isEmpty(componentData)) {
        final String shortString = "No wallpaper to be restored";
        Log.w("WallpaperBackupHelper", shortString);
        return;
      }
      final List acceptPackageList = new ArrayList();
      // Collect the components the wallpaper provider allows to be restored.
      try {
        ContentResolver contentResolver = this.context.getContentResolver();
        ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(WALLPAPERS_URI);
        if (client == null) {
          Log.w("WallpaperBackupHelper", "Can't get allowed component with null ContentProviderClient");
        } else {
          try {
            try (Cursor query = client.query(WALLPAPERS_URI, null, null, null, null)) {
              if (query == null) {
                Log.w("WallpaperBackupHelper", "Can't get allowed component with null cursor");
              } else if (query.moveToFirst()) {
                do {
                  // getColumnIndex returns -1 when the column is absent; max(..., 0) then reads
                  // column 0 instead.
                  final int acceptPackageColumn = query.getColumnIndex(InstallationFeatureProvider.toBeInstalledColumns[0]);
                  acceptPackageList.add(query.getString(Math.max(acceptPackageColumn, 0)));
                } while (query.moveToNext());
              }
            } catch (RemoteException e) {
              Log.e("WallpaperBackupHelper", "Query allowed component with exception: ", e);
            }
          } catch (Throwable t) {
            try {
              client.close();
            } catch (Throwable suppressed) {
              t.addSuppressed(suppressed);
            }
            throw t;
          }
          client.close();
        }
      } catch (Exception e) {
        // Failures while collecting only log; the restore goes on with whatever components were
        // gathered.
        Log.e("WallpaperBackupHelper", "ContentProviderClient close internal exception: ", e);
      }
      ComponentName component = ComponentName.unflattenFromString(componentData);
      // Proceeds when the component is enabled or the provider listed its flattened name;
      // otherwise the screen is skipped with a warning and no count.
      if (ComponentStateUtils.isServiceEnabled(pkgManager, component) || acceptPackageList.contains(componentData)) {
        // The query names one explicit component, so get(0) is its match.
        this.wallpaperInfo = new WallpaperInfo(this.context, queryService.get(0));
        this.target = targetData;
        Intent createDownloadIntent = createDownloadIntent(this.wallpaperInfo);
        // Started in the foreground and bound with BIND_AUTO_CREATE. The bind's
        // onServiceConnected() then sends the first download message.
        this.context.getApplicationContext().startForegroundService(createDownloadIntent);
        this.context.bindService(createDownloadIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        // Blocks until the download flow hands back control through awaitConnection(), or for at
        // most 5 minutes.
        if (this.connectionQueue.poll(300000L, TimeUnit.MILLISECONDS) == null) {
          Log.w("WallpaperBackupHelper", "Download service did not reply in time");
          this.failCount++;
          return;
        }
        // Counted as soon as a signal ends the wait.
        this.restoreCount++;
      } else {
        String w = "Not restore this wallpaper: " + componentData;
        Log.w("WallpaperBackupHelper", w);
      }
    } catch (JSONException | InterruptedException | IOException | PackageManager.NameNotFoundException | XmlPullParserException e) {
      Log.e("WallpaperBackupHelper", "Restore applied wallpaper with exception: " + e.toString());
      // One per failed call. restoreEntity() reports this count after its restore calls.
      this.failCount++;
    }
  }

  /**
   * Runs before each backup, blanking both components and setting both targets to -1, so a screen
   * whose wallpaper is not from this package leaves no stale entry.
   */
  private final void clearAppliedState() {
    writePreference("APPLIED_COMPONENT", "");
    writePreference("APPLIED_COMPONENT_LOCK", "");
    readPreference("APPLIED_TARGET", -1);
    readPreference("APPLIED_TARGET_LOCK", -1);
  }

  /**
   * MD5 yields 16 bytes, matching the 16 bytes backupIfChanged reads from the old state; null
   * input gets DEFAULT_CHECKSUM instead of a digest.
   */
  private static final byte[] computeChecksum(byte[] data) throws NoSuchAlgorithmException {
    if (data == null) {
      return DEFAULT_CHECKSUM;
    }
    MessageDigest instance = MessageDigest.getInstance("MD5");
    return instance.digest(data);
  }

  private static final void writeChecksum(ParcelFileDescriptor state, byte[] checksum) {
    try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(state.getFileDescriptor()))) {
      dataOutputStream.write(checksum);
    } catch (IOException e) {
      // A write failure only logs; the backup itself still completes.
      Log.e("WallpaperBackupHelper", "Write checksum to new state error");
    }
  }

  private static final void backupIfChanged(ParcelFileDescriptor oldState,
                                            BackupDataOutput backupDataOutput,
                                            ParcelFileDescriptor newState,
                                            byte[] data) {
    byte[] oldChecksum;
    try {
      oldChecksum = new byte[16];
      try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(oldState.getFileDescriptor()))) {
        dataInputStream.read(oldChecksum, 0, 16);
      } catch (IOException e) {
        // A read error only logs, and the comparison then uses whatever the buffer holds.
        Log.e("WallpaperBackupHelper", "Read old backup checksum error");
      }
      byte[] computeChecksum = computeChecksum(data);
      // When the data is unchanged, no entity is written, but the checksum still goes to newState
      // so the next run compares against it.
      if (!Arrays.equals(oldChecksum, computeChecksum)) {
        int length = data.length;
        backupDataOutput.writeEntityHeader("applied_wallpaper", length);
        backupDataOutput.writeEntityData(data, length);
      }
      writeChecksum(newState, computeChecksum);
    } catch (NoSuchAlgorithmException | IOException e) {
      Log.e("WallpaperBackupHelper", "Write new data with exception");
      // Rethrown as IllegalStateException, which performBackup catches and reports as one failed
      // item.
      throw new IllegalStateException("Write new data with exception", e);
    }
  }

  /**
   * Message what carries the request code and replyTo carries this helper's messenger; a failed
   * send is logged and dropped.
   */
  public final void sendDownloadMessage(int what) {
    if (this.serviceMessenger == null) {
      Log.w("WallpaperBackupHelper", "Download service is not connected.");
      return;
    }
    Message message = Message.obtain(null, what, 0, 0);
    message.replyTo = this.replyMessenger;
    try {
      this.serviceMessenger.send(message);
    } catch (RemoteException e) {
      Log.e("WallpaperBackupHelper", "Fail to send download message: " + what);
    }
  }

  // Releases the restore that waits in restoreApplied().
  public final void awaitConnection() {
    try {
      // With capacity 1, a second put blocks until restoreApplied takes the first.
      this.connectionQueue.put(300000L);
    } catch (InterruptedException e) {
      Log.e("WallpaperBackupHelper", "Time out control is with exception");
    }
  }

  @Override
  public final void performBackup(
      ParcelFileDescriptor oldStateDescription,
      BackupDataOutput backupDataOutput,
      ParcelFileDescriptor newStateDescription) {
    byte[] data;
    // On API 34 and up, lock and system screens are read separately through
    // getWallpaperInfo(which); older versions read only the single current wallpaper.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      clearAppliedState();
      try {
        data = "{}".getBytes("UTF-8");
        WallpaperInfo lockWallpaperInfo =
            this.wallpaperManager.getWallpaperInfo(2);
        if (lockWallpaperInfo != null) {
          if (TextUtils.equals(lockWallpaperInfo.getPackageName(), "com.google.pixel.livewallpaper")) {
            String lockComponent = lockWallpaperInfo.getComponent().flattenToString();
            writePreference("APPLIED_COMPONENT_LOCK", lockComponent);
            // The lock target is always stored as 1, and data takes the store's JSON at this
            // point.
            String lockTargetId = readPreference("APPLIED_TARGET_LOCK", 1);
            data = lockTargetId.getBytes("UTF-8");
            this.backupCount++;
          }
        }
        WallpaperInfo systemWallpaperInfo =
            this.wallpaperManager.getWallpaperInfo(1);
        if (systemWallpaperInfo != null) {
          if (TextUtils.equals(systemWallpaperInfo.getPackageName(), "com.google.pixel.livewallpaper")) {
            String component = systemWallpaperInfo.getComponent().flattenToString();

            writePreference("APPLIED_COMPONENT", component);
            String appliedTargetId = getAppliedTargetId();
            data = appliedTargetId.getBytes("UTF-8");
            this.backupCount++;

          }
        }
        backupIfChanged(oldStateDescription, backupDataOutput, newStateDescription, data);

        BackupRestoreEventLogger backupRestoreEventLogger =
            this.eventLogger;
        if (backupRestoreEventLogger != null) {
          backupRestoreEventLogger.logItemsBackedUp("pixel_live_wallpaper", this.backupCount);
        }
      } catch (IOException | IllegalStateException e) {
        Log.e("WallpaperBackupHelper", "Perform backup (U) with exception");

        BackupRestoreEventLogger backupRestoreEventLogger =
            this.eventLogger;
        if (backupRestoreEventLogger != null) {
          backupRestoreEventLogger.logItemsBackupFailed("pixel_live_wallpaper", 1, "backup_data_fail");
        }
      }
    } else {
      clearAppliedState();

      WallpaperInfo wallpaperInfo =
          this.wallpaperManager.getWallpaperInfo();
      try {
        // Stays "{}" when the current wallpaper is not from this package.
        data = "{}".getBytes("UTF-8");
        if (wallpaperInfo != null) {
          if (TextUtils.equals(wallpaperInfo.getPackageName(), "com.google.pixel.livewallpaper")) {
            String component = wallpaperInfo.getComponent().flattenToString();
            writePreference("APPLIED_COMPONENT", component);

            String appliedTargetId = getAppliedTargetId();
            data = appliedTargetId.getBytes("UTF-8");
            this.backupCount++;

          }
        }

        backupIfChanged(oldStateDescription, backupDataOutput, newStateDescription, data);
        BackupRestoreEventLogger backupRestoreEventLogger =
            this.eventLogger;
        if (backupRestoreEventLogger != null) {
          backupRestoreEventLogger.logItemsBackedUp("pixel_live_wallpaper", this.backupCount);
        }
      } catch (IOException | IllegalStateException e) {
        Log.e("WallpaperBackupHelper", "Perform backup with exception");

        BackupRestoreEventLogger backupRestoreEventLogger =
            this.eventLogger;
        if (backupRestoreEventLogger != null) {
          backupRestoreEventLogger.logItemsBackupFailed("pixel_live_wallpaper", 1, "backup_data_fail");
        }
      }

    }
  }

  @Override
  public final void restoreEntity(BackupDataInputStream data) {
    if (!TextUtils.equals(data.getKey(), "applied_wallpaper")) {
      Log.w("WallpaperBackupHelper", "Invalid key for restore: " + data.getKey());
      return;
    }
    try {
      // Reads the whole entity into one buffer; new String uses the platform default charset,
      // UTF-8 on Android, matching the UTF-8 bytes performBackup writes.
      byte[] bytes = new byte[data.size()];
      data.read(bytes);
      String appliedComponentData = new String(bytes);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Each call can wait up to five minutes, so the system and then the lock restore run one
        // after another.
        restoreApplied(appliedComponentData, "APPLIED_TARGET", "APPLIED_COMPONENT");
        restoreApplied(appliedComponentData, "APPLIED_TARGET_LOCK", "APPLIED_COMPONENT_LOCK");
      } else {
        restoreApplied(appliedComponentData, "APPLIED_TARGET", "APPLIED_COMPONENT");
      }
      data.getKey();
      BackupRestoreEventLogger backupRestoreEventLogger =
          this.eventLogger;
      if (backupRestoreEventLogger != null) {
        backupRestoreEventLogger.logItemsRestored("pixel_live_wallpaper", this.restoreCount);
        // restoreCount is always reported, even when 0, while failures are reported only when at
        // least one occurred.
        if (this.failCount > 0) {
          backupRestoreEventLogger.logItemsRestoreFailed(
              "pixel_live_wallpaper", this.failCount, "restore_data_fail");
        }
      }
    } catch (IOException e) {
      Log.e("WallpaperBackupHelper", "Restore entity with exception");

      BackupRestoreEventLogger backupRestoreEventLogger =
          this.eventLogger;
      if (backupRestoreEventLogger != null) {
        // A read failure is reported as a single failed item.
        backupRestoreEventLogger.logItemsRestoreFailed("pixel_live_wallpaper", 1, "restore_data_fail");
      }
    }
  }

  @Override // android.app.backup.BackupHelper
  public final void writeNewStateDescription(ParcelFileDescriptor newState) {
    try {
      byte[] bytes = getAppliedTargetId().getBytes("UTF-8");
      writeChecksum(newState, computeChecksum(bytes));
    } catch (IOException | NoSuchAlgorithmException e) {
      Log.e("WallpaperBackupHelper", "Write new state description with exception");
    }
  }
}
