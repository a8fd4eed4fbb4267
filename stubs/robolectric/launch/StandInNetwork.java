/*
 * Stands in for the network a wallpaper downloads from (test build). Before WallpaperHost starts a wallpaper it starts
 * the stand-in servers on this machine's loopback, with placeholder data made here: FileServer with a wind field image
 * for each of Windy's zoom levels (<root>gfs_wind_500.jpg, <root>gfs_wind_1000.jpg) and a StormLocations message of a
 * few points (<root>storms.pb), and CloudTileServer (root.json and its tiles). It points the app's root_url settings
 * (device-protected "wind", "storms" and "clouds" preferences) at them, so that no download of a run leaves this
 * machine. A setting already written (a test pointing the app at its own server) stays. With -Dnetwork=off the
 * settings point at a loopback port where nothing answers, and every download fails.
 */
package launch;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.pixel.livewallpaper.weather.StormProtos.StormLocations;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import javax.imageio.ImageIO;

final class StandInNetwork {
    private final FileServer files;
    private final CloudTileServer clouds;

    private StandInNetwork(FileServer files, CloudTileServer clouds) {
        this.files = files;
        this.clouds = clouds;
    }

    /** Starts the servers (none with -Dnetwork=off) and writes the settings that are not written yet. */
    static StandInNetwork start(Context context) {
        try {
            if ("off".equals(System.getProperty("network"))) {
                String nowhere = "127.0.0.1:" + freePort();
                point(context, "http://" + nowhere + "/", "https://" + nowhere + "/root.json");
                return new StandInNetwork(null, null);
            }
            byte[] field = windField();
            StandInNetwork network = new StandInNetwork(FileServer.start(Map.of("/gfs_wind_500.jpg", field,
                    "/gfs_wind_1000.jpg", field, "/storms.pb", storms())), CloudTileServer.start());
            point(context, network.files.url() + "/", network.clouds.rootUrl());
            return network;
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in servers did not start", e);
        }
    }

    void stop() {
        if (files != null) {
            files.stop();
            clouds.stop();
        }
    }

    private static void point(Context context, String fileRoot, String cloudRoot) {
        Context storage = context.createDeviceProtectedStorageContext();
        for (String name : new String[] {"wind", "storms", "clouds"}) {
            SharedPreferences preferences = storage.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (!preferences.contains("root_url")) {
                preferences.edit().putString("root_url", name.equals("clouds") ? cloudRoot : fileRoot).commit();
            }
        }
    }

    /** A loopback port that nothing listens on. */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** A 16x8 JPEG wind field: red and green the wind's two components (128 still), turning with the longitude. */
    private static byte[] windField() throws IOException {
        BufferedImage image = new BufferedImage(16, 8, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 16; x++) {
                double angle = x * Math.PI / 8;
                int u = 128 + (int) (90 * Math.cos(angle));
                int v = 128 + (int) (90 * Math.sin(angle) * (y < 4 ? 1 : -1));
                image.setRGB(x, y, u << 16 | v << 8 | 128);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** Four storms, one in each quarter of the globe. */
    private static byte[] storms() {
        StormLocations.Builder storms = StormLocations.newBuilder();
        float[][] places = {{12f, 20f}, {-8f, 115f}, {25f, -80f}, {-20f, -55f}};
        for (float[] place : places) {
            storms.addLocations(StormLocations.LatLng.newBuilder().setLatDeg(place[0]).setLngDeg(place[1]));
        }
        return storms.build().toByteArray();
    }
}
