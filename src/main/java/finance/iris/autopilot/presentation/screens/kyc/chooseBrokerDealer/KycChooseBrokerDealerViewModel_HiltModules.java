/*
 * Registers KycChooseBrokerDealerViewModel with Hilt through two nested modules. BindsModule in
 * ViewModelComponent maps the view model class to the instance in the ViewModel map. KeyModule in
 * ActivityRetainedComponent adds the same class to the KeySet map. Both modules use one lazy class
 * key, so the entries pair up.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer;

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
    topLevelClass = KycChooseBrokerDealerViewModel.class
)
public final class KycChooseBrokerDealerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor prevents instances; Dagger uses only the abstract binds method.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KycChooseBrokerDealerViewModel.class)
    public abstract ViewModel binds(KycChooseBrokerDealerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(KycChooseBrokerDealerViewModel.class)
    public static boolean provide() {
      // KeySet entries signal membership only, so the value is always true.
      return true;
    }
  }
}
