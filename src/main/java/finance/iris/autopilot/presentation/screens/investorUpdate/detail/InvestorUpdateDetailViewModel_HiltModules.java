/*
 * Registers the detail view model with Hilt through two nested modules. BindsModule, in the view
 * model component, puts the assisted Factory into the assisted view-model map. KeyModule, in the
 * activity-retained component, puts true into the key set under the same lazy class key, so both
 * maps refer to one entry.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail;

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

@OriginatingElement(topLevelClass = InvestorUpdateDetailViewModel.class)
public final class InvestorUpdateDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this abstract binding holder from being instantiated.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    @LazyClassKey(InvestorUpdateDetailViewModel.class)
    public abstract Object bind(InvestorUpdateDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boxed true becomes a primitive boolean on return; the map key identifies the entry, and
     * its value is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(InvestorUpdateDetailViewModel.class)
    public static boolean provide() {
      return Boolean.valueOf(true);
    }
  }
}
