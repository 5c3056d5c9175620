/*
 * Registers the portfolio detail view model with Hilt through two modules keyed by the same lazy
 * class key: one marks it as a known view model, the other supplies its assisted factory.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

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

@OriginatingElement(topLevelClass = PortfolioDetailsViewModel.class)
public final class PortfolioDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PortfolioDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Every call returns the constant true, which becomes the map value stored under the view
      // model's class key.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PortfolioDetailsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PortfolioDetailsViewModel.Factory factory);

    private BindsModule() {
    }
  }
}
