/*
 * Dagger-generated implementation of the trade updates view model's Factory interface, the type
 * that BindsModule binds into the assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute;

@DaggerGenerated
public final class TradeUpdatesViewModel_Factory_Impl implements TradeUpdatesViewModel.Factory {

    @Override
    public final TradeUpdatesViewModel create(TradeUpdatesRoute route) {
        throw null;
    }
}
