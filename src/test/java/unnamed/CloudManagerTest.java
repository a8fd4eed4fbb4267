/*
 * Checks one full cloud update against a local CloudTileServer, under Robolectric. The server's
 * root URL is stored in the "clouds" preferences, and a CloudManager is made with a counter as its
 * refresh callback. One checkForUpdates must then fetch 96 tiles, leave a JPEG in the cache dir
 * for each cube face, and fire the callback once. The test then builds a CubemapData of width 1024
 * from those files. A second check made right away must fetch nothing and fire nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import launch.CloudTileServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CloudManagerTest {

    @Test
    public void tilesFromTheSetServerBecomeTheCubeFacesOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Started before the try, so the finally block always has a server to stop, even when an
        // assertion fails.
        CloudTileServer server = CloudTileServer.start();
        try {
            SharedPreferences prefs = app.createDeviceProtectedStorageContext().getSharedPreferences("clouds", 0);
            // commit() writes synchronously, so the root URL is stored before the manager is made
            // and asked to update.
            prefs.edit().putString("root_url", server.rootUrl()).commit();
            AtomicInteger refreshed = new AtomicInteger();
            CloudManager manager = new CloudManager(app, refreshed::incrementAndGet, null);

            manager.checkForUpdates();
            // The fetch finishes off the test thread. Each pass sleeps 20 ms and then runs what
            // was posted to the main looper. After 20 s the loop gives up and lets the assertions
            // below fail.
            for (long end = System.currentTimeMillis() + 20000; refreshed.get() == 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, refreshed.get());
            assertEquals(96, server.tiles.get());
            for (String face : CloudManager.cubeFaceNames) {
                assertTrue(face, new File(app.getCacheDir(), face + ".jpg").isFile());
            }
            AppContext.ensureInitialized();
            CubemapData faces = (CubemapData) manager.createCloudTexture(app);
            // prepare() must run before getWidth() is read; releaseFaces() then lets the face data
            // go.
            faces.prepare();
            assertEquals(1024, faces.getWidth());
            faces.releaseFaces();
            // the service's http:// tile address was fetched over https
            assertTrue(prefs.getString("latest_url", "").startsWith("https://127.0.0.1:"));

            // within three hours nothing is fetched again
            manager.checkForUpdates();
            // There is nothing to wait for here, so a fixed pause plus one looper drain gives a
            // late fetch or callback its chance to show up in the counts.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            assertEquals(96, server.tiles.get());
            assertEquals(1, refreshed.get());
        } finally {
            server.stop();
        }
    }
}
