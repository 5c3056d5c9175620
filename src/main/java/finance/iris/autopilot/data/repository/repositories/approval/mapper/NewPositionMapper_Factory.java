/*
 * Typed Dagger factory that builds NewPositionMapper through its no-argument constructor.
 */
package finance.iris.autopilot.data.repository.repositories.approval.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPositionMapper_Factory implements Factory<NewPositionMapper> {
  @Override
  public NewPositionMapper get() {
    // Each call yields a new mapper, since the empty ScopeMetadata declares no scope that would
    // keep one instance.
    return new NewPositionMapper();
  }

  /**
   * The JVM initializes this nested class on first access, which creates the single shared factory
   * lazily.
   */
  public static final class InstanceHolder {
    private static final NewPositionMapper_Factory INSTANCE = new NewPositionMapper_Factory();
  }
}
