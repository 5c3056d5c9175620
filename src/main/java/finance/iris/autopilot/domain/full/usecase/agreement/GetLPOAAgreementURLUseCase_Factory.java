/*
 * Builds GetLPOAAgreementURLUseCase objects for Dagger by keeping one provider per constructor
 * dependency and resolving them only when an instance is requested. create wraps the three
 * providers once. Each later get() call pulls a value from every provider and passes them to
 * newInstance, which calls the constructor. newInstance can also be used on its own with
 * ready-made arguments, which skips the providers entirely.
 */
package finance.iris.autopilot.domain.full.usecase.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository;
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetLPOAAgreementURLUseCase_Factory implements Factory<GetLPOAAgreementURLUseCase> {
  /**
   * Kept as a provider rather than a resolved repository, so the repository is requested only when
   * a use case is built, and that provider's own binding decides whether it is shared.
   */
  private final Provider<AgreementRepository> agreementRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * The qualifier metadata on the class marks this as the dispatcher bound under the IoDispatcher
   * qualifier, not just any CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetLPOAAgreementURLUseCase_Factory(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLPOAAgreementURLUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order agreement
    // repository, local repository, dispatcher. Because newInstance uses new, every call returns a
    // distinct use case object.
    return newInstance(agreementRepositoryProvider.get(), localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLPOAAgreementURLUseCase_Factory create(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLPOAAgreementURLUseCase_Factory(agreementRepositoryProvider, localRepositoryProvider, dispatcherProvider);
  }

  public static GetLPOAAgreementURLUseCase newInstance(AgreementRepository agreementRepository,
      LocalRepository localRepository, CoroutineDispatcher dispatcher) {
    return new GetLPOAAgreementURLUseCase(agreementRepository, localRepository, dispatcher);
  }
}
