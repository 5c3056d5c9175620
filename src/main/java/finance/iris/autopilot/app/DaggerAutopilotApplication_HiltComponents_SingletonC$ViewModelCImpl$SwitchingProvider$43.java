/*
 * Creates PortfolioSunsetCancellationViewModel objects for a PortfolioSunsetCancellationRoute. It
 * combines sunset copy from singletonCImpl with cancellation-flow and cancellation-coupon use
 * cases from viewModelCImpl.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$43 implements PortfolioSunsetCancellationViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$43(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final PortfolioSunsetCancellationViewModel create(PortfolioSunsetCancellationRoute portfolioSunsetCancellationRoute) {
        // getPortfoliosSunsetCopyUseCase is the same singletonCImpl accessor that
        // PortfolioDetailsViewModel's factory calls. The route is passed last, after the three use
        // cases, and no provider get() is read.
        return new PortfolioSunsetCancellationViewModel(switchingProvider.singletonCImpl.getPortfoliosSunsetCopyUseCase(), switchingProvider.viewModelCImpl.getCancellationFlowUseCase(), switchingProvider.viewModelCImpl.getCancellationCouponUseCase(), portfolioSunsetCancellationRoute);
    }
}
