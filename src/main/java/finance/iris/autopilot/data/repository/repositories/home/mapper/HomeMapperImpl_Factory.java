/*
 * Dagger Factory that builds a new HomeMapperImpl on each get(), with no inputs and no scope, so
 * callers never share an instance through it.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeMapperImpl_Factory implements Factory<HomeMapperImpl> {
  @Override
  public HomeMapperImpl get() {
    return new HomeMapperImpl();
  }

  /**
   * One shared factory, created on first use of this holder.
   */
  public static final class InstanceHolder {
    private static final HomeMapperImpl_Factory INSTANCE = new HomeMapperImpl_Factory();
  }
}
