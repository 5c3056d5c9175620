/*
 * Builds IpLocationWorker instances for WorkManager by combining the runtime Context and
 * WorkerParameters with two use cases. Those use cases are taken from singletonCImpl, which is
 * reached through the stored switching provider each time create runs.
 */
package finance.iris.autopilot.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import finance.iris.autopilot.presentation.background.worker.IpLocationWorker;
import finance.iris.autopilot.presentation.background.worker.IpLocationWorker_AssistedFactory;

class DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2 implements IpLocationWorker_AssistedFactory {
  /**
   * Kept so that the use cases are looked up on every create call rather than captured once when
   * this factory is built.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final IpLocationWorker create(Context appContext, WorkerParameters params) {
    // Argument order must match the worker constructor: context, parameters, the IP location
    // dispatch use case, then the local session use case.
    return new IpLocationWorker(appContext, params,  switchingProvider.singletonCImpl.dispatchIpLocationUseCase(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase());
  }
}
