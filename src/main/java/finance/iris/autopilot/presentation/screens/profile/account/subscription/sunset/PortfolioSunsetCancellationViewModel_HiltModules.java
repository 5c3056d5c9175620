/*
 * Registers PortfolioSunsetCancellationViewModel with Hilt through two Dagger modules keyed by the
 * same lazy class key. KeyModule, installed in the activity-retained component, puts true into the
 * HiltViewModelMap key set for the view model. BindsModule, installed in the view-model component,
 * puts the view model's Factory into the assisted map, so Hilt creates this view model through
 * that factory.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset;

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
    topLevelClass = PortfolioSunsetCancellationViewModel.class
)
public final class PortfolioSunsetCancellationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortfolioSunsetCancellationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This true is what KeyModule_ProvideFactory.get returns boxed; the entry's key is what
      // identifies the view model.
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
    @LazyClassKey(PortfolioSunsetCancellationViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PortfolioSunsetCancellationViewModel.Factory factory);
  }
}
