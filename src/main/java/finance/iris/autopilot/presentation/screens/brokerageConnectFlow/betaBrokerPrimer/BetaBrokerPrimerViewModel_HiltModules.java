/*
 * Registers BetaBrokerPrimerViewModel with Hilt through two Dagger modules that share the same
 * lazy class key. KeyModule, installed in ActivityRetainedComponent, adds a true entry to the
 * HiltViewModelMap.KeySet map. BindsModule, installed in ViewModelComponent, binds
 * BetaBrokerPrimerViewModel.Factory into HiltViewModelAssistedMap, so that map holds the
 * route-taking factory rather than the view model itself.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer;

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
    topLevelClass = BetaBrokerPrimerViewModel.class
)
public final class BetaBrokerPrimerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BetaBrokerPrimerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(BetaBrokerPrimerViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(BetaBrokerPrimerViewModel.Factory factory);
  }
}
