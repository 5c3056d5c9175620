/*
 * Holds the view model's fully qualified class name as the lazy map key for the BindsModule entry,
 * so the key names the class as a string.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PortfolioTradeOverviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int MAP_KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel";
}
