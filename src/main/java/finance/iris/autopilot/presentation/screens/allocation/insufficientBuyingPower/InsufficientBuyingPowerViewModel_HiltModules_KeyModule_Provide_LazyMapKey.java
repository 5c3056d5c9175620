/*
 * Holds the view model's fully qualified class name as the string key for KeyModule's lazy
 * class-key map entry, at provide map key index zero.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InsufficientBuyingPowerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideLazyMapKeyIndex = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel";
}
