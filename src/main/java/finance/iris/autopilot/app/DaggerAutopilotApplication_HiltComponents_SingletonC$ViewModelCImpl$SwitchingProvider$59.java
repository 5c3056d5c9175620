/*
 * Builds a TradeUpdatesViewModel on each call from a route, combining a portfolio-keyed
 * allocation-history use case from the view-model component with the Android application context
 * held by the singleton component.
 */
package finance.iris.autopilot.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$59 implements TradeUpdatesViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$59(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel.Factory
    public final TradeUpdatesViewModel create(TradeUpdatesRoute tradeUpdatesRoute) {
        // provideContext reads the context from the applicationContextModule that
        // Hilt_AutopilotApplication fills with the application itself, so the view model gets an
        // application-wide context rather than a screen's; the route is passed last.
        return new TradeUpdatesViewModel(switchingProvider.viewModelCImpl.getAllocationHistoryByPortfolioKeyUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(switchingProvider.singletonCImpl.applicationContextModule), tradeUpdatesRoute);
    }
}
