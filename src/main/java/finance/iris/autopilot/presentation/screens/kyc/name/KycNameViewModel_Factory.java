/*
 * Declares a Factory for KycNameViewModel whose get method takes no arguments and is typed to
 * return that view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.name;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class KycNameViewModel_Factory implements Factory<KycNameViewModel> {
  @Override
  public final KycNameViewModel get() {
    throw null;
  }
}
