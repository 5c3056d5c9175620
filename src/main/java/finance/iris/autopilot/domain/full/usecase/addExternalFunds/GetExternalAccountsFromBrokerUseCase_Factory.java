/*
 * Supplies GetExternalAccountsFromBrokerUseCase instances to Dagger from an
 * AddFundToBrokerRepository provider and a CoroutineDispatcher provider. create() stores both
 * providers. get() resolves each one afresh and forwards the values through newInstance, which is
 * the only path to the constructor. The argument order is fixed: repository first, dispatcher
 * second.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so the use case has no scope here. The IoDispatcher qualifier marks
 * which dispatcher binding feeds dispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetExternalAccountsFromBrokerUseCase_Factory implements Factory<GetExternalAccountsFromBrokerUseCase> {
  private final Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetExternalAccountsFromBrokerUseCase_Factory(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.addFundToBrokerRepositoryProvider = addFundToBrokerRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetExternalAccountsFromBrokerUseCase get() {
    // Nothing is cached: each call asks both providers again and returns a new use case object.
    return newInstance(addFundToBrokerRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetExternalAccountsFromBrokerUseCase_Factory create(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetExternalAccountsFromBrokerUseCase_Factory(addFundToBrokerRepositoryProvider, dispatcherProvider);
  }

  public static GetExternalAccountsFromBrokerUseCase newInstance(
      AddFundToBrokerRepository addFundToBrokerRepository, CoroutineDispatcher dispatcher) {
    return new GetExternalAccountsFromBrokerUseCase(addFundToBrokerRepository, dispatcher);
  }
}
