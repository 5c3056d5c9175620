/*
 * Fully qualified view model name used as the lazy map key for KeyModule's provide binding;
 * @IdentifierNameString lets code shrinkers keep this string in step with the class name.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RiaAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel";
}
