/*
 * Supplies PaymentDetailViewModel instances by pairing the caller's PaymentMethodDetailRoute with
 * a payment-methods use case from viewModelCImpl.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute;
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$39 implements PaymentDetailViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    /**
     * Keeps the given SwitchingProvider unchanged; no dependency is resolved until create runs.
     */
    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$39(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final PaymentDetailViewModel create(PaymentMethodDetailRoute paymentMethodDetailRoute) {
        // Only two arguments are passed, with the route second, and this factory never touches
        // singletonCImpl.
        return new PaymentDetailViewModel(switchingProvider.viewModelCImpl.getPaymentMethodsUseCase(), paymentMethodDetailRoute);
    }
}
