/*
 * Holds the view model's fully qualified class name as a string, serving as the lazy class key for
 * the BindsModule map entry.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TdAmeritradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY_ID = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeViewModel";
}
