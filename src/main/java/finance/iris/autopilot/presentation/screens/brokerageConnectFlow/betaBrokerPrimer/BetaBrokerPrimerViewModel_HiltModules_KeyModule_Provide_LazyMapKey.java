/*
 * Holds the fully qualified name of BetaBrokerPrimerViewModel as a string, for the lazy class key
 * on KeyModule's provide entry; the int constant is 0.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BetaBrokerPrimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int BETA_BROKER_PRIMER_VIEW_MODEL = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel";
}
