/*
 * Factory for the KeyModule key-set entry, marked with the HiltViewModelMap.KeySet qualifier to
 * match provide(). get() delegates to KeyModule.provide() and returns its boolean marker boxed as
 * an Object.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReviewRecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return ReviewRecurringInvestmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new ReviewRecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
