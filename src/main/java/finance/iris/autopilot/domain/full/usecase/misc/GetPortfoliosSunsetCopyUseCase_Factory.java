/*
 * Creates GetPortfoliosSunsetCopyUseCase objects for Dagger from a CloudDatabaseRepository
 * provider, a RemoteConfigService provider and a CoroutineDispatcher provider bound under the
 * IoDispatcher qualifier. A factory comes only from create, since the constructor is private;
 * every get resolves the three providers and passes the values to newInstance, which calls the use
 * case constructor. No built use case is kept, so repeated gets give separate objects.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetPortfoliosSunsetCopyUseCase_Factory implements Factory<GetPortfoliosSunsetCopyUseCase> {
  private final Provider<CloudDatabaseRepository> databaseRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  private GetPortfoliosSunsetCopyUseCase_Factory(
      Provider<CloudDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPortfoliosSunsetCopyUseCase get() {
    // Resolution order is database repository, remote config service, dispatcher; a failure in one
    // stops the later ones and no use case is returned.
    return newInstance(databaseRepositoryProvider.get(), remoteConfigServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetPortfoliosSunsetCopyUseCase_Factory create(
      Provider<CloudDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPortfoliosSunsetCopyUseCase_Factory(databaseRepositoryProvider, remoteConfigServiceProvider, dispatcherProvider);
  }

  public static GetPortfoliosSunsetCopyUseCase newInstance(
      CloudDatabaseRepository databaseRepository, RemoteConfigService remoteConfigService,
      CoroutineDispatcher dispatcher) {
    return new GetPortfoliosSunsetCopyUseCase(databaseRepository, remoteConfigService, dispatcher);
  }
}
