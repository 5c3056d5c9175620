/*
 * Supplies IntercomRepositoryImpl instances to Dagger, wiring in a HomeRepository and a
 * RemoteConfigService. create stores both providers, get resolves them on each call and hands them
 * to newInstance, and newInstance calls the constructor, so tests or manual wiring can use it
 * without providers.
 */
package finance.iris.autopilot.infrastructure.otherServices.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntercomRepositoryImpl_Factory implements Factory<IntercomRepositoryImpl> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private IntercomRepositoryImpl_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IntercomRepositoryImpl get() {
    // The home repository is resolved before remote config, matching the constructor's parameter
    // order; a new repository is built on every call.
    return newInstance(homeRepositoryProvider.get(), remoteConfigServiceProvider.get());
  }

  public static IntercomRepositoryImpl_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IntercomRepositoryImpl_Factory(homeRepositoryProvider, remoteConfigServiceProvider);
  }

  /**
   * Takes already-resolved dependencies, so it skips the providers entirely.
   */
  public static IntercomRepositoryImpl newInstance(HomeRepository homeRepository,
      RemoteConfigService remoteConfigService) {
    return new IntercomRepositoryImpl(homeRepository, remoteConfigService);
  }
}
