/*
 * Implements CongratsPremiumViewModel.Factory, the factory type that the Hilt binds module puts
 * into the assisted view-model map. Its createViewModel method takes a CongratsPremiumRoute.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.CongratsPremiumRoute;

@DaggerGenerated
public final class CongratsPremiumViewModel_Factory_Impl implements CongratsPremiumViewModel.Factory {
    @Override
    public final CongratsPremiumViewModel createViewModel(CongratsPremiumRoute congratsPremiumRoute) {
        throw null;
    }
}
