/*
 * Supplies UpdateKycLocallyUseCase instances to Dagger, wiring in a RiaRepository and a
 * CoroutineDispatcher taken from providers. create wraps the two providers, and get resolves them
 * and delegates to newInstance, which calls the constructor with the resolved pair.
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
public final class UpdateKycLocallyUseCase_Factory implements Factory<UpdateKycLocallyUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateKycLocallyUseCase_Factory(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateKycLocallyUseCase get() {
    // The repository is resolved before the dispatcher, and every get yields a new object because
    // newInstance always uses new.
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateKycLocallyUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateKycLocallyUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  public static UpdateKycLocallyUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    // Lets a caller that already holds both values build the use case without going through
    // providers.
    return new UpdateKycLocallyUseCase(riaRepository, dispatcher);
  }
}
