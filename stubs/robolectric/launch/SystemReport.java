/*
 * What the system saw while the host ran the app (test build): run(ms) runs the main looper in small steps with both
 * clocks moving (SystemClock and Android's wall clock through the looper, the JVM's wall clock that the app reads by
 * waiting as long), lets the system do its part for the app's services and jobs (AppServices), and returns what
 * happened meanwhile, in order: broadcasts (global and the app's local ones) with action and extras, content changes
 * (with the rows a query of the changed URI gives then), activities and services started, services bound, unbound or
 * destroyed, toasts, notifications posted or cancelled (title, text, progress), jobs scheduled and run, components whose
 * enabled state changed, and at the end the modules that the split-install stand-in holds. -Dwait=<ms> is how long the host runs after starting a component (3000 by default).
 * The activities started are kept for a host that starts them (SliceHost: nextStartedActivity()).
 */
package launch;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperInfo;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public final class SystemReport {
    private static final long STEP_MS = 50;
    private static SystemReport current;

    private final Application app;
    private final AppServices services;
    private final List<String> lines = new ArrayList<>();
    /** When each line was noted (uptime). */
    private final List<Long> times = new ArrayList<>();
    /** The activities the app asked to start, for a host that starts them (SliceHost). */
    private final ArrayDeque<Intent> activities = new ArrayDeque<>();
    private int broadcasts;
    private int localBroadcasts;
    private int contentChanges;
    private int toasts;
    private Map<String, Notification> notifications = new HashMap<>();
    private Map<Integer, JobInfo> jobs = new HashMap<>();
    private Map<ComponentName, Boolean> components;
    private long runStart;

    private SystemReport(Application app) {
        this.app = app;
        runStart = SystemClock.uptimeMillis();
        services = AppServices.of(app);
        broadcasts = shadowOf(app).getBroadcastIntents().size();
        synchronized (ShadowLocalBroadcasts.sent) {
            localBroadcasts = ShadowLocalBroadcasts.sent.size();
        }
        toasts = ShadowToast.shownToastCount();
        contentChanges = shadowOf(app.getContentResolver()).getNotifiedUris().size();
        components = components();
        observe();
        lines.clear();
        times.clear();
    }

    /** The record of this application's run, begun (and the host's part for services begun) on first use. */
    public static synchronized SystemReport of(Application app) {
        if (current == null || current.app != app) {
            current = new SystemReport(app);
        }
        return current;
    }

    /** How long the host runs after starting a component: -Dwait=<ms>, 3000 by default. */
    public static long startWait() {
        return Long.getLong("wait", 3000);
    }

    /** Runs the main looper for ms, both clocks moving, and returns what the system saw since the last report. */
    public String run(long ms) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        runStart = SystemClock.uptimeMillis();
        long end = runStart + ms;
        long wall = System.currentTimeMillis();
        while (true) {
            long now = SystemClock.uptimeMillis();
            long stepEnd = Math.min(end, now + STEP_MS);
            // each task that falls due in the step runs at its time, and is seen on its own (a due task reads as due
            // now, and another thread's frames may have moved the clock past stepEnd meanwhile)
            for (long next; (next = main.getNextScheduledTaskTime().toMillis()) > 0
                    && next <= Math.max(stepEnd, SystemClock.uptimeMillis()); ) {
                main.runOneTask();
                observe();
            }
            observe();
            services.runDue();
            long next = main.getNextScheduledTaskTime().toMillis();
            if (now >= end && (next == 0 || next > end)) {
                break;
            }
            if (stepEnd > now) {
                wall += stepEnd - now;
                try {
                    Thread.sleep(Math.max(0, wall - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
                ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, stepEnd - SystemClock.uptimeMillis())));
            }
        }
        observe();
        StringBuilder report = new StringBuilder("  system, after " + ms + " ms:\n");
        for (int i = 0; i < lines.size(); i++) { // a line noted between runs is at the run's start
            report.append(String.format("    %5d ms  %s\n", Math.max(0, times.get(i) - runStart), lines.get(i)));
        }
        report.append("    installed modules: ")
                .append(new TreeSet<>(SplitInstallManagerFactory.create(app).getInstalledModules())).append('\n');
        lines.clear();
        times.clear();
        return report.toString();
    }

    /** Notes what changed since the last look. */
    private void observe() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (; broadcasts < sent.size(); broadcasts++) {
            note("broadcast " + describe(sent.get(broadcasts)));
        }
        synchronized (ShadowLocalBroadcasts.sent) {
            for (; localBroadcasts < ShadowLocalBroadcasts.sent.size(); localBroadcasts++) {
                note("local broadcast " + describe(ShadowLocalBroadcasts.sent.get(localBroadcasts)));
            }
        }
        List<ShadowContentResolver.NotifiedUri> changed = shadowOf(app.getContentResolver()).getNotifiedUris();
        for (; contentChanges < changed.size(); contentChanges++) {
            note("content changed: " + changed.get(contentChanges).uri + rows(changed.get(contentChanges).uri));
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            note("activity started: " + describe(intent));
            activities.add(intent);
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            note("service started: " + describe(intent));
        }
        for (String event : services.takeEvents()) {
            note(event);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            note("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        Map<String, Notification> posted = new LinkedHashMap<>();
        for (StatusBarNotification status : shadowOf(app.getSystemService(NotificationManager.class))
                .getActiveNotifications()) {
            String key = status.getId() + (status.getTag() == null ? "" : " " + status.getTag());
            posted.put(key, status.getNotification());
            if (notifications.get(key) != status.getNotification()) {
                note("notification " + key + " posted: " + describe(status.getNotification()));
            }
        }
        for (String key : notifications.keySet()) {
            if (!posted.containsKey(key)) {
                note("notification " + key + " cancelled");
            }
        }
        notifications = posted;
        Map<Integer, JobInfo> pending = new HashMap<>();
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            pending.put(job.getId(), job);
            if (!jobs.containsKey(job.getId())) {
                note("job " + job.getId() + " scheduled: " + job.getService().getShortClassName()
                        + (job.hasLateConstraint() ? ", deadline " + job.getMaxExecutionDelayMillis() + " ms" : ""));
            }
        }
        jobs = pending;
        Map<ComponentName, Boolean> now = components();
        for (Map.Entry<ComponentName, Boolean> component : now.entrySet()) {
            if (!component.getValue().equals(components.get(component.getKey()))) {
                note("component " + (component.getValue() ? "enabled: " : "disabled: ")
                        + component.getKey().getShortClassName());
            }
        }
        components = now;
    }

    private void note(String line) {
        times.add(SystemClock.uptimeMillis());
        lines.add(line);
    }

    /** The next activity that the app asked to start since the last look (noted for the report too), or null. */
    public Intent nextStartedActivity() {
        observe();
        return activities.poll();
    }

    /** What a query of the changed content gives now, as an observer would read it ("" when it gives nothing). */
    private String rows(Uri uri) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                rows.append(rows.length() == 0 ? ": " : "; ");
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    rows.append(i == 0 ? "" : ", ").append(cursor.getColumnName(i)).append('=')
                            .append(cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? "<blob>" : cursor.getString(i));
                }
            }
        } catch (RuntimeException e) {
            return "";
        }
        return rows.toString();
    }

    /** Whether each component of the manifest is enabled now (its setting, else the manifest's). */
    private Map<ComponentName, Boolean> components() {
        PackageManager manager = app.getPackageManager();
        Map<ComponentName, Boolean> states = new LinkedHashMap<>();
        try {
            PackageInfo info = manager.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES
                    | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS
                    | PackageManager.MATCH_DISABLED_COMPONENTS);
            for (ComponentInfo[] kind : new ComponentInfo[][] {info.activities, info.services, info.receivers,
                    info.providers}) {
                for (ComponentInfo component : kind == null ? new ComponentInfo[0] : kind) {
                    ComponentName name = new ComponentName(component.packageName, component.name);
                    int setting = manager.getComponentEnabledSetting(name);
                    states.put(name, setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ? component.enabled
                            : setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return states;
    }

    /** An intent as the report prints it: action, component, data and extras. */
    static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getComponent() != null) {
            text.append(" to ").append(intent.getComponent().getShortClassName());
        }
        if (intent.getData() != null) {
            text.append(' ').append(intent.getData());
        }
        return text.append(describe(intent.getExtras())).toString();
    }

    private static String describe(Bundle extras) {
        if (extras == null || extras.isEmpty()) {
            return "";
        }
        List<String> values = new ArrayList<>();
        for (String key : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            values.add(key + "=" + (value instanceof WallpaperInfo ? ((WallpaperInfo) value).getComponent()
                    .getShortClassName() : value instanceof ComponentName ? ((ComponentName) value).getShortClassName()
                    : value instanceof Object[] ? Arrays.toString((Object[]) value)
                    : value instanceof Bundle ? describe((Bundle) value) : value));
        }
        return " " + values;
    }

    private static String describe(Notification notification) {
        Bundle extras = notification.extras;
        String text = "\"" + extras.getCharSequence(Notification.EXTRA_TITLE, "") + "\" \""
                + extras.getCharSequence(Notification.EXTRA_TEXT, "") + "\"";
        if (extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE)) {
            text += ", progress indeterminate";
        } else if (extras.getInt(Notification.EXTRA_PROGRESS_MAX) > 0) {
            text += ", progress " + extras.getInt(Notification.EXTRA_PROGRESS) + "/"
                    + extras.getInt(Notification.EXTRA_PROGRESS_MAX);
        }
        return text + (notification.getChannelId() == null ? "" : ", channel " + notification.getChannelId());
    }
}
