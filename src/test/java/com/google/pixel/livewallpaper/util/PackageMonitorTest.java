/*
 * Checks that a MY_PACKAGE_REPLACED broadcast to PackageMonitor leaves job 1000 pending, and that
 * running RestoreStateJobIntentService afterwards disables KentWallpaper unless the
 * playcore.installed system property is set to kent. setUp enables the wallpaper first, so each
 * assertion reflects what the job did.
 */
package com.google.pixel.livewallpaper.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.pixel.livewallpaper.split.KentWallpaper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** After an update or a boot, wallpapers whose module is not installed are disabled. */
@RunWith(RobolectricTestRunner.class)
public class PackageMonitorTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ComponentStateUtils.setComponentEnabled(app, KentWallpaper.COMPONENT, true);
        // AsyncTasks then run on the calling thread, so any such work finishes within the test's
        // own calls.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        // One enqueuer a process: a new test's app is a new process.
        unnamed.BaseJobService.enqueuers.clear();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so a value left here would carry into later tests.
        System.clearProperty("playcore.installed");
    }

    private void updateAndRunJob() {
        new PackageMonitor().onReceive(app, new Intent("android.intent.action.MY_PACKAGE_REPLACED"));
        // The broadcast only schedules the job; the next line runs the service itself instead of
        // going through the scheduler.
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(1000));
        Robolectric.buildService(RestoreStateJobIntentService.class).create().startCommand(0, 1);
        // Runs the tasks posted to the main looper, so their effects are done before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void jobDisablesWallpaperWhoseModuleIsMissing() throws Exception {
        updateAndRunJob();

        assertFalse(KentWallpaper.enabled(app));
    }

    @Test
    public void jobKeepsWallpaperWhoseModuleIsInstalled() throws Exception {
        System.setProperty("playcore.installed", "kent");
        updateAndRunJob();

        assertTrue(KentWallpaper.enabled(app));
    }
}
