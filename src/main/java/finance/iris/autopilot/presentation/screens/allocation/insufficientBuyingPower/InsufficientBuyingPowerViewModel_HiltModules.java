/*
 * Registers InsufficientBuyingPowerViewModel with Hilt through two Dagger modules that share one
 * lazy class key. KeyModule, in the activity-retained component, puts true into the
 * HiltViewModelMap.KeySet map to mark the class. BindsModule, in the view model component, maps
 * that same key to the injected instance as a ViewModel.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower;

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
    topLevelClass = InsufficientBuyingPowerViewModel.class
)
public final class InsufficientBuyingPowerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsufficientBuyingPowerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger uses the parameter's own binding as the map value
     * under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InsufficientBuyingPowerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InsufficientBuyingPowerViewModel vm);
  }
}
