/*
 * Holds the view model's fully qualified class name as a string, so the lazy class-keyed map can
 * refer to the class without loading it.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TradeHistoryDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel";
}
