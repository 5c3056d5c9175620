/*
 * Creates RegisterPortfolioLpoaUseCase objects from an agreement repository provider and an
 * IoDispatcher-qualified dispatcher provider. create only captures the providers. Nothing is
 * resolved until get(), which fetches both values and routes them through newInstance to the
 * constructor.
 */
package finance.iris.autopilot.domain.full.usecase.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RegisterPortfolioLpoaUseCase_Factory implements Factory<RegisterPortfolioLpoaUseCase> {
  private final Provider<AgreementRepository> agreementRepositoryProvider;

  /**
   * The IoDispatcher qualifier recorded on the class identifies which dispatcher binding this
   * provider is wired to.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RegisterPortfolioLpoaUseCase_Factory(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterPortfolioLpoaUseCase get() {
    // Both providers are asked for values at call time, in argument order. With empty scope
    // metadata, nothing is cached here: each call constructs a fresh use case.
    return newInstance(agreementRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RegisterPortfolioLpoaUseCase_Factory create(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegisterPortfolioLpoaUseCase_Factory(agreementRepositoryProvider, dispatcherProvider);
  }

  public static RegisterPortfolioLpoaUseCase newInstance(AgreementRepository agreementRepository,
      CoroutineDispatcher dispatcher) {
    // Callers that already hold the repository and dispatcher can use this directly, avoiding any
    // provider lookup.
    return new RegisterPortfolioLpoaUseCase(agreementRepository, dispatcher);
  }
}
