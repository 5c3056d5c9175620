/*
 * Holds PortfolioSunsetCancellationViewModel's fully qualified name as the lazy key of
 * BindsModule.bind; @IdentifierNameString lets a code shrinker rewrite the string if the class is
 * renamed.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PortfolioSunsetCancellationViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int identifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel";
}
