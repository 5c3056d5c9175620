/*
 * Supplies the key-set entry for ChooseRecurringInvestmentAmountViewModel by delegating get to
 * KeyModule.provide. The HiltViewModelMap.KeySet qualifier recorded in QualifierMetadata separates
 * this entry from the assisted factory map.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseRecurringInvestmentAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The primitive true is boxed to Boolean for the Object return type.
    return ChooseRecurringInvestmentAmountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    // Creates an instance without keeping a reference to it.
    static {
      new ChooseRecurringInvestmentAmountViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
