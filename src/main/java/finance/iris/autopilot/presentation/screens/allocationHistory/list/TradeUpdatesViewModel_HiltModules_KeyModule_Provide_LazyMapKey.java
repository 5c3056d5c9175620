/*
 * Holds the same fully qualified class name for the lazy class key under which KeyModule.provide
 * adds its key set entry.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TradeUpdatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel";
}
