/*
 * Dagger Factory for EdcSignaturePromptViewModel. Its ScopeMetadata and QualifierMetadata
 * annotations are empty, so the binding it backs carries no scope and no qualifier.
 */
package finance.iris.autopilot.presentation.screens.kyc.edcPrompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdcSignaturePromptViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
