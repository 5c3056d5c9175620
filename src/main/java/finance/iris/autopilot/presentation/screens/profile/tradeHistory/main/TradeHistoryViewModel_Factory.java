/*
 * Empty class carrying Dagger generation, scope and qualifier annotations for the trade history
 * view model.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeHistoryViewModel_Factory {
}
