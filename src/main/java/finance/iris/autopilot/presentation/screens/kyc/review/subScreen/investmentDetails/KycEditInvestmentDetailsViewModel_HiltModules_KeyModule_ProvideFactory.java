/*
 * Factory for the key-set entry: get delegates to KeyModule.provide and keeps no state of its own.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycEditInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // provide returns a primitive true, and because get returns Object it is autoboxed to a
    // Boolean on every call.
    return KycEditInvestmentDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new KycEditInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
