/*
 * Supplies the cloud cube map texture and schedules its refresh from the network.
 * createCloudTexture builds the texture from six face images in the cache directory, and uses the
 * bundled asset in url until every face exists. checkForUpdates starts a CloudTileDownloader at
 * most once per three hours while a network is connected. The downloader reads context, listener
 * and lastUpdate from this object, writes the face files that createCloudTexture later reads, and
 * clears lastUpdate on failure so the next check retries.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.KTXTextureData;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public final class CloudManager {
    /**
     * Face suffixes in positive X, negative X, positive Y, negative Y, positive Z, negative Z
     * order; the downloader's face index 0 to 5 picks the file name from here.
     */
    public static final String[] cubeFaceNames = new String[]{"px", "nx", "py", "ny", "pz", "nz"};
    private final Calendar calendar;
    public final Context context;
    private final ConnectivityManager connectivityManager;
    public Date lastUpdate;
    public final Refreshable2 listener;
    private final String url;

    /**
     * A null or empty path selects the bundled asset "earth/clouds.ktx"; url is only ever opened
     * as an internal file handle.
     */
    public CloudManager(Context context, Refreshable2 listener, String path) {
        this.context = context;
        this.listener = listener;
        this.calendar = Calendar.getInstance();
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.connectivityManager = (ConnectivityManager) service;
        boolean empty = TextUtils.isEmpty(path);
        String resolved;
        if (empty) {
            resolved = "earth/clouds.ktx";
        } else {
            resolved = path;
        }

        this.url = resolved;
    }

    public final com.badlogic.gdx.graphics.CubemapData createCloudTexture(Context context) {
        String[] faceNames = CloudManager.cubeFaceNames;
        // All six faces must exist and be readable; one missing face, such as one still being
        // composed under its "_" name, sends the whole texture back to the bundled asset.
        for (int i = 0; i < 6; i++) {
            File file = new File(context.getCacheDir(), String.valueOf(faceNames[i]).concat(".jpg"));
            if (!file.exists() || !file.canRead()) {
                // Fall back to the bundled texture until all downloaded faces are available
                FileHandle handle = Gdx.files.internal(this.url);
                return new KTXTextureData(handle, false);
            }
        }

        try {
            FileHandle positiveX = new FileHandle(context.getCacheDir() + "/px.jpg");
            FileHandle negativeX = new FileHandle(context.getCacheDir() + "/nx.jpg");
            FileHandle positiveY = new FileHandle(context.getCacheDir() + "/py.jpg");
            FileHandle negativeY = new FileHandle(context.getCacheDir() + "/ny.jpg");
            FileHandle positiveZ = new FileHandle(context.getCacheDir() + "/pz.jpg");
            FileHandle negativeZ = new FileHandle(context.getCacheDir() + "/nz.jpg");
            return new CubemapData(positiveX, negativeX, positiveY, negativeY, positiveZ, negativeZ);
        } catch (IOException e) {
            Log.w("", e);
            return null;
        }
    }

    /**
     * Only the first connected network counts: it leads to at most one download and the method
     * returns; with no connected network nothing happens.
     */
    public final void checkForUpdates() {
        ConnectivityManager manager = this.connectivityManager;
        Network[] networks = manager.getAllNetworks();
        for (Network network : networks) {
            NetworkInfo info = manager.getNetworkInfo(network);
            if (info == null || !info.isConnected()) {
                continue;
            }
            // Download at most once every three hours
            Calendar threshold = this.calendar;
            // The shared calendar becomes now minus three hours, e.g. at 14:00 an update made at
            // 10:30 is before 11:00 and a new download starts.
            threshold.setTime(new Date());
            threshold.add(Calendar.HOUR_OF_DAY, -3);
            Date last = this.lastUpdate;
            if (last == null || last.before(threshold.getTime())) {
                this.lastUpdate = new Date();
                new CloudTileDownloader(this).execute(new Void[0]);
            }
            return;
        }
    }
}
