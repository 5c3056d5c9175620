/*
 * Holds the class-name string that stands in the map for HomeScrollViewModel's lazy class key on
 * the binds entry.
 */
package finance.iris.autopilot.presentation.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Supports @LazyClassKey lookup for the binds map entry.
 */
@IdentifierNameString
@DaggerGenerated
public final class HomeScrollViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;

  /**
   * Must equal HomeScrollViewModel's fully qualified name for the key to match the class.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel";
}
