/*
 * Holds the fully qualified HoodModeViewModel class name, which is the string form of KeyModule's
 * lazy class key; index stays 0.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HoodModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int index = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel";
}
