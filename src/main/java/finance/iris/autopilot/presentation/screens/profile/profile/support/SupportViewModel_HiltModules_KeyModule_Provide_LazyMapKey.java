/*
 * Stores SupportViewModel's full class name as the string form of the LazyClassKey on
 * KeyModule.provide, so that the key-set entry resolves by name.
 */
package finance.iris.autopilot.presentation.screens.profile.profile.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewModel";
}
