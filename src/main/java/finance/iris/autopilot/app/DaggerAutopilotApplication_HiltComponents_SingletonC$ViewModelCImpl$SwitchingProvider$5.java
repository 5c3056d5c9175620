/*
 * Produces an ApprovalSharedViewModel, keyed by an ApprovalFlowGraph rather than by a single
 * screen route.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph;
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5 implements ApprovalSharedViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ApprovalSharedViewModel create(ApprovalFlowGraph graph) {
    // The graph leads the argument list and is followed by the new-positions use case. Next come
    // the app-management delegate and the user-engagement repository from singleton providers, and
    // last the copy use case from the view-model component.
    return new ApprovalSharedViewModel(graph, switchingProvider.viewModelCImpl.getNewPositionsUseCase(), switchingProvider.singletonCImpl.bindAppManagementDelegateProvider.get(), switchingProvider.singletonCImpl.bindUserEngagementRepositoryProvider.get(), switchingProvider.viewModelCImpl.getHoodModeCopyUseCase());
  }
}
