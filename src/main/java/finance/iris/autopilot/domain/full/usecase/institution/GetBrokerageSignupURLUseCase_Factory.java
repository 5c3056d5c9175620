/*
 * Builds GetBrokerageSignupURLUseCase objects from the institution connection repository and an
 * IO-qualified dispatcher. create stores the two providers, and get resolves them and passes them
 * to newInstance, which calls the constructor.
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
 * IoDispatcher is the qualifier required on the dispatcher, and no scope annotation is recorded.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetBrokerageSignupURLUseCase_Factory implements Factory<GetBrokerageSignupURLUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetBrokerageSignupURLUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBrokerageSignupURLUseCase get() {
    // Each call resolves both providers again and constructs a fresh use case, so repeated calls
    // never return the same object from this factory.
    return newInstance(institutionConnectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetBrokerageSignupURLUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBrokerageSignupURLUseCase_Factory(institutionConnectRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction from ready values. Keep the repository first and the dispatcher second to
   * match the constructor.
   */
  public static GetBrokerageSignupURLUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository, CoroutineDispatcher dispatcher) {
    return new GetBrokerageSignupURLUseCase(institutionConnectRepository, dispatcher);
  }
}
