/*
 * Holds the list view model's fully qualified class name, which is the lazy map key for
 * BindsModule.bind.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InvestorUpdateListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int value = 0;

  /**
   * Kept as a string so the class loads only when the map entry is looked up.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel";
}
