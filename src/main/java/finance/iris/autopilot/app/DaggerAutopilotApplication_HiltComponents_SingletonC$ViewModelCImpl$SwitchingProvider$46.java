/*
 * Creates a QuestionBrokerageConnectionViewModel from a route, the enabled-institutions use case
 * and the application Context.
 */
package finance.iris.autopilot.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$46 implements QuestionBrokerageConnectionViewModel.Factory {
  /**
   * The only state kept; every lookup in create goes through it.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$46(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final QuestionBrokerageConnectionViewModel create(QuestionBrokerageConnectionRoute route) {
    // The Context is taken from Hilt's ApplicationContextModule held by the singleton component,
    // so the view model receives the application context and not an Activity. Unlike several other
    // factories here, this one passes the route as the last argument.
    return new QuestionBrokerageConnectionViewModel(switchingProvider.singletonCImpl.getEnabledInstitutionsUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(switchingProvider.singletonCImpl.applicationContextModule), route);
  }
}
