package finance.iris.autopilot.presentation.screens.profile.account.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map key for the {@code @LazyClassKey} associated with {@link
 * SecuritySettingViewModel}.
 */
@IdentifierNameString
@DaggerGenerated
public final class SecuritySettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel";
}
