/*
 * Factory for the KeyModule key-set entry, qualified with HiltViewModelMap.KeySet to match
 * provide(). get() simply calls KeyModule.provide() and returns the boolean marker boxed as an
 * Object.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecurringInvestmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return RecurringInvestmentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new RecurringInvestmentsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
