/*
 * Lazy map key for the key module entry, carrying the same class name as the binds module key so
 * both maps are keyed by one class.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PortfolioTradedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel";
}
