/*
 * Produces GetInstitutionConnectedWithKycUseCase for Dagger from a RIA repository provider and an
 * IoDispatcher-qualified dispatcher provider. The private constructor leaves create() as the only
 * way to build the factory. get() resolves both providers each time and passes the values to
 * newInstance, which calls the use case constructor, so no instance is kept between calls.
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
public final class GetInstitutionConnectedWithKycUseCase_Factory implements Factory<GetInstitutionConnectedWithKycUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetInstitutionConnectedWithKycUseCase_Factory(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInstitutionConnectedWithKycUseCase get() {
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInstitutionConnectedWithKycUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInstitutionConnectedWithKycUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from concrete values with no provider involved. The parameter order must
   * stay aligned with the use case constructor and with the call in get().
   */
  public static GetInstitutionConnectedWithKycUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new GetInstitutionConnectedWithKycUseCase(riaRepository, dispatcher);
  }
}
