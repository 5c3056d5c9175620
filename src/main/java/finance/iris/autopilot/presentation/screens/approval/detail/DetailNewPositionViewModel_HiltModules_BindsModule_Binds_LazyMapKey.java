package finance.iris.autopilot.presentation.screens.approval.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DetailNewPositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holder named for the lazy class key of the binds map entry.
   */
  public static final int identifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel";
}
