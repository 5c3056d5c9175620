/*
 * Builds GetHoodModeCopyUseCase objects for Dagger from a CloudDatabaseRepository provider and a
 * CoroutineDispatcher provider bound under the IoDispatcher qualifier. The factory comes from
 * create, and each get resolves both providers and forwards the values to newInstance for
 * construction.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetHoodModeCopyUseCase_Factory implements Factory<GetHoodModeCopyUseCase> {
  private final Provider<CloudDatabaseRepository> databaseRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetHoodModeCopyUseCase_Factory(
      Provider<CloudDatabaseRepository> databaseRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetHoodModeCopyUseCase get() {
    // Returns a new use case per call; the database repository is resolved before the dispatcher.
    return newInstance(databaseRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetHoodModeCopyUseCase_Factory create(
      Provider<CloudDatabaseRepository> databaseRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetHoodModeCopyUseCase_Factory(databaseRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from given dependencies, for callers that already hold them
   * instead of providers.
   */
  public static GetHoodModeCopyUseCase newInstance(CloudDatabaseRepository databaseRepository,
      CoroutineDispatcher dispatcher) {
    return new GetHoodModeCopyUseCase(databaseRepository, dispatcher);
  }
}
