/*
 * Holds KycUpdateViewModel's fully qualified name as the lazy map key string for the binds method,
 * marked so shrinkers keep it matching the class.
 */
package finance.iris.autopilot.presentation.screens.kyc.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateViewModel";
}
