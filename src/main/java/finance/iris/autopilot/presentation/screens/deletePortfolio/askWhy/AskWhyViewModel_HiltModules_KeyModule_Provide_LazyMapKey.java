/*
 * Holds the fully qualified AskWhyViewModel class name that backs the lazy class key of the
 * KeyModule key-set entry, next to a constant provideKey field.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AskWhyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel";
}
