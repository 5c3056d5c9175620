/*
 * Typed Dagger factory that builds BlackListMapperImpl through its no-argument constructor, with
 * no dependencies to inject.
 */
package finance.iris.autopilot.data.repository.repositories.blacklist.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackListMapperImpl_Factory implements Factory<BlackListMapperImpl> {
  @Override
  public BlackListMapperImpl get() {
    // Every call returns a new mapper, since the empty ScopeMetadata declares no scope that would
    // keep one instance.
    return new BlackListMapperImpl();
  }

  /**
   * The JVM initializes this nested class on first access, so the single shared factory is created
   * lazily.
   */
  public static final class InstanceHolder {
    private static final BlackListMapperImpl_Factory INSTANCE = new BlackListMapperImpl_Factory();
  }
}
