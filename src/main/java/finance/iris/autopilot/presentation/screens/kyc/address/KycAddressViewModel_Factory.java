/*
 * Dagger factory class for KycAddressViewModel, carrying empty scope and qualifier metadata; get
 * is the Factory method Dagger calls.
 */
package finance.iris.autopilot.presentation.screens.kyc.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycAddressViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
