/*
 * Registers AddFundsDetailViewModel with Hilt through two Dagger modules. KeyModule, installed in
 * the activity-retained component, puts a boolean entry keyed by the view model class into the
 * HiltViewModelMap.KeySet map. BindsModule, installed in the view-model component, puts the
 * injected view model itself into the HiltViewModelMap map under the same class key. Both keys use
 * LazyClassKey, so the map key is carried as the class name.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddFundsDetailViewModel.class
)
public final class AddFundsDetailViewModel_HiltModules {
  @InstallIn({ActivityRetainedComponent.class})
  @dagger.Module
  public static final class KeyModule {
    // The private constructor stops instantiation; the module only offers a static provider.
    private KeyModule() {
    }

    @IntoMap
    @LazyClassKey(AddFundsDetailViewModel.class)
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

    // @Binds needs no body: Dagger uses the injected AddFundsDetailViewModel directly as the
    // ViewModel value in the map.
    @Binds
    @IntoMap
    @LazyClassKey(AddFundsDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddFundsDetailViewModel vm);
  }
}
