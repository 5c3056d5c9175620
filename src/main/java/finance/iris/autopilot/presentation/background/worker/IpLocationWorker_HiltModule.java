package finance.iris.autopilot.presentation.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers the worker's assisted factory in a singleton-scoped map keyed by string.
 */
@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = IpLocationWorker.class
)
public interface IpLocationWorker_HiltModule {
  // The key is the worker's fully qualified class name. Moving or renaming the class without
  // updating it breaks the lookup.
  @Binds
  @IntoMap
  @StringKey("finance.iris.autopilot.presentation.background.worker.IpLocationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(IpLocationWorker_AssistedFactory factory);
}
