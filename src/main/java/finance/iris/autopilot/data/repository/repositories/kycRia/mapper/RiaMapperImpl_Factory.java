/*
 * Dagger factory for RiaMapperImpl, which takes no constructor arguments, so a single shared
 * factory instance is enough for every request.
 */
package finance.iris.autopilot.data.repository.repositories.kycRia.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RiaMapperImpl_Factory implements Factory<RiaMapperImpl> {
  @Override
  public RiaMapperImpl get() {
    // Every call creates a fresh mapper instead of returning a cached one.
    return new RiaMapperImpl();
  }

  public static final class InstanceHolder {
    static final RiaMapperImpl_Factory INSTANCE = new RiaMapperImpl_Factory();
  }
}
