/*
 * Dagger factory that creates a new MainPortfolioItemMapper on each get() call; the mapper needs
 * no constructor arguments, so no state is held.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPortfolioItemMapper_Factory implements Factory<MainPortfolioItemMapper> {
  @Override
  public MainPortfolioItemMapper get() {
    return new MainPortfolioItemMapper();
  }

  /**
   * Keeps a single factory instance, initialised only when this holder class is first used.
   */
  public static final class InstanceHolder {
    static final MainPortfolioItemMapper_Factory INSTANCE = new MainPortfolioItemMapper_Factory();
  }
}
