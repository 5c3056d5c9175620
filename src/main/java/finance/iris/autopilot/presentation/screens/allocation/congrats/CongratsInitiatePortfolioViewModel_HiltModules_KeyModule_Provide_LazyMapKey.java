/*
 * Holds the class name string for the KeyModule's lazy class key, marked @IdentifierNameString.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CongratsInitiatePortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel";
}
