/*
 * Dagger Factory for KycFormViewModel. The empty scope and qualifier metadata mean the binding has
 * no scope and no qualifier.
 */
package finance.iris.autopilot.presentation.screens.kyc.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycFormViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
