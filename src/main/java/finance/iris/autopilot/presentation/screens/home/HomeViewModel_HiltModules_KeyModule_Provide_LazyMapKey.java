/*
 * Holds the HomeViewModel class name used as its lazy class key on the key-set entry.
 */
package finance.iris.autopilot.presentation.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Supports @LazyClassKey lookup for the key-set map entry.
 */
@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;

  /**
   * Must equal HomeViewModel's fully qualified name for the key to match.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.home.HomeViewModel";
}
