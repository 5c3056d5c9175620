/*
 * Keeps the view model's fully qualified class name as the string form of BindsModule's lazy class
 * key, at map key index zero.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OrderAnimationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyIndex = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel";
}
