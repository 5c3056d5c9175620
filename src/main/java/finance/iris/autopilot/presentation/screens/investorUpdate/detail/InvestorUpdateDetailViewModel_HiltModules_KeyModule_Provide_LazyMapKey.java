/*
 * Holds the detail view model's fully qualified class name, which is the lazy map key for
 * KeyModule.provide.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InvestorUpdateDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;

  /**
   * Must match the name in the BindsModule key class so that both map entries point to the same
   * view model.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel";
}
