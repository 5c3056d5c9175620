/*
 * Holds the fully qualified AskWhyViewModel class name that backs the lazy class key of the
 * BindsModule map binding, next to a constant bindsKey field.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AskWhyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel";
}
