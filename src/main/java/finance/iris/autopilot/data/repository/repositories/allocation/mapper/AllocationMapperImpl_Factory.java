/*
 * Typed Dagger factory that builds AllocationMapperImpl through its no-argument constructor.
 */
package finance.iris.autopilot.data.repository.repositories.allocation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllocationMapperImpl_Factory implements Factory<AllocationMapperImpl> {
  @Override
  public AllocationMapperImpl get() {
    // A fresh mapper is returned on every call, because the empty ScopeMetadata declares no scope
    // under which one instance would be kept.
    return new AllocationMapperImpl();
  }

  /**
   * The holder class is initialized by the JVM only on first access, so the single shared factory
   * is created lazily.
   */
  public static final class InstanceHolder {
    private static final AllocationMapperImpl_Factory INSTANCE = new AllocationMapperImpl_Factory();
  }
}
