/*
 * Builds DisconnectInstitutionFromClientUseCase objects from eight providers. Three supply
 * repositories or caches: the institution connection repository, the portfolio repository and the
 * broker session cookie cache. Three supply other use cases: the status lookup, the portfolio
 * refresh and the KYC expiry. The last two supply an in-memory broker session and the IO-qualified
 * dispatcher. create stores the providers once, and get resolves all eight on each call before
 * passing them to newInstance, which calls the use case constructor in the same order.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache;
import finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession;
import finance.iris.autopilot.domain.full.usecase.home.RefreshPortfoliosUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher argument carries the IoDispatcher qualifier named here. The other seven
 * dependencies are matched by type alone, and the empty scope metadata records that no scope is
 * set.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class DisconnectInstitutionFromClientUseCase_Factory implements Factory<DisconnectInstitutionFromClientUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  /**
   * This provider supplies a use case built in turn by GetInstitutionsByStatusUseCase_Factory, so
   * resolving it also resolves that use case's own repository and dispatcher.
   */
  private final Provider<GetInstitutionsByStatusUseCase> getInstitutionsByStatusUseCaseProvider;

  private final Provider<RefreshPortfoliosUseCase> refreshPortfoliosUseCaseProvider;

  private final Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider;

  /**
   * Whether the cookie cache and the in-memory session are shared between use cases depends on
   * their own bindings. This factory only asks the providers for them.
   */
  private final Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider;

  private final Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so the factory can only be made through create. The constructor stores the providers
   * without resolving them, which means no dependency is built until get runs.
   */
  private DisconnectInstitutionFromClientUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<GetInstitutionsByStatusUseCase> getInstitutionsByStatusUseCaseProvider,
      Provider<RefreshPortfoliosUseCase> refreshPortfoliosUseCaseProvider,
      Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider,
      Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider,
      Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.getInstitutionsByStatusUseCaseProvider = getInstitutionsByStatusUseCaseProvider;
    this.refreshPortfoliosUseCaseProvider = refreshPortfoliosUseCaseProvider;
    this.expireInstitutionConnectedWithKycUseCaseProvider = expireInstitutionConnectedWithKycUseCaseProvider;
    this.brokerSessionCookiesCacheProvider = brokerSessionCookiesCacheProvider;
    this.inMemoryBrokerSessionProvider = inMemoryBrokerSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DisconnectInstitutionFromClientUseCase get() {
    // Resolves the eight providers left to right in the order newInstance expects, then builds a
    // new use case. Each call repeats every lookup. For example, two calls produce two separate
    // use cases. They share a collaborator only if that collaborator's provider returns the same
    // object both times.
    return newInstance(institutionConnectRepositoryProvider.get(), portfolioRepositoryProvider.get(), getInstitutionsByStatusUseCaseProvider.get(), refreshPortfoliosUseCaseProvider.get(), expireInstitutionConnectedWithKycUseCaseProvider.get(), brokerSessionCookiesCacheProvider.get(), inMemoryBrokerSessionProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter order here matches the constructor and get. Passing two providers of the same
   * type in swapped positions would compile but would wire the wrong dependency.
   */
  public static DisconnectInstitutionFromClientUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<GetInstitutionsByStatusUseCase> getInstitutionsByStatusUseCaseProvider,
      Provider<RefreshPortfoliosUseCase> refreshPortfoliosUseCaseProvider,
      Provider<ExpireInstitutionConnectedWithKycUseCase> expireInstitutionConnectedWithKycUseCaseProvider,
      Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider,
      Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DisconnectInstitutionFromClientUseCase_Factory(institutionConnectRepositoryProvider, portfolioRepositoryProvider, getInstitutionsByStatusUseCaseProvider, refreshPortfoliosUseCaseProvider, expireInstitutionConnectedWithKycUseCaseProvider, brokerSessionCookiesCacheProvider, inMemoryBrokerSessionProvider, dispatcherProvider);
  }

  /**
   * Direct construction path that needs no providers. The eight arguments go to the use case
   * constructor unchanged and in this order.
   */
  public static DisconnectInstitutionFromClientUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository,
      PortfolioRepository portfolioRepository,
      GetInstitutionsByStatusUseCase getInstitutionsByStatusUseCase,
      RefreshPortfoliosUseCase refreshPortfoliosUseCase,
      ExpireInstitutionConnectedWithKycUseCase expireInstitutionConnectedWithKycUseCase,
      BrokerSessionCookiesCache brokerSessionCookiesCache,
      InMemoryBrokerSession inMemoryBrokerSession, CoroutineDispatcher dispatcher) {
    return new DisconnectInstitutionFromClientUseCase(institutionConnectRepository, portfolioRepository, getInstitutionsByStatusUseCase, refreshPortfoliosUseCase, expireInstitutionConnectedWithKycUseCase, brokerSessionCookiesCache, inMemoryBrokerSession, dispatcher);
  }
}
