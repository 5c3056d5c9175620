/*
 * Creates RecordDownloadedBrokerWorker instances when WorkManager asks for one. The runtime
 * Context and WorkerParameters are joined with the enabled-institutions use case, which is fetched
 * from singletonCImpl through the held switching provider.
 */
package finance.iris.autopilot.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker;
import finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker_AssistedFactory;

class DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3 implements RecordDownloadedBrokerWorker_AssistedFactory {
  /**
   * Holds the route back to singletonCImpl, so dependencies are resolved per create call instead
   * of being fixed at construction.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final RecordDownloadedBrokerWorker create(Context appContext, WorkerParameters params) {
    // The use case is requested anew on each call, so each worker receives whatever singletonCImpl
    // yields at that moment.
    return new RecordDownloadedBrokerWorker(appContext, params,  switchingProvider.singletonCImpl.getEnabledInstitutionsUseCase());
  }
}
