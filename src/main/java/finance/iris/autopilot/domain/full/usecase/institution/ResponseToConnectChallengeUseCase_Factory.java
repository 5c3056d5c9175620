/*
 * Assembles ResponseToConnectChallengeUseCase, the widest dependency set in this package after the
 * web-backend validator. It pulls in repositories for institution connections, portfolio and
 * miscellaneous data, plus PreloadExternalAccountsFromBroker,
 * GetInstitutionConnectedWithKycUseCase and the IO dispatcher. create captures six providers. get
 * resolves them in declared order and delegates to newInstance. No scope is recorded, so each get
 * yields a separate object, while each injected collaborator follows whatever scope its own
 * binding has.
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
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is the only qualified dependency listed. The other five are matched by type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ResponseToConnectChallengeUseCase_Factory implements Factory<ResponseToConnectChallengeUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioProvider;

  private final Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  /**
   * A use case injected into another use case. Dagger builds it first, along with its own
   * dependency chain, whenever this factory's get runs.
   */
  private final Provider<GetInstitutionConnectedWithKycUseCase> getInstitutionConnectedWithKycUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ResponseToConnectChallengeUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioProvider,
      Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<GetInstitutionConnectedWithKycUseCase> getInstitutionConnectedWithKycUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.portfolioProvider = portfolioProvider;
    this.preloadExternalAccountsFromBrokerProvider = preloadExternalAccountsFromBrokerProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.getInstitutionConnectedWithKycUseCaseProvider = getInstitutionConnectedWithKycUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResponseToConnectChallengeUseCase get() {
    // The six providers are queried left to right: institution connect repository, portfolio,
    // preload, miscellaneous repository, KYC lookup, then dispatcher. If one of them throws, the
    // later ones are never asked and no use case is built.
    return newInstance(institutionConnectRepositoryProvider.get(), portfolioProvider.get(), preloadExternalAccountsFromBrokerProvider.get(), miscellaneousRepositoryProvider.get(), getInstitutionConnectedWithKycUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point: it only stores the six providers. No dependency is resolved until get is
   * called.
   */
  public static ResponseToConnectChallengeUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioProvider,
      Provider<PreloadExternalAccountsFromBroker> preloadExternalAccountsFromBrokerProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<GetInstitutionConnectedWithKycUseCase> getInstitutionConnectedWithKycUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResponseToConnectChallengeUseCase_Factory(institutionConnectRepositoryProvider, portfolioProvider, preloadExternalAccountsFromBrokerProvider, miscellaneousRepositoryProvider, getInstitutionConnectedWithKycUseCaseProvider, dispatcherProvider);
  }

  /**
   * The portfolio parameter is a PortfolioRepository despite its shorter name. Keep positional
   * order in line with the ResponseToConnectChallengeUseCase constructor when adding or removing
   * dependencies.
   */
  public static ResponseToConnectChallengeUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository,
      PortfolioRepository portfolio, PreloadExternalAccountsFromBroker preloadExternalAccountsFromBroker,
      MiscellaneousRepository miscellaneousRepository,
      GetInstitutionConnectedWithKycUseCase getInstitutionConnectedWithKycUseCase,
      CoroutineDispatcher dispatcher) {
    return new ResponseToConnectChallengeUseCase(institutionConnectRepository, portfolio, preloadExternalAccountsFromBroker, miscellaneousRepository, getInstitutionConnectedWithKycUseCase, dispatcher);
  }
}
