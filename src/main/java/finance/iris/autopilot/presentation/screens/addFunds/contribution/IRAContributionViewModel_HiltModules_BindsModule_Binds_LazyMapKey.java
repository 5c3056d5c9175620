/*
 * Holds IRAContributionViewModel's fully qualified name as the lazy map key for BindsModule.binds,
 * marked with @IdentifierNameString as a class-name string.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IRAContributionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel";
}
