/*
 * Implements the view model's assisted Factory interface, whose create takes the
 * TradeUpdateDetailRoute used to build a TradeUpdateDetailViewModel; the Hilt modules bind this
 * interface in place of the view model itself.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TradeUpdateDetailViewModel_Factory_Impl implements TradeUpdateDetailViewModel.Factory {
  @Override
  public TradeUpdateDetailViewModel create(TradeUpdateDetailRoute args) {
    throw null;
  }
}
