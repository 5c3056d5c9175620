/*
 * Dagger factory through which the dependency graph obtains PortfolioRepositoryImpl via get(); its
 * scope and qualifier annotations carry no values.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioRepositoryImpl_Factory implements Factory<PortfolioRepositoryImpl> {
  @Override
  public PortfolioRepositoryImpl get() {
    throw null;
  }
}
