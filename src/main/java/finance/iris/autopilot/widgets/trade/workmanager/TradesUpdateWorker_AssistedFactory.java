/*
 * The contract for building a TradesUpdateWorker from the two values supplied per run, a Context
 * and WorkerParameters. Its implementation gets the use cases the worker also needs from the
 * dependency graph.
 */
package finance.iris.autopilot.widgets.trade.workmanager;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TradesUpdateWorker_AssistedFactory extends WorkerAssistedFactory<TradesUpdateWorker> {
    @Override // androidx.hilt.work.WorkerAssistedFactory
    TradesUpdateWorker create(Context context, WorkerParameters workerParameters);
}
