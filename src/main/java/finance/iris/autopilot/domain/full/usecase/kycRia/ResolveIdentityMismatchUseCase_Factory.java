/*
 * Builds ResolveIdentityMismatchUseCase objects for Dagger's dependency graph from two providers,
 * one for a RiaRepository and one for a CoroutineDispatcher. The graph obtains the factory through
 * create. It then calls get, which pulls one value from each provider and hands both to
 * newInstance to run the constructor.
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
public final class ResolveIdentityMismatchUseCase_Factory implements Factory<ResolveIdentityMismatchUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ResolveIdentityMismatchUseCase_Factory(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResolveIdentityMismatchUseCase get() {
    // Each call asks both providers again and constructs a fresh use case, because this factory
    // caches nothing.
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ResolveIdentityMismatchUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResolveIdentityMismatchUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  public static ResolveIdentityMismatchUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new ResolveIdentityMismatchUseCase(riaRepository, dispatcher);
  }
}
