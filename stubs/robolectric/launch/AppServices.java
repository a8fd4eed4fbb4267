/*
 * The system's part for the app's own services and jobs while a host runs (test build). A service of the app that the
 * app starts or binds is created once from the manifest and gets onStartCommand or onBind on the main thread, its
 * connection onServiceConnected, as Android does; once it has no connection and isn't started (or stopped itself) it
 * is destroyed. A due job of the app's is run as JobScheduler runs it: its service bound, onStartJob through the
 * JobServiceEngine's binder, the enqueued work handed out an item at a time, the job done when none is left. Binds,
 * unbinds, ends and jobs are noted for SystemReport (starts are in Robolectric's record).
 */
package launch;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadow.api.Shadow;

final class AppServices {
    private static AppServices current;

    private final Application app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<ComponentName, Running> running = new LinkedHashMap<>();
    /** The connections of the app's binds, as they are made (any thread). */
    private final Map<Object, ComponentName> bound = new HashMap<>();
    private final Map<Integer, ArrayDeque<JobWorkItem>> work = new HashMap<>();
    private final Map<Integer, Long> jobSeen = new HashMap<>();
    private final Set<Integer> jobsRunning = new HashSet<>();
    private final List<String> events = new ArrayList<>();
    private int startId;

    /** A created service: its controller, the binders it gave per intent, its connections, whether it was started. */
    private static final class Running {
        ServiceController<? extends Service> controller;
        final Map<Intent.FilterComparison, IBinder> binders = new LinkedHashMap<>();
        final Set<Object> connections = new HashSet<>();
        boolean started;
        int lastStartId;
    }

    private AppServices(Application app) {
        this.app = app;
    }

    /** The host of this application's run, made on first use. */
    static synchronized AppServices of(Application app) {
        if (current == null || current.app != app) {
            current = new AppServices(app);
        }
        return current;
    }

    private static synchronized AppServices host() {
        return current != null && current.app == RuntimeEnvironment.getApplication() ? current : null;
    }

    /** The app's own service that the intent names, or null (another package's, or no host runs). */
    private static ComponentName own(AppServices host, Intent intent) {
        if (host == null) {
            return null;
        }
        ResolveInfo info = host.app.getPackageManager().resolveService(intent, 0);
        return info == null || info.serviceInfo == null || !host.app.getPackageName().equals(info.serviceInfo.packageName)
                ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    static void start(Intent intent) {
        AppServices host = host();
        ComponentName name = own(host, intent);
        if (name != null) {
            Intent delivered = new Intent(intent);
            host.main.post(() -> {
                Running service = host.create(name, delivered);
                service.started = true;
                service.lastStartId = ++host.startId;
                service.controller.get().onStartCommand(delivered, 0, service.lastStartId);
            });
        }
    }

    static void stop(Intent intent) {
        AppServices host = host();
        ComponentName name = own(host, intent);
        if (name != null) {
            host.main.post(() -> {
                Running service = host.running.get(name);
                if (service != null) {
                    service.started = false;
                    host.endIfUnused(name, service);
                }
            });
        }
    }

    static boolean bind(Intent intent, ServiceConnection connection, int flags) {
        AppServices host = host();
        ComponentName name = own(host, intent);
        if (name == null) {
            return false;
        }
        synchronized (host) {
            host.bound.put(connection, name);
        }
        Intent delivered = new Intent(intent);
        host.main.post(() -> {
            synchronized (host) {
                if (!host.bound.containsKey(connection)) {
                    return; // unbound before the bind came through
                }
            }
            Running service = host.running.get(name);
            if (service == null && (flags & Context.BIND_AUTO_CREATE) == 0) {
                return;
            }
            IBinder binder = host.bindService(host.create(name, delivered), delivered, connection);
            host.note("service bound: " + SystemReport.describe(delivered));
            if (binder != null) {
                connection.onServiceConnected(name, binder);
            } else {
                connection.onNullBinding(name);
            }
        });
        return true;
    }

    static boolean unbind(ServiceConnection connection) {
        AppServices host = host();
        return host != null && host.unbindAndEnd(connection);
    }

    private boolean unbindAndEnd(Object connection) {
        ComponentName name;
        synchronized (this) {
            name = bound.remove(connection);
        }
        if (name == null) {
            return false;
        }
        main.post(() -> {
            Running service = running.get(name);
            if (service != null && service.connections.remove(connection) && service.connections.isEmpty()) {
                for (Intent.FilterComparison intent : service.binders.keySet()) {
                    service.controller.get().onUnbind(intent.getIntent());
                }
                service.binders.clear();
                note("service unbound: " + name.getShortClassName());
                endIfUnused(name, service);
            }
        });
        return true;
    }

    /** The service of the name, created (onCreate) when it isn't running yet. */
    private Running create(ComponentName name, Intent intent) {
        Running service = running.get(name);
        if (service == null) {
            service = new Running();
            try {
                service.controller = Robolectric.buildService(Class.forName(name.getClassName())
                        .asSubclass(Service.class), intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            running.put(name, service); // before onCreate: the controller runs the looper after it
            service.controller.create();
        }
        return service;
    }

    private IBinder bindService(Running service, Intent intent, Object connection) {
        Intent.FilterComparison key = new Intent.FilterComparison(intent);
        if (!service.binders.containsKey(key)) {
            service.binders.put(key, service.controller.get().onBind(intent));
        }
        service.connections.add(connection);
        return service.binders.get(key);
    }

    private void endIfUnused(ComponentName name, Running service) {
        if (service.connections.isEmpty() && !service.started) {
            running.remove(name);
            service.controller.destroy();
            note("service destroyed: " + name.getShortClassName());
        }
    }

    /** Ends the started services that stopped themselves (stopSelf with their last start id, or none). */
    private void sweep() {
        for (Map.Entry<ComponentName, Running> entry : new ArrayList<>(running.entrySet())) {
            Running service = entry.getValue();
            ShadowService shadow = Shadow.extract(service.controller.get());
            if (service.started && shadow.isStoppedBySelf()
                    && (shadow.getStopSelfId() <= 0 || shadow.getStopSelfId() >= service.lastStartId)) {
                service.started = false;
                endIfUnused(entry.getKey(), service);
            }
        }
    }

    static void enqueued(JobInfo job, JobWorkItem item) {
        AppServices host = host();
        if (host != null) {
            synchronized (host) {
                host.work.computeIfAbsent(job.getId(), id -> new ArrayDeque<>()).add(item);
            }
        }
    }

    /** On the main thread: ends services that stopped themselves, runs the app's jobs that are due. */
    void runDue() {
        sweep();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            long seen = jobSeen.computeIfAbsent(job.getId(), id -> SystemClock.uptimeMillis());
            if (!jobsRunning.contains(job.getId()) && app.getPackageName().equals(job.getService().getPackageName())
                    && SystemClock.uptimeMillis() >= seen + job.getMinLatencyMillis()) {
                runJob(job);
            }
        }
    }

    private void runJob(JobInfo job) {
        int id = job.getId();
        Object connection = new Object();
        synchronized (this) {
            bound.put(connection, job.getService());
        }
        jobsRunning.add(id);
        Intent intent = new Intent().setComponent(job.getService());
        IBinder binder = bindService(create(job.getService(), intent), intent, connection);
        note("job " + id + " started: " + job.getService().getShortClassName());
        JobCallback callback = new JobCallback(connection);
        JobParameters params = new JobParameters(callback.asBinder(), null, id, job.getExtras(),
                job.getTransientExtras(), job.getClipData(), job.getClipGrantFlags(), false, false, false, null, null,
                null);
        try {
            IJobService.Stub.asInterface(binder).startJob(params);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The scheduler's side of a running job: hands out its work, and ends the job when it is done. */
    private final class JobCallback extends IJobCallback.Stub {
        private final Object connection;
        private int handedOut;
        private boolean done;

        JobCallback(Object connection) {
            this.connection = connection;
        }

        private void finish(int id) {
            main.post(() -> {
                if (done) {
                    return;
                }
                done = true;
                jobsRunning.remove(id);
                boolean more;
                synchronized (AppServices.this) {
                    ArrayDeque<JobWorkItem> queue = work.get(id);
                    more = queue != null && !queue.isEmpty();
                }
                if (!more) {
                    app.getSystemService(JobScheduler.class).cancel(id);
                    jobSeen.remove(id);
                }
                note("job " + id + " finished: " + handedOut + " work item(s)");
                unbindAndEnd(connection);
            });
        }

        @Override
        public JobWorkItem dequeueWork(int id) {
            synchronized (AppServices.this) {
                ArrayDeque<JobWorkItem> queue = work.get(id);
                JobWorkItem item = queue == null ? null : queue.poll();
                if (item == null) {
                    finish(id);
                } else {
                    handedOut++;
                }
                return item;
            }
        }

        @Override
        public boolean completeWork(int id, int workId) {
            return true;
        }

        @Override
        public void jobFinished(int id, boolean reschedule) {
            finish(id);
        }

        @Override
        public void acknowledgeStartMessage(int id, boolean ongoing) {
            if (!ongoing) {
                finish(id);
            }
        }

        @Override
        public void acknowledgeStopMessage(int id, boolean reschedule) {
        }

        @Override
        public void acknowledgeGetTransferredDownloadBytesMessage(int id, int workId, long bytes) {
        }

        @Override
        public void acknowledgeGetTransferredUploadBytesMessage(int id, int workId, long bytes) {
        }

        @Override
        public void updateEstimatedNetworkBytes(int id, JobWorkItem item, long download, long upload) {
        }

        @Override
        public void updateTransferredNetworkBytes(int id, JobWorkItem item, long download, long upload) {
        }

        @Override
        public void setNotification(int id, int notificationId, Notification notification, int policy) {
        }
    }

    private synchronized void note(String event) {
        events.add(event);
    }

    /** The events noted since the last call. */
    synchronized List<String> takeEvents() {
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
