/*
 * Builds GetInstitutionAvailableToAddFundsUseCase for Dagger from a repository provider and a
 * dispatcher provider held since create(). On get(), both providers are read in declaration order
 * and their values go to newInstance. newInstance is the one method that calls the constructor,
 * and code outside the graph can use it when it already holds both dependencies.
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
 * The dispatcher input carries the IoDispatcher qualifier listed here. No scope is declared, so
 * the built object is not tied to any scope.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetInstitutionAvailableToAddFundsUseCase_Factory implements Factory<GetInstitutionAvailableToAddFundsUseCase> {
  private final Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetInstitutionAvailableToAddFundsUseCase_Factory(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.addFundToBrokerRepositoryProvider = addFundToBrokerRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInstitutionAvailableToAddFundsUseCase get() {
    // A new use case is made on each call, using whatever each provider returns at that moment.
    return newInstance(addFundToBrokerRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInstitutionAvailableToAddFundsUseCase_Factory create(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInstitutionAvailableToAddFundsUseCase_Factory(addFundToBrokerRepositoryProvider, dispatcherProvider);
  }

  public static GetInstitutionAvailableToAddFundsUseCase newInstance(
      AddFundToBrokerRepository addFundToBrokerRepository, CoroutineDispatcher dispatcher) {
    return new GetInstitutionAvailableToAddFundsUseCase(addFundToBrokerRepository, dispatcher);
  }
}
