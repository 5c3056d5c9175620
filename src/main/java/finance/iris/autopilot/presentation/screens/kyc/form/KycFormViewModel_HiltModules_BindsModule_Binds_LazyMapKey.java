/*
 * Holds the class-name string for BindsModule's lazy map key.
 */
package finance.iris.autopilot.presentation.screens.kyc.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;

  /**
   * Must match KycFormViewModel's fully qualified name, including the package.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel";
}
