/*
 * Holds the view model's fully qualified class name as the lazy map key for the bind method, kept
 * in step by shrinkers on rename.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PortfolioDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel";
}
