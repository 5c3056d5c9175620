/*
 * Builds a MismatchRiskToleranceViewModel on demand for a given MismatchRiskToleranceRoute. The
 * class keeps one SwitchingProvider reference and pulls six dependencies through it on each create
 * call, mixing values from singletonCImpl and viewModelCImpl. The route is the only input the
 * caller supplies.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$31 implements MismatchRiskToleranceViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$31(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final MismatchRiskToleranceViewModel create(MismatchRiskToleranceRoute mismatchRiskToleranceRoute) {
        // Arguments are positional, with the route first, so their order must follow the view
        // model's constructor. The three provider fields are read with get() when create runs, not
        // when the factory is constructed.
        return new MismatchRiskToleranceViewModel(mismatchRiskToleranceRoute, switchingProvider.singletonCImpl.getAllRiskToleranceMismatchUseCase(), switchingProvider.viewModelCImpl.confirmRiskToleranceMismatchUseCase(), switchingProvider.viewModelCImpl.deleteSlavePortfoliosUseCase(), switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(), switchingProvider.singletonCImpl.bindPromptDelegateProvider.get(), switchingProvider.singletonCImpl.bindAppManagementDelegateProvider.get());
    }
}
