/*
 * Implements TopPerformingViewModel.Factory, the interface the Hilt binds module maps by view
 * model class; its create takes a TopPerformingRoute and returns the view model.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute;

@DaggerGenerated
public final class TopPerformingViewModel_Factory_Impl implements TopPerformingViewModel.Factory {
    @Override
    public final TopPerformingViewModel create(TopPerformingRoute topPerformingRoute) {
        throw null;
    }
}
