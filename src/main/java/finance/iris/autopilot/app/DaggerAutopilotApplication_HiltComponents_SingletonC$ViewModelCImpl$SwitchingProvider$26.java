/*
 * Implements LPOAManualApprovalViewModel.Factory, pairing the caller's LPOAManualRequiredRoute
 * with an Intercom-enabled check use case from the view-model component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute;
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$26
    implements LPOAManualApprovalViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$26(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LPOAManualApprovalViewModel create(
      LPOAManualRequiredRoute route) {
    // The use case is requested from viewModelCImpl on each create call, so this factory caches no
    // dependency beyond the SwitchingProvider reference.
    return new LPOAManualApprovalViewModel(route,
        switchingProvider.viewModelCImpl.isIntercomEnabledUseCase());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
