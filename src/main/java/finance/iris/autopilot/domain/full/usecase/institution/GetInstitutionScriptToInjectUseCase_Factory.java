/*
 * Builds GetInstitutionScriptToInjectUseCase objects from an institution connection repository
 * provider and an IO-qualified dispatcher provider. create stores the providers, get resolves
 * them, and newInstance passes them to the constructor.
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
 * The dispatcher argument must carry the IoDispatcher qualifier, and no scope applies to the use
 * case.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetInstitutionScriptToInjectUseCase_Factory implements Factory<GetInstitutionScriptToInjectUseCase> {
  private final Provider<InstitutionConnectRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetInstitutionScriptToInjectUseCase_Factory(
      Provider<InstitutionConnectRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInstitutionScriptToInjectUseCase get() {
    // Each call resolves both providers afresh and returns a new use case, so this factory holds
    // no instance.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInstitutionScriptToInjectUseCase_Factory create(
      Provider<InstitutionConnectRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInstitutionScriptToInjectUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from ready values, keeping the constructor order of repository then
   * dispatcher.
   */
  public static GetInstitutionScriptToInjectUseCase newInstance(
      InstitutionConnectRepository repository, CoroutineDispatcher dispatcher) {
    return new GetInstitutionScriptToInjectUseCase(repository, dispatcher);
  }
}
