/*
 * Holds the view model's fully qualified class name as text; @IdentifierNameString lets a code
 * shrinker rewrite the string so the KeyModule class key still matches after renaming.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TradingFeesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel";
}
