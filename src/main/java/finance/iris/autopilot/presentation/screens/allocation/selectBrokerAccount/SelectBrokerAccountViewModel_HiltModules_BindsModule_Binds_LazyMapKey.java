/*
 * Holds the view model's fully qualified class name for the binds module's lazy class key, so a
 * shrinker can rewrite it with the class.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectBrokerAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel";
}
