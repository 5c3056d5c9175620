/*
 * Holds the view model's fully qualified class name as a string, the form in which the
 * BindsModule's lazy class key names the class without loading it.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycAndRiaIdentityMismatchViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int keyValue = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel";
}
