/*
 * Keeps the view model's fully qualified class name as the string form of KeyModule's lazy class
 * key, at provide index zero.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OrderAnimationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideLazyMapKeyIndex = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel";
}
