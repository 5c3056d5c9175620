/*
 * Holds the fully qualified class name behind KeyModule's lazy class key; @IdentifierNameString
 * lets a code shrinker keep it in step with renames.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycBirthdayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel";
}
