/*
 * Builds KycUpsertUseCase for Dagger from five providers: the RIA repository,
 * GetUserSessionFromLocalUseCase, GetUserKycUseCase, a dispatcher and a coroutine scope. It is the
 * only factory here that also needs a CoroutineScope. create() keeps the providers behind a
 * private constructor. get() resolves all five in argument order and hands them to newInstance,
 * which calls the constructor. No result is cached, so each get() creates a fresh use case and
 * fresh nested use cases if their providers are unscoped.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository;
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two qualifiers are listed because two bindings are tagged: the dispatcher must be the
 * IoDispatcher one, and the scope must be the ApplicationScope one.
 */
@ScopeMetadata
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher",
    "finance.iris.autopilot.domain.base.annotations.ApplicationScope"
})
@DaggerGenerated
public final class KycUpsertUseCase_Factory implements Factory<KycUpsertUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<GetUserSessionFromLocalUseCase> getUserSessionFromLocalUseCaseProvider;

  private final Provider<GetUserKycUseCase> getUserKycProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private KycUpsertUseCase_Factory(Provider<RiaRepository> riaRepositoryProvider,
      Provider<GetUserSessionFromLocalUseCase> getUserSessionFromLocalUseCaseProvider,
      Provider<GetUserKycUseCase> getUserKycProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.getUserSessionFromLocalUseCaseProvider = getUserSessionFromLocalUseCaseProvider;
    this.getUserKycProvider = getUserKycProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public KycUpsertUseCase get() {
    // The scope provider is read last. The scope it yields is whatever the ApplicationScope
    // binding returns, so this factory does not create or own the scope.
    return newInstance(riaRepositoryProvider.get(), getUserSessionFromLocalUseCaseProvider.get(), getUserKycProvider.get(), dispatcherProvider.get(), scopeProvider.get());
  }

  public static KycUpsertUseCase_Factory create(Provider<RiaRepository> riaRepositoryProvider,
      Provider<GetUserSessionFromLocalUseCase> getUserSessionFromLocalUseCaseProvider,
      Provider<GetUserKycUseCase> getUserKycProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    return new KycUpsertUseCase_Factory(riaRepositoryProvider, getUserSessionFromLocalUseCaseProvider, getUserKycProvider, dispatcherProvider, scopeProvider);
  }

  // The parameter order here (repository, local session use case, KYC use case, dispatcher, scope)
  // must match both get() and the constructor, since every argument is passed by position.
  public static KycUpsertUseCase newInstance(RiaRepository repository,
      GetUserSessionFromLocalUseCase gusfluc, GetUserKycUseCase gukuc, CoroutineDispatcher dispatcher,
      CoroutineScope scope) {
    return new KycUpsertUseCase(repository, gusfluc, gukuc, dispatcher, scope);
  }
}
