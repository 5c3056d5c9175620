/*
 * Supplies GetKycByKeyUseCase to Dagger using a RIA repository provider and a dispatcher provider
 * qualified as IoDispatcher. create() stores the providers. get() resolves them and hands the
 * results to newInstance, which simply calls the constructor, so a new use case comes back on
 * every call.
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
public final class GetKycByKeyUseCase_Factory implements Factory<GetKycByKeyUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetKycByKeyUseCase_Factory(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The repository is fetched before the dispatcher because arguments are evaluated left to right.
   * Neither value is cached by this factory.
   */
  @Override
  public GetKycByKeyUseCase get() {
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetKycByKeyUseCase_Factory create(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetKycByKeyUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  public static GetKycByKeyUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new GetKycByKeyUseCase(riaRepository, dispatcher);
  }
}
