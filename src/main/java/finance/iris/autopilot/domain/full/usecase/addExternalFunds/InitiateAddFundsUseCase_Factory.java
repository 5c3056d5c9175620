/*
 * Assembles InitiateAddFundsUseCase for Dagger from seven providers: the add-funds repository,
 * four use cases, a MobileSdkTelemetryPort and a CoroutineDispatcher. The four use cases cover the
 * onboarding add-funds option, financial institution expiry, trade history expiry and clearing
 * financial instructions. create() captures the providers, get() resolves every one of them, and
 * newInstance, the only place the constructor is called, receives the values. The parameter order
 * is the same in the constructor, create(), get() and newInstance, so adding or moving a
 * dependency means changing all four together.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is declared. The IoDispatcher qualifier applies to the dispatcher input, the only
 * qualified one among the seven.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class InitiateAddFundsUseCase_Factory implements Factory<InitiateAddFundsUseCase> {
  /**
   * Dependencies are stored as providers, not values, so nothing is resolved until get() runs.
   */
  private final Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider;

  /**
   * Four of the seven inputs, from here down to the clear-instructions provider, are other use
   * cases rather than repositories or services.
   */
  private final Provider<GetAddFundsInOnboardingOptionUseCase> getAddFundsInOnboardingOptionUseCaseProvider;

  private final Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider;

  private final Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider;

  private final Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider;

  /**
   * The telemetry port is passed through unchanged to the use case; this factory never calls it.
   */
  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private InitiateAddFundsUseCase_Factory(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<GetAddFundsInOnboardingOptionUseCase> getAddFundsInOnboardingOptionUseCaseProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.addFundToBrokerRepositoryProvider = addFundToBrokerRepositoryProvider;
    this.getAddFundsInOnboardingOptionUseCaseProvider = getAddFundsInOnboardingOptionUseCaseProvider;
    this.expireFinancialInstitutionUseCaseProvider = expireFinancialInstitutionUseCaseProvider;
    this.expireTradeHistoryUseCaseProvider = expireTradeHistoryUseCaseProvider;
    this.clearFinancialInstructionsUseCaseProvider = clearFinancialInstructionsUseCaseProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitiateAddFundsUseCase get() {
    // Resolves all seven providers left to right in one expression and builds a new use case. If
    // any provider throws, the exception propagates and no use case is created.
    return newInstance(addFundToBrokerRepositoryProvider.get(), getAddFundsInOnboardingOptionUseCaseProvider.get(), expireFinancialInstitutionUseCaseProvider.get(), expireTradeHistoryUseCaseProvider.get(), clearFinancialInstructionsUseCaseProvider.get(), mobileSdkTelemetryProvider.get(), dispatcherProvider.get());
  }

  public static InitiateAddFundsUseCase_Factory create(
      Provider<AddFundToBrokerRepository> addFundToBrokerRepositoryProvider,
      Provider<GetAddFundsInOnboardingOptionUseCase> getAddFundsInOnboardingOptionUseCaseProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<ClearFinancialInstructionsUseCase> clearFinancialInstructionsUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InitiateAddFundsUseCase_Factory(addFundToBrokerRepositoryProvider, getAddFundsInOnboardingOptionUseCaseProvider, expireFinancialInstitutionUseCaseProvider, expireTradeHistoryUseCaseProvider, clearFinancialInstructionsUseCaseProvider, mobileSdkTelemetryProvider, dispatcherProvider);
  }

  /**
   * Takes plain values rather than providers, so code already holding the seven dependencies can
   * build the use case directly. Because each parameter has a distinct type, a misordered call
   * fails to compile rather than silently swapping inputs.
   */
  public static InitiateAddFundsUseCase newInstance(
      AddFundToBrokerRepository addFundToBrokerRepository,
      GetAddFundsInOnboardingOptionUseCase getAddFundsInOnboardingOptionUseCase,
      ExpireFinancialInstitutionUseCase expireFinancialInstitutionUseCase,
      ExpireTradeHistoryUseCase expireTradeHistoryUseCase,
      ClearFinancialInstructionsUseCase clearFinancialInstructionsUseCase,
      MobileSdkTelemetryPort mobileSdkTelemetry, CoroutineDispatcher dispatcher) {
    return new InitiateAddFundsUseCase(addFundToBrokerRepository, getAddFundsInOnboardingOptionUseCase, expireFinancialInstitutionUseCase, expireTradeHistoryUseCase, clearFinancialInstructionsUseCase, mobileSdkTelemetry, dispatcher);
  }
}
