/*
 * Supplies Dagger with Is2FATrustedDeviceDisabledForInstitutionUseCase instances built from the
 * institution connect repository and an IoDispatcher-qualified coroutine dispatcher. It resolves
 * both providers and constructs a new use case on every get().
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class Is2FATrustedDeviceDisabledForInstitutionUseCase_Factory implements Factory<Is2FATrustedDeviceDisabledForInstitutionUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private Is2FATrustedDeviceDisabledForInstitutionUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Is2FATrustedDeviceDisabledForInstitutionUseCase get() {
    // Both providers are asked again on every call, repository first, so the factory itself never
    // reuses an earlier use case.
    return newInstance(institutionConnectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static Is2FATrustedDeviceDisabledForInstitutionUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new Is2FATrustedDeviceDisabledForInstitutionUseCase_Factory(institutionConnectRepositoryProvider, dispatcherProvider);
  }

  /**
   * This builds the use case directly from a resolved repository and dispatcher, in the same order
   * get() uses.
   */
  public static Is2FATrustedDeviceDisabledForInstitutionUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository, CoroutineDispatcher dispatcher) {
    return new Is2FATrustedDeviceDisabledForInstitutionUseCase(institutionConnectRepository, dispatcher);
  }
}
