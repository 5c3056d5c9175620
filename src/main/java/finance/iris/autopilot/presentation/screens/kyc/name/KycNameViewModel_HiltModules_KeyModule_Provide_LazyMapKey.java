/*
 * Holds KycNameViewModel's fully qualified class name as the lazy class-key name for the KeyModule
 * provide entry, alongside a key of zero.
 */
package finance.iris.autopilot.presentation.screens.kyc.name;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel";
}
