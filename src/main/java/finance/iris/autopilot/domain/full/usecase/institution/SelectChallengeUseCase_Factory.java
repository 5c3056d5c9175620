/*
 * Creates SelectChallengeUseCase objects from an InstitutionConnectRepository and the
 * IoDispatcher-qualified CoroutineDispatcher. create wraps the two providers. Each get unwraps
 * them and calls newInstance, so two get calls give two distinct instances. Scope metadata is
 * empty, so the binding is unscoped.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class SelectChallengeUseCase_Factory implements Factory<SelectChallengeUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SelectChallengeUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SelectChallengeUseCase get() {
    // Both dependencies are fetched fresh through their providers on each call. Whether those
    // providers return shared objects depends on their own bindings, not on this factory.
    return newInstance(institutionConnectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SelectChallengeUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SelectChallengeUseCase_Factory(institutionConnectRepositoryProvider, dispatcherProvider);
  }

  public static SelectChallengeUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository, CoroutineDispatcher dispatcher) {
    return new SelectChallengeUseCase(institutionConnectRepository, dispatcher);
  }
}
