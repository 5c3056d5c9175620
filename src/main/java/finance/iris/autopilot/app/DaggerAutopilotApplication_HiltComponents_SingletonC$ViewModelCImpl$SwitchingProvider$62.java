/*
 * Builds an UnlockPortfolioViewModel from a route, adding a portfolio-unlock use case from the
 * view-model component and a portfolio fetch use case and haptic feedback manager from the
 * singleton component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$62 implements UnlockPortfolioViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$62(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel.Factory
    public final UnlockPortfolioViewModel create(UnlockPortfolioRoute unlockPortfolioRoute) {
        // The route leads the argument list; fetchPortfolioUseCase is the same singleton-component
        // method used by the trade-update detail factory, so both screens obtain portfolio data
        // through the same component method.
        return new UnlockPortfolioViewModel(unlockPortfolioRoute, this.switchingProvider.viewModelCImpl.portfolioUnlockUseCase(), this.switchingProvider.singletonCImpl.fetchPortfolioUseCase(), this.switchingProvider.singletonCImpl.hapticFeedbackManager());
    }
}
