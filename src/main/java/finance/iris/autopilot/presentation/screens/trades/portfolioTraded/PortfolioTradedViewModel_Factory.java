/*
 * Dagger-annotated class with empty scope and qualifier metadata that declares no members.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PortfolioTradedViewModel_Factory {
}
