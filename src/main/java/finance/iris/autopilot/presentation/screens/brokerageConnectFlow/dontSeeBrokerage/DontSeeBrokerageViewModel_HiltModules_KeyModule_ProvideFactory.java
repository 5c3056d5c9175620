/*
 * Dagger Factory for the KeyModule.provide binding under the HiltViewModelMap.KeySet qualifier;
 * get() calls provide() on each request and returns its result autoboxed as Boolean true.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DontSeeBrokerageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return DontSeeBrokerageViewModel_HiltModules.KeyModule.provide();
  }

  // The static block builds one factory instance the first time InstanceHolder is initialized.
  public static final class InstanceHolder {
    static {
      new DontSeeBrokerageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
