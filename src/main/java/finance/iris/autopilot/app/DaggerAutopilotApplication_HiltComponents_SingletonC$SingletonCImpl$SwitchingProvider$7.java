/*
 * Creates UpdateStateWidgetWorker instances for the portfolios widget's WorkManager jobs. Each
 * worker gets the runtime Context and WorkerParameters, along with a portfolio widget refresh use
 * case and the local user session use case, both taken from singletonCImpl via the stored
 * switching provider.
 */
package finance.iris.autopilot.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker;
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker_AssistedFactory;

class DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7 implements UpdateStateWidgetWorker_AssistedFactory {
  /**
   * Gives create access to singletonCImpl, so dependencies are resolved lazily, once per worker
   * built.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final UpdateStateWidgetWorker create(Context appContext, WorkerParameters params) {
    // The session use case sits last, after the refresh use case, matching the constructor's
    // parameter order.
    return new UpdateStateWidgetWorker(appContext, params,  switchingProvider.singletonCImpl.refreshPortfoliosWidgetUseCase(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase());
  }
}
