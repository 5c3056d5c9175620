/*
 * Keeps the fully qualified class name that acts as the lazy class key for the BindsModule entry.
 * A code shrinker may rewrite it on rename because of IdentifierNameString.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RecurringInvestmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel";
}
