/*
 * Dagger factory for ConnectYourBrokerViewModel_HiltModules.KeyModule.provide: get delegates to
 * that static method and returns its true, boxed as a Boolean. The qualifier metadata names
 * HiltViewModelMap.KeySet, the key set that provide contributes to.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ConnectYourBrokerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return ConnectYourBrokerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new ConnectYourBrokerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
