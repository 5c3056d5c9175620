/*
 * Builds a PreloadPortfolioDataUseCase from five dependencies: a review-pilot view option use
 * case, a cumulative-performance-by-portfolio-key use case, a portfolios-by-keys use case, a
 * background repository and a coroutine dispatcher. The component wires the providers through
 * create, and each get resolves them and passes them positionally to newInstance. No built object
 * is retained between calls.
 */
package finance.iris.autopilot.domain.full.usecase.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.usecase.config.ReviewPilotViewOptionUseCase;
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase;
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.usecase.pilots.GetPortfoliosByKeysUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding. Its IoDispatcher qualifier metadata means the qualified dependency must be
 * satisfied by the binding declared with that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreloadPortfolioDataUseCase_Factory implements Factory<PreloadPortfolioDataUseCase> {
  private final Provider<ReviewPilotViewOptionUseCase> reviewPilotViewOptionUseCaseProvider;

  private final Provider<GetCumulativePerformanceByPortfolioKeyUseCase> getCumulativePerformanceByPortfolioKeyUseCaseProvider;

  private final Provider<GetPortfoliosByKeysUseCase> getPortfoliosByKeysProvider;

  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PreloadPortfolioDataUseCase_Factory(
      Provider<ReviewPilotViewOptionUseCase> reviewPilotViewOptionUseCaseProvider,
      Provider<GetCumulativePerformanceByPortfolioKeyUseCase> getCumulativePerformanceByPortfolioKeyUseCaseProvider,
      Provider<GetPortfoliosByKeysUseCase> getPortfoliosByKeysProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.reviewPilotViewOptionUseCaseProvider = reviewPilotViewOptionUseCaseProvider;
    this.getCumulativePerformanceByPortfolioKeyUseCaseProvider = getCumulativePerformanceByPortfolioKeyUseCaseProvider;
    this.getPortfoliosByKeysProvider = getPortfoliosByKeysProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves all five providers left to right on every call. Two calls therefore produce two
  // separate use cases, sharing a dependency only if that dependency's provider returns one shared
  // instance.
  @Override
  public PreloadPortfolioDataUseCase get() {
    return newInstance(reviewPilotViewOptionUseCaseProvider.get(), getCumulativePerformanceByPortfolioKeyUseCaseProvider.get(), getPortfoliosByKeysProvider.get(), backgroundRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Stores the providers without invoking them or checking them for null.
  public static PreloadPortfolioDataUseCase_Factory create(
      Provider<ReviewPilotViewOptionUseCase> reviewPilotViewOptionUseCaseProvider,
      Provider<GetCumulativePerformanceByPortfolioKeyUseCase> getCumulativePerformanceByPortfolioKeyUseCaseProvider,
      Provider<GetPortfoliosByKeysUseCase> getPortfoliosByKeysProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PreloadPortfolioDataUseCase_Factory(reviewPilotViewOptionUseCaseProvider, getCumulativePerformanceByPortfolioKeyUseCaseProvider, getPortfoliosByKeysProvider, backgroundRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case from ready objects. The parameter order must match the constructor, from
  // the review option use case through to the dispatcher.
  public static PreloadPortfolioDataUseCase newInstance(
      ReviewPilotViewOptionUseCase reviewPilotViewOptionUseCase,
      GetCumulativePerformanceByPortfolioKeyUseCase getCumulativePerformanceByPortfolioKeyUseCase,
      GetPortfoliosByKeysUseCase getPortfoliosByKeys, BackgroundRepository backgroundRepository,
      CoroutineDispatcher dispatcher) {
    return new PreloadPortfolioDataUseCase(reviewPilotViewOptionUseCase, getCumulativePerformanceByPortfolioKeyUseCase, getPortfoliosByKeys, backgroundRepository, dispatcher);
  }
}
