/*
 * Builds BannerBuilder objects for Dagger from nine dependencies. Three are data sources: trade
 * history, teams and remote config. The other six are use cases from the local, misc and
 * remoteConfig use case packages. create() stores one provider per dependency, get() resolves all
 * nine and forwards them to newInstance(), which calls the BannerBuilder constructor. The factory
 * caches nothing, so every get() constructs a new BannerBuilder and performs nine provider
 * lookups.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository;
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LpoaAccountTiersEnabledUseCase;

/**
 * The empty qualifier list means none of the nine dependencies is qualified, unlike the
 * dispatcher-taking factories above. Each one resolves from its plain type binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerBuilder_Factory implements Factory<BannerBuilder> {
  private final Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider;

  /**
   * Typed as TeamsRepository despite its name. It feeds the constructor's pilotRepository
   * parameter, second in order.
   */
  private final Provider<TeamsRepository> pilotRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<GetSubscriptionBannerCopyUseCase> getSubscriptionBannerCopyUseCaseProvider;

  private final Provider<IsTradingStateEnabledUseCase> isTradingStateEnabledUseCaseProvider;

  private final Provider<GetLocalLPOAStateUseCase> getLocalLPOAStateUseCaseProvider;

  /**
   * Holds a GetPortfoliosSunsetCopyUseCase provider under a shorter name. It feeds the seventh
   * constructor parameter, sunsetCopyUseCase.
   */
  private final Provider<GetPortfoliosSunsetCopyUseCase> sunsetCopyUseCaseProvider;

  private final Provider<GetLPOABrokersUseCase> getLPOABrokersUseCaseProvider;

  private final Provider<LpoaAccountTiersEnabledUseCase> lpoaAccountTiersEnabledUseCaseProvider;

  /**
   * Stores the providers untouched. Nothing is resolved until get(), so creating the factory
   * cannot fail on a missing or failing dependency; only a later get() can.
   */
  private BannerBuilder_Factory(Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<TeamsRepository> pilotRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<GetSubscriptionBannerCopyUseCase> getSubscriptionBannerCopyUseCaseProvider,
      Provider<IsTradingStateEnabledUseCase> isTradingStateEnabledUseCaseProvider,
      Provider<GetLocalLPOAStateUseCase> getLocalLPOAStateUseCaseProvider,
      Provider<GetPortfoliosSunsetCopyUseCase> sunsetCopyUseCaseProvider,
      Provider<GetLPOABrokersUseCase> getLPOABrokersUseCaseProvider,
      Provider<LpoaAccountTiersEnabledUseCase> lpoaAccountTiersEnabledUseCaseProvider) {
    this.tradeHistoryRepositoryProvider = tradeHistoryRepositoryProvider;
    this.pilotRepositoryProvider = pilotRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.getSubscriptionBannerCopyUseCaseProvider = getSubscriptionBannerCopyUseCaseProvider;
    this.isTradingStateEnabledUseCaseProvider = isTradingStateEnabledUseCaseProvider;
    this.getLocalLPOAStateUseCaseProvider = getLocalLPOAStateUseCaseProvider;
    this.sunsetCopyUseCaseProvider = sunsetCopyUseCaseProvider;
    this.getLPOABrokersUseCaseProvider = getLPOABrokersUseCaseProvider;
    this.lpoaAccountTiersEnabledUseCaseProvider = lpoaAccountTiersEnabledUseCaseProvider;
  }

  @Override
  public BannerBuilder get() {
    // Providers are called left to right in constructor order. If one throws, the later ones are
    // never asked and no BannerBuilder is created.
    return newInstance(tradeHistoryRepositoryProvider.get(), pilotRepositoryProvider.get(), remoteConfigServiceProvider.get(), getSubscriptionBannerCopyUseCaseProvider.get(), isTradingStateEnabledUseCaseProvider.get(), getLocalLPOAStateUseCaseProvider.get(), sunsetCopyUseCaseProvider.get(), getLPOABrokersUseCaseProvider.get(), lpoaAccountTiersEnabledUseCaseProvider.get());
  }

  /**
   * The only public way to obtain this factory. The caller supplies every provider, and none is
   * checked for null here, so a null one only fails when get() reaches it.
   */
  public static BannerBuilder_Factory create(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<TeamsRepository> pilotRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<GetSubscriptionBannerCopyUseCase> getSubscriptionBannerCopyUseCaseProvider,
      Provider<IsTradingStateEnabledUseCase> isTradingStateEnabledUseCaseProvider,
      Provider<GetLocalLPOAStateUseCase> getLocalLPOAStateUseCaseProvider,
      Provider<GetPortfoliosSunsetCopyUseCase> sunsetCopyUseCaseProvider,
      Provider<GetLPOABrokersUseCase> getLPOABrokersUseCaseProvider,
      Provider<LpoaAccountTiersEnabledUseCase> lpoaAccountTiersEnabledUseCaseProvider) {
    return new BannerBuilder_Factory(tradeHistoryRepositoryProvider, pilotRepositoryProvider, remoteConfigServiceProvider, getSubscriptionBannerCopyUseCaseProvider, isTradingStateEnabledUseCaseProvider, getLocalLPOAStateUseCaseProvider, sunsetCopyUseCaseProvider, getLPOABrokersUseCaseProvider, lpoaAccountTiersEnabledUseCaseProvider);
  }

  /**
   * Builds a BannerBuilder from already-resolved objects, for callers that bypass the providers.
   * Each call runs the BannerBuilder constructor once, with arguments in the same nine-slot order
   * that get() uses.
   */
  public static BannerBuilder newInstance(TradeHistoryRepository tradeHistoryRepository,
      TeamsRepository pilotRepository, RemoteConfigService remoteConfigService,
      GetSubscriptionBannerCopyUseCase getSubscriptionBannerCopyUseCase,
      IsTradingStateEnabledUseCase isTradingStateEnabledUseCase,
      GetLocalLPOAStateUseCase getLocalLPOAStateUseCase,
      GetPortfoliosSunsetCopyUseCase sunsetCopyUseCase,
      GetLPOABrokersUseCase getLPOABrokersUseCase,
      LpoaAccountTiersEnabledUseCase lpoaAccountTiersEnabledUseCase) {
    return new BannerBuilder(tradeHistoryRepository, pilotRepository, remoteConfigService, getSubscriptionBannerCopyUseCase, isTradingStateEnabledUseCase, getLocalLPOAStateUseCase, sunsetCopyUseCase, getLPOABrokersUseCase, lpoaAccountTiersEnabledUseCase);
  }
}
