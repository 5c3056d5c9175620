/*
 * Registers the trading fees view model with Hilt through two map multibindings keyed by the view
 * model class: one adds the class to a key set, the other binds the instance as a ViewModel.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TradingFeesViewModel.class
)
public final class TradingFeesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the view model's class key; only the key's presence carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TradingFeesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model as a plain ViewModel in the map used inside the view model
     * component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TradingFeesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TradingFeesViewModel vm);
  }
}
