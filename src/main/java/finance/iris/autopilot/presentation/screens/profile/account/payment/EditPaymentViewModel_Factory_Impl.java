/*
 * Implements EditPaymentViewModel.Factory, whose create takes a PaymentMethodListRoute;
 * EditPaymentViewModel_HiltModules binds that Factory into Hilt's assisted view-model map.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute;

@DaggerGenerated
public final class EditPaymentViewModel_Factory_Impl implements EditPaymentViewModel.Factory {
  @Override
  public final EditPaymentViewModel create(PaymentMethodListRoute route) {
    throw null;
  }
}
