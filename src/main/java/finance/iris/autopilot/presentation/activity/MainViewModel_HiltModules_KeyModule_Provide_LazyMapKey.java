/*
 * Holds MainViewModel's fully qualified class name as a string, so the KeyModule key-set entry's
 * lazy class key refers to the class by name.
 */
package finance.iris.autopilot.presentation.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.activity.MainViewModel";
}
