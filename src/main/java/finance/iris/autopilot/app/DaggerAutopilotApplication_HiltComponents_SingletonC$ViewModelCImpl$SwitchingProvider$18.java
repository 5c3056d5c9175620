/*
 * Implements InstructionalRestrictionViewModel.Factory by pairing the caller's route with a
 * restriction-removal use case taken from the view-model component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.InstructionalRestrictionRoute;
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$18
    implements InstructionalRestrictionViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$18(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InstructionalRestrictionViewModel create(
      InstructionalRestrictionRoute route) {
    // The use case is requested from viewModelCImpl inside create. Each call therefore builds a
    // new view model and asks the component again, rather than reusing a dependency captured at
    // construction.
    return new InstructionalRestrictionViewModel(
        switchingProvider.viewModelCImpl.removePortfolioRestrictionUseCase(), route);
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
