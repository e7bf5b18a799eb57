/*
 * Stand-in for the background downloader's user-initiated data transfer job service (React Native
 * community library): each job runs one download, named by the job's extras (id, url, destination,
 * groupId, displayName), on a download queue of its own, with the job's own listener
 * (com.google.firebase.messaging.u_2), which keeps the download's entry in the registry and its
 * notifications. The job's notification id is its job id. When no job is left running, the service
 * stops itself.
 */
package com.eko;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

import com.google.firebase.messaging.u_2;

import download.DownloadItem;
import download.DownloadTask;
import downloadgroup.DownloadEntry;
import downloadgroup.DownloadGroupRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class UIDTDownloadJobService extends JobService {
    private final ResumableDownloadService downloads = new ResumableDownloadService();
    private final AtomicInteger running = new AtomicInteger();

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        String id = extras.getString("id");
        String groupId = extras.getString("groupId", "");
        String displayName = extras.getString("displayName", "");
        DownloadGroupRegistry.INSTANCE.getEntries().put(id, new DownloadEntry(params.getJobId(), groupId, displayName, downloads));
        running.incrementAndGet();
        downloads.e = new u_2(this, groupId, displayName, params, 3);
        downloads.download(new DownloadTask(id, extras.getString("url")), new DownloadItem(extras.getString("destination")), 0);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    /** One job's download ended. */
    public void a() {
        if (running.decrementAndGet() == 0) {
            stopSelf();
        }
    }
}
