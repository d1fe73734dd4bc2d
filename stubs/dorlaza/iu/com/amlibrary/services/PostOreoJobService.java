// Stand-in for the "IU" ad SDK's scheduled job (not in this tree; it triggers ad fetches from the SDK's ad server):
// the job that JobScheduleManager schedules ends at once.
package dorlaza.iu.com.amlibrary.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class PostOreoJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
