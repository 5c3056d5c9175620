/*
 * Registers OrderAnimationViewModel with Hilt through two Dagger modules keyed by the same lazy
 * class key. KeyModule, in the activity-retained component, adds true to the
 * HiltViewModelMap.KeySet map to mark the class. BindsModule, in the view model component, maps
 * that key to the injected instance as a ViewModel.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation;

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
    topLevelClass = OrderAnimationViewModel.class
)
public final class OrderAnimationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderAnimationViewModel.class)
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
     * Has no body: Dagger takes the parameter's binding and stores it as the map value under the
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderAnimationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderAnimationViewModel vm);
  }
}
