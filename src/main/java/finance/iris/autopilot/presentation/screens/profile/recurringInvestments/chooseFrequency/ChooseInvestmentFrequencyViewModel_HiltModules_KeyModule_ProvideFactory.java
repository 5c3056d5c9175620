/*
 * Supplies the key-set entry for ChooseInvestmentFrequencyViewModel by delegating get to
 * KeyModule.provide. The HiltViewModelMap.KeySet qualifier in QualifierMetadata keeps this entry
 * separate from the view-model map.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseInvestmentFrequencyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The primitive true is autoboxed to Boolean to match the Object return type.
    return ChooseInvestmentFrequencyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    // Creates an instance without keeping a reference to it.
    static {
      new ChooseInvestmentFrequencyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
