/*
 * Declares two Dagger modules that register SelectPilotViewModel with Hilt's view model maps under
 * one lazy class key. BindsModule, installed in ViewModelComponent, binds the assisted Factory
 * into the map marked HiltViewModelAssistedMap. KeyModule, installed in ActivityRetainedComponent,
 * puts a Boolean entry for the same class into the HiltViewModelMap.KeySet map.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot;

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
    topLevelClass = SelectPilotViewModel.class
)
public final class SelectPilotViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectPilotViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(SelectPilotViewModel.Factory factory);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectPilotViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true, so what the entry adds is the SelectPilotViewModel class key in the
      // KeySet map, not a choice carried by the value.
      return true;
    }
  }
}
