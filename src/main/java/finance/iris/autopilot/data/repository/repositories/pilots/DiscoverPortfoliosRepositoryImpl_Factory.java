/*
 * Dagger factory through which the dependency graph asks for a DiscoverPortfoliosRepositoryImpl
 * via get(); its scope and qualifier annotations carry no values.
 */
package finance.iris.autopilot.data.repository.repositories.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverPortfoliosRepositoryImpl_Factory implements Factory<DiscoverPortfoliosRepositoryImpl> {
  @Override
  public DiscoverPortfoliosRepositoryImpl get() {
    throw null;
  }
}
