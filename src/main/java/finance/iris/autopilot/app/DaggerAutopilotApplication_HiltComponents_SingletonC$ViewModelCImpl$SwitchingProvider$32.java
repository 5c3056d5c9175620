/*
 * Supplies MissingKycDataViewModel instances through its Factory interface. It combines a
 * caller-provided KycMissingDataRoute with use cases and a delegation provider reached through the
 * stored SwitchingProvider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$32 implements MissingKycDataViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$32(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final MissingKycDataViewModel create(KycMissingDataRoute kycMissingDataRoute) {
        // Here the route is the last constructor argument, unlike the route-first factories. Each
        // call builds a new view model and calls the use-case accessors again.
        return new MissingKycDataViewModel(switchingProvider.viewModelCImpl.getInstitutionsByStatusUseCase(), switchingProvider.singletonCImpl.getInstitutionConnectedWithKycUseCase(), switchingProvider.viewModelCImpl.isIntercomEnabledUseCase(), switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(), kycMissingDataRoute);
    }
}
