/*
 * Builds DeleteSlavePortfoliosUseCase objects for Dagger. It uses the same home repository and the
 * same three collaborating use cases as the single-portfolio delete factory, plus a dispatcher,
 * but no testing flag. create stores the five providers. Each get call reads all of them and hands
 * the values to newInstance, which calls the constructor, so no use case instance is shared
 * between calls.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the IoDispatcher qualifier is recorded, because the dispatcher is the sole qualified
 * dependency. The empty scope metadata means the factory does not hold a single shared instance.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class DeleteSlavePortfoliosUseCase_Factory implements Factory<DeleteSlavePortfoliosUseCase> {
  /**
   * Providers are stored rather than values, so each get can receive fresh collaborators if the
   * bound providers are unscoped.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider;

  private final Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider;

  private final Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private constructor; create is the entry point and passes the providers straight through.
   */
  private DeleteSlavePortfoliosUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.expireFinancialInstitutionUseCaseProvider = expireFinancialInstitutionUseCaseProvider;
    this.expireTradeHistoryUseCaseProvider = expireTradeHistoryUseCaseProvider;
    this.clearFinancialInstructionsUseCaseProvider = clearFinancialInstructionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteSlavePortfoliosUseCase get() {
    // Reads the providers in argument order: repository, institution expiry, trade history expiry,
    // instruction clearing, then dispatcher. Any exception from one provider stops construction
    // before the later ones are read.
    return newInstance(homeRepositoryProvider.get(), expireFinancialInstitutionUseCaseProvider.get(), expireTradeHistoryUseCaseProvider.get(), clearFinancialInstructionsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static DeleteSlavePortfoliosUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Argument order mirrors the constructor. The three use case providers have distinct types, so
    // a mismatch would fail to compile.
    return new DeleteSlavePortfoliosUseCase_Factory(homeRepositoryProvider, expireFinancialInstitutionUseCaseProvider, expireTradeHistoryUseCaseProvider, clearFinancialInstructionsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Static path for building the use case directly from ready values, without providers.
   */
  public static DeleteSlavePortfoliosUseCase newInstance(HomeRepository homeRepository,
      ExpireFinancialInstitutionUseCase expireFinancialInstitutionUseCase,
      ExpireTradeHistoryUseCase expireTradeHistoryUseCase,
      ClearFinancialInstructionsUseCase clearFinancialInstructionsUseCase,
      CoroutineDispatcher dispatcher) {
    return new DeleteSlavePortfoliosUseCase(homeRepository, expireFinancialInstitutionUseCase, expireTradeHistoryUseCase, clearFinancialInstructionsUseCase, dispatcher);
  }
}
