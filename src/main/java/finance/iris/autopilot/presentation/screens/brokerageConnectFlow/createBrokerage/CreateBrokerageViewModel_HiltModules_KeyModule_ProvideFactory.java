/*
 * Dagger provider for the KeyModule key-set entry; get delegates to KeyModule.provide.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateBrokerageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // provide returns the primitive true, and because get is declared to return Object, it is
    // boxed to Boolean.TRUE.
    return CreateBrokerageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new CreateBrokerageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
