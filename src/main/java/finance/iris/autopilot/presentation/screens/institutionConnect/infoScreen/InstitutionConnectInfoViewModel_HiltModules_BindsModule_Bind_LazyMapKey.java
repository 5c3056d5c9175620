/*
 * Names the view model's class as a string for BindsModule's lazy class key. @IdentifierNameString
 * lets a code shrinker update the string if the class is renamed.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InstitutionConnectInfoViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel";
}
