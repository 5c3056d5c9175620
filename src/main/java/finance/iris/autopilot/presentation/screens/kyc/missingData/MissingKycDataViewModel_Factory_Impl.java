/*
 * Implements MissingKycDataViewModel.Factory, whose create method takes a KycMissingDataRoute and
 * is declared to return a MissingKycDataViewModel.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute;

@DaggerGenerated
public final class MissingKycDataViewModel_Factory_Impl implements MissingKycDataViewModel.Factory {
  @Override
  public final MissingKycDataViewModel create(KycMissingDataRoute kycMissingDataRoute) {
    throw null;
  }
}
