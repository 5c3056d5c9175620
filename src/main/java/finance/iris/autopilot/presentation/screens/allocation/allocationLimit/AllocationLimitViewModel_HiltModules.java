/*
 * Registers AllocationLimitViewModel with Hilt as an assisted view model. KeyModule adds a boolean
 * entry keyed by the class to the HiltViewModelMap.KeySet map in the activity-retained component.
 * BindsModule does not bind the view model itself. Instead it binds
 * AllocationLimitViewModel.Factory into the HiltViewModelAssistedMap, so an instance comes from
 * create with a route argument.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit;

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
    topLevelClass = AllocationLimitViewModel.class
)
public final class AllocationLimitViewModel_HiltModules {
  @InstallIn({ActivityRetainedComponent.class})
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @LazyClassKey(AllocationLimitViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn({ViewModelComponent.class})
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllocationLimitViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AllocationLimitViewModel.Factory factory);
  }
}
