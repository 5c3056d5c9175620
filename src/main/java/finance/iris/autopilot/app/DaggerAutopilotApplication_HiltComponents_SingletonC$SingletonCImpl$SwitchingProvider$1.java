/*
 * Supplies BrowserSnapshotUploadWorker instances through its assisted-factory interface, building
 * each worker from only the Context and WorkerParameters that WorkManager passes in, so it keeps
 * no state and needs no link to the component.
 */
package finance.iris.autopilot.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker;
import finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker_AssistedFactory;

class DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements BrowserSnapshotUploadWorker_AssistedFactory {
  @Override
  public final BrowserSnapshotUploadWorker create(Context appContext, WorkerParameters params) {
    // Every call constructs a new worker object, and nothing is cached between calls.
    return new BrowserSnapshotUploadWorker(appContext, params);
  }

  public DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1() {}
}
