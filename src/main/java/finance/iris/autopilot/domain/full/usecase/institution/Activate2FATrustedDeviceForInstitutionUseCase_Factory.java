/*
 * Builds Activate2FATrustedDeviceForInstitutionUseCase objects for the dependency injector from
 * two providers: the institution connection repository and a coroutine dispatcher. The injector
 * calls create once to get a factory, then calls get whenever a use case is needed, and get hands
 * both resolved values to newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so the CoroutineDispatcher argument is matched to the
 * binding carrying that qualifier rather than to an unqualified dispatcher. The empty scope
 * metadata records that no scope applies to the use case.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class Activate2FATrustedDeviceForInstitutionUseCase_Factory implements Factory<Activate2FATrustedDeviceForInstitutionUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private Activate2FATrustedDeviceForInstitutionUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Activate2FATrustedDeviceForInstitutionUseCase get() {
    // Both providers are resolved again on every call, and a new use case is built each time, so
    // this factory keeps no instance between calls.
    return newInstance(institutionConnectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static Activate2FATrustedDeviceForInstitutionUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new Activate2FATrustedDeviceForInstitutionUseCase_Factory(institutionConnectRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the use case directly from ready values. The argument order must match the
   * use case constructor: repository first, dispatcher second.
   */
  public static Activate2FATrustedDeviceForInstitutionUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository, CoroutineDispatcher dispatcher) {
    return new Activate2FATrustedDeviceForInstitutionUseCase(institutionConnectRepository, dispatcher);
  }
}
