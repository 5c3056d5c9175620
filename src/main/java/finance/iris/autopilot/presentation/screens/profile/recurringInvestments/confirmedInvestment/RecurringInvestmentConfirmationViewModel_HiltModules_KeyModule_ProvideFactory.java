/*
 * Factory for the KeyModule key-set entry, tagged with the HiltViewModelMap.KeySet qualifier that
 * provide() carries. get() forwards to KeyModule.provide() and returns the boolean marker boxed as
 * an Object.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return RecurringInvestmentConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
