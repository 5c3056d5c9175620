/*
 * Holds the view model's fully qualified class name as a string key, so the key set map can refer
 * to the class without loading it.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewRecurringInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel";
}
