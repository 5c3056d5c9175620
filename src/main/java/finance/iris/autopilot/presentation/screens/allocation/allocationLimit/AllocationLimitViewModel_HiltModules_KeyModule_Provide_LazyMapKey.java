/*
 * Holds the fully qualified class name behind the KeyModule lazy class key for this view model;
 * @IdentifierNameString lets code shrinking rewrite this string when the class is renamed.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AllocationLimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel";
}
