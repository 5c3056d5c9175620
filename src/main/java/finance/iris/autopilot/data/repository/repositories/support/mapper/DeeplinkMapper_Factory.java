/*
 * Dagger factory for deeplink mappers. Each get() call builds a new mapper with the no-argument
 * constructor, since the binding has no scope.
 */
package finance.iris.autopilot.data.repository.repositories.support.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeeplinkMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new DeeplinkMapper();
  }

  /**
   * Created once, when the JVM first initializes the holder.
   */
  public static final class InstanceHolder {
    private static final DeeplinkMapper_Factory INSTANCE = new DeeplinkMapper_Factory();
  }
}
