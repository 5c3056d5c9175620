/*
 * Dagger factory for the key module's provide method. get calls KeyModule.provide on each call, so
 * it returns true every time, under the key-set qualifier named in the annotation. The nested
 * holder class creates an instance in its static initializer.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateSpecificBrokerageAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return CreateSpecificBrokerageAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new CreateSpecificBrokerageAccountViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
