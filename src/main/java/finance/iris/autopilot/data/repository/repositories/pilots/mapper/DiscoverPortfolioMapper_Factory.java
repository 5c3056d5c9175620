/*
 * Dagger factory that supplies DiscoverPortfolioMapper through get(); the scope and qualifier
 * metadata annotations carry no values for this binding.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverPortfolioMapper_Factory implements Factory<DiscoverPortfolioMapper> {
  @Override
  public DiscoverPortfolioMapper get() {
    throw null;
  }
}
