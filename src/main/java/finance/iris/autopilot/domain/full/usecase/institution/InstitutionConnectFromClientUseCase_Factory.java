/*
 * Builds InstitutionConnectFromClientUseCase instances for Dagger from ten dependencies. These are
 * repositories, other use cases, a broker session cookie cache, a coroutine scope and a coroutine
 * dispatcher. The private constructor stores one Provider per dependency, and create is the public
 * way to obtain the factory. Each get() resolves all ten providers in field order and passes them
 * to newInstance, which calls the use case constructor. The factory keeps no state beyond the
 * providers, so every get() yields a separate use case object.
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
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache;
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInstitutionUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two qualifier names are recorded, ApplicationScope and IoDispatcher, matching the two coroutine
 * dependencies, the CoroutineScope and the CoroutineDispatcher. No scope is named, so this factory
 * does not reuse instances between calls.
 */
@ScopeMetadata
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.ApplicationScope",
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher"
})
@DaggerGenerated
public final class InstitutionConnectFromClientUseCase_Factory implements Factory<InstitutionConnectFromClientUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioProvider;

  private final Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider;

  // ExpireFinancialInstitutionUseCase is not imported, so it resolves from this same package.
  private final Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider;

  private final Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider;

  private final Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider;

  private final Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider;

  // The CoroutineScope is injected separately from the dispatcher, which gives the use case both a
  // scope to launch work in and a dispatcher to run it on.
  private final Provider<CoroutineScope> newScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor is private and only assigns the ten providers, in the same order create
  // receives them.
  private InstitutionConnectFromClientUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<PortfolioRepository> portfolioProvider,
      Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider,
      Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider,
      Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider,
      Provider<CoroutineScope> newScopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.portfolioProvider = portfolioProvider;
    this.preloadExternalAccountsFromBrokerProvider = preloadExternalAccountsFromBrokerProvider;
    this.expireFinancialInstitutionUseCaseProvider = expireFinancialInstitutionUseCaseProvider;
    this.expireInstitutionConnectedWithKycUseCaseProvider = expireInstitutionConnectedWithKycUseCaseProvider;
    this.recordReviewPromptInstitutionUseCaseProvider = recordReviewPromptInstitutionUseCaseProvider;
    this.brokerSessionCookiesCacheProvider = brokerSessionCookiesCacheProvider;
    this.newScopeProvider = newScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstitutionConnectFromClientUseCase get() {
    // All ten providers are resolved left to right on every call. A failure in any one of them
    // stops the build before the use case constructor runs. The order here must stay aligned with
    // newInstance and with the use case constructor's parameters.
    return newInstance(institutionConnectRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), portfolioProvider.get(), preloadExternalAccountsFromBrokerProvider.get(), expireFinancialInstitutionUseCaseProvider.get(), expireInstitutionConnectedWithKycUseCaseProvider.get(), recordReviewPromptInstitutionUseCaseProvider.get(), brokerSessionCookiesCacheProvider.get(), newScopeProvider.get(), dispatcherProvider.get());
  }

  // This is the static entry point for wiring the factory, and it forwards the providers to the
  // private constructor unchanged.
  public static InstitutionConnectFromClientUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<PortfolioRepository> portfolioProvider,
      Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider,
      Provider<ExpireFinancialInstitutionUseCase> expireFinancialInstitutionUseCaseProvider,
      Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider,
      Provider<RecordReviewPromptInstitutionUseCase> recordReviewPromptInstitutionUseCaseProvider,
      Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider,
      Provider<CoroutineScope> newScopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InstitutionConnectFromClientUseCase_Factory(institutionConnectRepositoryProvider, miscellaneousRepositoryProvider, portfolioProvider, preloadExternalAccountsFromBrokerProvider, expireFinancialInstitutionUseCaseProvider, expireInstitutionConnectedWithKycUseCaseProvider, recordReviewPromptInstitutionUseCaseProvider, brokerSessionCookiesCacheProvider, newScopeProvider, dispatcherProvider);
  }

  // This builds the use case directly from resolved values, so callers holding concrete
  // dependencies can bypass the providers entirely.
  public static InstitutionConnectFromClientUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository,
      MiscellaneousRepository miscellaneousRepository, PortfolioRepository portfolioRepository,
      PreloadExternalAccountsFromBroker preloadExternalAccountsFromBroker,
      ExpireFinancialInstitutionUseCase expireFinancialInstitutionUseCase,
      ExpireInstitutionConnectedWithKycUseCase expireInstitutionConnectedWithKycUseCase,
      RecordReviewPromptInstitutionUseCase recordReviewPromptInstitutionUseCase,
      BrokerSessionCookiesCache brokerSessionCookiesCache, CoroutineScope newScope,
      CoroutineDispatcher dispatcher) {
    // A new use case is constructed on every call, and nothing is cached or shared by this method.
    return new InstitutionConnectFromClientUseCase(institutionConnectRepository, miscellaneousRepository, portfolioRepository, preloadExternalAccountsFromBroker, expireFinancialInstitutionUseCase, expireInstitutionConnectedWithKycUseCase, recordReviewPromptInstitutionUseCase, brokerSessionCookiesCache, newScope, dispatcher);
  }
}
