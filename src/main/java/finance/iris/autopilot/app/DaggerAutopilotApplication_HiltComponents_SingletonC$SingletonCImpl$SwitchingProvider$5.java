/*
 * Creates ScheduledLocalNotificationWorker instances for WorkManager. The runtime Context and
 * WorkerParameters are handed over unchanged, and a push notification handler is added, which
 * create obtains from singletonCImpl through the stored switching provider.
 */
package finance.iris.autopilot.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker;
import finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker_AssistedFactory;

class DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5 implements ScheduledLocalNotificationWorker_AssistedFactory {
  /**
   * Holds the route to singletonCImpl, so the handler is looked up at creation time instead of
   * being bound when this factory is built.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(DaggerAutopilotApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ScheduledLocalNotificationWorker create(Context appContext, WorkerParameters params) {
    // The handler is requested per call, so each worker gets its own lookup result from
    // singletonCImpl.
    return new ScheduledLocalNotificationWorker(appContext, params, switchingProvider.singletonCImpl.pushNotificationHandler());
  }
}
