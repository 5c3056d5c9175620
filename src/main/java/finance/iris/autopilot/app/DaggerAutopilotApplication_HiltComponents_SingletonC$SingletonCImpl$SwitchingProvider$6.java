/*
 * Creates TradesUpdateWorker instances for the trades widget's WorkManager jobs. Each worker
 * combines the runtime Context and WorkerParameters with an available-trades use case and the
 * local user session use case, both fetched from singletonCImpl through the held switching
 * provider.
 */
package finance.iris.autopilot.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker;
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker_AssistedFactory;

class DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6 implements TradesUpdateWorker_AssistedFactory {
  /**
   * Kept so that both use cases are resolved on every create call rather than captured once.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TradesUpdateWorker create(Context appContext, WorkerParameters params) {
    // Order follows the worker constructor: context, parameters, the trades use case, then the
    // session use case.
    return new TradesUpdateWorker(appContext, params,  switchingProvider.singletonCImpl.availableTradesUseCase(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase());
  }
}
