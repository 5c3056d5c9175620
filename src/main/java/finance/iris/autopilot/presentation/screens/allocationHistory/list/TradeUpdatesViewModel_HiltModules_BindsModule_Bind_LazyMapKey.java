/*
 * Holds the trade updates view model's fully qualified class name as a string, naming the lazy
 * class key that BindsModule.bind is registered under.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TradeUpdatesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel";
}
