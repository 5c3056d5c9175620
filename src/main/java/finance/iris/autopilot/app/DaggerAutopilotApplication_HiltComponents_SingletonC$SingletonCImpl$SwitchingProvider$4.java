/*
 * Creates RecordMobileAppsWorker instances on WorkManager's request, passing the runtime Context
 * and WorkerParameters together with an app management repository. The repository comes from a
 * provider that is held by singletonCImpl and reached through the stored switching provider.
 */
package finance.iris.autopilot.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker;
import finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker_AssistedFactory;

class DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4 implements RecordMobileAppsWorker_AssistedFactory {
  /**
   * Lets create reach singletonCImpl's providers lazily, so nothing is resolved until a worker is
   * actually needed.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final RecordMobileAppsWorker create(Context appContext, WorkerParameters params) {
    // The repository is obtained through get() on the component's provider on every call, not
    // through a factory method.
    return new RecordMobileAppsWorker(appContext, params, switchingProvider.singletonCImpl.bindAppManagementRepositoryProvider.get());
  }
}
