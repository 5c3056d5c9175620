/*
 * Registers the investment-details view model with Hilt through two map entries under the same
 * class key. BindsModule, installed in the view-model component, puts the view model itself into
 * the HiltViewModelMap so an instance can be found by class. KeyModule, installed in the
 * activity-retained component, adds an entry under that key to the key-set map. Both entries must
 * use the same class, or the two lookups will not match.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails;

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
    topLevelClass = KycEditInvestmentDetailsViewModel.class
)
public final class KycEditInvestmentDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KycEditInvestmentDetailsViewModel.class)
    public abstract ViewModel binds(KycEditInvestmentDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned boolean is a fixed map value; the class key is what identifies the view model
     * in the key set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(KycEditInvestmentDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
