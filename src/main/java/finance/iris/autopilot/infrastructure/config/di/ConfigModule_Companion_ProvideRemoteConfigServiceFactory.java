/*
 * Exposes the RemoteConfigService binding from ConfigModule's companion object as a Dagger
 * factory. get() delegates to provideRemoteConfigService(), which calls the companion method and
 * passes its result through Preconditions.checkNotNullFromProvides. A null result therefore throws
 * instead of reaching dependents.
 */
package finance.iris.autopilot.infrastructure.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

/**
 * The singleton scope is recorded as metadata only. get() calls the companion provider method
 * again on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_Companion_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  @Override
  public RemoteConfigService get() {
    return provideRemoteConfigService();
  }

  public static ConfigModule_Companion_ProvideRemoteConfigServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigService provideRemoteConfigService() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.Companion.provideRemoteConfigService());
  }

  public static final class InstanceHolder {
    static final ConfigModule_Companion_ProvideRemoteConfigServiceFactory INSTANCE = new ConfigModule_Companion_ProvideRemoteConfigServiceFactory();

    private InstanceHolder() {}
  }
}
