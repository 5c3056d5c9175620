/*
 * Builds GetCurrentSettingKeyByPortfolioKeyUseCase from four inputs: a home repository, an
 * autopilot settings repository, a GetCacheAutopilotSettingUseCase, and the IoDispatcher-qualified
 * dispatcher. One of those inputs is itself a use case, supplied by its own provider. create
 * captures all four providers. get() resolves each in turn and hands the results to newInstance,
 * which calls the constructor with the same argument order.
 */
package finance.iris.autopilot.domain.full.usecase.allocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetCurrentSettingKeyByPortfolioKeyUseCase_Factory implements Factory<GetCurrentSettingKeyByPortfolioKeyUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider;

  /**
   * Despite the field name, this provides a GetCacheAutopilotSettingUseCase. If that provider is
   * backed by GetCacheAutopilotSettingUseCase_Factory without a scope, each get() here receives a
   * newly built instance of it.
   */
  private final Provider<GetCacheAutopilotSettingUseCase> getAutopilotSettingUseCaseProvider;

  /**
   * Marked by the class's qualifier metadata as the IoDispatcher-qualified dispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetCurrentSettingKeyByPortfolioKeyUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<GetCacheAutopilotSettingUseCase> getAutopilotSettingUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.autopilotSettingsRepositoryProvider = autopilotSettingsRepositoryProvider;
    this.getAutopilotSettingUseCaseProvider = getAutopilotSettingUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCurrentSettingKeyByPortfolioKeyUseCase get() {
    // Resolves the providers left to right: home repository, settings repository, cached-setting
    // use case, dispatcher. Resolving the third may itself trigger construction of that use case's
    // own dependencies. The result is a distinct object on every call.
    return newInstance(homeRepositoryProvider.get(), autopilotSettingsRepositoryProvider.get(), getAutopilotSettingUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentSettingKeyByPortfolioKeyUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<GetCacheAutopilotSettingUseCase> getAutopilotSettingUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentSettingKeyByPortfolioKeyUseCase_Factory(homeRepositoryProvider, autopilotSettingsRepositoryProvider, getAutopilotSettingUseCaseProvider, dispatcherProvider);
  }

  public static GetCurrentSettingKeyByPortfolioKeyUseCase newInstance(
      HomeRepository homeRepository,
      AutopilotSettingsRepository autopilotSettingsRepository,
      GetCacheAutopilotSettingUseCase getAutopilotSettingUseCase, CoroutineDispatcher dispatcher) {
    // Argument order must match the constructor: home repository, settings repository,
    // cached-setting use case, then dispatcher. Swapping the two repositories would fail to
    // compile, since their types differ.
    return new GetCurrentSettingKeyByPortfolioKeyUseCase(homeRepository, autopilotSettingsRepository, getAutopilotSettingUseCase, dispatcher);
  }
}
