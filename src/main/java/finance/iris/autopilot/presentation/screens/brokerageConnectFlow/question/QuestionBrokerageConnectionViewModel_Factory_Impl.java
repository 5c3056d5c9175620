/*
 * Implements QuestionBrokerageConnectionViewModel.Factory, the interface that the Hilt BindsModule
 * places into the assisted view-model map to build the ViewModel from a route.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute;

@DaggerGenerated
public final class QuestionBrokerageConnectionViewModel_Factory_Impl implements QuestionBrokerageConnectionViewModel.Factory {
  @Override
  public final QuestionBrokerageConnectionViewModel create(QuestionBrokerageConnectionRoute route) {
    throw null;
  }
}
