/*
 * Dagger factory for the KeySet entry of KycChooseBrokerDealerViewModel. get() forwards to
 * KeyModule.provide() and so returns true, boxed, on every call. The qualifier metadata names the
 * HiltViewModelMap KeySet qualifier.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycChooseBrokerDealerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() to a Boolean.
    return KycChooseBrokerDealerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new KycChooseBrokerDealerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
