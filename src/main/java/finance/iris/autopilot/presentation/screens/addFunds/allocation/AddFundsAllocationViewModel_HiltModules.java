/*
 * Registers AddFundsAllocationViewModel with Hilt's view-model map in two parts. KeyModule,
 * installed in the activity-retained component, adds a true entry to the key set under the view
 * model's class. BindsModule, installed in the view-model component, binds the view model itself
 * into the ViewModel map under the same lazy class key.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation;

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
    topLevelClass = AddFundsAllocationViewModel.class
)
public final class AddFundsAllocationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor keeps the module from being instantiated, so provide is reached only
     * as a static method.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddFundsAllocationViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(AddFundsAllocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddFundsAllocationViewModel vm);
  }
}
