/*
 * Registers the worker's assisted factory in a string-keyed map in the singleton component, so
 * looking up the worker's fully qualified class name yields the factory that builds it.
 */
package finance.iris.autopilot.widgets.trade.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = TradesUpdateWorker.class)
public interface TradesUpdateWorker_HiltModule {
    // The key is a literal string, so it does not follow the class if it is renamed or moved.
    @StringKey("finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker")
    @IntoMap
    @Binds
    WorkerAssistedFactory<? extends ListenableWorker> bind(TradesUpdateWorker_AssistedFactory tradesUpdateWorker_AssistedFactory);
}
