/*
 * Implements the view model's nested Factory interface, whose create method takes a
 * TradesPendingAgreementRoute. The HiltModules BindsModule binds this Factory type into the
 * assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TradesPendingAgreementViewModel_Factory_Impl implements TradesPendingAgreementViewModel.Factory {
  @Override
  public TradesPendingAgreementViewModel create(TradesPendingAgreementRoute route) {
    throw null;
  }
}
