/*
 * Implements the assisted worker factory by delegating each create call to
 * UpdateStateWidgetWorker_Factory, which adds the injected use cases to the context and
 * parameters. Two static helpers each wrap one new instance in an InstanceFactory and differ only
 * in the Provider type they return.
 */
package finance.iris.autopilot.widgets.portfolios.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateStateWidgetWorker_AssistedFactory_Impl implements UpdateStateWidgetWorker_AssistedFactory {
  private final UpdateStateWidgetWorker_Factory delegateFactory;

  public UpdateStateWidgetWorker_AssistedFactory_Impl(UpdateStateWidgetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateStateWidgetWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<UpdateStateWidgetWorker_AssistedFactory> createFactoryProvider(
      UpdateStateWidgetWorker_Factory delegateFactory) {
    // InstanceFactory hands back the same wrapped object from every get, so all lookups share this
    // one assisted factory.
    return InstanceFactory.create(new UpdateStateWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UpdateStateWidgetWorker_AssistedFactory> create(
      UpdateStateWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateStateWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }
}
