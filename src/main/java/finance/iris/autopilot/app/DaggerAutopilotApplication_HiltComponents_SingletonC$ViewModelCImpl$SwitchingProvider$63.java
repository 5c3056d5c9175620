/*
 * Creates an UpdateAccountTierLPOAViewModel from nothing but its route, so unlike its siblings it
 * keeps no switching provider and needs no component access.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$63 implements UpdateAccountTierLPOAViewModel.Factory {
    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$63() {
    }

    @Override // finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel.Factory
    public final UpdateAccountTierLPOAViewModel create(UpdateAccountTierLPOARoute updateAccountTierLPOARoute) {
        // Each call returns a new view model; the route is the only input and is passed straight
        // to the constructor, including when it is null.
        return new UpdateAccountTierLPOAViewModel(updateAccountTierLPOARoute);
    }
}
