/*
 * Creates a BetaBrokerPrimerViewModel on demand for a given route, drawing two use cases from the
 * view-model component reached through the stored switching provider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6 implements BetaBrokerPrimerViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel.Factory
    public final BetaBrokerPrimerViewModel create(BetaBrokerPrimerRoute betaBrokerPrimerRoute) {
        // Both use cases are obtained by calling methods on viewModelCImpl each time create runs,
        // so every view model gets whatever those methods return at that moment; the route
        // argument is passed last.
        return new BetaBrokerPrimerViewModel(this.switchingProvider.viewModelCImpl.getInstitutionExecutionUseCase(), this.switchingProvider.viewModelCImpl.getLPOABrokersUseCase(), betaBrokerPrimerRoute);
    }
}
