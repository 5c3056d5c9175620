/*
 * Holds the same class-name string as the BindsModule key holder, so the key-set entry and the
 * view model binding name the same class.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddFundsAllocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int VALUE = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel";
}
