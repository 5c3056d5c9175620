/*
 * Builds HoldingsViewModel for a HoldingsRoute. The route is combined with a cached portfolio
 * lookup and an asset delegate from singletonCImpl, and with refresh and restricted-position use
 * cases from viewModelCImpl, all reached through the stored switching provider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute;
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$14 implements HoldingsViewModel.Factory {
  /**
   * Gives create access to both component levels at the moment a view model is requested.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$14(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final HoldingsViewModel create(HoldingsRoute args) {
    // The route is passed first, and the dependencies alternate between the two component levels
    // in constructor order.
    return new HoldingsViewModel(args, switchingProvider.singletonCImpl.getSlavePortfolioFromCacheUseCase(), switchingProvider.viewModelCImpl.refreshSlavePortfoliosUseCase(), switchingProvider.viewModelCImpl.isRestrictedPositionEnabledUseCase(), switchingProvider.singletonCImpl.assetDelegateImpl());
  }
}
