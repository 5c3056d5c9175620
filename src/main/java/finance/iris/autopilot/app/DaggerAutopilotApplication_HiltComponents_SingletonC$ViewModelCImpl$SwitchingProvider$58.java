/*
 * Builds a TradeUpdateDetailViewModel for a given route by pairing the route with two use cases
 * taken from the enclosing Dagger components, so callers supply only the navigation data and every
 * other dependency comes from the object graph.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$58 implements TradeUpdateDetailViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$58(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel.Factory
    public final TradeUpdateDetailViewModel create(TradeUpdateDetailRoute tradeUpdateDetailRoute) {
        // The allocation-history use case comes from the view-model component and the portfolio
        // fetch from the singleton component; each create call builds a new view model, and the
        // route is passed last to match the constructor's parameter order.
        return new TradeUpdateDetailViewModel(this.switchingProvider.viewModelCImpl.getAllocationHistoryByAllocationKeyUseCase(), this.switchingProvider.singletonCImpl.fetchPortfolioUseCase(), tradeUpdateDetailRoute);
    }
}
