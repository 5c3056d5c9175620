/*
 * Keeps the full class name for the LazyClassKey on BindsModule.bind as a string, so the
 * assisted-map key resolves by name.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChooseRecurringInvestmentAmountViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int lazyMapKey = 0;

  /**
   * This must stay equal to ChooseRecurringInvestmentAmountViewModel's fully qualified name, or
   * the map lookup will miss.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel";
}
