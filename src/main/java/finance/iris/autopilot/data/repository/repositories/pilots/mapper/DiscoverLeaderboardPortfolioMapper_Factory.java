/*
 * Dagger factory through which DiscoverLeaderboardPortfolioMapper is requested from the dependency
 * graph via get(), with no scope or qualifier recorded in its metadata.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverLeaderboardPortfolioMapper_Factory implements Factory<DiscoverLeaderboardPortfolioMapper> {
  @Override
  public DiscoverLeaderboardPortfolioMapper get() {
    throw null;
  }
}
