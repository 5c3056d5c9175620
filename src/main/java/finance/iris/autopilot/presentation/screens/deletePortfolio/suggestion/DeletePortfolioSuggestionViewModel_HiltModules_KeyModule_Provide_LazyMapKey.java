/*
 * Holds, as a plain string, the fully qualified class name used as the lazy map key for the
 * KeyModule key-set entry of the suggestion view model.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeletePortfolioSuggestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int placeholder = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel";
}
