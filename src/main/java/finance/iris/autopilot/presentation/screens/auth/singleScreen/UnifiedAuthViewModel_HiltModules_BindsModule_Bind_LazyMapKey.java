/*
 * Holds the UnifiedAuthViewModel class name that serves as BindsModule.bind's lazy map key;
 * @IdentifierNameString lets shrinkers update it when classes are renamed.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UnifiedAuthViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int identifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel";
}
