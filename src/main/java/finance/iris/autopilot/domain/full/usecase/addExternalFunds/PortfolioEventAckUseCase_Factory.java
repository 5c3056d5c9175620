package finance.iris.autopilot.domain.full.usecase.addExternalFunds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope: each get() produces a separate use case instance.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class PortfolioEventAckUseCase_Factory implements Factory<PortfolioEventAckUseCase> {
  private final Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider;

  /**
   * Qualified by IoDispatcher, so an unqualified CoroutineDispatcher binding does not satisfy it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PortfolioEventAckUseCase_Factory(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.addFundToBrokerRepositoryProvider = addFundToBrokerRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PortfolioEventAckUseCase get() {
    // The repository is resolved before the dispatcher on each call.
    return newInstance(addFundToBrokerRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers only. Nothing is resolved until get() is called.
   */
  public static PortfolioEventAckUseCase_Factory create(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PortfolioEventAckUseCase_Factory(addFundToBrokerRepositoryProvider, dispatcherProvider);
  }

  public static PortfolioEventAckUseCase newInstance(
      AddFundToBrokerRepository addFundToBrokerRepository, CoroutineDispatcher dispatcher) {
    return new PortfolioEventAckUseCase(addFundToBrokerRepository, dispatcher);
  }
}
