/*
 * Builds InvestorUpdateDetailViewModel for a given route, handing it a content lookup use case and
 * an OG tag lookup use case from the view-model component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$20
    implements InvestorUpdateDetailViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$20(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InvestorUpdateDetailViewModel create(
      InvestorUpdateDetailRoute route) {
    // Dependencies are requested inside create rather than held as fields. The only state this
    // factory keeps is the SwitchingProvider reference it uses to reach the components.
    return new InvestorUpdateDetailViewModel(route,
        switchingProvider.viewModelCImpl.getContentByKeyUseCase(),
        switchingProvider.viewModelCImpl.getOGTagByUrlUseCase());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
