/*
 * Implements PaymentDetailViewModel.Factory, whose create takes a PaymentMethodDetailRoute;
 * PaymentDetailViewModel_HiltModules binds that Factory into Hilt's assisted view-model map.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute;

@DaggerGenerated
public final class PaymentDetailViewModel_Factory_Impl implements PaymentDetailViewModel.Factory {
  @Override
  public final PaymentDetailViewModel create(PaymentMethodDetailRoute route) {
    throw null;
  }
}
