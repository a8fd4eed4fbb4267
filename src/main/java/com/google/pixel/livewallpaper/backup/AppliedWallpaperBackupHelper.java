package com.google.pixel.livewallpaper.backup;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.app.backup.BackupDataInputStream;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupHelper;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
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

/** Helper class to perform the backup and restore logic for applied wallpaper. */
public class AppliedWallpaperBackupHelper implements BackupHelper {

  private static final String TAG = "WallpaperBackupHelper";

  // Key for restoring the current wallpaper.
  private static final String APPLIED_WALLPAPER_HEADER_KEY = "applied_wallpaper";

  // The wallpapers provider URI.
  private static final Uri WALLPAPERS_URI = Uri
          .parse("content://com.google.pixel.livewallpaper.provider/wallpapers");

  // Use UTF-8 encoding.
  private static final String JSON_ENCODING = "UTF-8";

  // Default MD5 checksum when there is no Json string to be generated.
  private static final byte[] DEFAULT_MD5_CHECKSUM =
          new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  // The byte size of MD5 checksum.
  private static final int MD5_BYTE_SIZE = 16;

  // Value put into the time out queue to release the restoring process.
  private static final long RESTORE_TIMEOUT_MS = 300000; // 5 minutes

  // Message to start the download; also replied when the download finished.
  private static final int MSG_DOWNLOAD = 1;

  // Message to cancel the download.
  private static final int MSG_CANCEL_DOWNLOAD = 2;

  // Message to confirm cancelling the download.
  private static final int MSG_CANCEL_CONFIRM = 3;

  private final Context mContext;
  private final CustomizedSharedPreferences mCustomizedSharedPreferences;
  private final BlockingQueue<Long> mTimeOutQueue;
  private Messenger mService;
  private final WallpaperManager mWallpaperManager;
  private WallpaperInfo mWallpaperInfo;
  private int mRestoreTarget;

  // Starts the download once connected to the download service.
  private ServiceConnection mServiceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
      mService = new Messenger(service);
      startDownload();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
      mService = null;
    }
  };


  // Handles the replies from the download service.
  private Handler mHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      String debug = null;

      switch (msg.what) {
        case MSG_DOWNLOAD:
          debug = "Download module successfully";
          Log.d(TAG, "Set wallpaper back");
          sendSetWallpaperBroadcast(mWallpaperInfo, mRestoreTarget);
          // Don't break here as we still need to unbind service regardless.
        case MSG_CANCEL_CONFIRM:
        case 4:
          // This is null only when entered directly at MSG_CANCEL_CONFIRM or 4. After the
          // fall-through from MSG_DOWNLOAD, the success text is kept.
          if (debug == null) {
            debug = "Download module without success";
          }
          // The service is unbound and stopped before the restore thread is released, so
          // processRestoreKeyAppliedWallpaper returns only after cleanup.
          unbindDownloadService(mWallpaperInfo);
          timeOutRestore();
          Log.d(TAG, debug);
          break;
        // A MSG_CANCEL_DOWNLOAD reply is consumed without action.
        case MSG_CANCEL_DOWNLOAD:
          break;
        case 5:
          // In reply to 5, the cancel is confirmed to the service.
          sendDownloadMessage(MSG_CANCEL_CONFIRM);
          Log.d(TAG, "Download with cancel confirmation replied");
          break;
        case 6:
          // Unlike MSG_CANCEL_CONFIRM and 4, this releases the restore thread without unbinding or
          // stopping the service.
          Log.d(TAG, "Download with cancel done replied");
          timeOutRestore();
          break;
        case 7:
          // In reply to 7, a cancel is sent to the service.
          sendDownloadMessage(MSG_CANCEL_DOWNLOAD);
          Log.d(TAG, "Download with user confirmation");
          break;
        default:
          return false;
      }
      return true;
    }
  });

  public AppliedWallpaperBackupHelper(Context context) {
    mContext = context;
    mWallpaperManager = WallpaperManager.getInstance(context);
    mCustomizedSharedPreferences = new CustomizedSharedPreferences(
            context, APPLIED_WALLPAPER_HEADER_KEY);
    // The queue holds one token. A second put() before the restore thread's poll() blocks the
    // caller until the first token is taken.
    mTimeOutQueue = new ArrayBlockingQueue<>(1);
  }

  /**
   * Field initializers run in textual order, so mHandler is already built when this Messenger
   * wraps it. Moving this field above mHandler would wrap null.
   */
  private Messenger mReceiver = new Messenger(mHandler);

  /**
   * Writes backup data to {@code data} if the MD5 checksum differs from the old one.
   *
   * @param oldState         Old checksum.
   * @param data             Output destination to write backup data.
   * @param newState         New state for checksum.
   */
  @Override
  public void performBackup(ParcelFileDescriptor oldState, BackupDataOutput data,
                            ParcelFileDescriptor newState) {
    WallpaperInfo wallpaperInfo = mWallpaperManager.getWallpaperInfo();
    try {
      byte[] dataBytes;
      if (wallpaperInfo != null
              && TextUtils.equals(wallpaperInfo.getPackageName(),
              "com.google.pixel.livewallpaper")) {
        dataBytes = generateBackupJson().getBytes(JSON_ENCODING);
      } else {
        // When restored, this empty object fails at getInt("APPLIED_TARGET"). The JSONException is
        // logged and nothing is set.
        dataBytes = "{}".getBytes(JSON_ENCODING);
      }

      byte[] oldMd5Checksum = readOldMd5Checksum(oldState);
      byte[] nowMd5Checksum = generateMd5Checksum(dataBytes);

      // Backup data is written only when its hash changed since the last run, so an unchanged
      // wallpaper adds no entity.
      if (!Arrays.equals(oldMd5Checksum, nowMd5Checksum)) {
        int dataLength = dataBytes.length;
        data.writeEntityHeader(APPLIED_WALLPAPER_HEADER_KEY, dataLength);
        data.writeEntityData(dataBytes, dataLength);
      } else {
        Log.d(TAG, "Skip backup with the same data");
      }

      // The new state is written even when the entity write is skipped. Otherwise the next backup
      // would read an empty old state and always write again.
      writeMd5Checksum(newState, nowMd5Checksum);
    } catch (IOException | NoSuchAlgorithmException ex) {
      Log.e(TAG, "Perform backup with exception");
    }
  }

  /**
   * Generates the backup JSON string with customized shared preferences, after storing the
   * applied target in them.
   *
   * @return The JSON string for backup.
   */
  private String generateBackupJson() {
    // A negative lock id means no separate lock wallpaper is configured. The target is then
    // FLAG_LOCK; otherwise it is 0.
    int target =
            mWallpaperManager.getWallpaperId(WallpaperManager.FLAG_LOCK) < 0
                    ? WallpaperManager.FLAG_LOCK
                    : 0;
    // The target is stored in the preferences before getJson(), so it is part of both the backup
    // JSON and its checksum. This also writes the preferences as a side effect, including from
    // writeNewStateDescription.
    mCustomizedSharedPreferences.load(false);
    mCustomizedSharedPreferences.putInt("APPLIED_TARGET", target);
    mCustomizedSharedPreferences.save(false);

    return mCustomizedSharedPreferences.getJson(false);
  }

  /**
   * Reads old MD5 checksum stored in the {@code ParcelFileDescriptor} object.
   *
   * @param oldState Old state for checksum.
   * @return The old MD5 checksum.
   */
  private byte[] readOldMd5Checksum(ParcelFileDescriptor oldState) {
    byte[] oldMd5Checksum = new byte[MD5_BYTE_SIZE];
    try (DataInputStream instream = new DataInputStream(
            new FileInputStream(oldState.getFileDescriptor()))) {
      // On the first backup the old state is empty, so the array keeps its allocated contents. A
      // short read leaves the remaining bytes untouched.
      instream.read(oldMd5Checksum, 0, oldMd5Checksum.length);
    } catch (IOException e) {
      Log.e(TAG, "Read old backup checksum error");
    }

    return oldMd5Checksum;
  }

  /**
   * Generates a MD5 checksum for the given byte array.
   *
   * @param dataBytes Original data in byte array.
   * @return The generated MD5 checksum.
   */
  private byte[] generateMd5Checksum(byte[] dataBytes)
          throws NoSuchAlgorithmException {
    if (dataBytes == null) {
      return DEFAULT_MD5_CHECKSUM;
    }

    MessageDigest instance = MessageDigest.getInstance("MD5");
    byte[] digestBytes = instance.digest(dataBytes);

    return digestBytes;
  }

  /**
   * Writes the new MD5 checksum to {@code ParcelFileDescriptor}.
   *
   * @param newMd5Checksum New MD5 checksum.
   * @param newState       ParcelFileDescriptor for new checksum.
   */
  private void writeMd5Checksum(ParcelFileDescriptor newState,
                                byte[] newMd5Checksum) {
    try (DataOutputStream outstream = new DataOutputStream(
            new FileOutputStream(newState.getFileDescriptor()))) {
      outstream.write(newMd5Checksum);
    } catch (IOException e) {
      Log.e(TAG, "Write checksum to new state error");
    }
  }

  /**
   * Reads backup data from {@code data} according to the key.
   *
   * @param data Input stream for backup data.
   */
  @Override
  public void restoreEntity(BackupDataInputStream data) {
    // Verify the key name from input stream.
    if (!TextUtils.equals(data.getKey(), APPLIED_WALLPAPER_HEADER_KEY)) {
      Log.w(TAG, "Invalid key for restore: " + data.getKey());
      return;
    }

    try {
      byte[] dataBytes = new byte[data.size()];
      data.read(dataBytes);
      String dataJsonStr = new String(dataBytes);
      processRestoreKeyAppliedWallpaper(dataJsonStr);
      Log.d(TAG, "Restore entity: " + data.getKey());
    } catch (IOException ex) {
      Log.e(TAG, "Restore entity with exception");
    }
  }

  /**
   * Processes the backup data from the input JSON string for restoring the applied wallpaper.
   * The restored wallpaper is passed to the {@code DownloadService}, and this call waits until
   * the restoring process is released.
   *
   * @param dataJsonStr JSON string for backup data.
   */
  private void processRestoreKeyAppliedWallpaper(String dataJsonStr) {
    if (dataJsonStr == null) {
      Log.w(TAG, "No data to be restored");
      return;
    }

    try {
      JSONObject jsonObject = new JSONObject(dataJsonStr);
      final int target = jsonObject.getInt("APPLIED_TARGET");
      String componentStr = jsonObject.getString("APPLIED_COMPONENT");
      Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE);
      intent.setComponent(ComponentName.unflattenFromString(componentStr));
      PackageManager packageManager = mContext.getPackageManager();
      // Disabled components are matched too, so a wallpaper whose service is currently disabled
      // still resolves. The enabled and allow-list checks below decide whether it is restored.
      List<ResolveInfo> resolveInfoList = packageManager.queryIntentServices(intent,
              PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
      if (resolveInfoList == null || resolveInfoList.isEmpty()) {
        Log.w(TAG, "No wallpaper to be restored");
        return;
      }

      List<String> allowedComponents = getAllowedComponents(mContext);
      // Only restore existing wallpaper and restorable wallpaper from the wallpapers provider.
      if (ComponentStateUtils.isServiceEnabled(packageManager,
              ComponentName.unflattenFromString(componentStr))) {
        Log.d(TAG, "Restore existing wallpaper: " + componentStr);
      } else if (!allowedComponents.contains(componentStr)) {
        Log.w(TAG, "Not restore this wallpaper: " + componentStr);
        return;
      }

      // Get the first match from the list.
      mWallpaperInfo = new WallpaperInfo(mContext, resolveInfoList.get(0));
      mRestoreTarget = target;
      bindDownloadService(mWallpaperInfo);
      // The restore thread stays here until timeOutRestore() puts a token, RESTORE_TIMEOUT_MS
      // passes, or the thread is interrupted. The token's value is never read.
      mTimeOutQueue.poll(RESTORE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    } catch (JSONException | InterruptedException | IOException
            | PackageManager.NameNotFoundException | XmlPullParserException e) {
      Log.e(TAG, "Restore applied wallpaper with exception: " + e);
    }
  }

  /**
   * Gets allowed components from the ContentProvider and store the result in a list.
   *
   * @param context The context used to query the ContentProvider.
   * @return A list contains allowed components, and the list is empty if there is nothing.
   */
  private List<String> getAllowedComponents(Context context) {
    List<String> alloweComponents = new ArrayList<String>();
    ContentProviderClient client = null;
    Cursor cursor = null;
    try {
      try {
        // An unstable client turns a provider process death into an exception here instead of
        // affecting this process.
        client = context.getContentResolver().acquireUnstableContentProviderClient(WALLPAPERS_URI);
        if (client != null) {
          cursor = client.query(WALLPAPERS_URI, null, null, null, null);
          if (cursor == null) {
            Log.w(TAG, "Can't get allowed component with null cursor");
            return alloweComponents;
          }

          if (cursor.moveToFirst()) {
            do {
              int index = cursor
                      .getColumnIndex(InstallationFeatureProvider.toBeInstalledColumns[0]);
              // If the column is missing, getColumnIndex returns -1 and column 0 is read instead.
              alloweComponents.add(cursor.getString(Math.max(index, 0)));
            } while (cursor.moveToNext());
          }
        } else {
          Log.w(TAG, "Can't get allowed component with null ContentProviderClient");
        }
      } catch (RemoteException e) {
        Log.e(TAG, "Query allowed component with exception: ", e);
      } finally {
        if (cursor != null) {
          cursor.close();
        }

        if (client != null) {
          client.close();
        }
      }
    } catch (Exception e) {
      Log.e(TAG, "ContentProviderClient close internal exception: ", e);
    }

    return alloweComponents;
  }

  /**
   * Starts and binds the {@code DownloadService} with the given {@code WallpaperInfo}.
   *
   * @param wallpaperInfo WallpaperInfo object to be passed to {@code DownloadService}.
   */
  private void bindDownloadService(WallpaperInfo wallpaperInfo) {
    Intent intent = getDownloadIntent(wallpaperInfo);

    // The service is started as well as bound, so it survives the unbind and lives until
    // stopService() in unbindDownloadService. Both calls use an equal intent.
    mContext.getApplicationContext().startForegroundService(intent);
    mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
  }

  private Intent getDownloadIntent(WallpaperInfo wallpaperInfo) {
    Intent intent = new Intent("com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER");
    intent.setClassName("com.google.pixel.livewallpaper",
            "com.google.pixel.livewallpaper.split.DownloadService");
    intent.putExtra("android.live_wallpaper.info", wallpaperInfo);
    intent.putExtra("android.live_wallpaper.is_restore", true);

    return intent;
  }

  /**
   * Starts the download by sending {@code MSG_DOWNLOAD} to {@code DownloadService}.
   */
  private void startDownload() {
    sendDownloadMessage(MSG_DOWNLOAD);
  }

  /**
   * Sends download message to {@code DownloadService}.
   *
   * @param what The message number to be sent.
   */
  private void sendDownloadMessage(int what) {
    // Messages sent before onServiceConnected, or after a disconnect, are dropped with a log.
    // startDownload is called only from onServiceConnected.
    if (mService == null) {
      Log.w(TAG, "Download service is not connected.");
      return;
    }

    Message msg = Message.obtain(null, what, 0, 0);
    // Service replies are delivered to mHandler through this messenger.
    msg.replyTo = mReceiver;
    try {
      mService.send(msg);
    } catch (RemoteException e) {
      Log.e(TAG, "Fail to send download message: " + what);
    }
  }

  /**
   * Unbinds and stops the {@code DownloadService} started for the given {@code WallpaperInfo}.
   *
   * @param wallpaperInfo WallpaperInfo object passed to {@code DownloadService}.
   */
  private void unbindDownloadService(WallpaperInfo wallpaperInfo) {
    Intent intent = getDownloadIntent(wallpaperInfo);

    // The binding is removed first; stopService() then ends the started service once no other
    // bindings remain.
    mContext.unbindService(mServiceConnection);
    mContext.getApplicationContext().stopService(intent);
  }

  /**
   * Sends a broadcast to the wallpaper app to set the restored wallpaper.
   *
   * @param wallpaperInfo WallpaperInfo object of the wallpaper to be set.
   * @param target        The target the wallpaper was applied to.
   */
  private void sendSetWallpaperBroadcast(WallpaperInfo wallpaperInfo, int target) {
    Intent intent = new Intent("com.google.android.apps.wallpaper.action.RESTORE_DOWNLOADABLE");
    intent.setClassName("com.google.android.apps.wallpaper",
            "com.google.android.apps.wallpaper.module.DownloadableRestorer");
    intent.putExtra("android.live_wallpaper.info", wallpaperInfo);
    // The target is the value stored by generateBackupJson(): FLAG_LOCK or 0.
    intent.putExtra("android.live_wallpaper.restore_target", target);
    mContext.sendBroadcast(intent);
  }

  /**
   * Releases the restoring process waiting on the time out queue.
   */
  private void timeOutRestore() {
    try {
      // This may block if an earlier token is still waiting in the queue.
      mTimeOutQueue.put(RESTORE_TIMEOUT_MS);
    } catch (InterruptedException ex) {
      Log.e(TAG, "Time out control is with exception");
    }
  }

  /**
   * Writes a new MD5 checksum to {@code newState} with the JSON string.
   *
   * @param newState ParcelFileDescriptor for new checksum.
   */
  @Override
  public void writeNewStateDescription(ParcelFileDescriptor newState) {
    try {
      // This hashes generateBackupJson() whatever the current wallpaper's package is. The next
      // performBackup compares its own hash against this one.
      byte[] dataBytes = generateBackupJson().getBytes(JSON_ENCODING);
      byte[] nowMd5Checksum = generateMd5Checksum(dataBytes);
      writeMd5Checksum(newState, nowMd5Checksum);
    } catch (IOException | NoSuchAlgorithmException ex) {
      Log.e(TAG, "Write new state description with exception");
    }
  }
}
