/*
 * Produces ValidateRiskToleranceMismatchByKeyUseCase objects for Dagger from three providers:
 * another use case, GetUserKycUseCase, plus a HomeRepository and a CoroutineDispatcher. create
 * stores the providers. get resolves all three in that order and passes them to newInstance, which
 * calls the constructor. Unlike most of its neighbours, this use case depends on another use case
 * as well as a repository.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ValidateRiskToleranceMismatchByKeyUseCase_Factory implements Factory<ValidateRiskToleranceMismatchByKeyUseCase> {
  /**
   * Holding a provider rather than the use case itself means the GetUserKycUseCase is not obtained
   * until get runs.
   */
  private final Provider<GetUserKycUseCase> getUserKycUseCaseProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ValidateRiskToleranceMismatchByKeyUseCase_Factory(
      Provider<GetUserKycUseCase> getUserKycUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getUserKycUseCaseProvider = getUserKycUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidateRiskToleranceMismatchByKeyUseCase get() {
    // The argument order must match the constructor: the KYC use case, then the home repository,
    // then the dispatcher.
    return newInstance(getUserKycUseCaseProvider.get(), homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ValidateRiskToleranceMismatchByKeyUseCase_Factory create(
      Provider<GetUserKycUseCase> getUserKycUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValidateRiskToleranceMismatchByKeyUseCase_Factory(getUserKycUseCaseProvider, homeRepositoryProvider, dispatcherProvider);
  }

  public static ValidateRiskToleranceMismatchByKeyUseCase newInstance(
      GetUserKycUseCase getUserKycUseCase, HomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return new ValidateRiskToleranceMismatchByKeyUseCase(getUserKycUseCase, homeRepository, dispatcher);
  }
}
