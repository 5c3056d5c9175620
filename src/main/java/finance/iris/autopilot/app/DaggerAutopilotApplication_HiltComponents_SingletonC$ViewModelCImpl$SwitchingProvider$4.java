/*
 * Creates ApprovalSettingViewModel objects for an ApprovalSettingRoute. It combines seven
 * viewModelCImpl use cases, covering approval permissions, slave portfolios, institution execution
 * and local LPOA state, with one delegation-subscription provider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4 implements ApprovalSettingViewModel.Factory {
    /**
     * Serves as the path to both component implementations; the constructor sets it once and
     * nothing reassigns it.
     */
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final ApprovalSettingViewModel create(ApprovalSettingRoute approvalSettingRoute) {
        // Nine positional arguments end with the route. bindDelegationSubscriptionProvider is the
        // single value read from singletonCImpl, and it is fetched with get() on every create
        // call.
        return new ApprovalSettingViewModel(switchingProvider.viewModelCImpl.getSlavePortfolioBySettingKeyUseCase(), switchingProvider.viewModelCImpl.updateApprovalPermissionUseCase(), switchingProvider.viewModelCImpl.refreshSlavePortfoliosUseCase(), switchingProvider.viewModelCImpl.getInstitutionExecutionUseCase(), switchingProvider.viewModelCImpl.getHoodModeCopyUseCase(), switchingProvider.viewModelCImpl.isIntercomEnabledUseCase(), switchingProvider.viewModelCImpl.getLocalLPOAStateUseCase(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), approvalSettingRoute);
    }
}
