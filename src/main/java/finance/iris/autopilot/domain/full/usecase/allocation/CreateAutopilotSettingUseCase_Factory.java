/*
 * Produces CreateAutopilotSettingUseCase instances from an autopilot settings repository and the
 * IoDispatcher-qualified dispatcher. The static create method captures both providers. Each get()
 * resolves them at that moment and delegates to newInstance, so construction logic lives in one
 * place whether or not providers are involved.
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
public final class CreateAutopilotSettingUseCase_Factory implements Factory<CreateAutopilotSettingUseCase> {
  /**
   * Resolved lazily in get(), so the settings repository is not requested when the factory itself
   * is created.
   */
  private final Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider;

  /**
   * Bound to the IoDispatcher qualifier, according to the class's qualifier metadata.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CreateAutopilotSettingUseCase_Factory(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.autopilotSettingsRepositoryProvider = autopilotSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateAutopilotSettingUseCase get() {
    // The settings repository is fetched before the dispatcher. The returned use case is always
    // newly constructed and never cached by this factory.
    return newInstance(autopilotSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CreateAutopilotSettingUseCase_Factory create(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateAutopilotSettingUseCase_Factory(autopilotSettingsRepositoryProvider, dispatcherProvider);
  }

  public static CreateAutopilotSettingUseCase newInstance(
      AutopilotSettingsRepository autopilotSettingsRepository, CoroutineDispatcher dispatcher) {
    // Shared construction path used by get(). Direct callers must pass the same two dependencies,
    // in repository-then-dispatcher order.
    return new CreateAutopilotSettingUseCase(autopilotSettingsRepository, dispatcher);
  }
}
