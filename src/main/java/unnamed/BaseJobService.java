package unnamed;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of a service that handles enqueued work one item at a time, off the main thread. Work
 * comes from JobScheduler (enqueued through a JobEnqueuer, delivered to the job engine that
 * onBind returns) or from a plain startService. The subclass does each item in onHandleWork.
 */
public abstract class BaseJobService extends Service {
    /** Guards enqueuers. */
    public static final Object lock = new Object();
    /** One JobEnqueuer per service component. */
    public static final HashMap<ComponentName, JobEnqueuer> enqueuers = new HashMap<>();

    private JobServiceEngine engine;
    /** Start ids of work from startService, in arrival order. */
    private final ArrayList<Integer> startIds = new ArrayList<>();
    private AsyncTask<Void, Void, Void> processor;
    private JobParameters jobParams;

    protected abstract void onHandleWork();

    @Override
    public IBinder onBind(Intent intent) {
        if (engine == null) {
            engine = new JobServiceEngine(this) {
                @Override
                public boolean onStartJob(JobParameters params) {
                    synchronized (startIds) {
                        jobParams = params;
                    }
                    ensureProcessor();
                    return true;
                }

                @Override
                public boolean onStopJob(JobParameters params) {
                    synchronized (startIds) {
                        jobParams = null;
                        if (processor != null) {
                            processor.cancel(false);
                        }
                    }
                    return true;
                }
            };
        }
        return engine.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (startIds) {
            startIds.add(startId);
        }
        ensureProcessor();
        return START_REDELIVER_INTENT;
    }

    private void ensureProcessor() {
        synchronized (startIds) {
            if (processor != null) {
                return;
            }
            processor = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    while (!isCancelled() && nextWork()) {
                        onHandleWork();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void unused) {
                    finished();
                }

                @Override
                protected void onCancelled(Void unused) {
                    finished();
                }
            };
            processor.execute();
        }
    }

    /** Takes the next item off its queue (completing it first for a job); false when none is left. */
    private boolean nextWork() {
        synchronized (startIds) {
            if (!startIds.isEmpty()) {
                stopSelf(startIds.remove(0));
                return true;
            }
            if (jobParams != null) {
                JobWorkItem work = jobParams.dequeueWork();
                if (work != null) {
                    jobParams.completeWork(work);
                    return true;
                }
                jobParams = null;
            }
            return false;
        }
    }

    private void finished() {
        synchronized (startIds) {
            processor = null;
            if (!startIds.isEmpty() || jobParams != null) {
                ensureProcessor();
            }
        }
    }
}
