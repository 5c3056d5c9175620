/*
 * Holds the fully qualified name of InstitutionConnectViewModel as a string, matching the
 * LazyClassKey on KeyModule.provide; key is a constant zero.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InstitutionConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel";
}
