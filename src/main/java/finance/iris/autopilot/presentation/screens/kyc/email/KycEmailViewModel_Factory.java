/*
 * Dagger Factory for KycEmailViewModel. It has empty scope and qualifier metadata, so the binding
 * is unscoped and unqualified.
 */
package finance.iris.autopilot.presentation.screens.kyc.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycEmailViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
