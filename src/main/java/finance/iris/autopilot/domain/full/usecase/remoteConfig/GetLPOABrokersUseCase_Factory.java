/*
 * Supplies GetLPOABrokersUseCase objects to Dagger. create wraps a RemoteConfigService provider,
 * and each get call resolves that provider and passes the result to newInstance, which calls the
 * use case constructor.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetLPOABrokersUseCase_Factory implements Factory<GetLPOABrokersUseCase> {
  // Held unresolved so the service is looked up only when get runs, not when the factory is built.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetLPOABrokersUseCase_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetLPOABrokersUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetLPOABrokersUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetLPOABrokersUseCase_Factory(remoteConfigServiceProvider);
  }

  // Static, so code that already holds a RemoteConfigService can build the use case without any
  // provider.
  public static GetLPOABrokersUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetLPOABrokersUseCase(remoteConfigService);
  }
}
