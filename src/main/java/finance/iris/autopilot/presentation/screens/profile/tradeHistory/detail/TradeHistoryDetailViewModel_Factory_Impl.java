/*
 * Dagger-generated implementation of the trade history detail view model's assisted Factory
 * interface, which BindsModule places into Hilt's assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute;

@DaggerGenerated
public final class TradeHistoryDetailViewModel_Factory_Impl implements TradeHistoryDetailViewModel.Factory {
    @Override
    public final TradeHistoryDetailViewModel create(TradeHistoryDetailRoute tradeHistoryDetailRoute) {
        throw null;
    }
}
