/*
 * Builds DisconnectPortfolioUseCase objects from five providers: the institution connection
 * repository, the portfolio refresh use case, the expire-institution and clear-instructions use
 * cases, and the IO-qualified dispatcher. create keeps the providers, and get resolves them and
 * delegates to newInstance. Two of the dependencies come from other factories in this package,
 * which need a portfolio repository of their own.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;
import finance.iris.autopilot.domain.full.usecase.home.RefreshPortfoliosUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier applies to the dispatcher argument, and no scope is recorded.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class DisconnectPortfolioUseCase_Factory implements Factory<DisconnectPortfolioUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<RefreshPortfoliosUseCase> refreshPortfoliosUseCaseProvider;

  /**
   * This use case is built by ExpireFinancialInstitutionUseCase_Factory, so resolving it pulls in
   * a portfolio repository and a dispatcher, even though this factory takes no portfolio
   * repository directly.
   */
  private final Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider;

  /**
   * This use case is supplied by ClearFinancialInstructionsUseCase_Factory, with the same
   * repository and dispatcher needs as the expire use case.
   */
  private final Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DisconnectPortfolioUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<RefreshPortfoliosUseCase> refreshPortfoliosUseCaseProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.refreshPortfoliosUseCaseProvider = refreshPortfoliosUseCaseProvider;
    this.expireFinancialInstitutionUseCaseProvider = expireFinancialInstitutionUseCaseProvider;
    this.clearFinancialInstructionsUseCaseProvider = clearFinancialInstructionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DisconnectPortfolioUseCase get() {
    // Resolves all five providers on every call, in constructor order, and returns a new use case,
    // so nothing is cached here.
    return newInstance(institutionConnectRepositoryProvider.get(), refreshPortfoliosUseCaseProvider.get(), expireFinancialInstitutionUseCaseProvider.get(), clearFinancialInstructionsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static DisconnectPortfolioUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<RefreshPortfoliosUseCase> refreshPortfoliosUseCaseProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DisconnectPortfolioUseCase_Factory(institutionConnectRepositoryProvider, refreshPortfoliosUseCaseProvider, expireFinancialInstitutionUseCaseProvider, clearFinancialInstructionsUseCaseProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the use case constructor. The two nested use cases sit in the
   * middle, between the refresh use case and the dispatcher.
   */
  public static DisconnectPortfolioUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository,
      RefreshPortfoliosUseCase refreshPortfoliosUseCase,
      ExpireFinancialInstitutionUseCase expireFinancialInstitutionUseCase,
      ClearFinancialInstructionsUseCase clearFinancialInstructionsUseCase,
      CoroutineDispatcher dispatcher) {
    return new DisconnectPortfolioUseCase(institutionConnectRepository, refreshPortfoliosUseCase, expireFinancialInstitutionUseCase, clearFinancialInstructionsUseCase, dispatcher);
  }
}
