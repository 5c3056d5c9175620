/*
 * Implements the view model's Factory interface, which the binds module in the Hilt modules class
 * puts into the assisted view model map under the view model's class key.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs;

@DaggerGenerated
public final class CreateSpecificBrokerageAccountViewModel_Factory_Impl implements CreateSpecificBrokerageAccountViewModel.Factory {
  @Override
  public final CreateSpecificBrokerageAccountViewModel create(CreateSpecificBrokerageAccountArgs args) {
    throw null;
  }
}
