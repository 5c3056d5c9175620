/*
 * Builds GetInstitutionsByStatusUseCase objects from the institution connection repository and an
 * IO-qualified dispatcher. A factory from create is itself a Provider, so it can fill the
 * status-lookup slot that DisconnectInstitutionFromClientUseCase_Factory expects.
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
 * IoDispatcher qualifies the dispatcher argument, and the empty scope metadata records no scope.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetInstitutionsByStatusUseCase_Factory implements Factory<GetInstitutionsByStatusUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetInstitutionsByStatusUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInstitutionsByStatusUseCase get() {
    // Resolves both providers and builds a new use case on every call. As a result, each
    // disconnect use case built through a provider backed by this factory gets its own
    // status-lookup instance.
    return newInstance(institutionConnectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInstitutionsByStatusUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInstitutionsByStatusUseCase_Factory(institutionConnectRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction from values, with the repository first and the dispatcher second to match
   * the constructor.
   */
  public static GetInstitutionsByStatusUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository, CoroutineDispatcher dispatcher) {
    return new GetInstitutionsByStatusUseCase(institutionConnectRepository, dispatcher);
  }
}
