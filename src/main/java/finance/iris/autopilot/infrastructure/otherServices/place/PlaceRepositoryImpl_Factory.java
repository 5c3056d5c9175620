/*
 * Supplies PlaceRepositoryImpl instances to Dagger from three providers: the place network
 * service, the place data mapper and the remote config service. create stores the providers, get
 * resolves each one and hands the results to newInstance, and newInstance is the one place that
 * calls the constructor, so code outside Dagger can build the same object directly.
 */
package finance.iris.autopilot.infrastructure.otherServices.place;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.infrastructure.otherServices.place.mapper.PlaceDataMapper;
import finance.iris.autopilot.infrastructure.otherServices.place.network.PlaceNetworkService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceRepositoryImpl_Factory implements Factory<PlaceRepositoryImpl> {
  private final Provider<PlaceNetworkService> serviceProvider;

  private final Provider<PlaceDataMapper> mapperProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private PlaceRepositoryImpl_Factory(Provider<PlaceNetworkService> serviceProvider,
      Provider<PlaceDataMapper> mapperProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public PlaceRepositoryImpl get() {
    // Providers are resolved in constructor argument order, service then mapper then remote
    // config, on every call, so each get yields a new repository.
    return newInstance(serviceProvider.get(), mapperProvider.get(), remoteConfigServiceProvider.get());
  }

  public static PlaceRepositoryImpl_Factory create(
      Provider<PlaceNetworkService> serviceProvider, Provider<PlaceDataMapper> mapperProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new PlaceRepositoryImpl_Factory(serviceProvider, mapperProvider, remoteConfigServiceProvider);
  }

  /**
   * Argument order must match the PlaceRepositoryImpl constructor.
   */
  public static PlaceRepositoryImpl newInstance(PlaceNetworkService service, PlaceDataMapper mapper,
      RemoteConfigService remoteConfigService) {
    return new PlaceRepositoryImpl(service, mapper, remoteConfigService);
  }
}
