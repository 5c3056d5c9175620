/*
 * Supplies DigitalSignatureRiaUseCase to Dagger by pairing a RIA repository provider with an
 * IoDispatcher-qualified dispatcher provider. create() wraps the two providers in a factory. get()
 * draws one value from each and forwards them to newInstance, which calls the constructor, so
 * every get() builds a fresh use case.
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
public final class DigitalSignatureRiaUseCase_Factory implements Factory<DigitalSignatureRiaUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DigitalSignatureRiaUseCase_Factory(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DigitalSignatureRiaUseCase get() {
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DigitalSignatureRiaUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DigitalSignatureRiaUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes ready values instead of providers, so code already holding a repository and a dispatcher
   * can build the use case directly. The argument order matches the use case constructor.
   */
  public static DigitalSignatureRiaUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new DigitalSignatureRiaUseCase(riaRepository, dispatcher);
  }
}
