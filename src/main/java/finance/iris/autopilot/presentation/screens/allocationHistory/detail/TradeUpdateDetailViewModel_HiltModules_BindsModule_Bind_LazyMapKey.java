/*
 * Holds the view model's fully qualified class name as text; @IdentifierNameString lets a code
 * shrinker rewrite the string so the BindsModule class key still matches after renaming.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TradeUpdateDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel";
}
