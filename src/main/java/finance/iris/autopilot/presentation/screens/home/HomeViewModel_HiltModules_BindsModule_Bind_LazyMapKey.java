package finance.iris.autopilot.presentation.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Supports @LazyClassKey lookup for the assisted binds map entry.
 */
@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Holds no data; this class ties the assisted map key to HomeViewModel.
   */
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.home.HomeViewModel";
}
