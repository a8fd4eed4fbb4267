/*
 * The start command (a stand-in for the Android system that starts the app's parts): it runs under
 * Robolectric, which starts the manifest's Application, and then starts the component named by
 * -Dlaunch= the way Android would, printing what it did. Left out of the plain test run:
 *   mvn -q test -Dtest=Launch -Dlaunch=<component class> [-Duri=...] [-Dintent=<action>]
 *       [-Dwallpaper=<wallpaper service class>] [-Dextras=<name>=<text>,...] [-Dsteps=...] [-Dwait=<ms>]
 * After the start it prints what the system saw (SystemReport); an activity takes screen steps (ScreenDriver), a
 * backup agent backs up and restores (BackupHost).
 */
package launch;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.InitStage;
import unnamed.StartupTimer;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();
        String name = System.getProperty("launch", "");
        if (name.isEmpty() || name.equals(app.getClass().getName())) {
            printStart(app);
            return;
        }
        Class<?> cls = Class.forName(name);
        // a wallpaper that a run shows is the installed one: its service is enabled before the report begins
        String shown = android.service.wallpaper.WallpaperService.class.isAssignableFrom(cls) ? name
                : androidx.slice.SliceProvider.class.isAssignableFrom(cls) ? System.getProperty("wallpaper", "") : "";
        if (!shown.isEmpty()) {
            app.getPackageManager().setComponentEnabledSetting(new android.content.ComponentName(app, shown),
                    android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    android.content.pm.PackageManager.DONT_KILL_APP);
        }
        SystemReport report = SystemReport.of(app);
        String uri = System.getProperty("uri", "");
        Intent intent = new Intent(System.getProperty("intent", Intent.ACTION_MAIN));
        intent.setPackage(app.getPackageName());
        if (!uri.isEmpty()) {
            intent.setData(Uri.parse(uri));
        }
        // wallpaper services
        if (android.service.wallpaper.WallpaperService.class.isAssignableFrom(cls)) {
            WallpaperHost host = WallpaperHost.start(cls.asSubclass(android.service.wallpaper.WallpaperService.class),
                    Boolean.getBoolean("preview"));
            try {
                System.out.print("wallpaper " + name + " started, preview " + host.engine().isPreview() + ", "
                        + WallpaperHost.WIDTH + "x" + WallpaperHost.HEIGHT + "\n" + host.report("start"));
                for (String step : System.getProperty("steps", "frames:3").split(",")) {
                    if (!step.trim().isEmpty()) {
                        System.out.print(host.step(step.trim()));
                    }
                }
                System.out.print(report.run(0)); // the steps moved the clocks
            } finally {
                host.finish();
            }
            return;
        }

        // slice providers, beside their wallpaper's preview with -Dwallpaper=
        if (androidx.slice.SliceProvider.class.isAssignableFrom(cls)) {
            SliceHost.run(cls.asSubclass(androidx.slice.SliceProvider.class), Uri.parse(uri),
                    System.getProperty("steps", ""), System.getProperty("wallpaper", ""));
            System.out.print(report.run(SystemReport.startWait()));
            return;
        }

        // the picked wallpaper and string extras that the app's own activities and services read
        String wallpaper = System.getProperty("wallpaper", "");
        if (!wallpaper.isEmpty()) {
            intent.putExtra("android.live_wallpaper.info", new android.app.WallpaperInfo(app,
                    app.getPackageManager().resolveService(new Intent().setClassName(app, wallpaper),
                            android.content.pm.PackageManager.GET_META_DATA
                                    | android.content.pm.PackageManager.MATCH_DISABLED_COMPONENTS)));
        }
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }

        if (ContentProvider.class.isAssignableFrom(cls)) {
            runProvider(cls.asSubclass(ContentProvider.class), Uri.parse(uri));
            System.out.print(report.run(SystemReport.startWait()));
        } else if (Activity.class.isAssignableFrom(cls)) {
            Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            ScreenDriver screen = new ScreenDriver(report);
            System.out.print("activity " + name + " started\n" + screen.show(activity, SystemReport.startWait()));
            for (String step : System.getProperty("steps", "").split(",")) {
                if (!step.trim().isEmpty()) {
                    System.out.print(screen.step(activity, step.trim()));
                }
            }
        } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            BroadcastReceiver receiver = (BroadcastReceiver) cls.getDeclaredConstructor().newInstance();
            receiver.onReceive(app, intent);
            ShadowLooper.idleMainLooper();
            System.out.println("receiver " + name + " got " + intent.getAction());
            System.out.print(report.run(SystemReport.startWait()));
        } else if (Service.class.isAssignableFrom(cls)) {
            // Unlike Android, which calls onBind only when a client binds, this calls onBind with
            // the start intent right after onCreate and before onStartCommand, whether or not
            // anything binds.
            Service service = Robolectric.buildService(cls.asSubclass(Service.class), intent).create().get();
            System.out.println("service " + name + " created; bind: " + service.onBind(intent));
            // The flags are fixed at 0 and the start id at 1, whereas Android passes its own flags
            // and a start id that rises with each start of the service.
            int result = service.onStartCommand(intent, 0, 1);
            ShadowLooper.idleMainLooper();
            System.out.println("service " + name + " started with " + intent.getAction() + ": " + result);
            System.out.print(report.run(SystemReport.startWait()));
        } else if (android.app.backup.BackupAgent.class.isAssignableFrom(cls)) {
            BackupHost.run(cls.asSubclass(android.app.backup.BackupAgent.class));
        } else {
            throw new IllegalArgumentException("not a component: " + name);
        }
    }

    private static void printStart(Application app) {
        StartupTimer timer = StartupTimer.INSTANCE;
        System.out.println("application " + app.getClass().getName() + " started");
        System.out.println("  stages, in order: " + java.util.Arrays.toString(InitStage.values()));
        System.out.println("  class loaded at " + timer.classLoadTime + " ms, created at " + timer.appCreateTime
                + " ms, main loop idle at " + timer.firstIdleTime + " ms");
    }

    private static void runProvider(Class<? extends ContentProvider> cls, Uri uri) throws Exception {
        ContentProvider provider = Robolectric.setupContentProvider(cls, uri.getAuthority());
        String type;
        try {
            type = provider.getType(uri);
        } catch (UnsupportedOperationException e) { // a provider without types
            type = "unsupported";
        }
        System.out.println("provider " + cls.getName() + " for " + uri + ", type " + type);
        Cursor cursor;
        try {
            cursor = provider.query(uri, null, null, null, null);
        } catch (UnsupportedOperationException e) { // a provider that only opens files
            cursor = null;
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder("  row:");
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(' ').append(cursor.getColumnName(i)).append('=')
                            .append(cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? "<blob>" : cursor.getString(i));
                }
                System.out.println(row);
            }
            cursor.close();
            return;
        }
        AssetFileDescriptor fd = provider.openAssetFile(uri, "r");
        if (fd != null) {
            long size = 0;
            try (InputStream in = fd.createInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
            }
            System.out.println("  opened " + size + " bytes");
        }
    }
}
