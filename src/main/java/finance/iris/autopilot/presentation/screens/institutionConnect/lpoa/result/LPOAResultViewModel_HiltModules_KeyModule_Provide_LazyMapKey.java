/*
 * Holds the fully qualified LPOAResultViewModel class name that serves as the lazy class key for
 * KeyModule.provide, matching the string used for BindsModule.bind.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LPOAResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel";
}
