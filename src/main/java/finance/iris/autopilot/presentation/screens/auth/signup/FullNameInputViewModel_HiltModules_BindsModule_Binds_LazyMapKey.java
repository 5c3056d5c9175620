/*
 * Holds the fully qualified class name that matches the LazyClassKey on BindsModule.binds.
 * IdentifierNameString marks that string as a class name.
 */
package finance.iris.autopilot.presentation.screens.auth.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FullNameInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int bindingKeyId = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel";
}
