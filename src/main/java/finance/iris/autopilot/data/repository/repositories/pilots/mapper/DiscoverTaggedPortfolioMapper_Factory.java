/*
 * Dagger factory through which the dependency graph obtains DiscoverTaggedPortfolioMapper via
 * get(); its scope and qualifier annotations are left empty.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverTaggedPortfolioMapper_Factory implements Factory<DiscoverTaggedPortfolioMapper> {
  @Override
  public DiscoverTaggedPortfolioMapper get() {
    throw null;
  }
}
