/*
 * Checks application start-up in two process roles. The Robolectric application is created as the
 * primary process, so its stages and manager have already run. A freshly built application with a
 * process suffix set is treated by onCreate as secondary and skips that work. Checks keeps the
 * process state in static fields, which are reset after each test.
 */
package com.google.pixel.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Checks;
import unnamed.StartupTimer;

@RunWith(RobolectricTestRunner.class)
public class PixelLiveWallpaperApplicationTest {

    @After
    public void forgetTheProcess() {
        // Statics outlive a test; clearing them makes the next onCreate work out the process
        // again.
        Checks.secondaryProcess = null;
        Checks.processSuffix = null;
    }

    @Test
    public void primaryProcessRunsItsStagesAndRecordsTheCreateTime() {
        PixelLiveWallpaperApplication app = (PixelLiveWallpaperApplication) RuntimeEnvironment.getApplication();
        // FALSE and an empty suffix show that the shared application ran as the primary process.
        assertEquals(Boolean.FALSE, Checks.secondaryProcess);
        assertEquals("", Checks.processSuffix);
        // The stages ran and their tasks were cleared; the manager was initialized, then started.
        assertNull(app.registry.tasks);
        assertTrue(app.initializer.manager.initialized && app.initializer.manager.started);
        assertNotNull(StartupTimer.INSTANCE.classLoadTime);
        assertNotNull(StartupTimer.INSTANCE.appCreateTime);
    }

    @Test
    public void secondaryProcessTakesTheShortPath() {
        PixelLiveWallpaperApplication app = new PixelLiveWallpaperApplication();
        // Cleared so onCreate decides from the suffix rather than keeping the value the shared
        // application left.
        Checks.secondaryProcess = null;
        Checks.processSuffix = ":leakcanary";
        app.onCreate();
        assertEquals(Boolean.TRUE, Checks.secondaryProcess);
        assertNull(app.registry);
        assertNull(app.initializer);
    }
}
