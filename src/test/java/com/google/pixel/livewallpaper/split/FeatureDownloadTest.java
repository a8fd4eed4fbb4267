/*
 * Covers downloading a wallpaper's split module and deleting it, through DownloadActivity, the
 * headless FeatureActivity, FeatureDeletionService and FeatureManagerService. Each test passes the
 * wallpaper's WallpaperInfo in the "android.live_wallpaper.info" extra. It then runs two seconds
 * of main-looper time for the install session, and checks the enabled state, what was started or
 * broadcast, and whether the activity finishes. System properties switch off the network or mark
 * modules installed or unavailable, and are cleared again after use.
 */
package com.google.pixel.livewallpaper.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


/** Downloading a wallpaper's module through the screens and the headless activity, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class FeatureDownloadTest {
    private Application app;
    private WallpaperInfo info;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        info = KentWallpaper.info(app);
    }

    @After
    public void tearDown() {
        // playcore.unavailable is not cleared here because the one test that sets it clears it in
        // its own finally block.
        System.clearProperty("playcore.network");
        System.clearProperty("playcore.installed");
    }

    private static void runSession() {
        // Two seconds of main-looper time is all each test allows for a session; anything
        // scheduled later is not run.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    private Intent intent(String action) {
        return new Intent(action).putExtra("android.live_wallpaper.info", info);
    }

    @Test
    public void downloadActivityInstallsModuleEnablesWallpaperAndAppliesIt() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, new Intent()
                .putExtra("android.live_wallpaper.info", info)).setup().get();
        // The module name is already set once setup returns, before any click.
        assertEquals("kent", activity.moduleName);

        activity.actionButton.performClick();
        runSession();

        assertTrue(KentWallpaper.enabled(app));
        // After a successful install the activity starts the live-wallpaper change screen and
        // finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", next.getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDownloadBringsTheButtonBack() throws Exception {
        // With the network property set to "off" the session fails, so the activity must leave its
        // downloading state and enable the button again, without finishing.
        System.setProperty("playcore.network", "off");
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, new Intent()
                .putExtra("android.live_wallpaper.info", info)).setup().get();

        activity.actionButton.performClick();
        runSession();

        assertFalse(activity.downloading);
        assertTrue(activity.actionButton.isEnabled());
        assertFalse(KentWallpaper.enabled(app));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backDuringDownloadConfirmsAndCancels() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, new Intent()
                .putExtra("android.live_wallpaper.info", info)).setup().get();
        activity.actionButton.performClick();
        // Only 150 ms are run, so back is pressed before the two-second session run, while the
        // click's session has not been run to its end.
        ShadowLooper.idleMainLooper(150, java.util.concurrent.TimeUnit.MILLISECONDS);

        activity.onBackPressed();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The positive button of the latest dialog confirms. After the session run, the activity
        // must be finishing, no longer downloading, and the wallpaper must still be disabled.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        runSession();

        assertFalse(activity.downloading);
        assertTrue(activity.isFinishing());
        assertFalse(KentWallpaper.enabled(app));
    }

    @Test
    public void sessionLimitCancelsTheRunningDownloadSoARetryCanStart() throws Exception {
        SplitInstallManager manager = SplitInstallManagerFactory.create(app);
        // Another module's install is started directly on the manager and run for 150 ms, so a
        // session is already open when the activity asks for its own.
        manager.startInstall(SplitInstallRequest.newBuilder().addModule("canyons").build());
        ShadowLooper.idleMainLooper(150, java.util.concurrent.TimeUnit.MILLISECONDS);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, new Intent()
                .putExtra("android.live_wallpaper.info", info)).setup().get();

        activity.actionButton.performClick();
        // After the first click the button must be enabled again with no sessions left, meaning
        // the open session was cancelled. The second click then installs normally.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.actionButton.isEnabled());
        assertTrue(manager.getSessionStates().getResult().isEmpty());
        activity.actionButton.performClick();
        runSession();
        assertTrue(KentWallpaper.enabled(app));
    }

    @Test
    public void wallpaperOfAnotherPackageIsRefused() throws Exception {
        android.content.pm.ResolveInfo other = new android.content.pm.ResolveInfo();
        other.serviceInfo = new android.content.pm.ServiceInfo(info.getServiceInfo());
        other.serviceInfo.packageName = "com.example.other";
        // A WallpaperInfo copied from the real one with only the package name changed. The
        // activity must finish during setup without choosing a module.
        WallpaperInfo foreign = new WallpaperInfo(app, other);

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, new Intent()
                .putExtra("android.live_wallpaper.info", foreign)).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(null, activity.moduleName);
    }

    @Test
    public void featureActivityInstallsAndReportsTheResult() throws Exception {
        FeatureActivity activity = Robolectric.buildActivity(FeatureActivity.class,
                intent("com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER")).setup().get();
        // FeatureActivity starts the install during setup by itself, so no click comes before the
        // session run.
        runSession();

        assertTrue(KentWallpaper.enabled(app));
        assertTrue(activity.isFinishing());
        // The result comes back as a broadcast; the first one sent holds the download-state extra,
        // expected as 1 here and as 3 for an unavailable module.
        Intent result = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.google.pixel.livewallpaper.action.DOWNLOAD_STATE", result.getAction());
        assertEquals(1, result.getIntExtra("com.google.pixel.livewallpaper.download_state", 0));
    }

    @Test
    public void featureActivityReportsAnUnavailableModuleAsFailed() throws Exception {
        // Marks the module unavailable for this test only; the finally block clears it because
        // tearDown does not clear this property.
        System.setProperty("playcore.unavailable", "kent");
        try {
            FeatureActivity activity = Robolectric.buildActivity(FeatureActivity.class,
                    intent("com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER")).setup().get();
            runSession();

            assertTrue(activity.isFinishing());
            Intent result = shadowOf(app).getBroadcastIntents().get(0);
            assertEquals(3, result.getIntExtra("com.google.pixel.livewallpaper.download_state", 0));
            assertFalse(KentWallpaper.enabled(app));
        } finally {
            System.clearProperty("playcore.unavailable");
        }
    }

    @Test
    public void deletionUninstallsModuleAndDisablesWallpaper() throws Exception {
        // The module is marked installed and the wallpaper enabled first, so the deletion has both
        // to undo.
        System.setProperty("playcore.installed", "kent");
        com.google.pixel.livewallpaper.util.ComponentStateUtils.setComponentEnabled(app, KentWallpaper.COMPONENT, true);

        Robolectric.buildIntentService(FeatureDeletionService.class,
                intent("com.google.pixel.livewallpaper.action.DELETE_LIVE_WALLPAPER")).create()
                .handleIntent();
        // The deletion service passes the work on by starting a service with the DELETE action.
        // Robolectric only records that start, so the test builds FeatureManagerService with the
        // forwarded intent and runs its start command itself.
        Intent forwarded = shadowOf(app).getNextStartedService();
        assertEquals("com.google.pixel.livewallpaper.action.DELETE", forwarded.getAction());
        Robolectric.buildService(FeatureManagerService.class, forwarded).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        assertFalse(KentWallpaper.enabled(app));
        assertFalse(com.google.android.play.core.splitinstall.SplitInstallManagerFactory.create(app)
                .getInstalledModules().contains("kent"));
    }
}
