/*
 * Dagger-annotated class with only an empty no-argument constructor; it implements no interface
 * and has no fields or methods.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BetaBrokerPrimerViewModel_Factory {
  public BetaBrokerPrimerViewModel_Factory() {
  }
}
