/*
 * Builds a SurveyViewModel for a SurveyRoute. It supplies the onboarding survey option, the
 * miscellaneous repository, a mark-seen use case and the testing-variable provider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.SurveyRoute;
import finance.iris.autopilot.presentation.screens.survey.SurveyViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$53 implements SurveyViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$53(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SurveyViewModel create(SurveyRoute route) {
    // The repository and testing variables come from singleton providers through get(), and the
    // two use cases come from viewModelCImpl. The route is the last argument.
    return new SurveyViewModel(switchingProvider.viewModelCImpl.getOnboardingSurveyOptionUseCase(), switchingProvider.singletonCImpl.bindMiscellaneousRepositoryProvider.get(), switchingProvider.viewModelCImpl.markKeyLikeSeenUseCase(), switchingProvider.singletonCImpl.providesTestingVariableProvider.get(), route);
  }
}
