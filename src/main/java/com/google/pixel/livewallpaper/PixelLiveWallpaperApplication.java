/*
 * Application entry point that decides once per process whether the process is secondary, meaning
 * isolated or named with a known suffix. In that case it runs only the base onCreate. Otherwise it
 * obtains the task registry and initializer from the injected component on first use. It then runs
 * each registered init task in InitStage order and starts the initializer's manager. After that it
 * registers config, runs app setup and records startup timing in the shared StartupTimer.
 */
package com.google.pixel.livewallpaper;

import android.os.Process;

import unnamed.ApplicationComponent;
import unnamed.ApplicationSetup;
import unnamed.Checks;
import unnamed.ConfigRegistrar;
import unnamed.InitStage;
import unnamed.InitTask;
import unnamed.InitTaskRegistry;
import unnamed.InjectedApplication;
import unnamed.StartupActivityCallbacks;
import unnamed.StartupInitializer;
import unnamed.StartupTimer;
import unnamed.StartupTimerTask;
import unnamed.ThreadUtil;
import unnamed.Timestamps;

public class PixelLiveWallpaperApplication extends InjectedApplication {
    StartupInitializer initializer;
    InitTaskRegistry registry;

    static {
        // Records when this class was loaded; the null guard keeps an earlier timestamp.
        StartupTimer startupTimer = StartupTimer.INSTANCE;
        if (startupTimer.classLoadTime == null) {
            startupTimer.classLoadTime = Timestamps.now();
        }
    }

    @Override
    public final void onCreate() {
        // Isolated and auxiliary processes skip the app initialization.
        if (Checks.secondaryProcess == null) {
            String str;
            // The verdict is cached in Checks.secondaryProcess, so this classification runs only
            // once per process.
            if (Process.isIsolated()) {
                Checks.secondaryProcess = true;
            } else {
                str = Checks.processSuffix;
                if (str == null) {
                    str = Checks.currentProcessName();
                    if (str != null) {
                        // The suffix is the part of the process name from the colon onward, so
                        // "pkg:train" gives ":train". A name with no colon gives the empty suffix,
                        // which falls through to the default case and counts as the main process.
                        int colonIndex = str.indexOf(':');
                        if (colonIndex == -1) {
                            Checks.processSuffix = "";
                        } else {
                            Checks.processSuffix = str.substring(colonIndex);
                        }
                        str = Checks.processSuffix;
                    } else {
                        // An unknown process name leaves str null, and the process is then treated
                        // as the main one.
                        str = null;
                    }
                }
                boolean secondary;
                if (str != null) {
                    switch (str) {
                        case ":learning_bg":
                        case ":leakcanary":
                        case ":train":
                        case ":primes_lifeboat":
                            secondary = true;
                            break;
                        default:
                            // A prefix match, so any numbered variant after ":privileged_process"
                            // also counts as secondary.
                            if (str.startsWith(":privileged_process")) {
                                secondary = true;
                            } else {
                                secondary = false;
                            }
                            break;
                    }
                } else {
                    secondary = false;
                }
                Checks.secondaryProcess = secondary;
            }
        }
        if (Checks.secondaryProcess) {
            super.onCreate();
            return;
        }
        super.onCreate();
        // The injected flag ensures the component is queried for the registry and initializer only
        // the first time.
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) getComponent();
            this.registry = component.registryProvider.get();
            this.initializer = component.initializerProvider.get();
        }
        InitTaskRegistry registry = this.registry;
        if (registry.checkThread) {
            ThreadUtil.checkMainThread();
        }
        // Throws NullPointerException when tasks is null. Because tasks is cleared after the loop,
        // a registry's tasks can run only once.
        registry.tasks.getClass();
        // Stages run in enum declaration order, and a stage with no registered task is skipped.
        for (InitStage stage : InitStage.values()) {
            InitTask task = registry.tasks.get(stage);
            if (task != null) {
                task.run();
            }
        }
        registry.tasks = null;
        // The manager is initialized before it is started.
        this.initializer.manager.initialize();
        this.initializer.manager.start();
        new ConfigRegistrar(this).register("com.google.pixel.livewallpaper");
        ApplicationSetup.setUp(this);
        StartupTimer startupTimer = StartupTimer.INSTANCE;
        // Timing is captured only on the main thread and only once, after which a task is posted
        // and activity callbacks are registered to continue the measurement.
        if (ThreadUtil.isMainThread() && startupTimer.appCreateTime == null) {
            startupTimer.appCreateTime = Timestamps.now();
            ThreadUtil.postOnMainThread(new StartupTimerTask(startupTimer, 0));
            registerActivityLifecycleCallbacks(new StartupActivityCallbacks(startupTimer, this));
        }
    }
}
