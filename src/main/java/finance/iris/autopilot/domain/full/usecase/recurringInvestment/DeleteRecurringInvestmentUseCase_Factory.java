/*
 * Builds DeleteRecurringInvestmentUseCase objects from five providers: two repositories, two other
 * use cases and the IO-qualified dispatcher. The static create method stores them in a new
 * factory. Each get call resolves all five in a fixed order and passes them to newInstance, which
 * calls the constructor. The factory keeps only the providers, which are set once, so separate get
 * calls share nothing beyond what the providers themselves return.
 */
package finance.iris.autopilot.domain.full.usecase.recurringInvestment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository;
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase;
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, and IoDispatcher is the only qualifier involved. That qualifier applies to
 * the dispatcher, so only a CoroutineDispatcher bound under it satisfies this factory.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class DeleteRecurringInvestmentUseCase_Factory implements Factory<DeleteRecurringInvestmentUseCase> {
  /**
   * All provider fields are final and assigned only in the constructor. The get method reads each
   * one once per call.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<RecurringInvestmentsRepository> recurringInvestmentsRepositoryProvider;

  /**
   * Two of the dependencies are use cases rather than repositories, so resolving them in get can
   * in turn resolve their own dependencies.
   */
  private final Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider;

  private final Provider<RefreshUserInformationUseCase> refreshUserInformationUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only stores references and calls no provider, so creating the factory resolves
   * nothing.
   */
  private DeleteRecurringInvestmentUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<RecurringInvestmentsRepository> recurringInvestmentsRepositoryProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<RefreshUserInformationUseCase> refreshUserInformationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.recurringInvestmentsRepositoryProvider = recurringInvestmentsRepositoryProvider;
    this.expireTradeHistoryUseCaseProvider = expireTradeHistoryUseCaseProvider;
    this.refreshUserInformationUseCaseProvider = refreshUserInformationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The five providers are called in argument order: home repository, recurring investments
   * repository, trade history use case, user refresh use case, then dispatcher. If any of them
   * throws, the rest are skipped and no use case is built.
   */
  @Override
  public DeleteRecurringInvestmentUseCase get() {
    return newInstance(homeRepositoryProvider.get(), recurringInvestmentsRepositoryProvider.get(), expireTradeHistoryUseCaseProvider.get(), refreshUserInformationUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter positions match the constructor and get. The types are all distinct, so a
   * swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public static DeleteRecurringInvestmentUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<RecurringInvestmentsRepository> recurringInvestmentsRepositoryProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<RefreshUserInformationUseCase> refreshUserInformationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteRecurringInvestmentUseCase_Factory(homeRepositoryProvider, recurringInvestmentsRepositoryProvider, expireTradeHistoryUseCaseProvider, refreshUserInformationUseCaseProvider, dispatcherProvider);
  }

  /**
   * This method bypasses the providers and forwards already-resolved instances to the use case
   * constructor in the same order.
   */
  public static DeleteRecurringInvestmentUseCase newInstance(HomeRepository homeRepository,
      RecurringInvestmentsRepository recurringInvestmentsRepository,
      ExpireTradeHistoryUseCase expireTradeHistoryUseCase,
      RefreshUserInformationUseCase refreshUserInformationUseCase, CoroutineDispatcher dispatcher) {
    return new DeleteRecurringInvestmentUseCase(homeRepository, recurringInvestmentsRepository, expireTradeHistoryUseCase, refreshUserInformationUseCase, dispatcher);
  }
}
