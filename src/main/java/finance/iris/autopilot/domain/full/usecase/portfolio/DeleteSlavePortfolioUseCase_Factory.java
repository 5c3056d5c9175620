/*
 * Builds DeleteSlavePortfolioUseCase objects for Dagger from six providers. These cover a home
 * repository, three collaborating use cases (expire financial institution, expire trade history,
 * clear financial instructions), a dispatcher and a Boolean testing flag. create captures the
 * providers once. Each get call reads all six in constructor order and passes the values to
 * newInstance. Nothing is cached, so every get returns a new use case.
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
 * Two qualifiers are recorded. IoDispatcher selects the dispatcher binding and E2ETestingStatus
 * selects the Boolean binding. Without the second, the flag would resolve to an unqualified
 * Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher",
    "finance.iris.autopilot.domain.base.annotations.E2ETestingStatus"
})
@DaggerGenerated
public final class DeleteSlavePortfolioUseCase_Factory implements Factory<DeleteSlavePortfolioUseCase> {
  // Each field holds the provider, not the dependency itself, so dependencies are fetched again on
  // every get call rather than once at creation.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider;

  private final Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider;

  private final Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Boxed Boolean provider whose value is unboxed when it reaches newInstance's primitive boolean
  // parameter.
  private final Provider<Boolean> isTestingProvider;

  // Private: instances come only from create, which forwards its arguments here unchanged.
  private DeleteSlavePortfolioUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Boolean> isTestingProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.expireFinancialInstitutionUseCaseProvider = expireFinancialInstitutionUseCaseProvider;
    this.expireTradeHistoryUseCaseProvider = expireTradeHistoryUseCaseProvider;
    this.clearFinancialInstructionsUseCaseProvider = clearFinancialInstructionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.isTestingProvider = isTestingProvider;
  }

  @Override
  public DeleteSlavePortfolioUseCase get() {
    // Arguments are evaluated left to right, so the providers are read in field order. The Boolean
    // from isTestingProvider is auto-unboxed to boolean, so a null value from that provider throws
    // NullPointerException here before the use case is built.
    return newInstance(homeRepositoryProvider.get(), expireFinancialInstitutionUseCaseProvider.get(), expireTradeHistoryUseCaseProvider.get(), clearFinancialInstructionsUseCaseProvider.get(), dispatcherProvider.get(), isTestingProvider.get());
  }

  public static DeleteSlavePortfolioUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Boolean> isTestingProvider) {
    // The order of the arguments must match the constructor's parameter order. Swapping two
    // providers of the same type would compile but inject the wrong dependency.
    return new DeleteSlavePortfolioUseCase_Factory(homeRepositoryProvider, expireFinancialInstitutionUseCaseProvider, expireTradeHistoryUseCaseProvider, clearFinancialInstructionsUseCaseProvider, dispatcherProvider, isTestingProvider);
  }

  // Takes a primitive boolean, so direct callers must supply a definite testing flag. The six
  // values go to the constructor in the same order they arrive.
  public static DeleteSlavePortfolioUseCase newInstance(HomeRepository homeRepository,
      ExpireFinancialInstitutionUseCase expireFinancialInstitutionUseCase,
      ExpireTradeHistoryUseCase expireTradeHistoryUseCase,
      ClearFinancialInstructionsUseCase clearFinancialInstructionsUseCase,
      CoroutineDispatcher dispatcher, boolean isTesting) {
    return new DeleteSlavePortfolioUseCase(homeRepository, expireFinancialInstitutionUseCase, expireTradeHistoryUseCase, clearFinancialInstructionsUseCase, dispatcher, isTesting);
  }
}
