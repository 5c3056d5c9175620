/*
 * Dagger factory through which PortfolioPerformanceMapper is obtained via get(); the scope and
 * qualifier metadata annotations carry no values here.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioPerformanceMapper_Factory implements Factory<PortfolioPerformanceMapper> {
  @Override
  public PortfolioPerformanceMapper get() {
    throw null;
  }
}
