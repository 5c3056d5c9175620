/*
 * Dagger factory for KeyModule's key-set entry: get delegates to KeyModule.provide, so each call
 * yields true boxed as a Boolean.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddFundsChooseBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return AddFundsChooseBankViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initializing this holder class runs its static block, which constructs one factory instance.
   */
  public static final class InstanceHolder {
    static {
      new AddFundsChooseBankViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
