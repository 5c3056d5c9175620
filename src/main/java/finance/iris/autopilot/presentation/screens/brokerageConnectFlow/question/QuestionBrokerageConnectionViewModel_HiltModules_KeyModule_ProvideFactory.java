/*
 * Exposes KeyModule's key-set flag as a Dagger Factory of Boolean. The get method calls
 * KeyModule.provide, which returns true, and autoboxing turns that into Boolean.TRUE on every
 * call, following the HiltViewModelMap.KeySet qualifier in its metadata.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class QuestionBrokerageConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return QuestionBrokerageConnectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new QuestionBrokerageConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
