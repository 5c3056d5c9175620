/*
 * Dagger factory for the KeyModule key-set entry. get calls KeyModule.provide and returns its
 * boolean boxed, which is always Boolean.TRUE.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return EditPaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // The constructor takes no arguments because get depends on no other binding.
      new EditPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
