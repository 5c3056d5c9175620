/*
 * Keeps KycAndRiaWelcomeViewModel's fully qualified name as the lazy key string for the binds
 * method, marked so shrinkers keep it matching the class.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycAndRiaWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel";
}
