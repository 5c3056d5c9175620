/*
 * Dagger factory that builds a new DiscoverPortfoliosInputMapper on every get() call, since the
 * mapper takes no constructor inputs and nothing is cached here.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverPortfoliosInputMapper_Factory implements Factory<DiscoverPortfoliosInputMapper> {
  @Override
  public DiscoverPortfoliosInputMapper get() {
    return new DiscoverPortfoliosInputMapper();
  }

  /**
   * Holds one shared factory, created lazily the first time this nested class is touched.
   */
  public static final class InstanceHolder {
    static final DiscoverPortfoliosInputMapper_Factory INSTANCE = new DiscoverPortfoliosInputMapper_Factory();
  }
}
