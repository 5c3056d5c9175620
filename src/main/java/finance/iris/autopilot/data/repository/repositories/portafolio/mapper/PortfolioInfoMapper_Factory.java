/*
 * Dagger factory that builds a new PortfolioInfoMapper for each get() call, needing no inputs and
 * keeping no cached mapper.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioInfoMapper_Factory implements Factory<PortfolioInfoMapper> {
  @Override
  public PortfolioInfoMapper get() {
    return new PortfolioInfoMapper();
  }

  /**
   * Holds a single factory instance, initialised only when this class is first touched.
   */
  public static final class InstanceHolder {
    static final PortfolioInfoMapper_Factory INSTANCE = new PortfolioInfoMapper_Factory();
  }
}
