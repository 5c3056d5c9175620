/*
 * Holds AddFundsChooseBankViewModel's fully qualified name as the lazy map key for
 * KeyModule.provide, marked with @IdentifierNameString as a class-name string.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddFundsChooseBankViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel";
}
