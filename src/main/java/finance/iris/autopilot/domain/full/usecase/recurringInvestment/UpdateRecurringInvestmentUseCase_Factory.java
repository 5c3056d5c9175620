/*
 * Builds UpdateRecurringInvestmentUseCase objects from five providers: two repositories, two other
 * use cases and the IO-qualified dispatcher. The static create method places them in a new
 * factory. Each get call resolves all five in a fixed order and hands them to newInstance, which
 * calls the constructor. Apart from the providers, which are assigned once, the factory keeps no
 * state, so each get call is independent of earlier ones.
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
 * No scope is recorded, and the listed IoDispatcher qualifier is the one on the dispatcher
 * dependency. The CoroutineDispatcher supplied must therefore be the binding marked with it.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class UpdateRecurringInvestmentUseCase_Factory implements Factory<UpdateRecurringInvestmentUseCase> {
  /**
   * The provider fields are final and are written only in the constructor. The get method reads
   * every one of them on each call.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<RecurringInvestmentsRepository> recurringInvestmentsRepositoryProvider;

  /**
   * This dependency and the user refresh one are use cases, so resolving them may also resolve
   * their own dependencies before this use case is built.
   */
  private final Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider;

  private final Provider<RefreshUserInformationUseCase> refreshUserInformationUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private and only stores the providers. No dependency is touched until get
   * runs.
   */
  private UpdateRecurringInvestmentUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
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
   * The providers are called left to right, from the home repository to the dispatcher. An
   * exception from any of them stops the call before the later providers run, and no use case is
   * returned.
   */
  @Override
  public UpdateRecurringInvestmentUseCase get() {
    return newInstance(homeRepositoryProvider.get(), recurringInvestmentsRepositoryProvider.get(), expireTradeHistoryUseCaseProvider.get(), refreshUserInformationUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter positions match the constructor and get. The five types are distinct, so passing
   * providers in the wrong order would not compile.
   */
  public static UpdateRecurringInvestmentUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<RecurringInvestmentsRepository> recurringInvestmentsRepositoryProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<RefreshUserInformationUseCase> refreshUserInformationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateRecurringInvestmentUseCase_Factory(homeRepositoryProvider, recurringInvestmentsRepositoryProvider, expireTradeHistoryUseCaseProvider, refreshUserInformationUseCaseProvider, dispatcherProvider);
  }

  /**
   * This method passes already-resolved instances straight to the use case constructor in the same
   * order, bypassing the providers.
   */
  public static UpdateRecurringInvestmentUseCase newInstance(HomeRepository homeRepository,
      RecurringInvestmentsRepository recurringInvestmentsRepository,
      ExpireTradeHistoryUseCase expireTradeHistoryUseCase,
      RefreshUserInformationUseCase refreshUserInformationUseCase, CoroutineDispatcher dispatcher) {
    return new UpdateRecurringInvestmentUseCase(homeRepository, recurringInvestmentsRepository, expireTradeHistoryUseCase, refreshUserInformationUseCase, dispatcher);
  }
}
