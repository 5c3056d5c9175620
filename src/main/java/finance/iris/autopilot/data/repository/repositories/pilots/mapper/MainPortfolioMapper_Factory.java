/*
 * Dagger factory that supplies MainPortfolioMapper to the dependency graph through get(), with no
 * scope or qualifier in its metadata.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPortfolioMapper_Factory implements Factory<MainPortfolioMapper> {
  @Override
  public MainPortfolioMapper get() {
    throw null;
  }
}
