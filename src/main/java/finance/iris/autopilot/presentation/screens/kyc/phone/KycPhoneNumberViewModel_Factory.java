/*
 * Declares a Factory for KycPhoneNumberViewModel whose no-argument get method is typed to return
 * that view model, with Dagger scope and qualifier metadata.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class KycPhoneNumberViewModel_Factory implements Factory<KycPhoneNumberViewModel> {
  @Override
  public final KycPhoneNumberViewModel get() {
    throw null;
  }
}
