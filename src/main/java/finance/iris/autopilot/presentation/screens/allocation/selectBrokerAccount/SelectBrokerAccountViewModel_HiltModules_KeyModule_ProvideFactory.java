/*
 * Dagger factory for the KeyModule key-set entry. Each get call returns KeyModule.provide(), which
 * is true, boxed as an Object. The nested holder creates one factory instance when it is
 * initialized.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectBrokerAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return SelectBrokerAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new SelectBrokerAccountViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
