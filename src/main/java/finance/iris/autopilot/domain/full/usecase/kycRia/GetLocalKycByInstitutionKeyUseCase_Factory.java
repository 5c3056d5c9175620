/*
 * Provides GetLocalKycByInstitutionKeyUseCase to Dagger from a RIA repository provider and an
 * IoDispatcher-qualified dispatcher provider. Its constructor is private, so instances come only
 * from create(). Each get() reads both providers and delegates to newInstance, which calls the use
 * case constructor, so repeated calls yield distinct objects.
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
public final class GetLocalKycByInstitutionKeyUseCase_Factory implements Factory<GetLocalKycByInstitutionKeyUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetLocalKycByInstitutionKeyUseCase_Factory(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both dependencies are obtained again on every call, so any singleton behaviour of the
   * repository or dispatcher must come from their own bindings, not from this factory.
   */
  @Override
  public GetLocalKycByInstitutionKeyUseCase get() {
    return newInstance(riaRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLocalKycByInstitutionKeyUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLocalKycByInstitutionKeyUseCase_Factory(riaRepositoryProvider, dispatcherProvider);
  }

  public static GetLocalKycByInstitutionKeyUseCase newInstance(RiaRepository riaRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLocalKycByInstitutionKeyUseCase(riaRepository, dispatcher);
  }
}
