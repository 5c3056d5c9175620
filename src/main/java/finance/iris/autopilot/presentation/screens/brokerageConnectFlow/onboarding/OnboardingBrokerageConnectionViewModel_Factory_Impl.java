/*
 * Implements OnboardingBrokerageConnectionViewModel.Factory, the interface that the Hilt
 * BindsModule places into the assisted view-model map to build the ViewModel from a route.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute;

@DaggerGenerated
public final class OnboardingBrokerageConnectionViewModel_Factory_Impl implements OnboardingBrokerageConnectionViewModel.Factory {
  @Override
  public final OnboardingBrokerageConnectionViewModel create(
      OnboardingBrokerageConnectionRoute route) {
    throw null;
  }
}
