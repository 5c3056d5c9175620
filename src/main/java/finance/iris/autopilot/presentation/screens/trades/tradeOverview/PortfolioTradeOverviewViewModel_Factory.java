/*
 * Empty Dagger-generated factory class for the trade overview view model; it declares no members
 * and constructs nothing itself.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PortfolioTradeOverviewViewModel_Factory {
}
