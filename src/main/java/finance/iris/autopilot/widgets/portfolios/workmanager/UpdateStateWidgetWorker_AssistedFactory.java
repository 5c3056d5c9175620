/*
 * Factory contract through which the worker framework builds UpdateStateWidgetWorker from only the
 * context and worker parameters it supplies; the other constructor arguments come from injection.
 */
package finance.iris.autopilot.widgets.portfolios.workmanager;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateStateWidgetWorker_AssistedFactory extends WorkerAssistedFactory<UpdateStateWidgetWorker> {
    @Override
    UpdateStateWidgetWorker create(Context context, WorkerParameters parameters);
}
