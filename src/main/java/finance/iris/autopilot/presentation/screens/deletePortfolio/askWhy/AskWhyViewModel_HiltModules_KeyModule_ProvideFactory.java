/*
 * Dagger factory for the key-set entry: get() delegates to KeyModule.provide() and so returns
 * boxed true each time. Its qualifier metadata names HiltViewModelMap.KeySet, matching the
 * annotation on provide(), and InstanceHolder's static block constructs a factory on class
 * initialization.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskWhyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return AskWhyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new AskWhyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
