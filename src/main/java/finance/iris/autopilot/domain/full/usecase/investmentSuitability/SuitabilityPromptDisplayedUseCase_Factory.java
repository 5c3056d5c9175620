/*
 * Produces SuitabilityPromptDisplayedUseCase objects for Dagger. create wraps two providers, one
 * for the autopilot settings repository and one for a coroutine dispatcher, in a factory. get
 * later asks each provider for its current value and forwards both to newInstance, the single
 * place that calls the use case constructor. With empty scope metadata the factory holds no
 * instance, so each get produces a separate use case object.
 */
package finance.iris.autopilot.domain.full.usecase.investmentSuitability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier named here marks which dispatcher binding the second provider must
 * come from.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SuitabilityPromptDisplayedUseCase_Factory implements Factory<SuitabilityPromptDisplayedUseCase> {
  private final Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private constructor; callers obtain the factory through create, which passes the providers
  // straight through.
  private SuitabilityPromptDisplayedUseCase_Factory(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.autopilotSettingsRepositoryProvider = autopilotSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SuitabilityPromptDisplayedUseCase get() {
    // Each request resolves both dependencies anew, then delegates construction to newInstance so
    // the constructor call lives in one place.
    return newInstance(autopilotSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SuitabilityPromptDisplayedUseCase_Factory create(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SuitabilityPromptDisplayedUseCase_Factory(autopilotSettingsRepositoryProvider, dispatcherProvider);
  }

  // Constructs the use case from concrete dependencies in constructor order, repository then
  // dispatcher, without touching any provider.
  public static SuitabilityPromptDisplayedUseCase newInstance(
      AutopilotSettingsRepository autopilotSettingsRepository, CoroutineDispatcher dispatcher) {
    return new SuitabilityPromptDisplayedUseCase(autopilotSettingsRepository, dispatcher);
  }
}
