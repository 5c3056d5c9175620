/*
 * Holds the class name that keys the BindsModule map entry as a string; IdentifierNameString lets
 * a shrinker that renames the class update it.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TradeHistoryViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel";
}
