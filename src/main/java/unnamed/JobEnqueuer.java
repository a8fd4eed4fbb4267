package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/** Enqueues work for one BaseJobService component with the JobScheduler, under one job id. */
public final class JobEnqueuer {
    private static final int JOB_ID = 1000;

    private final Context context;
    private final ComponentName component;
    public Object jobInfo;
    public Object jobScheduler;

    public JobEnqueuer(Context context, ComponentName component) {
        this.context = context.getApplicationContext();
        this.component = component;
    }

    /** Builds the job and finds the scheduler on first use; the job runs as soon as it can. */
    public void prepare() {
        if (jobInfo == null) {
            jobInfo = new JobInfo.Builder(JOB_ID, component).setOverrideDeadline(0).build();
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
    }
}
