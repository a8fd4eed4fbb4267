/*
 * A job service that disables each of the package's wallpaper services whose module metadata names
 * a split module that is not installed. enqueueWork reuses or creates one JobEnqueuer for this
 * component in the shared map and queues the intent as a JobWorkItem. It also keeps the caller's
 * Context in a static field for onHandleWork. onHandleWork reads the package's services with their
 * metadata, gets the installed module set from Play split install, and turns off the services that
 * do not match.
 */
package com.google.pixel.livewallpaper.util;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.HashMap;
import java.util.Set;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

import unnamed.BaseJobService;
import unnamed.JobEnqueuer;

public class RestoreStateJobIntentService extends BaseJobService {
    /**
     * Static and shared by all instances; each enqueueWork call overwrites it.
     */
    private static Context appContext;

    static void enqueueWork(Context context, Intent intent) {
        ComponentName componentName = new ComponentName(context, RestoreStateJobIntentService.class);
        // The lock makes lookup, creation and enqueue atomic, so concurrent callers cannot create
        // two enqueuers for the same component.
        synchronized (BaseJobService.lock) {
            HashMap<ComponentName, JobEnqueuer> enqueuers = BaseJobService.enqueuers;
            JobEnqueuer enqueuer = enqueuers.get(componentName);
            if (enqueuer == null) {
                enqueuer = new JobEnqueuer(context, componentName);
                enqueuers.put(componentName, enqueuer);
            }
            // prepare runs before every enqueue, on a cached enqueuer as well as on a new one.
            enqueuer.prepare();
            JobWorkItem jobWorkItem = new JobWorkItem(intent);
            ((JobScheduler) enqueuer.jobScheduler).enqueue((JobInfo) enqueuer.jobInfo, jobWorkItem);
        }
        // The context is kept for onHandleWork. If the job runs in a process where enqueueWork
        // never ran, onHandleWork falls back to the service's application context.
        appContext = context;
    }

    @Override
    protected final void onHandleWork() {
        ServiceInfo[] serviceInfoArr;
        if (appContext == null) {
            appContext = getApplicationContext();
        }
        Context context = appContext;
        // getApplicationContext can still yield null, and then the work is dropped with a warning.
        if (context == null) {
            Log.w("RestoreStateService", "Handle work without context");
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Already-disabled services are included, so each declared service is checked.
            serviceInfoArr = packageManager.getPackageInfo(appContext.getPackageName(), PackageManager.GET_META_DATA | PackageManager.GET_SERVICES | PackageManager.MATCH_DISABLED_COMPONENTS).services;
        } catch (PackageManager.NameNotFoundException e) {
            String packageName = appContext.getPackageName();
            StringBuilder sb = new StringBuilder(packageName.length() + 32);
            sb.append("Not found package name ");
            sb.append(packageName);
            Log.e("RestoreStateService", sb.toString());
            // On lookup failure nothing is changed.
            return;
        }
        Set enabledModules = SplitInstallManagerFactory.create(appContext.getApplicationContext()).getInstalledModules();
        // Disable wallpaper services whose module is not enabled
        for (ServiceInfo serviceInfo : serviceInfoArr) {
            // Services with no metadata or no module key are left untouched.
            String moduleName = serviceInfo.metaData == null ? null : serviceInfo.metaData.getString("com.google.pixel.livewallpaper.module");
            if (moduleName != null) {
                ComponentName componentName = new ComponentName(appContext.getPackageName(), serviceInfo.name);
                if (!enabledModules.contains(moduleName)) {
                    // This pass only ever disables; a service whose module is installed later is
                    // never re-enabled here.
                    ComponentStateUtils.setComponentEnabled(appContext, componentName, false);
                }
            }
        }
    }
}
