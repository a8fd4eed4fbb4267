/*
 * Backs up and restores which live wallpaper is applied, along with its stored preferences. On
 * backup, performBackup exports the preference store as JSON, with the applied target added, when
 * the current live wallpaper comes from the expected package. It writes that JSON only when its
 * MD5 differs from the digest in the old state. On restore, restoreEntity parses the JSON and
 * checks that the wallpaper component is enabled or listed by a content provider. It then starts
 * and binds a download service and blocks for up to five minutes. Replies on the handler drive the
 * exchange and release that wait through timeoutQueue.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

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

/** Helper for backup and restore information about applied wallpaper. */
public class AppliedWallpaperBackupHelper implements BackupHelper {

    /**
     * Sixteen bytes, the length of an MD5 digest, so it has the same size as a real checksum.
     */
    private static final byte[] EMPTY_CHECKSUM = new byte[16]; // Use this for no backup data.
    /**
     * Content provider whose rows getAllowedComponents reads to decide which disabled components
     * may still be restored.
     */
    private static final Uri WALLPAPER_URI =
            Uri.parse("content://com.google.pixel.livewallpaper.provider/wallpapers");

    private final Context context;
    private final WallpaperManager wallpaperManager;
    /**
     * Store named "applied_wallpaper"; serializeState adds APPLIED_TARGET to it and exports it as
     * the backup JSON.
     */
    private final CustomizedSharedPreferences preferences;
    /**
     * Capacity one; startTimeout puts an element here to end the poll in restoreFromJson, which
     * otherwise gives up after 300000 ms.
     */
    private final BlockingQueue<Long> timeoutQueue;

    public AppliedWallpaperBackupHelper(Context context) {
        this.context = context;
        wallpaperManager = WallpaperManager.getInstance(context);
        preferences = new CustomizedSharedPreferences(context,"applied_wallpaper");
        timeoutQueue = new ArrayBlockingQueue<>(1);
    }

    /**
     * Set by restoreFromJson before the download service starts, then read by the handler when it
     * sends the restore broadcast or stops the service.
     */
    private WallpaperInfo wallpaperInfo;
    private int appliedTarget;

    /**
     * Non-null only between connect and disconnect; sendMessage drops messages while it is null.
     */
    private Messenger serviceMessenger;
    /**
     * As soon as the binding completes, the first request (code 1) is sent, so the download begins
     * without any further call.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMessenger = new Messenger(service);
            requestDownload();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
        }
    };

    // Handles replies of the download service, identified by their message codes.
    private Handler handler = new Handler(
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    String message;
                    // Codes 1, 3 and 4 end the exchange: the service is unbound and stopped and
                    // the waiting restore is released, and only code 1 also sends the restore
                    // broadcast. Codes 5 and 7 are answered with codes 3 and 2. Code 6 releases
                    // the wait but leaves the service bound, code 2 is consumed silently, and any
                    // other code returns false as unhandled.
                    switch(msg.what) {
                        case 1: {
                            Log.d("AppliedWallpaperBackupHelper", "Set wallpaper back");
                            sendRestoreBroadcast(wallpaperInfo, appliedTarget);
                            message = "Download module successfully";
                            break;
                        }
                        case 2:
                            return true;
                        case 3:
                        case 4:
                            message = null;
                            break;
                        case 5: {
                            sendMessage(3);
                            Log.d("AppliedWallpaperBackupHelper", "Download with cancel confirmation replied");
                            return true;
                        }
                        case 6: {
                            Log.d("AppliedWallpaperBackupHelper", "Download with cancel done replied");
                            startTimeout();
                            return true;
                        }
                        case 7: {
                            sendMessage(2);
                            Log.d("AppliedWallpaperBackupHelper", "Download with user confirmation");
                            return true;
                        }
                        default:
                            return false;
                    }
                    // Codes 3 and 4 arrive here without a message, so they log the unsuccessful
                    // text.
                    if (message == null) {
                        message = "Download module without success";
                    }
                    // The service is unbound and stopped before startTimeout wakes
                    // restoreFromJson, so the blocked restore returns only after this cleanup.
                    stopDownloadService(wallpaperInfo);
                    startTimeout();
                    Log.d("AppliedWallpaperBackupHelper", message);
                    return true;
                }
            });

    /**
     * Set as replyTo on every outgoing message so the service's answers reach the handler above.
     */
    private Messenger replyMessenger = new Messenger(handler);

    @Override
    public void performBackup(
        ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) {
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        // get applied wallpaper writes json
        String backupData;
        byte[] oldHash, newHash;
        try {
            // Any other wallpaper, or none, backs up the literal "{}". Its checksum is stored like
            // any other, so switching away from the expected package still counts as a change.
            if (wallpaperInfo == null || !TextUtils.equals(wallpaperInfo.getPackageName(), "com.google.pixel.livewallpaper")) {
                backupData = "{}";
            } else {
                backupData = serializeState();
            }
            // For example, if neither the target nor the preferences changed since the last run,
            // both digests match and no entity is written.
            oldHash = readChecksum(oldState);
            newHash = computeChecksum(backupData.getBytes("UTF-8"));
            if (!Arrays.equals(oldHash, newHash)) {
                byte[] content = backupData.getBytes("UTF-8");
                int contentSize = content.length;
                data.writeEntityHeader("applied_wallpaper", contentSize);
                data.writeEntityData(content, contentSize);
            } else {
                Log.d("AppliedWallpaperBackupHelper", "Skip backup with the same data");
            }
            // Runs whether or not data was written, so the next backup compares against this run's
            // digest.
            writeChecksum(newState, newHash);
        } catch (IOException | NoSuchAlgorithmException exception) {
            Log.e("AppliedWallpaperBackupHelper", "Perform backup with exception");
        }
    }

    private String serializeState() {
        // Picks 0 when the lock-screen wallpaper id is 0 or more, else FLAG_LOCK; for example, an
        // id of -1 yields FLAG_LOCK. restoreFromJson later passes this value on in the restore
        // broadcast.
        int target = wallpaperManager.getWallpaperId(/* which= */ WallpaperManager.FLAG_LOCK) >= 0
                ? 0
                : WallpaperManager.FLAG_LOCK;
        // The store is loaded, given APPLIED_TARGET and saved before getJson, so the exported JSON
        // includes the freshly computed target.
        preferences.load(false);
        preferences.putInt("APPLIED_TARGET", target);
        preferences.save(false);
        return preferences.getJson(false);
    }

    private byte[] readChecksum(ParcelFileDescriptor oldState) {
        // Bytes the read does not fill keep the array's initial zeros, and read errors are only
        // logged, so performBackup always gets a 16-byte array to compare.
        byte[] oldHash = new byte[16];
        try (DataInputStream in = new DataInputStream(new FileInputStream(oldState.getFileDescriptor()))) {
            in.read(oldHash, 0 /* off */, 16 /* len */);
        } catch (IOException exception) {
            Log.e("AppliedWallpaperBackupHelper", "Read old backup checksum error");
        }
        return oldHash;
    }

    /**
     * performBackup and writeNewStateDescription both hash the UTF-8 bytes of the serialized JSON,
     * so their digests are comparable.
     */
    private byte[] computeChecksum(byte[] data) throws NoSuchAlgorithmException {
        return data == null ? EMPTY_CHECKSUM : MessageDigest.getInstance("MD5").digest(data);
    }

    /**
     * The digest becomes the whole state file; errors are logged and not rethrown, so the backup
     * still completes.
     */
    private void writeChecksum(ParcelFileDescriptor newState, byte[] newHash) {
        try (DataOutputStream out =
                new DataOutputStream(new FileOutputStream(newState.getFileDescriptor()))) {
            out.write(newHash);
        } catch (IOException exception) {
            Log.e("AppliedWallpaperBackupHelper", "Write checksum to new state error");
        }
    }

    @Override
    public void restoreEntity(BackupDataInputStream data) {
        // Only the entity that performBackup writes under "applied_wallpaper" is accepted; other
        // keys are logged and skipped.
        if (!TextUtils.equals(/* a= */ data.getKey(), /* b= */ "applied_wallpaper")) {
            Log.w("AppliedWallpaperBackupHelper", "Invalid key for restore: " + data.getKey());
            return;
        }
        try {
            // The whole entity is read into a buffer sized by data.size() and decoded with the
            // platform default charset.
            byte[] buffer = new byte[data.size()];
            data.read(buffer);
            restoreFromJson(new String(buffer));
            Log.d("AppliedWallpaperBackupHelper", "Restore entity: " + data.getKey());
        } catch (IOException exception) {
            Log.e("AppliedWallpaperBackupHelper", "Restore entity with exception");
        }
    }

    private void restoreFromJson(String json) {
        if (json == null) {
            Log.w("AppliedWallpaperBackupHelper", "No data to be restored");
            return;
        }
        try {
            JSONObject data = new JSONObject(json);
            // Both keys are required. getInt and getString throw JSONException when a key is
            // absent, and the catch below logs it, so restoring a "{}" backup ends here.
            int target = data.getInt("APPLIED_TARGET");
            String component = data.getString("APPLIED_COMPONENT");
            Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE);
            intent.setComponent(ComponentName.unflattenFromString(component));
            PackageManager pm = context.getPackageManager();
            // Resolves the saved component as a wallpaper service, including disabled components,
            // and stops when nothing matches, for example when its package is not installed.
            List<ResolveInfo> resolveInfos =
                    pm.queryIntentServices(
                            intent, PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
            if (resolveInfos == null || resolveInfos.isEmpty()) {
                Log.w("AppliedWallpaperBackupHelper", "No wallpaper to be restored");
                return;
            }

            // A component that ComponentToggle reports as enabled is restored directly; otherwise
            // it must appear in the provider's list, or the restore stops.
            List<String> allowedComponents = getAllowedComponents(context);
            if (ComponentToggle.isComponentEnabled(pm, ComponentName.unflattenFromString(component))) {
                Log.d("AppliedWallpaperBackupHelper", "Restore existing wallpaper: " + component);
            } else if(!allowedComponents.contains(component)) {
                Log.w("AppliedWallpaperBackupHelper", "Not restore this wallpaper: " + component);
                return;
            }
            // Kept in fields because the handler needs them on replies that arrive after this
            // method has started waiting.
            wallpaperInfo = new WallpaperInfo(context, resolveInfos.get(0));
            appliedTarget = target;
            startDownloadService(wallpaperInfo);

            // We will receive a message for start timing out when the process is done.
            if (timeoutQueue.poll(300000L, TimeUnit.MILLISECONDS) == null) {
                Log.w("AppliedWallpaperBackupHelper", "Download service did not reply in time");
            }
        } catch (JSONException | InterruptedException | IOException
                | PackageManager.NameNotFoundException | XmlPullParserException exception) {
            Log.e("AppliedWallpaperBackupHelper", "Restore applied wallpaper with exception: " + exception);
        }
    }

    private List<String> getAllowedComponents(Context context) {
        // Collects each row's value from the column named by
        // InstallationFeatureProvider.toBeInstalledColumns[0]. A null client or cursor, or an
        // exception, leaves whatever was gathered so far, possibly an empty list, and then only
        // enabled components can be restored.
        List<String> allowedList = new ArrayList<>();
        try (ContentProviderClient clientInUse =
                     context
                             .getContentResolver()
                             .acquireUnstableContentProviderClient(
                                     /* uri= */ WALLPAPER_URI)) {
            try {
                if (clientInUse != null) {
                    try (Cursor cursor =
                                 clientInUse.query(
                                         WALLPAPER_URI,
                                         /* projection= */ null,
                                         /* selection= */ null,
                                         /* selectionArgs= */ null,
                                         /* sortOrder= */ null)) {
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                do {
                                    String wallpaperComponent =
                                            cursor.getString(
                                                    cursor.getColumnIndex(InstallationFeatureProvider.toBeInstalledColumns[0]));
                                    allowedList.add(wallpaperComponent);
                                } while (cursor.moveToNext());
                            }
                        } else {
                            Log.w("AppliedWallpaperBackupHelper", "Can't get allowed component with null cursor");
                        }
                    }
                } else {
                    Log.w("AppliedWallpaperBackupHelper", "Can't get allowed component with null ContentProviderClient");
                }
            } catch (RemoteException e) {
                Log.e("AppliedWallpaperBackupHelper", "Query allowed component with exception: ", e);
            }
        } catch (Exception e) {
            Log.e("AppliedWallpaperBackupHelper", "ContentProviderClient close internal exception: ", e);
        }
        return allowedList;
    }

    private void startDownloadService(WallpaperInfo wallpaperInfo) {
        Intent intent = createDownloadIntent(wallpaperInfo);
        // Started as a foreground service and also bound; the binding calls onServiceConnected,
        // which sends the first request.
        context.getApplicationContext().startForegroundService(intent);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Start and stop build the same explicit intent, so stopService targets the service that
     * startDownloadService launched; the is_restore extra is set to true.
     */
    private Intent createDownloadIntent(WallpaperInfo wallpaperInfo) {
        Intent intent = new Intent("com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER");
        intent.setClassName("com.google.pixel.livewallpaper", "com.google.pixel.livewallpaper.split.DownloadService");
        intent.putExtra(/* name= */ "android.live_wallpaper.info",
                wallpaperInfo);
        intent.putExtra("android.live_wallpaper.is_restore", true);
        return intent;
    }

    private void requestDownload() {
        // Code 1 is the opening request; the handler's code 1 reply leads to the restore
        // broadcast.
        sendMessage(1);
    }

    private void sendMessage(int message) {
        if (serviceMessenger == null) {
            Log.w("AppliedWallpaperBackupHelper", "Download service is not connected.");
            return;
        }

        // Each message carries only its code with zero arguments; replyTo routes the answers to
        // the handler, and send failures are only logged.
        Message msg = Message.obtain(null, message, 0, 0);
        msg.replyTo = replyMessenger;
        try {
            serviceMessenger.send(msg);
        } catch (RemoteException e) {
            Log.e("AppliedWallpaperBackupHelper", "Fail to send download message: " + message);
        }
    }
    private void stopDownloadService(WallpaperInfo wallpaperInfo) {
        Intent intent = createDownloadIntent(wallpaperInfo);
        // A started service keeps running after unbinding, so stopService is needed as well.
        context.unbindService(serviceConnection);
        context.getApplicationContext().stopService(intent);
    }

    private void sendRestoreBroadcast(WallpaperInfo wallpaperInfo, int appliedTarget) {
        // Sends the wallpaper info and the target saved at backup time to an explicitly named
        // receiver.
        Intent intent = new Intent("com.google.android.apps.wallpaper.action.RESTORE_DOWNLOADABLE");
        intent.setClassName("com.google.android.apps.wallpaper",
                "com.google.android.apps.wallpaper.module.DownloadableRestorer");
        intent.putExtra("android.live_wallpaper.info", wallpaperInfo);
        intent.putExtra("android.live_wallpaper.restore_target", appliedTarget);
        context.sendBroadcast(intent);
    }

    @Override
    public void writeNewStateDescription(ParcelFileDescriptor newState) {
        // Runs after a restore and records the digest of the current serialized state, so the next
        // performBackup writes only if that state later changes.
        try {
            writeChecksum(newState, computeChecksum(serializeState().getBytes("UTF-8")));
        } catch (IOException | NoSuchAlgorithmException exception) {
            Log.e("AppliedWallpaperBackupHelper", "Write new state description with exception");
        }
    }

    private void startTimeout() {
        try {
            // The value put is never read; only its arrival matters, because it ends the poll in
            // restoreFromJson.
            timeoutQueue.put(/* result= */ 300000L);
        } catch (InterruptedException exception) {
            Log.e("AppliedWallpaperBackupHelper", "Time out control is with exception");
        }
    }

}
