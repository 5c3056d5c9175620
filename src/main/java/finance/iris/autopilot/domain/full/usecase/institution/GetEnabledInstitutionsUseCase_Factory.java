/*
 * Builds GetEnabledInstitutionsUseCase objects from an institution connection repository provider
 * and an IO-qualified dispatcher provider. create wraps the providers once, and get resolves them
 * and calls newInstance to construct the use case.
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
 * The IoDispatcher qualifier selects which dispatcher binding fills the second argument, and the
 * empty scope metadata means no scope.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetEnabledInstitutionsUseCase_Factory implements Factory<GetEnabledInstitutionsUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetEnabledInstitutionsUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEnabledInstitutionsUseCase get() {
    // Resolves both providers on each call and builds a new use case, so separate calls yield
    // separate objects.
    return newInstance(institutionConnectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetEnabledInstitutionsUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEnabledInstitutionsUseCase_Factory(institutionConnectRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path. The repository comes first and the dispatcher second, as the
   * constructor takes them.
   */
  public static GetEnabledInstitutionsUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository, CoroutineDispatcher dispatcher) {
    return new GetEnabledInstitutionsUseCase(institutionConnectRepository, dispatcher);
  }
}
