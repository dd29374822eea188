/*
 * Callbacks for received intents, job starts and job stops by id.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
   void onReceive(Intent intent);

   void onStartJob(JobParameters params);

   boolean onStopJob(int id);
}
