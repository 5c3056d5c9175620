/*
 * Supplies ReApprovalDetailViewModel instances by combining a ReApprovalDetailRoute with two use
 * cases from the view-model component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.ReApprovalDetailRoute;
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$47 implements ReApprovalDetailViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$47(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ReApprovalDetailViewModel create(ReApprovalDetailRoute route) {
    // Both use cases come from viewModelCImpl, and nothing from the singleton component is needed.
    // The route is passed last, matching this constructor's parameter order.
    return new ReApprovalDetailViewModel(switchingProvider.viewModelCImpl.getAllocationHistoryByAllocationKeyUseCase(), switchingProvider.viewModelCImpl.getNewPositionsUseCase(), route);
  }
}
