/*
 * Supplies RemoveKycLocallyUseCase to Dagger from a RIA repository provider and an
 * IoDispatcher-qualified dispatcher provider. Only create() can make the factory, because its
 * constructor is private. Each get() reads both providers and delegates to newInstance, which
 * calls the constructor, so every call yields a new use case.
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
public final class RemoveKycLocallyUseCase_Factory implements Factory<RemoveKycLocallyUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RemoveKycLocallyUseCase_Factory(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are queried afresh on each call, repository first and dispatcher second. This
   * factory holds no reference to any use case it has returned.
   */
  @Override
  public RemoveKycLocallyUseCase get() {
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemoveKycLocallyUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveKycLocallyUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  public static RemoveKycLocallyUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new RemoveKycLocallyUseCase(riaRepository, dispatcher);
  }
}
