/*
 * Holds the view model's fully qualified class name as the string key for BindsModule's lazy
 * class-key map entry, at map key index zero.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InsufficientBuyingPowerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyIndex = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel";
}
