/*
 * Declares two Hilt modules that register PortfolioTradeOverviewViewModel by class key. KeyModule
 * is installed in ActivityRetainedComponent and adds a true entry to the HiltViewModelMap key set.
 * BindsModule is installed in ViewModelComponent and binds the view model's assisted Factory into
 * the assisted view model map under the same key.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview;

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
    topLevelClass = PortfolioTradeOverviewViewModel.class
)
public final class PortfolioTradeOverviewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortfolioTradeOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is a fixed marker; the class key is what records the view model.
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
    @LazyClassKey(PortfolioTradeOverviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PortfolioTradeOverviewViewModel.Factory factory);
  }
}
