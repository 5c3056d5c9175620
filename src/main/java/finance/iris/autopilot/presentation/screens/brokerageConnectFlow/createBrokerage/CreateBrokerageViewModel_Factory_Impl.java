/*
 * Dagger-generated implementation of CreateBrokerageViewModel.Factory, the type BindsModule
 * registers. Its create method takes a CreateBrokerageRoute and is declared to return the view
 * model.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute;

@DaggerGenerated
public final class CreateBrokerageViewModel_Factory_Impl implements CreateBrokerageViewModel.Factory {
  @Override
  public final CreateBrokerageViewModel create(CreateBrokerageRoute createBrokerageRoute) {
    throw null;
  }
}
