/*
 * Keeps, as a string, the fully qualified name of the class used as KeyModule's LazyClassKey.
 * IdentifierNameString lets a code shrinker rewrite this string if it renames that class.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SellConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel";
}
