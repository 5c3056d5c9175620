/*
 * Supplies RequestNewFeatureUseCase objects through Dagger's Factory contract. The private
 * constructor makes create the only way to get a factory. create captures an
 * InstitutionConnectRepository provider and an IoDispatcher-qualified dispatcher provider. get
 * resolves both and delegates to newInstance, so every call constructs a new use case.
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
public final class RequestNewFeatureUseCase_Factory implements Factory<RequestNewFeatureUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RequestNewFeatureUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RequestNewFeatureUseCase get() {
    // Neither provider is null-checked when it is stored, so a null provider passed to create
    // shows up here as a NullPointerException.
    return newInstance(institutionConnectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RequestNewFeatureUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RequestNewFeatureUseCase_Factory(institutionConnectRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without going through
   * any Provider.
   */
  public static RequestNewFeatureUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository, CoroutineDispatcher dispatcher) {
    return new RequestNewFeatureUseCase(institutionConnectRepository, dispatcher);
  }
}
