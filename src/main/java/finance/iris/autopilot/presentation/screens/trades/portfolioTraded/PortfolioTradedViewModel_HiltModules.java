/*
 * Hilt modules that register PortfolioTradedViewModel in two places. The key module, installed in
 * the activity-retained component, adds the class to Hilt's view model key set; the binds module,
 * installed in the view model component, maps the same class to its assisted Factory. Both use
 * LazyClassKey, so each map key is the class name string held in a generated LazyMapKey class.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded;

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
    topLevelClass = PortfolioTradedViewModel.class
)
public final class PortfolioTradedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Private constructor: the module exposes only a static provides method, so no instance is
     * needed.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortfolioTradedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the class key as present in the key set; it carries no other data.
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
    @LazyClassKey(PortfolioTradedViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PortfolioTradedViewModel.Factory factory);
  }
}
