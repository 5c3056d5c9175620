/*
 * Dagger factory registered as the provider of KycChooseBrokerDealerViewModel; its metadata
 * annotations declare neither a scope nor a qualifier.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycChooseBrokerDealerViewModel_Factory implements Factory<KycChooseBrokerDealerViewModel> {
  @Override
  public KycChooseBrokerDealerViewModel get() {
    throw null;
  }
}
