/*
 * Dagger factory that supplies PortfolioMapperImpl to the dependency graph through get(), with
 * empty scope and qualifier metadata.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioMapperImpl_Factory implements Factory<PortfolioMapperImpl> {
  @Override
  public PortfolioMapperImpl get() {
    throw null;
  }
}
