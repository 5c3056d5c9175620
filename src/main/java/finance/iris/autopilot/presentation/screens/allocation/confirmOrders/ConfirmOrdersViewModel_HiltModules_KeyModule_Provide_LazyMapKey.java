package finance.iris.autopilot.presentation.screens.allocation.confirmOrders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A utility class with constants for the keys used in this Dagger module.
 */
@IdentifierNameString
@DaggerGenerated
public final class ConfirmOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key constant for the lazy class key; its value is always zero.
   */
  public static final int provideKeyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel";
}
