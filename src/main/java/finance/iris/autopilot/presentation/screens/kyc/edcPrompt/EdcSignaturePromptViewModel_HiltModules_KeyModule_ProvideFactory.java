/*
 * Dagger Factory for KeyModule's key-set entry, qualified with HiltViewModelMap.KeySet. Each call
 * to get returns KeyModule.provide's value, true, boxed as an Object.
 */
package finance.iris.autopilot.presentation.screens.kyc.edcPrompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EdcSignaturePromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Delegates to the static provider, so this factory keeps no state of its own.
    return EdcSignaturePromptViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new EdcSignaturePromptViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
