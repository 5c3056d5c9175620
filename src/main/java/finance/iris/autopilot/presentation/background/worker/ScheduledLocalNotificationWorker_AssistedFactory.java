package finance.iris.autopilot.presentation.background.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

/**
 * Only the context and worker parameters come from the caller. Everything else the worker needs is
 * injected.
 */
@AssistedFactory
public interface ScheduledLocalNotificationWorker_AssistedFactory extends WorkerAssistedFactory<ScheduledLocalNotificationWorker> {
    @Override
    ScheduledLocalNotificationWorker create(Context context, WorkerParameters parameters);
}
