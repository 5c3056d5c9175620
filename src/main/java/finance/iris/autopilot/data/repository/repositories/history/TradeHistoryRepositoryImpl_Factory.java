/*
 * Dagger Factory for TradeHistoryRepositoryImpl; its metadata records neither a scope nor a
 * qualifier for it.
 */
package finance.iris.autopilot.data.repository.repositories.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeHistoryRepositoryImpl_Factory implements Factory<TradeHistoryRepositoryImpl> {
  @Override
  public TradeHistoryRepositoryImpl get() {
    throw null;
  }
}
