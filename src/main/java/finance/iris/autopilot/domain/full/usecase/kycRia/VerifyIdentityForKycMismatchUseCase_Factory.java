/*
 * Creates VerifyIdentityForKycMismatchUseCase objects inside Dagger's graph. The factory keeps a
 * RiaRepository provider and a CoroutineDispatcher provider, and get resolves both and forwards
 * them to newInstance, which constructs the use case. Because the constructor is private, create
 * is the only way to obtain a factory.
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
public final class VerifyIdentityForKycMismatchUseCase_Factory implements Factory<VerifyIdentityForKycMismatchUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private VerifyIdentityForKycMismatchUseCase_Factory(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VerifyIdentityForKycMismatchUseCase get() {
    // Every call produces a new use case, while the providers decide whether the repository and
    // dispatcher themselves are shared.
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static VerifyIdentityForKycMismatchUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VerifyIdentityForKycMismatchUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  public static VerifyIdentityForKycMismatchUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new VerifyIdentityForKycMismatchUseCase(riaRepository, dispatcher);
  }
}
