/*
 * Supplies GetTemporalExternalAccountsByPortfolioIdUseCase to Dagger from a single
 * AddFundToBrokerRepository provider. create() wraps that provider, get() reads it, and
 * newInstance passes the repository to the constructor. No CoroutineDispatcher is taken, so the
 * use case receives only the repository.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository;

/**
 * Both metadata annotations are empty: no scope and no qualifier apply to the repository input.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTemporalExternalAccountsByPortfolioIdUseCase_Factory implements Factory<GetTemporalExternalAccountsByPortfolioIdUseCase> {
  private final Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider;

  private GetTemporalExternalAccountsByPortfolioIdUseCase_Factory(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider) {
    this.addFundToBrokerRepositoryProvider = addFundToBrokerRepositoryProvider;
  }

  @Override
  public GetTemporalExternalAccountsByPortfolioIdUseCase get() {
    // Each call reads the provider again and constructs a fresh use case.
    return newInstance(addFundToBrokerRepositoryProvider.get());
  }

  public static GetTemporalExternalAccountsByPortfolioIdUseCase_Factory create(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider) {
    return new GetTemporalExternalAccountsByPortfolioIdUseCase_Factory(addFundToBrokerRepositoryProvider);
  }

  public static GetTemporalExternalAccountsByPortfolioIdUseCase newInstance(
      AddFundToBrokerRepository addFundToBrokerRepository) {
    return new GetTemporalExternalAccountsByPortfolioIdUseCase(addFundToBrokerRepository);
  }
}
