/*
 * Supplies GetInitiatedAutopilotSettingsUseCase instances to Dagger from a HomeRepository provider
 * and a CoroutineDispatcher provider. After create stores the two providers, every get call
 * resolves both and passes them to newInstance, which runs the constructor. No instance is
 * retained, so each get produces a separate use case.
 */
package finance.iris.autopilot.domain.full.usecase.autopilotSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the single qualifier annotation Dagger must match for one of this use case's
 * dependencies.
 */
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class GetInitiatedAutopilotSettingsUseCase_Factory implements Factory<GetInitiatedAutopilotSettingsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; it only keeps the providers, so the home repository and dispatcher are not resolved
   * until get runs.
   */
  private GetInitiatedAutopilotSettingsUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInitiatedAutopilotSettingsUseCase get() {
    // Both providers are asked again on each call, so an unscoped binding yields a new dependency
    // for every use case built.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInitiatedAutopilotSettingsUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInitiatedAutopilotSettingsUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructor path shared with get, for use when both dependencies are already resolved.
   */
  public static GetInitiatedAutopilotSettingsUseCase newInstance(
      HomeRepository homeRepository, CoroutineDispatcher dispatcher) {
    return new GetInitiatedAutopilotSettingsUseCase(homeRepository, dispatcher);
  }
}
