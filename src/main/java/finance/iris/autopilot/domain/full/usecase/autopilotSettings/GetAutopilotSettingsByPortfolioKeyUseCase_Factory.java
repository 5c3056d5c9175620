/*
 * Creates GetAutopilotSettingsByPortfolioKeyUseCase instances for Dagger from an
 * AutopilotSettingsRepository provider and a CoroutineDispatcher provider. create keeps the two
 * providers, and each get call resolves both and builds the use case through newInstance. Nothing
 * is stored between calls, so every get returns a new use case; reuse of the repository or
 * dispatcher depends only on how those providers are scoped.
 */
package finance.iris.autopilot.domain.full.usecase.autopilotSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Names the one qualifier annotation used among this use case's dependencies, so Dagger binds that
 * dependency to its qualified binding.
 */
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class GetAutopilotSettingsByPortfolioKeyUseCase_Factory implements Factory<GetAutopilotSettingsByPortfolioKeyUseCase> {
  private final Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the two providers without resolving them; callers obtain the factory through create.
   */
  private GetAutopilotSettingsByPortfolioKeyUseCase_Factory(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.autopilotSettingsRepositoryProvider = autopilotSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAutopilotSettingsByPortfolioKeyUseCase get() {
    // Resolves the repository, then the dispatcher, on every call and builds a new use case from
    // them.
    return newInstance(autopilotSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAutopilotSettingsByPortfolioKeyUseCase_Factory create(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAutopilotSettingsByPortfolioKeyUseCase_Factory(autopilotSettingsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers; get
   * shares this path.
   */
  public static GetAutopilotSettingsByPortfolioKeyUseCase newInstance(
      AutopilotSettingsRepository autopilotSettingsRepository, CoroutineDispatcher dispatcher) {
    return new GetAutopilotSettingsByPortfolioKeyUseCase(autopilotSettingsRepository, dispatcher);
  }
}
