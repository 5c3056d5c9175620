/*
 * Builds GetBrokersToRequestUseCase objects from the institution connection repository and an
 * IO-qualified dispatcher. The injector obtains the factory through create, and each get call
 * resolves the providers and delegates construction to newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is bound through the IoDispatcher qualifier, and the use case has no scope.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetBrokersToRequestUseCase_Factory implements Factory<GetBrokersToRequestUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetBrokersToRequestUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBrokersToRequestUseCase get() {
    // Both providers are asked again on every call, and a new use case is returned each time, so
    // no instance is kept here.
    return newInstance(institutionConnectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetBrokersToRequestUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBrokersToRequestUseCase_Factory(institutionConnectRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand. The order matches the constructor:
   * repository, then dispatcher.
   */
  public static GetBrokersToRequestUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository, CoroutineDispatcher dispatcher) {
    return new GetBrokersToRequestUseCase(institutionConnectRepository, dispatcher);
  }
}
