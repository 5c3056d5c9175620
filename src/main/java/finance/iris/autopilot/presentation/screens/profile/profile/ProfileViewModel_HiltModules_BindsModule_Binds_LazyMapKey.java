package finance.iris.autopilot.presentation.screens.profile.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy class key holder for the {@code @Binds} ViewModel map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only this class and its annotations carry the map key; the value stays 0.
   */
  public static final int IDENTIFIER = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel";
}
