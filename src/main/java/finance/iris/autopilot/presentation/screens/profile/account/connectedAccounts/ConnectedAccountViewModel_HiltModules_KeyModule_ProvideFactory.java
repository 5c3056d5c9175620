/*
 * Factory for KeyModule's key-set entry: get() calls provide() and returns its true, autoboxed to
 * Boolean, with no state of its own.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectedAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return ConnectedAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first initialized; the new factory is not kept in any
      // field.
      new ConnectedAccountViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
