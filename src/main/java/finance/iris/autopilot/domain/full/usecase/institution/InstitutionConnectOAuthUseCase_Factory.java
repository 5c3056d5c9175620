/*
 * Builds InstitutionConnectOAuthUseCase instances for Dagger from seven dependencies. These are
 * the institution connect and portfolio repositories, four other use cases and a coroutine
 * dispatcher. Unlike the request and client-connect factories, this one takes no
 * MiscellaneousRepository, and it takes ExpireAllPaywallChallengeUseCase in its place. The private
 * constructor only stores providers. Each get() resolves them and delegates to newInstance, which
 * creates a fresh use case.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker;
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInstitutionUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.ExpireAllPaywallChallengeUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here ties the CoroutineDispatcher dependency to the IoDispatcher binding.
 * Because no scope is named, each get() creates a separate use case.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class InstitutionConnectOAuthUseCase_Factory implements Factory<InstitutionConnectOAuthUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider;

  private final Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider;

  /**
   * This provider is only in this factory among the connect use case factories shown, so the OAuth
   * use case depends on ExpireAllPaywallChallengeUseCase while the others do not.
   */
  private final Provider<ExpireAllPaywallChallengeUseCase> expireAllPaywallChallengeUseCaseProvider;

  private final Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private and keeps the seven providers unresolved until get() is called.
   */
  private InstitutionConnectOAuthUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider,
      Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider,
      Provider<ExpireAllPaywallChallengeUseCase> expireAllPaywallChallengeUseCaseProvider,
      Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.preloadExternalAccountsFromBrokerProvider = preloadExternalAccountsFromBrokerProvider;
    this.expireInstitutionConnectedWithKycUseCaseProvider = expireInstitutionConnectedWithKycUseCaseProvider;
    this.expireAllPaywallChallengeUseCaseProvider = expireAllPaywallChallengeUseCaseProvider;
    this.recordReviewPromptInstitutionUseCaseProvider = recordReviewPromptInstitutionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstitutionConnectOAuthUseCase get() {
    // Each call resolves the seven providers left to right and builds a new use case from them. An
    // exception from any provider aborts the call before construction. The argument order must
    // match the use case constructor.
    return newInstance(institutionConnectRepositoryProvider.get(), portfolioRepositoryProvider.get(), preloadExternalAccountsFromBrokerProvider.get(), expireInstitutionConnectedWithKycUseCaseProvider.get(), expireAllPaywallChallengeUseCaseProvider.get(), recordReviewPromptInstitutionUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * This is the static entry point that creates the factory around the given providers, without
   * resolving any of them.
   */
  public static InstitutionConnectOAuthUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider,
      Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider,
      Provider<ExpireAllPaywallChallengeUseCase> expireAllPaywallChallengeUseCaseProvider,
      Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InstitutionConnectOAuthUseCase_Factory(institutionConnectRepositoryProvider, portfolioRepositoryProvider, preloadExternalAccountsFromBrokerProvider, expireInstitutionConnectedWithKycUseCaseProvider, expireAllPaywallChallengeUseCaseProvider, recordReviewPromptInstitutionUseCaseProvider, dispatcherProvider);
  }

  /**
   * This constructs the use case from already resolved dependencies, in the same order get()
   * passes them.
   */
  public static InstitutionConnectOAuthUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository,
      PortfolioRepository portfolioRepository,
      PreloadExternalAccountsFromBroker preloadExternalAccountsFromBroker,
      ExpireInstitutionConnectedWithKycUseCase expireInstitutionConnectedWithKycUseCase,
      ExpireAllPaywallChallengeUseCase expireAllPaywallChallengeUseCase,
      RecordReviewPromptInstitutionUseCase recordReviewPromptInstitutionUseCase,
      CoroutineDispatcher dispatcher) {
    // The call maps one to one onto the use case constructor, so adding or reordering a
    // constructor parameter requires the same change here and in get().
    return new InstitutionConnectOAuthUseCase(institutionConnectRepository, portfolioRepository, preloadExternalAccountsFromBroker, expireInstitutionConnectedWithKycUseCase, expireAllPaywallChallengeUseCase, recordReviewPromptInstitutionUseCase, dispatcher);
  }
}
