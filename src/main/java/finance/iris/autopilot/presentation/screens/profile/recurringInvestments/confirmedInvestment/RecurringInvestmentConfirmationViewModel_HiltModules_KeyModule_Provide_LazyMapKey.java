/*
 * Stores the fully qualified class name that is the lazy class key for the KeyModule entry. It
 * must match the name used by the BindsModule entry exactly.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationViewModel";
}
