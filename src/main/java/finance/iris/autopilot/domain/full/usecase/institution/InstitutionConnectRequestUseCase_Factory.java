/*
 * Builds InstitutionConnectRequestUseCase instances for Dagger from seven dependencies. These are
 * three repositories, three other use cases and a coroutine dispatcher. The providers are stored
 * by the private constructor and resolved only when get() runs. get() then delegates to
 * newInstance to construct a new use case each time. This factory's dependency order differs from
 * the OAuth factory, with MiscellaneousRepository placed fourth, after the preload dependency.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker;
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInstitutionUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here marks the dispatcher as the IoDispatcher binding. With no scope
 * named, instances are not reused between calls.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class InstitutionConnectRequestUseCase_Factory implements Factory<InstitutionConnectRequestUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider;

  /**
   * The miscellaneous repository sits between the preload dependency and the KYC expiry use case,
   * and that position is repeated in every constructor, create, get and newInstance call in this
   * file.
   */
  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider;

  private final Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private and stores the seven providers in the order create passes them.
   */
  private InstitutionConnectRequestUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider,
      Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.preloadExternalAccountsFromBrokerProvider = preloadExternalAccountsFromBrokerProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.expireInstitutionConnectedWithKycUseCaseProvider = expireInstitutionConnectedWithKycUseCaseProvider;
    this.recordReviewPromptInstitutionUseCaseProvider = recordReviewPromptInstitutionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstitutionConnectRequestUseCase get() {
    // Each call resolves the providers left to right, with the miscellaneous repository fourth,
    // and passes them on. If any provider throws, the later ones are skipped and no use case is
    // built.
    return newInstance(institutionConnectRepositoryProvider.get(), portfolioRepositoryProvider.get(), preloadExternalAccountsFromBrokerProvider.get(), miscellaneousRepositoryProvider.get(), expireInstitutionConnectedWithKycUseCaseProvider.get(), recordReviewPromptInstitutionUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static InstitutionConnectRequestUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider,
      Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // This is the static entry point for the factory, and it forwards the providers unchanged to
    // the private constructor.
    return new InstitutionConnectRequestUseCase_Factory(institutionConnectRepositoryProvider, portfolioRepositoryProvider, preloadExternalAccountsFromBrokerProvider, miscellaneousRepositoryProvider, expireInstitutionConnectedWithKycUseCaseProvider, recordReviewPromptInstitutionUseCaseProvider, dispatcherProvider);
  }

  public static InstitutionConnectRequestUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository,
      PortfolioRepository portfolioRepository,
      PreloadExternalAccountsFromBroker preloadExternalAccountsFromBroker,
      MiscellaneousRepository miscellaneousRepository,
      ExpireInstitutionConnectedWithKycUseCase expireInstitutionConnectedWithKycUseCase,
      RecordReviewPromptInstitutionUseCase recordReviewPromptInstitutionUseCase,
      CoroutineDispatcher dispatcher) {
    // The arguments go to the use case constructor in exactly the order listed. Keeping the
    // miscellaneous repository fourth here is required for the call to match that constructor's
    // parameter list.
    return new InstitutionConnectRequestUseCase(institutionConnectRepository, portfolioRepository, preloadExternalAccountsFromBroker, miscellaneousRepository, expireInstitutionConnectedWithKycUseCase, recordReviewPromptInstitutionUseCase, dispatcher);
  }
}
