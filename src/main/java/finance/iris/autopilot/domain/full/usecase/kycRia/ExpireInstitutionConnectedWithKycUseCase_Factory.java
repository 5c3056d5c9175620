/*
 * Builds ExpireInstitutionConnectedWithKycUseCase instances for Dagger from a RIA repository
 * provider and a dispatcher provider qualified as IoDispatcher. create() is the only entry point
 * because the constructor is private. get() resolves both providers on every call and delegates to
 * newInstance, which wraps the plain constructor call.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ExpireInstitutionConnectedWithKycUseCase_Factory implements Factory<ExpireInstitutionConnectedWithKycUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ExpireInstitutionConnectedWithKycUseCase_Factory(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is memoised: each call fetches both dependencies again and constructs a new use case.
   * Whether the repository is shared therefore depends on how its own provider is bound.
   */
  @Override
  public ExpireInstitutionConnectedWithKycUseCase get() {
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ExpireInstitutionConnectedWithKycUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExpireInstitutionConnectedWithKycUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  public static ExpireInstitutionConnectedWithKycUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new ExpireInstitutionConnectedWithKycUseCase(riaRepository, dispatcher);
  }
}
