/*
 * Hands out GetCacheAutopilotSettingUseCase instances assembled from the autopilot settings
 * repository and the IoDispatcher-qualified dispatcher. The factory in this package for
 * GetCurrentSettingKeyByPortfolioKeyUseCase takes a provider of this use case type as one of its
 * inputs. create stores the providers, and get() resolves both and builds the object through
 * newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.allocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetCacheAutopilotSettingUseCase_Factory implements Factory<GetCacheAutopilotSettingUseCase> {
  /**
   * Asked for a repository only inside get(), so nothing is resolved when the factory is created.
   */
  private final Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetCacheAutopilotSettingUseCase_Factory(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.autopilotSettingsRepositoryProvider = autopilotSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCacheAutopilotSettingUseCase get() {
    // Repository first, then dispatcher. No caching happens here: every call constructs a new use
    // case, so any sharing comes from how the provider wrapping this factory is scoped.
    return newInstance(autopilotSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCacheAutopilotSettingUseCase_Factory create(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCacheAutopilotSettingUseCase_Factory(autopilotSettingsRepositoryProvider, dispatcherProvider);
  }

  public static GetCacheAutopilotSettingUseCase newInstance(
      AutopilotSettingsRepository autopilotSettingsRepository, CoroutineDispatcher dispatcher) {
    // Single construction point reached from get(), and callable directly with concrete
    // dependencies.
    return new GetCacheAutopilotSettingUseCase(autopilotSettingsRepository, dispatcher);
  }
}
