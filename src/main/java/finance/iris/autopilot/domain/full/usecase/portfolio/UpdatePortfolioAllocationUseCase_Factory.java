/*
 * Builds UpdatePortfolioAllocationUseCase objects from seven dependency providers. The static
 * create method stores the providers in a new factory. Each later get call pulls one value from
 * every provider and passes them to newInstance, which calls the use case constructor. The
 * providers are set once and never reassigned, so the factory holds no other state. Callers get
 * the factory from create and then call get as often as needed; newInstance can also be called on
 * its own when all seven dependencies are already in hand.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInitiatedUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope value is recorded here, and the only qualifier listed is IoDispatcher, which belongs to
 * the one CoroutineDispatcher dependency. The dispatcher that is passed in must therefore be the
 * binding marked with that qualifier, not an unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class UpdatePortfolioAllocationUseCase_Factory implements Factory<UpdatePortfolioAllocationUseCase> {
  /**
   * Every provider field is final and is assigned only in the constructor. The get method reads
   * all seven providers on each call, so a provider that returns fresh objects gives each use case
   * its own dependency.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider;

  private final Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider;

  private final Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<RecordReviewPromptInitiatedUseCase> recordReviewPromptInitiatedUseCaseProvider;

  /**
   * This provider is read last in get, so it is called only after the six other dependencies have
   * been obtained without error.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so create is the only way to make a factory. It stores the
   * references and calls no provider, so building the factory resolves no dependency.
   */
  private UpdatePortfolioAllocationUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RecordReviewPromptInitiatedUseCase> recordReviewPromptInitiatedUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.expireFinancialInstitutionUseCaseProvider = expireFinancialInstitutionUseCaseProvider;
    this.expireTradeHistoryUseCaseProvider = expireTradeHistoryUseCaseProvider;
    this.clearFinancialInstructionsUseCaseProvider = clearFinancialInstructionsUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.recordReviewPromptInitiatedUseCaseProvider = recordReviewPromptInitiatedUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The providers are called left to right in Java argument order, from the home repository to the
   * dispatcher. If one of them throws, the later ones are not called and no use case is built.
   * Nothing is cached, so each call returns a separate use case object.
   */
  @Override
  public UpdatePortfolioAllocationUseCase get() {
    return newInstance(homeRepositoryProvider.get(), expireFinancialInstitutionUseCaseProvider.get(), expireTradeHistoryUseCaseProvider.get(), clearFinancialInstructionsUseCaseProvider.get(), portfolioRepositoryProvider.get(), recordReviewPromptInitiatedUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter order here matches the private constructor and the order that get forwards. Each
   * position has a distinct type, so swapping two providers would not compile.
   */
  public static UpdatePortfolioAllocationUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RecordReviewPromptInitiatedUseCase> recordReviewPromptInitiatedUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdatePortfolioAllocationUseCase_Factory(homeRepositoryProvider, expireFinancialInstitutionUseCaseProvider, expireTradeHistoryUseCaseProvider, clearFinancialInstructionsUseCaseProvider, portfolioRepositoryProvider, recordReviewPromptInitiatedUseCaseProvider, dispatcherProvider);
  }

  /**
   * This method skips the providers and passes the arguments straight to the use case constructor
   * in the same order. It suits callers, such as tests, that already hold resolved instances.
   */
  public static UpdatePortfolioAllocationUseCase newInstance(HomeRepository homeRepository,
      ExpireFinancialInstitutionUseCase expireFinancialInstitutionUseCase,
      ExpireTradeHistoryUseCase expireTradeHistoryUseCase,
      ClearFinancialInstructionsUseCase clearFinancialInstructionsUseCase,
      PortfolioRepository portfolioRepository,
      RecordReviewPromptInitiatedUseCase recordReviewPromptInitiatedUseCase,
      CoroutineDispatcher dispatcher) {
    return new UpdatePortfolioAllocationUseCase(homeRepository, expireFinancialInstitutionUseCase, expireTradeHistoryUseCase, clearFinancialInstructionsUseCase, portfolioRepository, recordReviewPromptInitiatedUseCase, dispatcher);
  }
}
