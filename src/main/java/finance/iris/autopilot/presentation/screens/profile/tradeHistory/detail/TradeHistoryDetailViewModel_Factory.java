/*
 * Empty Dagger-generated class with no members, carrying only qualifier and scope metadata
 * annotations.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TradeHistoryDetailViewModel_Factory {
}
