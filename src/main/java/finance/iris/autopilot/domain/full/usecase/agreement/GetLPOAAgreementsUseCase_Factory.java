/*
 * Supplies GetLPOAAgreementsUseCase instances from two providers: an agreement repository and the
 * IoDispatcher-qualified dispatcher. create stores the providers once. get() resolves both and
 * hands them to newInstance, which calls the constructor. This file's use case needs no local
 * repository, unlike the URL use case factory beside it.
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
public final class GetLPOAAgreementsUseCase_Factory implements Factory<GetLPOAAgreementsUseCase> {
  private final Provider<AgreementRepository> agreementRepositoryProvider;

  /**
   * Per the class's qualifier metadata, this resolves the IoDispatcher-qualified dispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetLPOAAgreementsUseCase_Factory(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLPOAAgreementsUseCase get() {
    // Resolves the repository first, then the dispatcher, and builds a new use case on every call.
    // Repeated get() calls therefore never return the same object, though the dependencies may be
    // shared if their bindings are scoped.
    return newInstance(agreementRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLPOAAgreementsUseCase_Factory create(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLPOAAgreementsUseCase_Factory(agreementRepositoryProvider, dispatcherProvider);
  }

  public static GetLPOAAgreementsUseCase newInstance(AgreementRepository agreementRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLPOAAgreementsUseCase(agreementRepository, dispatcher);
  }
}
