/*
 * Registers the trade update detail view model with Hilt. KeyModule adds its class key to the key
 * set in the activity-retained component. BindsModule maps that key to the view model's Factory
 * rather than to an instance.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail;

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
    topLevelClass = TradeUpdateDetailViewModel.class
)
public final class TradeUpdateDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TradeUpdateDetailViewModel.class)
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
     * Bound into HiltViewModelAssistedMap and typed Object, so lookups under this key yield the
     * factory, and its create needs a route argument.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TradeUpdateDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TradeUpdateDetailViewModel.Factory vm);
  }
}
