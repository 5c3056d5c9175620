/*
 * Implements the assisted factory by passing the runtime Context and WorkerParameters to
 * TradesUpdateWorker_Factory, which adds the injected use cases. The two static methods each wrap
 * one new instance in an InstanceFactory and differ only in whether they return a Dagger Provider
 * or a javax.inject Provider.
 */
package finance.iris.autopilot.widgets.trade.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TradesUpdateWorker_AssistedFactory_Impl implements TradesUpdateWorker_AssistedFactory {
    private final TradesUpdateWorker_Factory delegateFactory;

    public TradesUpdateWorker_AssistedFactory_Impl(TradesUpdateWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker_AssistedFactory, androidx.hilt.work.WorkerAssistedFactory
    public TradesUpdateWorker create(Context p0, WorkerParameters p1) {
        // Each call builds a new worker, and the delegate asks its providers for the use cases
        // every time.
        return this.delegateFactory.get(p0, p1);
    }

    public static Provider<TradesUpdateWorker_AssistedFactory> createFactoryProvider(TradesUpdateWorker_Factory delegateFactory) {
        return InstanceFactory.create(new TradesUpdateWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<TradesUpdateWorker_AssistedFactory> create(TradesUpdateWorker_Factory delegateFactory) {
        return InstanceFactory.create(new TradesUpdateWorker_AssistedFactory_Impl(delegateFactory));
    }
}
