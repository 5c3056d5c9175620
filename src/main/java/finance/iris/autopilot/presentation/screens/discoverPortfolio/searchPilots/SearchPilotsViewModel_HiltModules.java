/*
 * Hilt modules that register SearchPilotsViewModel for assisted creation. KeyModule, in the
 * activity-retained component, puts the class into the view model key set. BindsModule, in the
 * view model component, binds SearchPilotsViewModel.Factory into the assisted map under the same
 * class key.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots;

import dagger.Binds;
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
    topLevelClass = SearchPilotsViewModel.class
)
public final class SearchPilotsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchPilotsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the map value stored for this class key in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchPilotsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(SearchPilotsViewModel.Factory factory);
  }
}
