/*
 * Provides GetUserKycUseCase to Dagger from a RIA repository provider and an
 * IoDispatcher-qualified dispatcher provider. create() wraps the providers. get() resolves them
 * and passes them to newInstance, which calls the constructor. The
 * GetAllRiskToleranceMismatchUseCase and KycUpsertUseCase factories in this package both take a
 * provider of this use case.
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
public final class GetUserKycUseCase_Factory implements Factory<GetUserKycUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetUserKycUseCase_Factory(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * A new GetUserKycUseCase is built each time. Every dependent factory that calls its provider
   * therefore receives its own copy unless the binding is scoped elsewhere.
   */
  @Override
  public GetUserKycUseCase get() {
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUserKycUseCase_Factory create(Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserKycUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  public static GetUserKycUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUserKycUseCase(riaRepository, dispatcher);
  }
}
