/*
 * Dagger factory for the KeyModule key-set entry; get delegates to the static provide method, so
 * it always yields true.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfferCreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The boolean from provide is autoboxed here, so callers receive Boolean.TRUE.
    return OfferCreditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new OfferCreditViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
