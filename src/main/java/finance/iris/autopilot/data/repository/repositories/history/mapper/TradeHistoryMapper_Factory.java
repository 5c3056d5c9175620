/*
 * Dagger Factory for TradeHistoryMapper, with no scope or qualifier listed in its metadata.
 */
package finance.iris.autopilot.data.repository.repositories.history.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeHistoryMapper_Factory implements Factory<TradeHistoryMapper> {
  @Override
  public TradeHistoryMapper get() {
    throw null;
  }
}
