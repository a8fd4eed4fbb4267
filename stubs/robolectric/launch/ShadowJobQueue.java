/*
 * The job scheduler's queue of work (test build): a shadow of JobSchedulerImpl, over Robolectric's (which keeps the
 * pending jobs), that also keeps the work items enqueued for each job, for the host to hand to the job when it runs it
 * (AppServices).
 */
package launch;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowJobQueue extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        AppServices.enqueued(job, work);
        return super.enqueue(job, work);
    }
}
