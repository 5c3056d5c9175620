/*
 * Keeps the fully qualified class name that acts as the lazy class key for the KeyModule entry. It
 * has to equal the BindsModule entry's name.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RecurringInvestmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel";
}
