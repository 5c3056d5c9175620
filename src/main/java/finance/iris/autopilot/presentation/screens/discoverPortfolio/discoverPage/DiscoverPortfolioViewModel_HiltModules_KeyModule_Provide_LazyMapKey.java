/*
 * Holds the view model's fully qualified class name as a string so the lazy class key can be
 * resolved by name, with IdentifierNameString keeping shrinkers in step with renames.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DiscoverPortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel";
}
