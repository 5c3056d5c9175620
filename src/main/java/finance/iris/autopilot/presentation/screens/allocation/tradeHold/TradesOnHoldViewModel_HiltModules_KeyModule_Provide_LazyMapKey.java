/*
 * Holds, as a string, the fully qualified name of the class used as KeyModule's LazyClassKey.
 * IdentifierNameString lets a code shrinker rewrite the string when it renames that class.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradeHold;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TradesOnHoldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel";
}
