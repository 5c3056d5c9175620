/*
 * Holds the lazy class key of BindsModule.bind as the string form of UnlockPortfolioViewModel's
 * fully qualified name, so matching needs no class loading.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class UnlockPortfolioViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int keyValue = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel";
}
