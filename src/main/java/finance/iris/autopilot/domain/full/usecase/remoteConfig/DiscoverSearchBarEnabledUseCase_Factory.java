/*
 * Creates DiscoverSearchBarEnabledUseCase objects whose only dependency is the remote config
 * service. create() stores the service provider, and get() resolves it and passes it to
 * newInstance(), which calls the constructor, so each call yields a new instance.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

/**
 * Both metadata annotations are empty: the binding has no scope and its single dependency needs no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverSearchBarEnabledUseCase_Factory implements Factory<DiscoverSearchBarEnabledUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private DiscoverSearchBarEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public DiscoverSearchBarEnabledUseCase get() {
    // The service is fetched from its provider on each call rather than held by the factory.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static DiscoverSearchBarEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new DiscoverSearchBarEnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  public static DiscoverSearchBarEnabledUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new DiscoverSearchBarEnabledUseCase(remoteConfigService);
  }
}
