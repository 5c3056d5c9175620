package finance.iris.autopilot.presentation.screens.profile.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy class key holder for the {@code @Provides} ViewModel key set entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only this class and its annotations carry the key; the value stays 0.
   */
  public static final int IDENTIFIER = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel";
}
