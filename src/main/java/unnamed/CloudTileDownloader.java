/*
 * Downloads cloud tiles in the background and turns them into the six face images that
 * CloudManager.createCloudTexture reads. syncCloudTiles deletes leftover temporary files, fetches
 * a root JSON document whose baseUrl names the current tile set, and stops if that set matches the
 * one recorded in the "clouds" preferences. Otherwise it downloads sixteen tiles per face, decodes
 * each into a 256 x 256 region of a 1024 x 1024 grey bitmap, writes it as JPEG and renames it into
 * place. The result, 0 done, 1 failed, 2 unchanged, is acted on by onPostExecute.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import com.badlogic.gdx.utils.StreamUtils;
import com.google.common.base.Splitter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class CloudTileDownloader extends AsyncTask {
    final CloudManager owner;

    public CloudTileDownloader(CloudManager owner) {
        this.owner = owner;
    }

    /**
     * Returns null on a non-200 status or any connection or write error; otherwise the body is
     * copied byte by byte into a new cache file whose name starts with "tmp_", the prefix the next
     * run's cleanup looks for.
     */
    private final File downloadToCache(String url, String name) {
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != 200) {
                connection.getResponseCode();
                return null;
            }
        } catch (IOException e) {
            return null;
        }

        try (BufferedInputStream input = new BufferedInputStream(connection.getInputStream())) {
            File file = File.createTempFile(TextUtil.withPrefix(name, "tmp_"), null, this.owner.context.getCacheDir());
            if (Splitter.on('.').splitToList(url).size() < 2) {
                return null;
            }
            try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file))) {
                while (true) {
                    int read = input.read();
                    if (read == -1) {
                        break;
                    }
                    output.write(read);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("", "Cannot write file!");
                return null;
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes each listed path; the result of each delete is not checked.
     */
    private static final void deleteFiles(ArrayList<String> paths) {
        Iterator<String> iterator = paths.iterator();

        while (iterator.hasNext()) {
            String path = iterator.next();
            (new File(path)).delete();
        }
    }

    protected final Integer syncCloudTiles() {
        // Remove temporary files left over by a previous run
        ArrayList<String> staleFiles = new ArrayList<>();
        Path cachePath = Path.of(this.owner.context.getCacheDir().getAbsolutePath());
        try (DirectoryStream<Path> entries = Files.newDirectoryStream(cachePath)) {
            for (Path entry : entries) {
                if (!entry.getFileName().toString().startsWith("tmp_")) {
                    continue;
                }
                // At most 8192 names are gathered per run; further "tmp_" files wait for a later
                // run.
                if (staleFiles.size() >= 8192) {
                    break;
                }
                staleFiles.add(entry.toString());
            }
            deleteFiles(staleFiles);
        } catch (IOException e) {
            Log.e("", "Failed previous temporary file deletion");
        }

        // Device-protected storage is readable before the user unlocks the device; root_url and
        // latest_url both live here.
        SharedPreferences preferences = this.owner.context.createDeviceProtectedStorageContext()
                .getSharedPreferences("clouds", Context.MODE_PRIVATE);
        HttpsURLConnection connection;
        try {
            // The root_url setting, where set, takes the service's place.
            connection = (HttpsURLConnection) new URL(preferences.getString("root_url",
                    "https://mw1.google.com/mw-weather/clouds-cubemap/root.json"))
                    .openConnection();
            // A non-200 status, a malformed URL or a connection error all end the run with 1.
            if (connection.getResponseCode() != 200) {
                connection.getResponseCode();
                return 1;
            }
        } catch (MalformedURLException e) {
            return 1;
        } catch (IOException e) {
            return 1;
        }

        String baseUrl = null;
        try (InputStream stream = new BufferedInputStream(connection.getInputStream())) {
            String body = new String(StreamUtils.copyStreamToByteArray(stream), StandardCharsets.UTF_8);
            if (!body.isEmpty()) {
                try {
                    JSONObject root = new JSONObject(body);
                    if (root.has("baseUrl")) {
                        baseUrl = root.getString("baseUrl");
                        if (baseUrl != null && baseUrl.startsWith("http://")) {
                            baseUrl = baseUrl.replace("http://", "https://");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (baseUrl == null) {
            return 1;
        }
        // latest_url is written only after all six faces succeed, so a match means this set was
        // already composed and 2 is returned, which leaves lastUpdate in place.
        if (baseUrl.equals(preferences.getString("latest_url", null))) {
            return 2;
        }

        for (int face = 0; face < 6; face++) {
            ArrayList<String> tilePaths = new ArrayList<>();
            ArrayList<File> tileFiles = new ArrayList<>();
            for (int row = 0; row < 4; row++) {
                for (int column = 0; column < 4; column++) {
                    // Names join face, a fixed 2, column and row: face 3, column 1, row 2 gives
                    // "3_2_1_2", appended straight to baseUrl; rows run outer, so tile (row,
                    // column) sits at index row * 4 + column.
                    String tileName = face + "_2_" + column + "_" + row + "";
                    File downloaded = downloadToCache(baseUrl.concat(tileName), tileName);
                    // A failed tile ends the run with 1; faces already renamed earlier in the run
                    // stay on disk.
                    if (downloaded == null) {
                        return 1;
                    }
                    File renamed = new File(String.valueOf(String.valueOf(downloaded.getAbsoluteFile())).concat(""));
                    if (!downloaded.renameTo(renamed)) {
                        return 1;
                    }
                    tilePaths.add(renamed.getAbsolutePath());
                    tileFiles.add(renamed);
                }
            }

            File composedFile = new File(this.owner.context.getCacheDir(),
                    String.valueOf(CloudManager.cubeFaceNames[face]).concat("_.jpg"));
            String composedPath = composedFile.getAbsolutePath();
            if (tileFiles.size() != 16) {
                throw new IllegalArgumentException("The files size should be 4 x 4");
            }

            // Stitch the 4 x 4 tiles of 256 x 256 pixels into one 1024 x 1024 bitmap
            Bitmap bitmap;
            try {
                int[] pixels = new int[1048576];
                for (int row = 0; row < 4; row++) {
                    for (int column = 0; column < 4; column++) {
                        try (FileInputStream stream = new FileInputStream(tileFiles.get(row * 4 + column))) {
                            int offsetX = column * 256;
                            int offsetY = row * 256;
                            // Each tile must be exactly 32896 bytes: a 128-byte header plus 64 x
                            // 64 blocks of 8 bytes (4096 x 8 = 32768).
                            byte[] data = new byte[32896];
                            if (stream.read(data) != 32896) {
                                throw new IllegalStateException("File has too few bytes");
                            }
                            if (stream.read() != -1) {
                                throw new IllegalStateException("File has too many bytes");
                            }
                            ByteBuffer buffer = ByteBuffer.wrap(data);
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            // Skip the 128-byte DDS header
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            // The header skip reads 8 ints, 11 ints, 2 ints, 4 bytes and 10 ints:
                            // 32 + 44 + 8 + 4 + 40 = 128 bytes.
                            int[] reserved = new int[11];
                            for (int k = 0; k < 11; k++) {
                                reserved[k] = buffer.getInt();
                            }
                            buffer.getInt();
                            buffer.getInt();
                            buffer.get();
                            buffer.get();
                            buffer.get();
                            buffer.get();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            buffer.getInt();
                            // Each 4 x 4 block holds two end colours and 2-bit indices;
                            // only the top bits of each end colour are used, as a grey level
                            for (int blockY = 0; blockY < 256; blockY += 4) {
                                for (int blockX = 0; blockX < 256; blockX += 4) {
                                    int x = offsetX + blockX;
                                    int y = offsetY + blockY;
                                    // Each 8-byte block holds two little-endian 16-bit end
                                    // colours, of which only the high bytes are kept, then 32 bits
                                    // of indices.
                                    buffer.get();
                                    byte color0High = buffer.get();
                                    buffer.get();
                                    byte color1High = buffer.get();
                                    int indices = buffer.getInt();
                                    int[] palette = new int[4];
                                    int[] levels = new int[4];
                                    // 0xf8 keeps the top five bits of the high byte; high bytes
                                    // 0xFF and 0x00 give levels 248 and 0, then (248 + 248 + 0 +
                                    // 1) / 3 = 165 and (248 + 0 + 0 + 1) / 3 = 83.
                                    int level0 = color0High & 0xf8;
                                    levels[0] = level0;
                                    int level1 = color1High & 0xf8;
                                    levels[1] = level1;
                                    levels[2] = (level0 + level0 + level1 + 1) / 3;
                                    levels[3] = (level0 + (level1 + level1) + 1) / 3;
                                    for (int k = 0; k < 4; k++) {
                                        int level = levels[k];
                                        palette[k] = Color.argb(255, level, level, level);
                                    }
                                    int[][] blockIndices = new int[4][4];
                                    // Indices are taken two bits at a time from the lowest bits
                                    // with px changing fastest: bits 0-1 are pixel (0, 0), bits
                                    // 2-3 pixel (1, 0), bits 8-9 pixel (0, 1).
                                    for (int py = 0; py < 4; py++) {
                                        for (int px = 0; px < 4; px++) {
                                            blockIndices[px][py] = indices & 3;
                                            indices >>= 2;
                                        }
                                    }
                                    for (int px = 0; px < 4; px++) {
                                        for (int py = 0; py < 4; py++) {
                                            // Row-major index into the 1024-wide image: tile row
                                            // 1, column 2 has offset (512, 256), and its block at
                                            // blockX 4, blockY 8 with px 1, py 2 lands at 517 +
                                            // 266 * 1024.
                                            pixels[x + px + (y + py) * 1024] = palette[blockIndices[px][py]];
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                bitmap = Bitmap.createBitmap(pixels, 0, 1024, 1024, 1024, Bitmap.Config.ARGB_8888);
            } catch (Exception e) {
                Log.e("CloudsStitching", "DDS files can't be converted to bitmap");
                bitmap = null;
            }
            if (bitmap == null) {
                Log.e("", "DDS files can't be converted to bitmap");
                return 1;
            }

            // The JPEG goes to a name ending in "_" and is renamed to the name createCloudTexture
            // checks only after it has been fully written.
            try (FileOutputStream output = new FileOutputStream(composedPath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            } catch (IOException e) {
                Log.e("",
                        "Can't store bitmap to jpg file " + composedPath + " , error message: " + e.getMessage());
                return 1;
            }
            if (!composedFile.renameTo(new File(this.owner.context.getCacheDir(),
                    String.valueOf(CloudManager.cubeFaceNames[face]).concat(".jpg")))) {
                Log.e("",
                        "Can't rename composed clouds file ".concat(String.valueOf(composedFile.getAbsolutePath())));
                return 1;
            }
            // Tiles are removed only once their face is in place; after an early return they
            // remain until the next run's "tmp_" cleanup.
            deleteFiles(tilePaths);
        }

        // Reached only when all six faces succeeded; any failure leaves latest_url unchanged, so
        // the next run fetches the same set again.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("latest_url", baseUrl);
        editor.apply();
        return 0;
    }

    /**
     * Runs on AsyncTask's background thread; the parameters are not used.
     */
    @Override
    protected final Object doInBackground(Object[] params) {
        return syncCloudTiles();
    }

    /**
     * Runs on the main thread: 0 makes the listener refresh, 1 clears lastUpdate so the next
     * checkForUpdates downloads without waiting three hours, and 2 changes nothing.
     */
    @Override
    protected final void onPostExecute(Object result) {
        Integer status = (Integer) result;
        if (status == 0) {
            this.owner.listener.refresh();
        } else if (status == 1) {
            this.owner.lastUpdate = null;
        }
    }
}
