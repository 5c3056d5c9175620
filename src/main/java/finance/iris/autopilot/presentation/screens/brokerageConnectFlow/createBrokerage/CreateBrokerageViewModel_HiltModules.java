/*
 * Registers CreateBrokerageViewModel with Hilt through two modules that use the same lazy class
 * key. BindsModule, installed in ViewModelComponent, puts the assisted Factory into the assisted
 * view-model map. KeyModule, installed in ActivityRetainedComponent, adds the class to the
 * view-model key set.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CreateBrokerageViewModel.class
)
public final class CreateBrokerageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        CreateBrokerageViewModel.class
    )
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateBrokerageViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        CreateBrokerageViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value true just marks membership in the set.
      return true;
    }
  }
}
