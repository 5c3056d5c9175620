/*
 * Builds InvestmentSuitabilityBucketsUseCase objects for Dagger's object graph. The graph calls
 * create once with a settings-repository provider and a dispatcher provider, and the factory keeps
 * both. Each get call then asks both providers for a value and passes the pair to newInstance,
 * which runs the use case constructor. The scope metadata is empty, so nothing here caches the
 * result and every get returns a new use case.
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
 * The qualifier metadata records that the dispatcher dependency is the one bound under the
 * IoDispatcher qualifier, not any other CoroutineDispatcher in the graph.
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
public final class InvestmentSuitabilityBucketsUseCase_Factory implements Factory<InvestmentSuitabilityBucketsUseCase> {
  private final Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private, so instances come only through create.
  private InvestmentSuitabilityBucketsUseCase_Factory(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.autopilotSettingsRepositoryProvider = autopilotSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InvestmentSuitabilityBucketsUseCase get() {
    // Both providers are read on every call rather than at construction, so each use case receives
    // whatever the providers return at that moment.
    return newInstance(autopilotSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static InvestmentSuitabilityBucketsUseCase_Factory create(
      Provider<AutopilotSettingsRepository> autopilotSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InvestmentSuitabilityBucketsUseCase_Factory(autopilotSettingsRepositoryProvider, dispatcherProvider);
  }

  // Skips the providers and takes already resolved dependencies, in the same order the use case
  // constructor expects: repository first, dispatcher second.
  public static InvestmentSuitabilityBucketsUseCase newInstance(
      AutopilotSettingsRepository autopilotSettingsRepository, CoroutineDispatcher dispatcher) {
    return new InvestmentSuitabilityBucketsUseCase(autopilotSettingsRepository, dispatcher);
  }
}
