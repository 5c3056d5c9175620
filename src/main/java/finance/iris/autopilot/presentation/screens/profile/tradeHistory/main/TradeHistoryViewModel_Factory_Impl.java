/*
 * Implements TradeHistoryViewModel.Factory, the assisted factory interface bound into Hilt's view
 * model map, with create taking a TradeHistoryRoute.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute;

@DaggerGenerated
public final class TradeHistoryViewModel_Factory_Impl implements TradeHistoryViewModel.Factory {
    @Override
    public final TradeHistoryViewModel create(TradeHistoryRoute route) {
        throw null;
    }
}
