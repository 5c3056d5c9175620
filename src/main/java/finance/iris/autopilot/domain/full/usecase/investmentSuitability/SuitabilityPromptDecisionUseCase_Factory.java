/*
 * Supplies SuitabilityPromptDecisionUseCase instances to Dagger's graph. The factory is built
 * through create with two providers, one for the autopilot settings repository and one for a
 * coroutine dispatcher. On each get it pulls one value from each provider and hands them to
 * newInstance, which calls the use case constructor directly. The scope metadata is empty, so the
 * factory keeps no instance and each get builds a fresh use case.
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
 * The qualifier metadata ties the dispatcher parameter to the IoDispatcher binding, so swapping in
 * an unqualified dispatcher would resolve a different dependency.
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
public final class SuitabilityPromptDecisionUseCase_Factory implements Factory<SuitabilityPromptDecisionUseCase> {
  private final Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only create calls this; it stores the providers without reading them.
  private SuitabilityPromptDecisionUseCase_Factory(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.autopilotSettingsRepositoryProvider = autopilotSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SuitabilityPromptDecisionUseCase get() {
    // Values are fetched lazily here, one provider call per dependency per request, never cached
    // between requests.
    return newInstance(autopilotSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SuitabilityPromptDecisionUseCase_Factory create(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SuitabilityPromptDecisionUseCase_Factory(autopilotSettingsRepositoryProvider, dispatcherProvider);
  }

  // Usable without a graph, for example when the caller already holds a repository and dispatcher;
  // argument order matches the constructor.
  public static SuitabilityPromptDecisionUseCase newInstance(
      AutopilotSettingsRepository autopilotSettingsRepository, CoroutineDispatcher dispatcher) {
    return new SuitabilityPromptDecisionUseCase(autopilotSettingsRepository, dispatcher);
  }
}
