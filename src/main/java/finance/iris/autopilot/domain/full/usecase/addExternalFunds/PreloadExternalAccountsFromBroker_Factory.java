/*
 * Builds PreloadExternalAccountsFromBroker for Dagger from five providers. They supply the
 * onboarding add-funds option use case, the add-funds repository, the use case for all financial
 * instructions, GetInstitutionAvailableToAddFundsUseCase and a CoroutineDispatcher. create()
 * stores the providers, get() resolves them, and newInstance passes the values to the constructor.
 * Unlike the other factories in this package, the onboarding option use case comes ahead of the
 * repository, so calls must follow this class's own order.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository;
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInstructionsUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The built object is unscoped, and only the dispatcher input carries the IoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class PreloadExternalAccountsFromBroker_Factory implements Factory<PreloadExternalAccountsFromBroker> {
  /**
   * This provider is listed first, matching its position in every method below.
   */
  private final Provider<GetAddFundsInOnboardingOptionUseCase> getAddFundsInOnboardingOptionProvider;

  private final Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider;

  private final Provider<GetAllFinancialInstructionsUseCase> getAllFinancialInstructionsUseCaseProvider;

  /**
   * One input is another use case from this package. Building this object therefore also requires
   * everything GetInstitutionAvailableToAddFundsUseCase needs: a repository and an IO dispatcher.
   */
  private final Provider<GetInstitutionAvailableToAddFundsUseCase> getInstitutionAvailableToAddFundsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PreloadExternalAccountsFromBroker_Factory(
      Provider<GetAddFundsInOnboardingOptionUseCase> getAddFundsInOnboardingOptionProvider,
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<GetAllFinancialInstructionsUseCase> getAllFinancialInstructionsUseCaseProvider,
      Provider<GetInstitutionAvailableToAddFundsUseCase> getInstitutionAvailableToAddFundsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getAddFundsInOnboardingOptionProvider = getAddFundsInOnboardingOptionProvider;
    this.addFundToBrokerRepositoryProvider = addFundToBrokerRepositoryProvider;
    this.getAllFinancialInstructionsUseCaseProvider = getAllFinancialInstructionsUseCaseProvider;
    this.getInstitutionAvailableToAddFundsUseCaseProvider = getInstitutionAvailableToAddFundsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PreloadExternalAccountsFromBroker get() {
    // Every get() resolves all five providers in field order and returns a new object; nothing is
    // kept between calls.
    return newInstance(getAddFundsInOnboardingOptionProvider.get(), addFundToBrokerRepositoryProvider.get(), getAllFinancialInstructionsUseCaseProvider.get(), getInstitutionAvailableToAddFundsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PreloadExternalAccountsFromBroker_Factory create(
      Provider<GetAddFundsInOnboardingOptionUseCase> getAddFundsInOnboardingOptionProvider,
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<GetAllFinancialInstructionsUseCase> getAllFinancialInstructionsUseCaseProvider,
      Provider<GetInstitutionAvailableToAddFundsUseCase> getInstitutionAvailableToAddFundsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PreloadExternalAccountsFromBroker_Factory(getAddFundsInOnboardingOptionProvider, addFundToBrokerRepositoryProvider, getAllFinancialInstructionsUseCaseProvider, getInstitutionAvailableToAddFundsUseCaseProvider, dispatcherProvider);
  }

  /**
   * This is the direct construction path for callers that already hold the five values. Its first
   * parameter is the onboarding option use case, not the repository.
   */
  public static PreloadExternalAccountsFromBroker newInstance(
      GetAddFundsInOnboardingOptionUseCase getAddFundsInOnboardingOption,
      AddFundToBrokerRepository addFundToBrokerRepository,
      GetAllFinancialInstructionsUseCase getAllFinancialInstructionsUseCase,
      GetInstitutionAvailableToAddFundsUseCase getInstitutionAvailableToAddFundsUseCase,
      CoroutineDispatcher dispatcher) {
    return new PreloadExternalAccountsFromBroker(getAddFundsInOnboardingOption, addFundToBrokerRepository, getAllFinancialInstructionsUseCase, getInstitutionAvailableToAddFundsUseCase, dispatcher);
  }
}
