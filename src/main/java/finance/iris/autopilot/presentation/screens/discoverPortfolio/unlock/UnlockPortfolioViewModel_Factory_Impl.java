/*
 * Implements UnlockPortfolioViewModel.Factory, the interface bound into Hilt's assisted view model
 * map; its create takes an UnlockPortfolioRoute and returns the view model.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute;

@DaggerGenerated
public final class UnlockPortfolioViewModel_Factory_Impl implements UnlockPortfolioViewModel.Factory {
    @Override
    public final UnlockPortfolioViewModel create(UnlockPortfolioRoute unlockPortfolioRoute) {
        throw null;
    }
}
