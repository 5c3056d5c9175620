/*
 * Factory for the personal-details key-set entry: get calls KeyModule.provide and holds no state
 * between calls.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The primitive true from provide is boxed to a Boolean, because get is declared to return
    // Object.
    return KycPersonalDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new KycPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
