/*
 * Keeps ChooseInvestmentFrequencyViewModel's full class name as the string form of the
 * LazyClassKey on BindsModule.binds, so the view-model map key resolves by name.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChooseInvestmentFrequencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;

  /**
   * This must stay equal to the class's fully qualified name, or the binding's key will not match.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewModel";
}
