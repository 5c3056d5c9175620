/*
 * Creates RemoteConfigServiceImpl objects for Dagger through a factory with no dependencies and no
 * recorded scope. create() returns one shared factory from the holder class, and each get()
 * constructs a new service.
 */
package finance.iris.autopilot.infrastructure.config.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigServiceImpl_Factory implements Factory<RemoteConfigServiceImpl> {
  @Override
  public RemoteConfigServiceImpl get() {
    return newInstance();
  }

  public static RemoteConfigServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() uses this, and it can also be called directly without a factory.
   */
  public static RemoteConfigServiceImpl newInstance() {
    return new RemoteConfigServiceImpl();
  }

  public static final class InstanceHolder {
    static final RemoteConfigServiceImpl_Factory INSTANCE = new RemoteConfigServiceImpl_Factory();

    private InstanceHolder() {}
  }
}
