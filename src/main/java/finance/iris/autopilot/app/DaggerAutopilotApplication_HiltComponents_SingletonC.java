package finance.iris.autopilot.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.amplitude.android.Amplitude;
import com.apollographql.apollo.ApolloClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import finance.iris.autopilot.credential.brokerpassword.BrokerPasswordCredentialManager;
import finance.iris.autopilot.data.helper.TestingModule;
import finance.iris.autopilot.data.helper.TestingModule_ProvidesCaptureEventFactory;
import finance.iris.autopilot.data.local.cache.SharedRealmHelper;
import finance.iris.autopilot.data.local.dao.AllocationHistoryDao;
import finance.iris.autopilot.data.local.dao.AutopilotSettingsDao;
import finance.iris.autopilot.data.local.dao.BrokersInformationDao;
import finance.iris.autopilot.data.local.dao.CacheDao;
import finance.iris.autopilot.data.local.dao.CacheKeysDao;
import finance.iris.autopilot.data.local.dao.DisclaimerDao;
import finance.iris.autopilot.data.local.dao.DiscoverPortfolioDao;
import finance.iris.autopilot.data.local.dao.HomeDao;
import finance.iris.autopilot.data.local.dao.InstitutionDao;
import finance.iris.autopilot.data.local.dao.LimitAndOffsetDao;
import finance.iris.autopilot.data.local.dao.MobileAppDao;
import finance.iris.autopilot.data.local.dao.NewPositionDao;
import finance.iris.autopilot.data.local.dao.PaymentMethodDao;
import finance.iris.autopilot.data.local.dao.PaywallChallengeDao;
import finance.iris.autopilot.data.local.dao.PortfolioDao;
import finance.iris.autopilot.data.local.dao.PortfolioPerformanceHistoryDao;
import finance.iris.autopilot.data.local.dao.ReferralFriendsDao;
import finance.iris.autopilot.data.local.dao.SubscriptionDao;
import finance.iris.autopilot.data.local.dao.SupportDao;
import finance.iris.autopilot.data.local.dao.TeamDao;
import finance.iris.autopilot.data.local.dao.TradeHistoryDao;
import finance.iris.autopilot.data.local.dao.UserContactDao;
import finance.iris.autopilot.data.local.dao.UserDao;
import finance.iris.autopilot.data.local.dao.UserEngagementDao;
import finance.iris.autopilot.data.local.dao.UserFriendDao;
import finance.iris.autopilot.data.local.di.AppDatabase;
import finance.iris.autopilot.data.local.di.LocalModule;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideAllocationHistoryDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideAutopilotSettingsDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideBrokersInformationDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideCacheDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideCacheKeysDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideDisclaimerDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideDiscoverPortfolioFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideEncryptedSharedPreferencesFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideHomeDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideInMemoryCacheFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideInstitutionDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideKeyStoreHelperFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideKeystoreManagerFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideLimitAndOffsetDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideMobileAppDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideNewPositionDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvidePaymentMethodDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvidePaywallChallengeDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvidePilotDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvidePortfolioDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvidePortfolioPerformanceHistoryDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideReferralFriendsDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideRoomDatabaseFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideSharedPreferencesFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideSharedRealmHelperFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideSubscriptionDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideSupportDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideTradeHistoryOrdersFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideUserContactDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideUserDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideUserEngagementDaoFactory;
import finance.iris.autopilot.data.local.di.LocalModule_ProvideUserFriendDaoFactory;
import finance.iris.autopilot.data.local.secure.KeyStoreHelper;
import finance.iris.autopilot.data.local.secure.KeystoreManagerImpl;
import finance.iris.autopilot.data.memory.InMemoryCache;
import finance.iris.autopilot.data.network.DependenciesContainer;
import finance.iris.autopilot.data.network.di.NetworkModule;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideAddFundServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideAgreementServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideApolloClientFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideAppManagementServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideApprovalSettingServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideAuthenticationServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideBlackListServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideCustomHttpServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideCustomerSupportServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideDependenciesContainerFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideDisclaimerServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideDiscoverPilotServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideFaqServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideFriendsServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideHomeServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideInstitutionConnectServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideInvestorUpdateServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvidePaymentServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvidePortfolioServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvidePushNotificationServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideRecurringInvestmentServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideRiaServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideSelectPilotServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideSubscriptionServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideSurveyServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideTradeHistoryServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideUserFeedbackServiceFactory;
import finance.iris.autopilot.data.network.di.NetworkModule_ProvideUserNetworkServiceFactory;
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor;
import finance.iris.autopilot.data.network.networkServices.agreement.AgreementService;
import finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingService;
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkService;
import finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkService;
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService;
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerService;
import finance.iris.autopilot.data.network.networkServices.faq.FaqNetworkService;
import finance.iris.autopilot.data.network.networkServices.history.TradeHistoryService;
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkService;
import finance.iris.autopilot.data.network.networkServices.institution.AddFundToBrokerNetworkService;
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkService;
import finance.iris.autopilot.data.network.networkServices.investorUpdate.InvestorUpdateService;
import finance.iris.autopilot.data.network.networkServices.kycRia.RiaNetworkService;
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementService;
import finance.iris.autopilot.data.network.networkServices.payment.PaymentNetworkService;
import finance.iris.autopilot.data.network.networkServices.pilots.DiscoverPortfoliosService;
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkService;
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkService;
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentService;
import finance.iris.autopilot.data.network.networkServices.rewards.FriendsContactsNetworkService;
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkService;
import finance.iris.autopilot.data.network.networkServices.support.CustomerNetworkService;
import finance.iris.autopilot.data.network.networkServices.survey.SurveyService;
import finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkService;
import finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkService;
import finance.iris.autopilot.data.network.networkServices.user.UserNetworkService;
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet;
import finance.iris.autopilot.data.repository.repositories.addFunds.AddFundToBrokerRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.agreement.AgreementRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.allocation.AllocationRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.allocation.mapper.AllocationMapper;
import finance.iris.autopilot.data.repository.repositories.allocation.mapper.AllocationMapperImpl;
import finance.iris.autopilot.data.repository.repositories.approval.ApprovalSettingRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapper;
import finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapperImpl;
import finance.iris.autopilot.data.repository.repositories.approval.mapper.NewPositionMapper;
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.AutopilotSettingsRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper.AutopilotSettingsMapper;
import finance.iris.autopilot.data.repository.repositories.blacklist.BlackListRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.blacklist.mapper.BlackListMapperImpl;
import finance.iris.autopilot.data.repository.repositories.broker.EncryptedSharedPreferencesCookiesCache;
import finance.iris.autopilot.data.repository.repositories.broker.PortfolioBrokerSessionCookiesRepository;
import finance.iris.autopilot.data.repository.repositories.country.CountryRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.disclaimer.BaseDisclaimerRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl;
import finance.iris.autopilot.data.repository.repositories.faq.FaqRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.faq.mapper.FaqMapper;
import finance.iris.autopilot.data.repository.repositories.faq.mapper.FaqMapperImpl;
import finance.iris.autopilot.data.repository.repositories.history.TradeHistoryRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.history.mapper.TradeHistoryMapper;
import finance.iris.autopilot.data.repository.repositories.history.mapper.TradeHistoryOrderMapper;
import finance.iris.autopilot.data.repository.repositories.home.HomeRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapper;
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapperImpl;
import finance.iris.autopilot.data.repository.repositories.home.mapper.PerformanceMapper;
import finance.iris.autopilot.data.repository.repositories.home.mapper.RecurringInvestmentMapper;
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlaveAutopilotPortfolioMapper;
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePilotOrdersMapper;
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePortfoliosMapper;
import finance.iris.autopilot.data.repository.repositories.home.mapper.WarningMapper;
import finance.iris.autopilot.data.repository.repositories.institution.BrokerCredentialsValidationRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionConnectRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionRefreshCoordinatorImpl;
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper;
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperData;
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl;
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionNameMapper;
import finance.iris.autopilot.data.repository.repositories.investorUpdate.InvestorUpdateRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper;
import finance.iris.autopilot.data.repository.repositories.kycRia.RiaRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper;
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.RiaMapper;
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.RiaMapperImpl;
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl;
import finance.iris.autopilot.data.repository.repositories.misc.AppManagementRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.misc.MiscellaneousRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MiscellaneousMapper;
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MobileAppMapper;
import finance.iris.autopilot.data.repository.repositories.norlavo.NorlaVoRecordingStateRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.payment.PaymentRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMapper;
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMapperImpl;
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMethodMapper;
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentResponseMapper;
import finance.iris.autopilot.data.repository.repositories.pilots.DiscoverPortfoliosRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.pilots.TeamsRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper;
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.DiscoverLeaderboardPortfolioMapper;
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.DiscoverPortfolioMapper;
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.DiscoverPortfoliosInputMapper;
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.DiscoverTaggedPortfolioMapper;
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper;
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper;
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.TeamMapper;
import finance.iris.autopilot.data.repository.repositories.portafolio.PortfolioRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.FinancialInfoClientMapper;
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioInfoMapper;
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioMapper;
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioMapperImpl;
import finance.iris.autopilot.data.repository.repositories.recurringInvestment.RecurringInvestmentsRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.rewards.FriendsContactsRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.rewards.mapper.FriendsContactsMapper;
import finance.iris.autopilot.data.repository.repositories.rewards.mapper.FriendsContactsMapperImpl;
import finance.iris.autopilot.data.repository.repositories.security.SecurityRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.subscription.SubscriptionRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper;
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.CouponMapper;
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.OffBoardingMapper;
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.PaywallChallengeMapper;
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.ProductMapper;
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.SubscriptionDetailMapper;
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.SubscriptionMapper;
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.UpgradeSubscriptionMapper;
import finance.iris.autopilot.data.repository.repositories.support.CustomerSupportRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.support.mapper.CustomerSupportMapper;
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper;
import finance.iris.autopilot.data.repository.repositories.user.AuthSessionRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.user.UserEngagementRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.user.UserRepositoryImpl;
import finance.iris.autopilot.data.repository.repositories.user.mapper.PromptMapper;
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper;
import finance.iris.autopilot.di.AppModule;
import finance.iris.autopilot.di.AppModule_ProvideBackgroundTaskManagerFactory;
import finance.iris.autopilot.di.AppModule_ProvideCacheImageRepositoryFactory;
import finance.iris.autopilot.di.AppModule_ProvideHapticsFeedbackManagerFactory;
import finance.iris.autopilot.di.AppModule_ProvideNotificationServiceFactory;
import finance.iris.autopilot.di.AppModule_ProvideOauthUrlTemplateFactory;
import finance.iris.autopilot.di.AppModule_ProvidePortfolioDetailDependencyFactory;
import finance.iris.autopilot.di.AppModule_ProvideValidateInternetFactory;
import finance.iris.autopilot.di.AppModule_ProvideVpnProxyDetectorFactory;
import finance.iris.autopilot.di.CoroutinesModule_ProvideApplicationScopeFactory;
import finance.iris.autopilot.di.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import finance.iris.autopilot.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import finance.iris.autopilot.di.FactoryModule;
import finance.iris.autopilot.di.entity.PortfolioDetailDependency;
import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository;
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository;
import finance.iris.autopilot.domain.base.repository.services.CacheImageRepository;
import finance.iris.autopilot.domain.base.usecase.config.DiscoverPortfolioRiskFilterEnabledUseCase;
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase;
import finance.iris.autopilot.domain.base.usecase.config.GetReviewPilotThresholdUseCase;
import finance.iris.autopilot.domain.base.usecase.config.GetSelectPortfolioButtonTitleUseCase;
import finance.iris.autopilot.domain.base.usecase.config.GetShareOptionUseCase;
import finance.iris.autopilot.domain.base.usecase.config.ReviewPilotViewOptionUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadDiscoverPortfoliosUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadLeaderBoardPortfoliosUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadNewPortfoliosUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadPopularPortfoliosUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTaggedPortfoliosUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTeamByDeeplinkUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTrendingPortfoliosUseCase;
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase;
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase;
import finance.iris.autopilot.domain.base.usecase.pilots.GetPortfolioFromCacheUseCase;
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase;
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamFromCacheUseCase;
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamsByOffsetUseCase;
import finance.iris.autopilot.domain.base.usecase.pilots.MarketplaceSearchUseCase;
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.policy.BrokerConnectionPolicyImpl;
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository;
import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository;
import finance.iris.autopilot.domain.full.repositories.allocation.AllocationRepository;
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository;
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository;
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository;
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository;
import finance.iris.autopilot.domain.full.repositories.capture.CaptureEvent;
import finance.iris.autopilot.domain.full.repositories.disclaimer.DisclaimerRepository;
import finance.iris.autopilot.domain.full.repositories.faq.FaqRepository;
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.institution.BrokerCredentialsValidationRepository;
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;
import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository;
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository;
import finance.iris.autopilot.domain.full.repositories.local.KeystoreManager;
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository;
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository;
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository;
import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository;
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;
import finance.iris.autopilot.domain.full.repositories.place.PlaceRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository;
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository;
import finance.iris.autopilot.domain.full.repositories.security.SecurityRepository;
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;
import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository;
import finance.iris.autopilot.domain.full.services.CloudFunctionService;
import finance.iris.autopilot.domain.full.services.CrashlyticsService;
import finance.iris.autopilot.domain.full.services.NorlaVoRecordingStateRepository;
import finance.iris.autopilot.domain.full.services.NorlaVoService;
import finance.iris.autopilot.domain.full.services.PerformanceService;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.services.RemoteStorageService;
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetExternalAccountsFromBrokerUseCase;
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetInstitutionAvailableToAddFundsUseCase;
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetTemporalExternalAccountsByPortfolioIdUseCase;
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.InitiateAddFundsUseCase;
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PortfolioEventAckUseCase;
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker;
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementURLUseCase;
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementsUseCase;
import finance.iris.autopilot.domain.full.usecase.agreement.RegisterPortfolioLpoaUseCase;
import finance.iris.autopilot.domain.full.usecase.allocation.CreateAutopilotSettingUseCase;
import finance.iris.autopilot.domain.full.usecase.allocation.GetAllocationPreviewPortfolioUseCase;
import finance.iris.autopilot.domain.full.usecase.allocation.GetCacheAutopilotSettingUseCase;
import finance.iris.autopilot.domain.full.usecase.allocation.GetCurrentSettingKeyByPortfolioKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.allocation.RecommendedMinimumAllocationUseCase;
import finance.iris.autopilot.domain.full.usecase.allocation.RemovePortfolioRestrictionUseCase;
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByAllocationKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByPortfolioKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.approval.GetInstitutionExecutionUseCase;
import finance.iris.autopilot.domain.full.usecase.approval.GetNewPositionsUseCase;
import finance.iris.autopilot.domain.full.usecase.approval.UpdateApprovalPermissionUseCase;
import finance.iris.autopilot.domain.full.usecase.approval.UpdateNewPositionsUseCase;
import finance.iris.autopilot.domain.full.usecase.auth.AuthRedirectionHandler;
import finance.iris.autopilot.domain.full.usecase.auth.CreateDummyUserUseCase;
import finance.iris.autopilot.domain.full.usecase.auth.SignInOrSignUpUseCase;
import finance.iris.autopilot.domain.full.usecase.auth.UpdateFullNameUseCase;
import finance.iris.autopilot.domain.full.usecase.auth.ValidatePhoneCodeMFAUseCase;
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LoginAutomatedSupportUseCase;
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LogoutAutomatedSupportUseCase;
import finance.iris.autopilot.domain.full.usecase.automatedSupport.UpdateInformationAutomatedSupportUseCase;
import finance.iris.autopilot.domain.full.usecase.autopilotSettings.GetAutopilotSettingsByPortfolioKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.autopilotSettings.GetInitiatedAutopilotSettingsUseCase;
import finance.iris.autopilot.domain.full.usecase.blacklist.GetBlackListByAssetKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.blacklist.GetBlackListByQueryUseCase;
import finance.iris.autopilot.domain.full.usecase.blacklist.GetBlackListUseCase;
import finance.iris.autopilot.domain.full.usecase.blacklist.UpdateBlackListUseCase;
import finance.iris.autopilot.domain.full.usecase.broker.resume.BrokerSessionCookiesRepository;
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionValidator;
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionValidatorImpl;
import finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession;
import finance.iris.autopilot.domain.full.usecase.cache.LoadCacheUseCase;
import finance.iris.autopilot.domain.full.usecase.cache.PreloadPortfolioDataUseCase;
import finance.iris.autopilot.domain.full.usecase.cache.PreloadTeamDataUseCase;
import finance.iris.autopilot.domain.full.usecase.deeplink.RecordUserDeeplinkActivityUseCase;
import finance.iris.autopilot.domain.full.usecase.discover.GetFeaturedTeamsUseCase;
import finance.iris.autopilot.domain.full.usecase.discover.PreloadRiskFilterUseCase;
import finance.iris.autopilot.domain.full.usecase.faq.GetFaqListUseCase;
import finance.iris.autopilot.domain.full.usecase.general.GetTotalInvestedUseCase;
import finance.iris.autopilot.domain.full.usecase.history.AvailableTradesUseCase;
import finance.iris.autopilot.domain.full.usecase.history.CountTriggerHistoryByStateUseCase;
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase;
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByAutopilotSettingsUseCase;
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByHistoryKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryUseCase;
import finance.iris.autopilot.domain.full.usecase.home.GetLPOAFromAutopilotSettingsUseCase;
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase;
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfoliosByPortfolioKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfoliosUseCase;
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfoliosWithOutRecurringInvestmentUseCase;
import finance.iris.autopilot.domain.full.usecase.home.RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase;
import finance.iris.autopilot.domain.full.usecase.home.RefreshPortfoliosUseCase;
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.DisconnectPortfolioUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.GetBrokerageSignupURLUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.GetBrokersToRequestUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsByStatusUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsNeedingRefreshUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.GetListRangeTransactionsUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectFromClientUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectOAuthUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectRequestUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.LoadAlarmByBrokerNameUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.RequestNewFeatureUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ResolveBrokerSignupURLUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ResponseToConnectChallengeUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.SelectChallengeUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ValidateBrokerCredentialsUseCase;
import finance.iris.autopilot.domain.full.usecase.institution.ValidateCredentialsWebBackendUseCase;
import finance.iris.autopilot.domain.full.usecase.investmentSuitability.InvestmentSuitabilityBucketsUseCase;
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetContentByKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetOGTagByUrlUseCase;
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetPortfolioContentUseCase;
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetSlavePortfolioContentUseCase;
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetTeamContentUseCase;
import finance.iris.autopilot.domain.full.usecase.investorUpdate.MarkContentLikeViewedUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.ConfirmRiskToleranceMismatchUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.DigitalSignatureRiaUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetAllRiskToleranceMismatchUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetKycByKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetLocalKycByInstitutionKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUnsignedAgreementsUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.KycUpsertUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.RemoveKycLocallyUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.ResolveIdentityMismatchUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.UpdateKycLocallyUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.ValidateRiskToleranceMismatchByKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.VerifyIdentityForKycMismatchUseCase;
import finance.iris.autopilot.domain.full.usecase.local.DisableAutoPromptSimulateDisclosureUseCase;
import finance.iris.autopilot.domain.full.usecase.local.DismissPortfolioRankingCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.local.DismissUpgradeToYearlyUseCase;
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase;
import finance.iris.autopilot.domain.full.usecase.local.GetTemporalRiskFilterSelectedUseCase;
import finance.iris.autopilot.domain.full.usecase.local.GetUserHasDismissRiaPromptUseCase;
import finance.iris.autopilot.domain.full.usecase.local.IncrementLoggedInAppOpenCountUseCase;
import finance.iris.autopilot.domain.full.usecase.local.IsDepositInProgressUseCase;
import finance.iris.autopilot.domain.full.usecase.local.IsKeySeenUseCase;
import finance.iris.autopilot.domain.full.usecase.local.IsOnboardingBrokerageViewedUseCase;
import finance.iris.autopilot.domain.full.usecase.local.IsPermissionInPilotVisibleUseCase;
import finance.iris.autopilot.domain.full.usecase.local.IsSelectPilotDotVisibleUseCase;
import finance.iris.autopilot.domain.full.usecase.local.IsVisibleTapMeOverlayUseCase;
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase;
import finance.iris.autopilot.domain.full.usecase.local.MarkOnboardingBrokerageLikeViewedUseCase;
import finance.iris.autopilot.domain.full.usecase.local.MarkWidgetDiscoverabilityAsSeenUseCase;
import finance.iris.autopilot.domain.full.usecase.local.RemoveDepositInProgressUseCase;
import finance.iris.autopilot.domain.full.usecase.local.SetDepositInProgressUseCase;
import finance.iris.autopilot.domain.full.usecase.local.SetMaintenanceMessageViewedUseCase;
import finance.iris.autopilot.domain.full.usecase.local.SetTemporalRiskFilterSelectedUseCase;
import finance.iris.autopilot.domain.full.usecase.local.UpdateVisibilityDotInHomeUseCase;
import finance.iris.autopilot.domain.full.usecase.local.UpdateVisibilityPermissionInPilotUseCase;
import finance.iris.autopilot.domain.full.usecase.local.UpdateVisibilityTapMeCardUseCase;
import finance.iris.autopilot.domain.full.usecase.local.UpgradePromptSkipDateUseCase;
import finance.iris.autopilot.domain.full.usecase.local.UserHasDismissRiaPromptUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.AlarmMigrationUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.DispatchIpLocationUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.GetPlayStoreReviewStatusUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.GetProxyInfoUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.GetReviewPromptKeyInInstitutionUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.GetReviewPromptKeyInLandingUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.GetUserJourneyUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.IsCongratulationJourneyVisibleUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.IsReviewPromptInBaselineVisibleUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.IsReviewPromptInShareCardVisibleUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.IsSpeedConnectionLowUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInitiatedUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInstitutionUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.SetVisibilityCongratulationJourneyUseCase;
import finance.iris.autopilot.domain.full.usecase.misc.UpdateUserJourneyLocallyUseCase;
import finance.iris.autopilot.domain.full.usecase.payments.AddNewPaymentMethodUseCase;
import finance.iris.autopilot.domain.full.usecase.payments.AttachPaymentMethodToSubscriptionUseCase;
import finance.iris.autopilot.domain.full.usecase.payments.GetPaymentMethodsUseCase;
import finance.iris.autopilot.domain.full.usecase.payments.RetryLastFailedInvoiceUseCase;
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsFromLocalUseCase;
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsUseCase;
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPortfoliosUseCase;
import finance.iris.autopilot.domain.full.usecase.pilots.GetPortfoliosByKeysUseCase;
import finance.iris.autopilot.domain.full.usecase.pilots.GetTeamWithFilteredPortfoliosUseCase;
import finance.iris.autopilot.domain.full.usecase.pilots.SortPortfoliosByPilotsUseCase;
import finance.iris.autopilot.domain.full.usecase.place.GetPlaceByIdUseCase;
import finance.iris.autopilot.domain.full.usecase.place.GetPredictionPlaceUseCase;
import finance.iris.autopilot.domain.full.usecase.portfolio.DeleteSlavePortfolioUseCase;
import finance.iris.autopilot.domain.full.usecase.portfolio.DeleteSlavePortfoliosUseCase;
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase;
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInstructionsUseCase;
import finance.iris.autopilot.domain.full.usecase.portfolio.GetFinancialInfoByKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.portfolio.GetFinancialStateInfoFlowUseCase;
import finance.iris.autopilot.domain.full.usecase.portfolio.UpdatePortfolioAllocationUseCase;
import finance.iris.autopilot.domain.full.usecase.prompt.AddPromptsUseCase;
import finance.iris.autopilot.domain.full.usecase.prompt.DismissPromptUseCase;
import finance.iris.autopilot.domain.full.usecase.prompt.DismissPromptsByUseCase;
import finance.iris.autopilot.domain.full.usecase.recurringInvestment.DeleteRecurringInvestmentUseCase;
import finance.iris.autopilot.domain.full.usecase.recurringInvestment.SetSelectedRecurringInvestmentUseCase;
import finance.iris.autopilot.domain.full.usecase.recurringInvestment.UpdateRecurringInvestmentUseCase;
import finance.iris.autopilot.domain.full.usecase.referral.HasProductAttributionByTeamUseCase;
import finance.iris.autopilot.domain.full.usecase.referral.RecordProductAttributionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.DiscoverSearchBarEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInWholeAppEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAllocationOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAumPricingPageOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokersInBetaUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationCreditOfferUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationFlowUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCurrentlyPrioritizeBrokerageUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetDeletePilotSuggestionOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOAAgreementCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetMaintenanceMessageUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingBrokerageConnectionOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingQuestionScreenOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingSurveyOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetPortfolioDetailActionsStyleUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetPortfolioRankingCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetRiaLandingWelcomeInformationUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetShortCircuitModalCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetTeamPageConfigurationUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetWelcomeScreenOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.InvestmentSuitabilityMismatchModeUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsActionSpecificPaywallEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsBetaBrokerPrimerEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsBrokeragePromotionBannerEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsCongratsPremiumScreenEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsConnectRobinhoodFromClientEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsHolidayEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsInvestorUpdateEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMagicMomentVisibleInDeletePilotUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMaintenanceEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMasterChangeLogEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingAccountCreationDelayedUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingCreationSingleScreenUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioCardBackgroundSolidUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioTradedEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsRestrictedPositionEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsReviewPromptFallbackEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsRoundedPricingPageUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsSimulatedDisclosureAutoPromptEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUSBadgeEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUnsupportedBrokerCreationV2EnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUpgradeToYearlyVisibleUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsWebViewInBackgroundVisibleUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsWidgetDiscoverabilityEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LpoaAccountTiersEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioActionsHideWithDrawUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioBannerCopyUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PrivatePortfolioEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.ProxyBrokersEnabledUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.SkipSecurityInfoUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.ApplyCouponUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.CancelSubscriptionUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.CheckoutSubscriptionByIdUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.ClaimCouponUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.ExpireAllPaywallChallengeUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetCancellationCouponUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetOffBoardingInfoUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetPaywallChallengeByTeamKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionDetailByIdUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsWithFreeSubsUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradePlanSubscriptionInfoUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradeToYearlyByTeamKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.IsCouponAvailableUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.UpgradePlanSubscriptionUseCase;
import finance.iris.autopilot.domain.full.usecase.traded.GetAllPortfolioTradedUseCase;
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewAckUseCase;
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewUseCase;
import finance.iris.autopilot.domain.full.usecase.unlock.GetUnlockedPortfoliosUseCase;
import finance.iris.autopilot.domain.full.usecase.unlock.IsPortfolioUnlockedUseCase;
import finance.iris.autopilot.domain.full.usecase.unlock.PortfolioUnlockUseCase;
import finance.iris.autopilot.domain.full.usecase.user.BannerBuilder;
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator;
import finance.iris.autopilot.domain.full.usecase.user.DeleteAccountUseCase;
import finance.iris.autopilot.domain.full.usecase.user.DismissBannerUseCase;
import finance.iris.autopilot.domain.full.usecase.user.GetTradingStateByAutopilotSettingsUseCase;
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase;
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionUseCase;
import finance.iris.autopilot.domain.full.usecase.user.GetUserStateUseCase;
import finance.iris.autopilot.domain.full.usecase.user.IsPortfolioImportantMessageDismissedUseCase;
import finance.iris.autopilot.domain.full.usecase.user.MarkPortfolioImportantMessageAsDismissedUseCase;
import finance.iris.autopilot.domain.full.usecase.user.MarkUserJourneyAsCompletedUseCase;
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase;
import finance.iris.autopilot.domain.full.usecase.user.RegisterAnalyticsUserFromLocalUseCase;
import finance.iris.autopilot.domain.full.usecase.user.SignOutUseCase;
import finance.iris.autopilot.domain.full.usecase.user.UpdateUserInformationUseCase;
import finance.iris.autopilot.domain.full.usecase.user.UpdateUserMetadataUseCase;
import finance.iris.autopilot.infrastructure.analytics.AnalyticsModuleManager;
import finance.iris.autopilot.infrastructure.analytics.di.AnalyticsModule_Companion_ProvideAmplitudeFactory;
import finance.iris.autopilot.infrastructure.analytics.di.AnalyticsModule_Companion_ProvideAppFlyerServiceFactory;
import finance.iris.autopilot.infrastructure.analytics.mobilesdk.MobileSdkTelemetryAdapter;
import finance.iris.autopilot.infrastructure.analytics.norlavo.NorlaVoServiceImpl;
import finance.iris.autopilot.infrastructure.config.ConfigModuleManager;
import finance.iris.autopilot.infrastructure.config.di.ConfigModule_Companion_ProvideRemoteConfigServiceFactory;
import finance.iris.autopilot.infrastructure.crashlytics.CrashlyticsModuleManager;
import finance.iris.autopilot.infrastructure.crashlytics.di.CrashlyticsModule;
import finance.iris.autopilot.infrastructure.crashlytics.di.CrashlyticsModule_ProvideCrashlyticsServiceFactory;
import finance.iris.autopilot.infrastructure.otherServices.OtherServicesModuleManager;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule_BindIntercomRepositoryFactory;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule_ProvideCloudDatabaseRepositoryFactory;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule_ProvideCloudFunctionServiceFactory;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule_ProvidePlaceDataMapperFactory;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule_ProvidePlaceNetworkServiceFactory;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule_ProvidePlaceRepositoryFactory;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule_ProvidePlaceSDKFactory;
import finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule_ProvideRemoteStorageServiceFactory;
import finance.iris.autopilot.infrastructure.otherServices.place.mapper.PlaceDataMapper;
import finance.iris.autopilot.infrastructure.otherServices.place.network.PlaceNetworkService;
import finance.iris.autopilot.infrastructure.performance.PerformanceModuleManager;
import finance.iris.autopilot.infrastructure.performance.di.PerformanceModule;
import finance.iris.autopilot.infrastructure.performance.di.PerformanceModule_ProvidePerformanceServiceFactory;
import finance.iris.autopilot.presentation.activity.MainActivity;
import finance.iris.autopilot.presentation.activity.MainActivity_MembersInjector;
import finance.iris.autopilot.presentation.activity.MainViewModel;
import finance.iris.autopilot.presentation.activity.MainViewModel_HiltModules;
import finance.iris.autopilot.presentation.activity.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.activity.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.background.broadcaster.BootReceiver;
import finance.iris.autopilot.presentation.background.broadcaster.BootReceiver_MembersInjector;
import finance.iris.autopilot.presentation.background.broadcaster.TokenRefreshReceiver;
import finance.iris.autopilot.presentation.background.broadcaster.TokenRefreshReceiver_MembersInjector;
import finance.iris.autopilot.presentation.background.service.InstitutionRefreshUsingWebViewUseCase;
import finance.iris.autopilot.presentation.background.service.SplashBackgroundTaskManager;
import finance.iris.autopilot.presentation.background.service.SplashInitializationService;
import finance.iris.autopilot.presentation.background.service.SplashInitializationService_MembersInjector;
import finance.iris.autopilot.presentation.background.service.TokenRefreshService;
import finance.iris.autopilot.presentation.background.service.TokenRefreshService_MembersInjector;
import finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker;
import finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker_AssistedFactory;
import finance.iris.autopilot.presentation.background.worker.IpLocationWorker;
import finance.iris.autopilot.presentation.background.worker.IpLocationWorker_AssistedFactory;
import finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker;
import finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker_AssistedFactory;
import finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker;
import finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker_AssistedFactory;
import finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker;
import finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker_AssistedFactory;
import finance.iris.autopilot.presentation.common.cache.PreloadCoordinator;
import finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel;
import finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel_HiltModules;
import finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegateImpl;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewModel;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewModel_HiltModules;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel;
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel_HiltModules;
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.navigation.helper.OnboardingRedirectHelper;
import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute;
import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute;
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph;
import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute;
import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute;
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute;
import finance.iris.autopilot.presentation.navigation.route.CongratsPremiumRoute;
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute;
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs;
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph;
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute;
import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute;
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute;
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute;
import finance.iris.autopilot.presentation.navigation.route.InstructionalRestrictionRoute;
import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute;
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute;
import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute;
import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute;
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.navigation.route.LPOALoadingSequenceRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute;
import finance.iris.autopilot.presentation.navigation.route.LandingRoute;
import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute;
import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute;
import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute;
import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs;
import finance.iris.autopilot.presentation.navigation.route.NotificationsAndPromptRoute;
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute;
import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute;
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute;
import finance.iris.autopilot.presentation.navigation.route.OtpVerificationRoute;
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute;
import finance.iris.autopilot.presentation.navigation.route.PaywallRoute;
import finance.iris.autopilot.presentation.navigation.route.PhoneNumberInputRoute;
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute;
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute;
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute;
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute;
import finance.iris.autopilot.presentation.navigation.route.ReApprovalDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.ReferralAttributionRoute;
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute;
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute;
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute;
import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs;
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute;
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute;
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute;
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute;
import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.UnifiedAuthRoute;
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute;
import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute;
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute;
import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute;
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute;
import finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl;
import finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl_MembersInjector;
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationHandler;
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationTokenManager;
import finance.iris.autopilot.presentation.notifications.utils.NotificationActionHandler;
import finance.iris.autopilot.presentation.notifications.utils.PushNotificationTokenManagerImpl;
import finance.iris.autopilot.presentation.redirection.RedirectionHandler;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailViewModel;
import finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedArgs;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel;
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel;
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel;
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel;
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel;
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel;
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel;
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel;
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel;
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel;
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel;
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesViewModel;
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel;
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel;
import finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate.AssetDelegateImpl;
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel;
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel;
import finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel;
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputViewModel;
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel;
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.blocker.BlockerViewModel;
import finance.iris.autopilot.presentation.screens.blocker.BlockerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.blocker.BlockerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.blocker.BlockerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.AppManagementDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate;
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.ConnectionSpeedDelegate;
import finance.iris.autopilot.presentation.screens.delegate.ConnectionSpeedDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.DeeplinkHandler;
import finance.iris.autopilot.presentation.screens.delegate.DeeplinkHandlerImpl;
import finance.iris.autopilot.presentation.screens.delegate.FinancialPortfolioDelegate;
import finance.iris.autopilot.presentation.screens.delegate.FinancialPortfolioDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate;
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegationImpl;
import finance.iris.autopilot.presentation.screens.delegate.PlacesDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.PromptBuilder;
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate;
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegateImpl;
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker;
import finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl;
import finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegateImpl;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioDelegateImpl;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegateImpl;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.mapper.DiscoverPortfolioPresentationMapper;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionViewModel;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.faq.FaqListViewModel;
import finance.iris.autopilot.presentation.screens.faq.FaqListViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.faq.FaqListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.faq.FaqListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewModel;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidaysViewModel;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidaysViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidaysViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidaysViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel;
import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.home.delegate.AddFundsDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.ApprovalFlowDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.BannerDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.BrokerageInfoDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.CreditsDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.HolidaysDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.LPOADelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.ListPortfolioActionsDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.NoticeDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.PortfolioSelectionDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.UpgradeToYearlyDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.delegate.WidgetDiscoverabilityDelegateImpl;
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegateImpl;
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel;
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate.SigningFlowDelegateImpl;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.sso.BrokerSessionResolver;
import finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider;
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserPermissionCoordinator;
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationDelegateImpl;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel;
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel;
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel;
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetViewModel;
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel;
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel;
import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel;
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel;
import finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel;
import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateViewModel;
import finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel;
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel;
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel;
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.maintenance.MaintenanceViewModel;
import finance.iris.autopilot.presentation.screens.maintenance.MaintenanceViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.maintenance.MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.maintenance.MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel;
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.notification.pilotModal.NotificationPermissionPilotViewModel;
import finance.iris.autopilot.presentation.screens.notification.pilotModal.NotificationPermissionPilotViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.notification.pilotModal.NotificationPermissionPilotViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.notification.pilotModal.NotificationPermissionPilotViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegateImpl;
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditProfileViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditProfileViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate;
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegateImpl;
import finance.iris.autopilot.presentation.screens.profile.account.security.utils.BiometricAuthenticator;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel;
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel;
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.friendDetail.FriendDetailViewModel;
import finance.iris.autopilot.presentation.screens.profile.friendDetail.FriendDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.friendDetail.FriendDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.friendDetail.FriendDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegateImpl;
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel;
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewModel;
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel;
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.survey.SurveyViewModel;
import finance.iris.autopilot.presentation.screens.survey.SurveyViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.survey.SurveyViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.survey.SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel;
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate;
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegateImpl;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel_HiltModules;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import finance.iris.autopilot.utils.HapticFeedbackManager;
import finance.iris.autopilot.utils.log.LogsInDirectory;
import finance.iris.autopilot.utils.log.SaveLogInDirectoryImpl;
import finance.iris.autopilot.utils.security.VpnProxyDetector;
import finance.iris.autopilot.widgets.portfolios.receiver.PortfoliosWidgetReceiver;
import finance.iris.autopilot.widgets.portfolios.workmanager.RefreshPortfoliosWidgetUseCase;
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker;
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker_AssistedFactory;
import finance.iris.autopilot.widgets.trade.receiver.TradesWidgetReceiver;
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker;
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker_AssistedFactory;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAutopilotApplication_HiltComponents_SingletonC {
  DaggerAutopilotApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    ApplicationContextModule applicationContextModule;

    AppModule appModule;

    PerformanceModule performanceModule;

    OtherServicesModule otherServicesModule;

    LocalModule localModule;

    NetworkModule networkModule;

    CrashlyticsModule crashlyticsModule;

    Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder performanceModule(PerformanceModule performanceModule) {
      this.performanceModule = Preconditions.checkNotNull(performanceModule);
      return this;
    }

    public Builder otherServicesModule(OtherServicesModule otherServicesModule) {
      this.otherServicesModule = Preconditions.checkNotNull(otherServicesModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder crashlyticsModule(CrashlyticsModule crashlyticsModule) {
      this.crashlyticsModule = Preconditions.checkNotNull(crashlyticsModule);
      return this;
    }

    public AutopilotApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (performanceModule == null) {
        this.performanceModule = new PerformanceModule();
      }
      if (otherServicesModule == null) {
        this.otherServicesModule = new OtherServicesModule();
      }
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (crashlyticsModule == null) {
        this.crashlyticsModule = new CrashlyticsModule();
      }
      return new SingletonCImpl(appModule, applicationContextModule, crashlyticsModule, localModule, networkModule, otherServicesModule, performanceModule);
    }
  }

  static final class ActivityRetainedCBuilder implements AutopilotApplication_HiltComponents.ActivityRetainedC.Builder {
    final SingletonCImpl singletonCImpl;

    SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AutopilotApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  static final class ActivityCBuilder implements AutopilotApplication_HiltComponents.ActivityC.Builder {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    Activity activity;

    ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AutopilotApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  static final class FragmentCBuilder implements AutopilotApplication_HiltComponents.FragmentC.Builder {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    Fragment fragment;

    FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AutopilotApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  static final class ViewWithFragmentCBuilder implements AutopilotApplication_HiltComponents.ViewWithFragmentC.Builder {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    final FragmentCImpl fragmentCImpl;

    View view;

    ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AutopilotApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  static final class ViewCBuilder implements AutopilotApplication_HiltComponents.ViewC.Builder {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    View view;

    ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AutopilotApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  static final class ViewModelCBuilder implements AutopilotApplication_HiltComponents.ViewModelC.Builder {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    SavedStateHandle savedStateHandle;

    ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AutopilotApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  static final class ServiceCBuilder implements AutopilotApplication_HiltComponents.ServiceC.Builder {
    final SingletonCImpl singletonCImpl;

    Service service;

    ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AutopilotApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  static final class ViewWithFragmentCImpl extends AutopilotApplication_HiltComponents.ViewWithFragmentC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    final FragmentCImpl fragmentCImpl;

    final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  static final class FragmentCImpl extends AutopilotApplication_HiltComponents.FragmentC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  static final class ViewCImpl extends AutopilotApplication_HiltComponents.ViewC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  static final class ActivityCImpl extends AutopilotApplication_HiltComponents.ActivityC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(140).put(AccountInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountInfoViewModel_HiltModules.KeyModule.provide()).put(AddFundsAllocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddFundsAllocationViewModel_HiltModules.KeyModule.provide()).put(AddFundsChooseBankViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddFundsChooseBankViewModel_HiltModules.KeyModule.provide()).put(AddFundsDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddFundsDetailViewModel_HiltModules.KeyModule.provide()).put(AllocationLimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AllocationLimitViewModel_HiltModules.KeyModule.provide()).put(AllocationSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AllocationSharedViewModel_HiltModules.KeyModule.provide()).put(ApprovalNewPositionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApprovalNewPositionsViewModel_HiltModules.KeyModule.provide()).put(ApprovalSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApprovalSettingViewModel_HiltModules.KeyModule.provide()).put(ApprovalSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApprovalSharedViewModel_HiltModules.KeyModule.provide()).put(AskWhyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AskWhyViewModel_HiltModules.KeyModule.provide()).put(AssetDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssetDetailViewModel_HiltModules.KeyModule.provide()).put(AutopilotHolidayPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AutopilotHolidayPromptViewModel_HiltModules.KeyModule.provide()).put(AutopilotHolidaysViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AutopilotHolidaysViewModel_HiltModules.KeyModule.provide()).put(BetaBrokerPrimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BetaBrokerPrimerViewModel_HiltModules.KeyModule.provide()).put(BlacklistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BlacklistViewModel_HiltModules.KeyModule.provide()).put(BlockerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BlockerViewModel_HiltModules.KeyModule.provide()).put(CameraPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CameraPreviewViewModel_HiltModules.KeyModule.provide()).put(ChooseInvestmentFrequencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChooseInvestmentFrequencyViewModel_HiltModules.KeyModule.provide()).put(ChooseRecurringInvestmentAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChooseRecurringInvestmentAmountViewModel_HiltModules.KeyModule.provide()).put(ConfirmOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmOrdersViewModel_HiltModules.KeyModule.provide()).put(CongratsInitiatePortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CongratsInitiatePortfolioViewModel_HiltModules.KeyModule.provide()).put(CongratsPremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CongratsPremiumViewModel_HiltModules.KeyModule.provide()).put(CongratsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CongratsViewModel_HiltModules.KeyModule.provide()).put(ConnectYourBrokerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConnectYourBrokerViewModel_HiltModules.KeyModule.provide()).put(ConnectedAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConnectedAccountViewModel_HiltModules.KeyModule.provide()).put(CreateAccountInAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateAccountInAppViewModel_HiltModules.KeyModule.provide()).put(CreateBrokerageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateBrokerageViewModel_HiltModules.KeyModule.provide()).put(CreateSpecificBrokerageAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateSpecificBrokerageAccountViewModel_HiltModules.KeyModule.provide()).put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(DeletePortfolioSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeletePortfolioSharedViewModel_HiltModules.KeyModule.provide()).put(DeletePortfolioSuggestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeletePortfolioSuggestionViewModel_HiltModules.KeyModule.provide()).put(DetailNewPositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailNewPositionViewModel_HiltModules.KeyModule.provide()).put(DisclaimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DisclaimerViewModel_HiltModules.KeyModule.provide()).put(DiscoverPortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DiscoverPortfolioViewModel_HiltModules.KeyModule.provide()).put(DocumentAndPoliciesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DocumentAndPoliciesViewModel_HiltModules.KeyModule.provide()).put(DontSeeBrokerageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DontSeeBrokerageViewModel_HiltModules.KeyModule.provide()).put(EdcSignaturePromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EdcSignaturePromptViewModel_HiltModules.KeyModule.provide()).put(EditPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditPaymentViewModel_HiltModules.KeyModule.provide()).put(EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditProfileViewModel_HiltModules.KeyModule.provide()).put(EmailInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailInputViewModel_HiltModules.KeyModule.provide()).put(ErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ErrorViewModel_HiltModules.KeyModule.provide()).put(FaqListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FaqListViewModel_HiltModules.KeyModule.provide()).put(FriendDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FriendDetailViewModel_HiltModules.KeyModule.provide()).put(FullNameInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FullNameInputViewModel_HiltModules.KeyModule.provide()).put(HoldingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HoldingsViewModel_HiltModules.KeyModule.provide()).put(HomeScrollViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeScrollViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(HoodModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HoodModeViewModel_HiltModules.KeyModule.provide()).put(IRAContributionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IRAContributionViewModel_HiltModules.KeyModule.provide()).put(InstitutionConnectInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InstitutionConnectInfoViewModel_HiltModules.KeyModule.provide()).put(InstitutionConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InstitutionConnectViewModel_HiltModules.KeyModule.provide()).put(InstructionalRestrictionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InstructionalRestrictionViewModel_HiltModules.KeyModule.provide()).put(InsufficientBuyingPowerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InsufficientBuyingPowerViewModel_HiltModules.KeyModule.provide()).put(InternationalWaitListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InternationalWaitListViewModel_HiltModules.KeyModule.provide()).put(IntroPortfolioQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IntroPortfolioQuestionViewModel_HiltModules.KeyModule.provide()).put(InvestorUpdateDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvestorUpdateDetailViewModel_HiltModules.KeyModule.provide()).put(InvestorUpdateListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvestorUpdateListViewModel_HiltModules.KeyModule.provide()).put(KycAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycAddressViewModel_HiltModules.KeyModule.provide()).put(KycAllSetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycAllSetViewModel_HiltModules.KeyModule.provide()).put(KycAndRiaIdentityMismatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycAndRiaIdentityMismatchViewModel_HiltModules.KeyModule.provide()).put(KycAndRiaWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycAndRiaWelcomeViewModel_HiltModules.KeyModule.provide()).put(KycBirthdayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycBirthdayViewModel_HiltModules.KeyModule.provide()).put(KycChooseBrokerDealerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycChooseBrokerDealerViewModel_HiltModules.KeyModule.provide()).put(KycEditInvestmentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycEditInvestmentDetailsViewModel_HiltModules.KeyModule.provide()).put(KycEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycEmailViewModel_HiltModules.KeyModule.provide()).put(KycFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycFormViewModel_HiltModules.KeyModule.provide()).put(KycManuallyAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycManuallyAddressViewModel_HiltModules.KeyModule.provide()).put(KycNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycNameViewModel_HiltModules.KeyModule.provide()).put(KycPersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycPersonalDetailsViewModel_HiltModules.KeyModule.provide()).put(KycPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycPhoneNumberViewModel_HiltModules.KeyModule.provide()).put(KycReviewInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycReviewInformationViewModel_HiltModules.KeyModule.provide()).put(KycUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycUpdateViewModel_HiltModules.KeyModule.provide()).put(KycVerificationPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KycVerificationPhoneViewModel_HiltModules.KeyModule.provide()).put(LPOAAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LPOAAgreementViewModel_HiltModules.KeyModule.provide()).put(LPOAManualApprovalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LPOAManualApprovalViewModel_HiltModules.KeyModule.provide()).put(LPOAResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LPOAResultViewModel_HiltModules.KeyModule.provide()).put(LandingWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LandingWelcomeViewModel_HiltModules.KeyModule.provide()).put(LoadingSequenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoadingSequenceViewModel_HiltModules.KeyModule.provide()).put(LosingPerksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LosingPerksViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MaintenanceViewModel_HiltModules.KeyModule.provide()).put(ManageRecurringInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageRecurringInvestmentViewModel_HiltModules.KeyModule.provide()).put(MismatchRiskToleranceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MismatchRiskToleranceViewModel_HiltModules.KeyModule.provide()).put(MissingKycDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MissingKycDataViewModel_HiltModules.KeyModule.provide()).put(NewRecurringInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewRecurringInvestmentViewModel_HiltModules.KeyModule.provide()).put(NotificationPermissionPilotViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationPermissionPilotViewModel_HiltModules.KeyModule.provide()).put(NotificationPermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationPermissionViewModel_HiltModules.KeyModule.provide()).put(NotificationsAndPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsAndPromptViewModel_HiltModules.KeyModule.provide()).put(OAuthInstitutionConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OAuthInstitutionConnectViewModel_HiltModules.KeyModule.provide()).put(OfferCreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OfferCreditViewModel_HiltModules.KeyModule.provide()).put(OnboardingBrokerageConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingBrokerageConnectionViewModel_HiltModules.KeyModule.provide()).put(OrderAnimationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderAnimationViewModel_HiltModules.KeyModule.provide()).put(OtpVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OtpVerificationViewModel_HiltModules.KeyModule.provide()).put(PaymentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentDetailViewModel_HiltModules.KeyModule.provide()).put(PaywallViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaywallViewModel_HiltModules.KeyModule.provide()).put(PhoneNumberInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhoneNumberInputViewModel_HiltModules.KeyModule.provide()).put(PortfolioAllocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PortfolioAllocationViewModel_HiltModules.KeyModule.provide()).put(PortfolioDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PortfolioDetailsViewModel_HiltModules.KeyModule.provide()).put(PortfolioSunsetCancellationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PortfolioSunsetCancellationViewModel_HiltModules.KeyModule.provide()).put(PortfolioTradeOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PortfolioTradeOverviewViewModel_HiltModules.KeyModule.provide()).put(PortfolioTradedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PortfolioTradedViewModel_HiltModules.KeyModule.provide()).put(PreCancellationStatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreCancellationStatsViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(QuestionBrokerageConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuestionBrokerageConnectionViewModel_HiltModules.KeyModule.provide()).put(ReApprovalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReApprovalDetailViewModel_HiltModules.KeyModule.provide()).put(ReApproveTradesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReApproveTradesViewModel_HiltModules.KeyModule.provide()).put(RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecurringInvestmentConfirmationViewModel_HiltModules.KeyModule.provide()).put(RecurringInvestmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecurringInvestmentsViewModel_HiltModules.KeyModule.provide()).put(ReferralAttributionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReferralAttributionViewModel_HiltModules.KeyModule.provide()).put(ReviewPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReviewPromptViewModel_HiltModules.KeyModule.provide()).put(ReviewRecurringInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReviewRecurringInvestmentViewModel_HiltModules.KeyModule.provide()).put(RewardsAndFriendsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardsAndFriendsViewModel_HiltModules.KeyModule.provide()).put(RewardsHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardsHistoryViewModel_HiltModules.KeyModule.provide()).put(RiaAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RiaAgreementViewModel_HiltModules.KeyModule.provide()).put(SearchPilotsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchPilotsViewModel_HiltModules.KeyModule.provide()).put(SecuritySettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SecuritySettingViewModel_HiltModules.KeyModule.provide()).put(SelectBrokerAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectBrokerAccountViewModel_HiltModules.KeyModule.provide()).put(SelectPilotViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectPilotViewModel_HiltModules.KeyModule.provide()).put(SellConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellConfirmViewModel_HiltModules.KeyModule.provide()).put(SubscriptionCancelReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionCancelReasonViewModel_HiltModules.KeyModule.provide()).put(SubscriptionCancelledKycViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionCancelledKycViewModel_HiltModules.KeyModule.provide()).put(SubscriptionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionDetailViewModel_HiltModules.KeyModule.provide()).put(SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionViewModel_HiltModules.KeyModule.provide()).put(SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SupportViewModel_HiltModules.KeyModule.provide()).put(SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SurveyViewModel_HiltModules.KeyModule.provide()).put(TdAmeritradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TdAmeritradeViewModel_HiltModules.KeyModule.provide()).put(TeamDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeamDetailsViewModel_HiltModules.KeyModule.provide()).put(TopPerformingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopPerformingViewModel_HiltModules.KeyModule.provide()).put(TradeHistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TradeHistoryDetailViewModel_HiltModules.KeyModule.provide()).put(TradeHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TradeHistoryViewModel_HiltModules.KeyModule.provide()).put(TradeUpdateDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TradeUpdateDetailViewModel_HiltModules.KeyModule.provide()).put(TradeUpdatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TradeUpdatesViewModel_HiltModules.KeyModule.provide()).put(TradesOnHoldViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TradesOnHoldViewModel_HiltModules.KeyModule.provide()).put(TradesPendingAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TradesPendingAgreementViewModel_HiltModules.KeyModule.provide()).put(TradingFeesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TradingFeesViewModel_HiltModules.KeyModule.provide()).put(UnifiedAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UnifiedAuthViewModel_HiltModules.KeyModule.provide()).put(UnlockPortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UnlockPortfolioViewModel_HiltModules.KeyModule.provide()).put(UpdateAccountTierLPOAViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpdateAccountTierLPOAViewModel_HiltModules.KeyModule.provide()).put(UpgradeToYearlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpgradeToYearlyViewModel_HiltModules.KeyModule.provide()).put(WebBackendInstitutionConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebBackendInstitutionConnectViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @CanIgnoreReturnValue
    MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSecurityChecker(instance, singletonCImpl.bindSecurityCheckerProvider.get());
      return instance;
    }
  }

  static final class ViewModelCImpl extends AutopilotApplication_HiltComponents.ViewModelC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ViewModelCImpl viewModelCImpl = this;

    Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    Provider<AddFundsAllocationViewModel> addFundsAllocationViewModelProvider;

    Provider<AddFundsDetailViewModel> addFundsDetailViewModelProvider;

    Provider<ApprovalNewPositionsViewModel> approvalNewPositionsViewModelProvider;

    Provider<AskWhyViewModel> askWhyViewModelProvider;

    Provider<AssetDetailViewModel> assetDetailViewModelProvider;

    Provider<AutopilotHolidayPromptViewModel> autopilotHolidayPromptViewModelProvider;

    Provider<AutopilotHolidaysViewModel> autopilotHolidaysViewModelProvider;

    Provider<BlacklistViewModel> blacklistViewModelProvider;

    Provider<BlockerViewModel> blockerViewModelProvider;

    Provider<CameraPreviewViewModel> cameraPreviewViewModelProvider;

    Provider<ChooseInvestmentFrequencyViewModel> chooseInvestmentFrequencyViewModelProvider;

    Provider<ConfirmOrdersViewModel> confirmOrdersViewModelProvider;

    Provider<CongratsInitiatePortfolioViewModel> congratsInitiatePortfolioViewModelProvider;

    Provider<CongratsViewModel> congratsViewModelProvider;

    Provider<ConnectYourBrokerViewModel> connectYourBrokerViewModelProvider;

    Provider<ConnectedAccountViewModel> connectedAccountViewModelProvider;

    Provider<CreateAccountInAppViewModel> createAccountInAppViewModelProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<DeletePortfolioSuggestionViewModel> deletePortfolioSuggestionViewModelProvider;

    Provider<DetailNewPositionViewModel> detailNewPositionViewModelProvider;

    Provider<DisclaimerViewModel> disclaimerViewModelProvider;

    Provider<DocumentAndPoliciesViewModel> documentAndPoliciesViewModelProvider;

    Provider<DontSeeBrokerageViewModel> dontSeeBrokerageViewModelProvider;

    Provider<EdcSignaturePromptViewModel> edcSignaturePromptViewModelProvider;

    Provider<EditProfileViewModel> editProfileViewModelProvider;

    Provider<EmailInputViewModel> emailInputViewModelProvider;

    Provider<ErrorViewModel> errorViewModelProvider;

    Provider<FaqListViewModel> faqListViewModelProvider;

    Provider<FriendDetailViewModel> friendDetailViewModelProvider;

    Provider<FullNameInputViewModel> fullNameInputViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<HomeScrollViewModel> homeScrollViewModelProvider;

    Provider<HoodModeViewModel> hoodModeViewModelProvider;

    Provider<IRAContributionViewModel> iRAContributionViewModelProvider;

    Provider<InsufficientBuyingPowerViewModel> insufficientBuyingPowerViewModelProvider;

    Provider<IntroPortfolioQuestionViewModel> introPortfolioQuestionViewModelProvider;

    Provider<KycAddressViewModel> kycAddressViewModelProvider;

    Provider<KycAllSetViewModel> kycAllSetViewModelProvider;

    Provider<KycAndRiaWelcomeViewModel> kycAndRiaWelcomeViewModelProvider;

    Provider<KycBirthdayViewModel> kycBirthdayViewModelProvider;

    Provider<KycChooseBrokerDealerViewModel> kycChooseBrokerDealerViewModelProvider;

    Provider<KycEditInvestmentDetailsViewModel> kycEditInvestmentDetailsViewModelProvider;

    Provider<KycEmailViewModel> kycEmailViewModelProvider;

    Provider<KycFormViewModel> kycFormViewModelProvider;

    Provider<KycNameViewModel> kycNameViewModelProvider;

    Provider<KycPhoneNumberViewModel> kycPhoneNumberViewModelProvider;

    Provider<KycReviewInformationViewModel> kycReviewInformationViewModelProvider;

    Provider<KycUpdateViewModel> kycUpdateViewModelProvider;

    Provider<KycVerificationPhoneViewModel> kycVerificationPhoneViewModelProvider;

    Provider<LandingWelcomeViewModel> landingWelcomeViewModelProvider;

    Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    Provider<NotificationPermissionPilotViewModel> notificationPermissionPilotViewModelProvider;

    Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    Provider<OrderAnimationViewModel> orderAnimationViewModelProvider;

    Provider<PortfolioAllocationViewModel> portfolioAllocationViewModelProvider;

    Provider<PreCancellationStatsViewModel> preCancellationStatsViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<ReApproveTradesViewModel> reApproveTradesViewModelProvider;

    Provider<RecurringInvestmentConfirmationViewModel> recurringInvestmentConfirmationViewModelProvider;

    Provider<RecurringInvestmentsViewModel> recurringInvestmentsViewModelProvider;

    Provider<ReviewPromptViewModel> reviewPromptViewModelProvider;

    Provider<ReviewRecurringInvestmentViewModel> reviewRecurringInvestmentViewModelProvider;

    Provider<RewardsAndFriendsViewModel> rewardsAndFriendsViewModelProvider;

    Provider<RewardsHistoryViewModel> rewardsHistoryViewModelProvider;

    Provider<RiaAgreementViewModel> riaAgreementViewModelProvider;

    Provider<SecuritySettingViewModel> securitySettingViewModelProvider;

    Provider<SelectBrokerAccountViewModel> selectBrokerAccountViewModelProvider;

    Provider<SellConfirmViewModel> sellConfirmViewModelProvider;

    Provider<SubscriptionCancelledKycViewModel> subscriptionCancelledKycViewModelProvider;

    Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    Provider<SupportViewModel> supportViewModelProvider;

    Provider<TdAmeritradeViewModel> tdAmeritradeViewModelProvider;

    Provider<TradesOnHoldViewModel> tradesOnHoldViewModelProvider;

    Provider<TradingFeesViewModel> tradingFeesViewModelProvider;

    Provider<AddFundsChooseBankViewModel.Factory> factoryProvider;

    Provider<AllocationLimitViewModel.Factory> factoryProvider2;

    Provider<AllocationSharedViewModel.Factory> factoryProvider3;

    Provider<ApprovalSettingViewModel.Factory> factoryProvider4;

    Provider<ApprovalSharedViewModel.Factory> factoryProvider5;

    Provider<BetaBrokerPrimerViewModel.Factory> factoryProvider6;

    Provider<ChooseRecurringInvestmentAmountViewModel.Factory> factoryProvider7;

    Provider<CongratsPremiumViewModel.Factory> factoryProvider8;

    Provider<CreateBrokerageViewModel.Factory> factoryProvider9;

    Provider<CreateSpecificBrokerageAccountViewModel.Factory> factoryProvider10;

    Provider<DeletePortfolioSharedViewModel.Factory> factoryProvider11;

    Provider<DiscoverPortfolioViewModel.Factory> factoryProvider12;

    Provider<EditPaymentViewModel.Factory> factoryProvider13;

    Provider<HoldingsViewModel.Factory> factoryProvider14;

    Provider<HomeViewModel.Factory> factoryProvider15;

    Provider<InstitutionConnectInfoViewModel.Factory> factoryProvider16;

    Provider<InstitutionConnectViewModel.Factory> factoryProvider17;

    Provider<InstructionalRestrictionViewModel.Factory> factoryProvider18;

    Provider<InternationalWaitListViewModel.Factory> factoryProvider19;

    Provider<InvestorUpdateDetailViewModel.Factory> factoryProvider20;

    Provider<InvestorUpdateListViewModel.Factory> factoryProvider21;

    Provider<KycAndRiaIdentityMismatchViewModel.Factory> factoryProvider22;

    Provider<KycManuallyAddressViewModel.Factory> factoryProvider23;

    Provider<KycPersonalDetailsViewModel.Factory> factoryProvider24;

    Provider<LPOAAgreementViewModel.Factory> factoryProvider25;

    Provider<LPOAManualApprovalViewModel.Factory> factoryProvider26;

    Provider<LPOAResultViewModel.Factory> factoryProvider27;

    Provider<LoadingSequenceViewModel.Factory> factoryProvider28;

    Provider<LosingPerksViewModel.Factory> factoryProvider29;

    Provider<ManageRecurringInvestmentViewModel.Factory> factoryProvider30;

    Provider<MismatchRiskToleranceViewModel.Factory> factoryProvider31;

    Provider<MissingKycDataViewModel.Factory> factoryProvider32;

    Provider<NewRecurringInvestmentViewModel.Factory> factoryProvider33;

    Provider<NotificationsAndPromptViewModel.Factory> factoryProvider34;

    Provider<OAuthInstitutionConnectViewModel.Factory> factoryProvider35;

    Provider<OfferCreditViewModel.Factory> factoryProvider36;

    Provider<OnboardingBrokerageConnectionViewModel.Factory> factoryProvider37;

    Provider<OtpVerificationViewModel.Factory> factoryProvider38;

    Provider<PaymentDetailViewModel.Factory> factoryProvider39;

    Provider<PaywallViewModel.Factory> factoryProvider40;

    Provider<PhoneNumberInputViewModel.Factory> factoryProvider41;

    Provider<PortfolioDetailsViewModel.Factory> factoryProvider42;

    Provider<PortfolioSunsetCancellationViewModel.Factory> factoryProvider43;

    Provider<PortfolioTradeOverviewViewModel.Factory> factoryProvider44;

    Provider<PortfolioTradedViewModel.Factory> factoryProvider45;

    Provider<QuestionBrokerageConnectionViewModel.Factory> factoryProvider46;

    Provider<ReApprovalDetailViewModel.Factory> factoryProvider47;

    Provider<ReferralAttributionViewModel.Factory> factoryProvider48;

    Provider<SearchPilotsViewModel.Factory> factoryProvider49;

    Provider<SelectPilotViewModel.Factory> factoryProvider50;

    Provider<SubscriptionCancelReasonViewModel.Factory> factoryProvider51;

    Provider<SubscriptionDetailViewModel.Factory> factoryProvider52;

    Provider<SurveyViewModel.Factory> factoryProvider53;

    Provider<TeamDetailsViewModel.Factory> factoryProvider54;

    Provider<TopPerformingViewModel.Factory> factoryProvider55;

    Provider<TradeHistoryDetailViewModel.Factory> factoryProvider56;

    Provider<TradeHistoryViewModel.Factory> factoryProvider57;

    Provider<TradeUpdateDetailViewModel.Factory> factoryProvider58;

    Provider<TradeUpdatesViewModel.Factory> factoryProvider59;

    Provider<TradesPendingAgreementViewModel.Factory> factoryProvider60;

    Provider<UnifiedAuthViewModel.Factory> factoryProvider61;

    Provider<UnlockPortfolioViewModel.Factory> factoryProvider62;

    Provider<UpdateAccountTierLPOAViewModel.Factory> factoryProvider63;

    Provider<UpgradeToYearlyViewModel.Factory> factoryProvider64;

    Provider<WebBackendInstitutionConnectViewModel.Factory> factoryProvider65;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
      initialize4(savedStateHandleParam, viewModelLifecycleParam);
      initialize5(savedStateHandleParam, viewModelLifecycleParam);
      initialize6(savedStateHandleParam, viewModelLifecycleParam);

    }

    LogoutAutomatedSupportUseCase logoutAutomatedSupportUseCase() {
      return new LogoutAutomatedSupportUseCase(singletonCImpl.bindIntercomRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(singletonCImpl.provideBackgroundTaskManagerProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), singletonCImpl.provideNotificationServiceProvider.get(), singletonCImpl.provideAppFlyerServiceProvider.get(), logoutAutomatedSupportUseCase(), singletonCImpl.dataRefreshCoordinatorProvider.get(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get(), singletonCImpl.encryptedSharedPreferencesCookiesCacheProvider.get(), singletonCImpl.inMemoryBrokerSessionProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetExternalAccountsFromBrokerUseCase getExternalAccountsFromBrokerUseCase() {
      return new GetExternalAccountsFromBrokerUseCase(singletonCImpl.bindAddFundRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAddFundsInOnboardingOptionUseCase getAddFundsInOnboardingOptionUseCase() {
      return new GetAddFundsInOnboardingOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetAllocationPreviewPortfolioUseCase getAllocationPreviewPortfolioUseCase() {
      return new GetAllocationPreviewPortfolioUseCase(singletonCImpl.bindAllocationRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ExpireTradeHistoryUseCase expireTradeHistoryUseCase() {
      return new ExpireTradeHistoryUseCase(singletonCImpl.bindTradeHistoryRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdateNewPositionsUseCase updateNewPositionsUseCase() {
      return new UpdateNewPositionsUseCase(singletonCImpl.bindApprovalSettingRepositoryProvider.get(), expireTradeHistoryUseCase(), singletonCImpl.bindUserEngagementRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApplicationScopeProvider.get());
    }

    DismissBannerUseCase dismissBannerUseCase() {
      return new DismissBannerUseCase(singletonCImpl.bindUserEngagementRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    MarkKeyLikeSeenUseCase markKeyLikeSeenUseCase() {
      return new MarkKeyLikeSeenUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetOnboardingSurveyOptionUseCase getOnboardingSurveyOptionUseCase() {
      return new GetOnboardingSurveyOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get());
    }

    GetBlackListUseCase getBlackListUseCase() {
      return new GetBlackListUseCase(singletonCImpl.bindBlackListRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetBlackListByQueryUseCase getBlackListByQueryUseCase() {
      return new GetBlackListByQueryUseCase(singletonCImpl.bindBlackListRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ValidateRiskToleranceMismatchByKeyUseCase validateRiskToleranceMismatchByKeyUseCase() {
      return new ValidateRiskToleranceMismatchByKeyUseCase(singletonCImpl.getUserKycUseCase(), singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllFinancialInfoUseCase getAllFinancialInfoUseCase() {
      return new GetAllFinancialInfoUseCase(singletonCImpl.bindPortfolioRepositoryProvider.get(), singletonCImpl.institutionRefreshCoordinatorImplProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RefreshSlavePortfoliosUseCase refreshSlavePortfoliosUseCase() {
      return new RefreshSlavePortfoliosUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetReviewPromptOptionUseCase getReviewPromptOptionUseCase() {
      return new GetReviewPromptOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsReviewPromptInShareCardVisibleUseCase isReviewPromptInShareCardVisibleUseCase() {
      return new IsReviewPromptInShareCardVisibleUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), getReviewPromptOptionUseCase(), singletonCImpl.getUserSessionFromLocalUseCase());
    }

    GetLPOAFromAutopilotSettingsUseCase getLPOAFromAutopilotSettingsUseCase() {
      return new GetLPOAFromAutopilotSettingsUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetLPOAAgreementURLUseCase getLPOAAgreementURLUseCase() {
      return new GetLPOAAgreementURLUseCase(singletonCImpl.bindAgreementRepositoryProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LPOAAgreementOptionUseCase lPOAAgreementOptionUseCase() {
      return new LPOAAgreementOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetLPOABrokersUseCase getLPOABrokersUseCase() {
      return new GetLPOABrokersUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    HasProductAttributionByTeamUseCase hasProductAttributionByTeamUseCase() {
      return new HasProductAttributionByTeamUseCase(singletonCImpl.bindCustomerSupportRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RefreshPortfoliosUseCase refreshPortfoliosUseCase() {
      return new RefreshPortfoliosUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsConnectRobinhoodFromClientEnabledUseCase isConnectRobinhoodFromClientEnabledUseCase() {
      return new IsConnectRobinhoodFromClientEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    SkipSecurityInfoUseCase skipSecurityInfoUseCase() {
      return new SkipSecurityInfoUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetBrokerReferralLinkUseCase getBrokerReferralLinkUseCase() {
      return new GetBrokerReferralLinkUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.getEnabledInstitutionsUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsUSBadgeEnabledUseCase isUSBadgeEnabledUseCase() {
      return new IsUSBadgeEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetBrokersInBetaUseCase getBrokersInBetaUseCase() {
      return new GetBrokersInBetaUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsBetaBrokerPrimerEnabledUseCase isBetaBrokerPrimerEnabledUseCase() {
      return new IsBetaBrokerPrimerEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetCurrentlyPrioritizeBrokerageUseCase getCurrentlyPrioritizeBrokerageUseCase() {
      return new GetCurrentlyPrioritizeBrokerageUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsBrokeragePromotionBannerEnabledUseCase isBrokeragePromotionBannerEnabledUseCase() {
      return new IsBrokeragePromotionBannerEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetOnboardingBrokerageConnectionOptionUseCase getOnboardingBrokerageConnectionOptionUseCase() {
      return new GetOnboardingBrokerageConnectionOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.provideBackgroundTaskManagerProvider.get(), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideNotificationServiceProvider.get(), singletonCImpl.provideAppFlyerServiceProvider.get(), logoutAutomatedSupportUseCase(), singletonCImpl.dataRefreshCoordinatorProvider.get(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get(), singletonCImpl.encryptedSharedPreferencesCookiesCacheProvider.get(), singletonCImpl.inMemoryBrokerSessionProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetDeletePilotSuggestionOptionUseCase getDeletePilotSuggestionOptionUseCase() {
      return new GetDeletePilotSuggestionOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetTeamsByOffsetUseCase getTeamsByOffsetUseCase() {
      return new GetTeamsByOffsetUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), singletonCImpl.provideCacheImageRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllPortfoliosUseCase getAllPortfoliosUseCase() {
      return new GetAllPortfoliosUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), getTeamsByOffsetUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllocationHistoryByAllocationKeyUseCase getAllocationHistoryByAllocationKeyUseCase() {
      return new GetAllocationHistoryByAllocationKeyUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetBrokersToRequestUseCase getBrokersToRequestUseCase() {
      return new GetBrokersToRequestUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RequestNewFeatureUseCase requestNewFeatureUseCase() {
      return new RequestNewFeatureUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetUserSessionUseCase getUserSessionUseCase() {
      return new GetUserSessionUseCase(singletonCImpl.bindUserRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetUnsignedAgreementsUseCase getUnsignedAgreementsUseCase() {
      return new GetUnsignedAgreementsUseCase(getUserSessionUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DigitalSignatureRiaUseCase digitalSignatureRiaUseCase() {
      return new DigitalSignatureRiaUseCase(singletonCImpl.bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdateInformationAutomatedSupportUseCase updateInformationAutomatedSupportUseCase() {
      return new UpdateInformationAutomatedSupportUseCase(singletonCImpl.bindIntercomRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdateUserInformationUseCase updateUserInformationUseCase() {
      return new UpdateUserInformationUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), updateInformationAutomatedSupportUseCase(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.getSlavePortfolioFromCacheUseCase(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get());
    }

    GetFaqListUseCase getFaqListUseCase() {
      return new GetFaqListUseCase(singletonCImpl.bindFaqRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllPilotsUseCase getAllPilotsUseCase() {
      return new GetAllPilotsUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), singletonCImpl.provideBackgroundTaskManagerProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetDiscoverPageOptionUseCase getDiscoverPageOptionUseCase() {
      return new GetDiscoverPageOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    LoadDiscoverPortfoliosUseCase loadDiscoverPortfoliosUseCase() {
      return new LoadDiscoverPortfoliosUseCase(singletonCImpl.bindDiscoverPortfolioRepositoryProvider.get(), singletonCImpl.provideCacheImageRepositoryProvider.get(), singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApplicationScopeProvider.get());
    }

    LoadTaggedPortfoliosUseCase loadTaggedPortfoliosUseCase() {
      return new LoadTaggedPortfoliosUseCase(singletonCImpl.bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllPortfolioTradedUseCase getAllPortfolioTradedUseCase() {
      return new GetAllPortfolioTradedUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindApprovalSettingRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PreloadRiskFilterUseCase preloadRiskFilterUseCase() {
      return new PreloadRiskFilterUseCase(singletonCImpl.bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RegisterAnalyticsUserFromLocalUseCase registerAnalyticsUserFromLocalUseCase() {
      return new RegisterAnalyticsUserFromLocalUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.getSlavePortfolioFromCacheUseCase(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get());
    }

    LoadCacheUseCase loadCacheUseCase() {
      return new LoadCacheUseCase(singletonCImpl.provideBackgroundTaskManagerProvider.get(), getAllPilotsUseCase(), getDiscoverPageOptionUseCase(), loadDiscoverPortfoliosUseCase(), loadTaggedPortfoliosUseCase(), singletonCImpl.bindPortfolioRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindRiaRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.providePerformanceServiceProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.dataRefreshCoordinatorProvider.get(), getAllPortfolioTradedUseCase(), preloadRiskFilterUseCase(), registerAnalyticsUserFromLocalUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdateFullNameUseCase updateFullNameUseCase() {
      return new UpdateFullNameUseCase(loadCacheUseCase(), singletonCImpl.provideNotificationServiceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), updateInformationAutomatedSupportUseCase(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdateUserMetadataUseCase updateUserMetadataUseCase() {
      return new UpdateUserMetadataUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideAppFlyerServiceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());
    }

    GetTotalInvestedUseCase getTotalInvestedUseCase() {
      return new GetTotalInvestedUseCase(singletonCImpl.bindPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    IsMaintenanceEnabledUseCase isMaintenanceEnabledUseCase() {
      return new IsMaintenanceEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    SetMaintenanceMessageViewedUseCase setMaintenanceMessageViewedUseCase() {
      return new SetMaintenanceMessageViewedUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LoginAutomatedSupportUseCase loginAutomatedSupportUseCase() {
      return new LoginAutomatedSupportUseCase(singletonCImpl.bindIntercomRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    AlarmMigrationUseCase alarmMigrationUseCase() {
      return new AlarmMigrationUseCase(singletonCImpl.provideKeystoreManagerProvider.get(), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetMaintenanceMessageUseCase getMaintenanceMessageUseCase() {
      return new GetMaintenanceMessageUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get());
    }

    GetHoodModeCopyUseCase getHoodModeCopyUseCase() {
      return new GetHoodModeCopyUseCase(singletonCImpl.provideCloudDatabaseRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetFinancialInfoByKeyUseCase getFinancialInfoByKeyUseCase() {
      return new GetFinancialInfoByKeyUseCase(singletonCImpl.bindPortfolioRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetFeaturedTeamsUseCase getFeaturedTeamsUseCase() {
      return new GetFeaturedTeamsUseCase(singletonCImpl.bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RemoveKycLocallyUseCase removeKycLocallyUseCase() {
      return new RemoveKycLocallyUseCase(singletonCImpl.bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetUserHasDismissRiaPromptUseCase getUserHasDismissRiaPromptUseCase() {
      return new GetUserHasDismissRiaPromptUseCase(singletonCImpl.bindLocalRepositoryProvider.get());
    }

    UserHasDismissRiaPromptUseCase userHasDismissRiaPromptUseCase() {
      return new UserHasDismissRiaPromptUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetRiaLandingWelcomeInformationUseCase getRiaLandingWelcomeInformationUseCase() {
      return new GetRiaLandingWelcomeInformationUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    SignInOrSignUpUseCase signInOrSignUpUseCase() {
      return new SignInOrSignUpUseCase(singletonCImpl.mFAContactRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsOnboardingCreationSingleScreenUseCase isOnboardingCreationSingleScreenUseCase() {
      return new IsOnboardingCreationSingleScreenUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    ValidatePhoneCodeMFAUseCase validatePhoneCodeMFAUseCase() {
      return new ValidatePhoneCodeMFAUseCase(singletonCImpl.mFAContactRepositoryImpl(), loginAutomatedSupportUseCase(), loadCacheUseCase(), singletonCImpl.provideAppFlyerServiceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideNotificationServiceProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), singletonCImpl.bindRiaRepositoryProvider.get(), singletonCImpl.provideBackgroundTaskManagerProvider.get(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetWelcomeScreenOptionUseCase getWelcomeScreenOptionUseCase() {
      return new GetWelcomeScreenOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsOnboardingAccountCreationDelayedUseCase isOnboardingAccountCreationDelayedUseCase() {
      return new IsOnboardingAccountCreationDelayedUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    UpdateVisibilityPermissionInPilotUseCase updateVisibilityPermissionInPilotUseCase() {
      return new UpdateVisibilityPermissionInPilotUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetUserStateUseCase getUserStateUseCase() {
      return new GetUserStateUseCase(singletonCImpl.bindUserRepositoryProvider.get());
    }

    GetSlavePortfolioBySettingKeyUseCase getSlavePortfolioBySettingKeyUseCase() {
      return new GetSlavePortfolioBySettingKeyUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllocationOptionUseCase getAllocationOptionUseCase() {
      return new GetAllocationOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    InvestmentSuitabilityMismatchModeUseCase investmentSuitabilityMismatchModeUseCase() {
      return new InvestmentSuitabilityMismatchModeUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    InvestmentSuitabilityBucketsUseCase investmentSuitabilityBucketsUseCase() {
      return new InvestmentSuitabilityBucketsUseCase(singletonCImpl.bindAutopilotSettingsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RecommendedMinimumAllocationUseCase recommendedMinimumAllocationUseCase() {
      return new RecommendedMinimumAllocationUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetOffBoardingInfoUseCase getOffBoardingInfoUseCase() {
      return new GetOffBoardingInfoUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetNewPositionsUseCase getNewPositionsUseCase() {
      return new GetNewPositionsUseCase(singletonCImpl.bindApprovalSettingRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsReviewPromptFallbackEnabledUseCase isReviewPromptFallbackEnabledUseCase() {
      return new IsReviewPromptFallbackEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    UpdateRecurringInvestmentUseCase updateRecurringInvestmentUseCase() {
      return new UpdateRecurringInvestmentUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get(), expireTradeHistoryUseCase(), singletonCImpl.refreshUserInformationUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetInstitutionAvailableToAddFundsUseCase getInstitutionAvailableToAddFundsUseCase() {
      return new GetInstitutionAvailableToAddFundsUseCase(singletonCImpl.bindAddFundRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetTemporalExternalAccountsByPortfolioIdUseCase getTemporalExternalAccountsByPortfolioIdUseCase(
        ) {
      return new GetTemporalExternalAccountsByPortfolioIdUseCase(singletonCImpl.bindAddFundRepositoryProvider.get());
    }

    GetAddFundsInWholeAppEnabledUseCase getAddFundsInWholeAppEnabledUseCase() {
      return new GetAddFundsInWholeAppEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetReviewPromptKeyInInstitutionUseCase getReviewPromptKeyInInstitutionUseCase() {
      return new GetReviewPromptKeyInInstitutionUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), getReviewPromptOptionUseCase(), singletonCImpl.bindUserRepositoryProvider.get());
    }

    GetAutopilotSettingsByPortfolioKeyUseCase getAutopilotSettingsByPortfolioKeyUseCase() {
      return new GetAutopilotSettingsByPortfolioKeyUseCase(singletonCImpl.bindAutopilotSettingsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetInitiatedAutopilotSettingsUseCase getInitiatedAutopilotSettingsUseCase() {
      return new GetInitiatedAutopilotSettingsUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DeleteSlavePortfolioUseCase deleteSlavePortfolioUseCase() {
      return new DeleteSlavePortfolioUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.expireFinancialInstitutionUseCase(), expireTradeHistoryUseCase(), singletonCImpl.clearFinancialInstructionsUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.providesTestingVariableProvider.get());
    }

    RecordReviewPromptInitiatedUseCase recordReviewPromptInitiatedUseCase() {
      return new RecordReviewPromptInitiatedUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), getReviewPromptOptionUseCase(), singletonCImpl.getUserSessionFromLocalUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdatePortfolioAllocationUseCase updatePortfolioAllocationUseCase() {
      return new UpdatePortfolioAllocationUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.expireFinancialInstitutionUseCase(), expireTradeHistoryUseCase(), singletonCImpl.clearFinancialInstructionsUseCase(), singletonCImpl.bindPortfolioRepositoryProvider.get(), recordReviewPromptInitiatedUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetSlavePortfoliosUseCase getSlavePortfoliosUseCase() {
      return new GetSlavePortfoliosUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetSubscriptionsWithFreeSubsUseCase getSubscriptionsWithFreeSubsUseCase() {
      return new GetSubscriptionsWithFreeSubsUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsIntercomEnabledUseCase isIntercomEnabledUseCase() {
      return new IsIntercomEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    InitiateAddFundsUseCase initiateAddFundsUseCase() {
      return new InitiateAddFundsUseCase(singletonCImpl.bindAddFundRepositoryProvider.get(), getAddFundsInOnboardingOptionUseCase(), singletonCImpl.expireFinancialInstitutionUseCase(), expireTradeHistoryUseCase(), singletonCImpl.clearFinancialInstructionsUseCase(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ConfirmRiskToleranceMismatchUseCase confirmRiskToleranceMismatchUseCase() {
      return new ConfirmRiskToleranceMismatchUseCase(singletonCImpl.bindRiaRepositoryProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetCacheAutopilotSettingUseCase getCacheAutopilotSettingUseCase() {
      return new GetCacheAutopilotSettingUseCase(singletonCImpl.bindAutopilotSettingsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetCurrentSettingKeyByPortfolioKeyUseCase getCurrentSettingKeyByPortfolioKeyUseCase() {
      return new GetCurrentSettingKeyByPortfolioKeyUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindAutopilotSettingsRepositoryProvider.get(), getCacheAutopilotSettingUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsRestrictedPositionEnabledUseCase isRestrictedPositionEnabledUseCase() {
      return new IsRestrictedPositionEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    UpdateApprovalPermissionUseCase updateApprovalPermissionUseCase() {
      return new UpdateApprovalPermissionUseCase(singletonCImpl.bindApprovalSettingRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetInstitutionExecutionUseCase getInstitutionExecutionUseCase() {
      return new GetInstitutionExecutionUseCase(singletonCImpl.bindApprovalSettingRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetLocalLPOAStateUseCase getLocalLPOAStateUseCase() {
      return new GetLocalLPOAStateUseCase(singletonCImpl.bindLocalRepositoryProvider.get());
    }

    GetTeamByKeyUseCase getTeamByKeyUseCase() {
      return new GetTeamByKeyUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetBrokerageSignupURLUseCase getBrokerageSignupURLUseCase() {
      return new GetBrokerageSignupURLUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ResolveBrokerSignupURLUseCase resolveBrokerSignupURLUseCase() {
      return new ResolveBrokerSignupURLUseCase(getBrokerageSignupURLUseCase(), getBrokerReferralLinkUseCase(), singletonCImpl.provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsMagicMomentVisibleInDeletePilotUseCase isMagicMomentVisibleInDeletePilotUseCase() {
      return new IsMagicMomentVisibleInDeletePilotUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    CountTriggerHistoryByStateUseCase countTriggerHistoryByStateUseCase() {
      return new CountTriggerHistoryByStateUseCase(singletonCImpl.bindTradeHistoryRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.bindUserRepositoryProvider.get());
    }

    GetCumulativePerformanceByPortfolioKeyUseCase getCumulativePerformanceByPortfolioKeyUseCase() {
      return new GetCumulativePerformanceByPortfolioKeyUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetTeamPageConfigurationUseCase getTeamPageConfigurationUseCase() {
      return new GetTeamPageConfigurationUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsKeySeenUseCase isKeySeenUseCase() {
      return new IsKeySeenUseCase(singletonCImpl.bindLocalRepositoryProvider.get());
    }

    DiscoverSearchBarEnabledUseCase discoverSearchBarEnabledUseCase() {
      return new DiscoverSearchBarEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetUnlockedPortfoliosUseCase getUnlockedPortfoliosUseCase() {
      return new GetUnlockedPortfoliosUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    AddNewPaymentMethodUseCase addNewPaymentMethodUseCase() {
      return new AddNewPaymentMethodUseCase(singletonCImpl.bindPaymentRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    AttachPaymentMethodToSubscriptionUseCase attachPaymentMethodToSubscriptionUseCase() {
      return new AttachPaymentMethodToSubscriptionUseCase(singletonCImpl.bindPaymentRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
      return new GetPaymentMethodsUseCase(singletonCImpl.bindPaymentRepositoryProvider.get(), singletonCImpl.bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PortfolioDetailDelegateImpl portfolioDetailDelegateImpl() {
      return new PortfolioDetailDelegateImpl(singletonCImpl.portfolioDetailDependency(), singletonCImpl.bindDelegationSubscriptionProvider.get(), singletonCImpl.bindAppManagementDelegateProvider.get(), singletonCImpl.bindBrokerageEnabledDelegateProvider.get(), singletonCImpl.bindPortfolioTradedStoriesDelegateProvider.get());
    }

    IsSelectPilotDotVisibleUseCase isSelectPilotDotVisibleUseCase() {
      return new IsSelectPilotDotVisibleUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsPortfolioCardBackgroundSolidUseCase isPortfolioCardBackgroundSolidUseCase() {
      return new IsPortfolioCardBackgroundSolidUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsVisibleTapMeOverlayUseCase isVisibleTapMeOverlayUseCase() {
      return new IsVisibleTapMeOverlayUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPlayStoreReviewStatusUseCase getPlayStoreReviewStatusUseCase() {
      return new GetPlayStoreReviewStatusUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());
    }

    GetReviewPromptKeyInLandingUseCase getReviewPromptKeyInLandingUseCase() {
      return new GetReviewPromptKeyInLandingUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), getReviewPromptOptionUseCase(), singletonCImpl.bindUserRepositoryProvider.get());
    }

    IsReviewPromptInBaselineVisibleUseCase isReviewPromptInBaselineVisibleUseCase() {
      return new IsReviewPromptInBaselineVisibleUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetInstitutionsByStatusUseCase getInstitutionsByStatusUseCase() {
      return new GetInstitutionsByStatusUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetInstitutionScriptToInjectUseCase getInstitutionScriptToInjectUseCase() {
      return new GetInstitutionScriptToInjectUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllFinancialInstructionsUseCase getAllFinancialInstructionsUseCase() {
      return new GetAllFinancialInstructionsUseCase(singletonCImpl.bindPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PreloadExternalAccountsFromBroker preloadExternalAccountsFromBroker() {
      return new PreloadExternalAccountsFromBroker(getAddFundsInOnboardingOptionUseCase(), singletonCImpl.bindAddFundRepositoryProvider.get(), getAllFinancialInstructionsUseCase(), getInstitutionAvailableToAddFundsUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ExpireInstitutionConnectedWithKycUseCase expireInstitutionConnectedWithKycUseCase() {
      return new ExpireInstitutionConnectedWithKycUseCase(singletonCImpl.bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RecordReviewPromptInstitutionUseCase recordReviewPromptInstitutionUseCase() {
      return new RecordReviewPromptInstitutionUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), getReviewPromptOptionUseCase(), singletonCImpl.getUserSessionFromLocalUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    InstitutionConnectRequestUseCase institutionConnectRequestUseCase() {
      return new InstitutionConnectRequestUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), preloadExternalAccountsFromBroker(), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), expireInstitutionConnectedWithKycUseCase(), recordReviewPromptInstitutionUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ResponseToConnectChallengeUseCase responseToConnectChallengeUseCase() {
      return new ResponseToConnectChallengeUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), preloadExternalAccountsFromBroker(), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), singletonCImpl.getInstitutionConnectedWithKycUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    SelectChallengeUseCase selectChallengeUseCase() {
      return new SelectChallengeUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LoadAlarmByBrokerNameUseCase loadAlarmByBrokerNameUseCase() {
      return new LoadAlarmByBrokerNameUseCase(singletonCImpl.bindMiscellaneousRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RemovePortfolioRestrictionUseCase removePortfolioRestrictionUseCase() {
      return new RemovePortfolioRestrictionUseCase(singletonCImpl.bindAllocationRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetListRangeTransactionsUseCase getListRangeTransactionsUseCase() {
      return new GetListRangeTransactionsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetContentByKeyUseCase getContentByKeyUseCase() {
      return new GetContentByKeyUseCase(singletonCImpl.bindInvestorUpdateRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetOGTagByUrlUseCase getOGTagByUrlUseCase() {
      return new GetOGTagByUrlUseCase(singletonCImpl.provideCloudFunctionServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetTeamContentUseCase getTeamContentUseCase() {
      return new GetTeamContentUseCase(singletonCImpl.bindInvestorUpdateRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPortfolioContentUseCase getPortfolioContentUseCase() {
      return new GetPortfolioContentUseCase(singletonCImpl.bindInvestorUpdateRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    VerifyIdentityForKycMismatchUseCase verifyIdentityForKycMismatchUseCase() {
      return new VerifyIdentityForKycMismatchUseCase(singletonCImpl.bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ResolveIdentityMismatchUseCase resolveIdentityMismatchUseCase() {
      return new ResolveIdentityMismatchUseCase(singletonCImpl.bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetLPOAAgreementsUseCase getLPOAAgreementsUseCase() {
      return new GetLPOAAgreementsUseCase(singletonCImpl.bindAgreementRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetLPOAAgreementCopyUseCase getLPOAAgreementCopyUseCase() {
      return new GetLPOAAgreementCopyUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    RegisterPortfolioLpoaUseCase registerPortfolioLpoaUseCase() {
      return new RegisterPortfolioLpoaUseCase(singletonCImpl.bindAgreementRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsWebViewInBackgroundVisibleUseCase isWebViewInBackgroundVisibleUseCase() {
      return new IsWebViewInBackgroundVisibleUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    BrokerSessionResolver brokerSessionResolver() {
      return new BrokerSessionResolver(singletonCImpl.bindValidatorProvider.get(), singletonCImpl.inMemoryBrokerSessionProvider.get(), singletonCImpl.encryptedSharedPreferencesCookiesCacheProvider.get(), singletonCImpl.bindCookiesRepositoryProvider.get());
    }

    UpgradePromptSkipDateUseCase upgradePromptSkipDateUseCase() {
      return new UpgradePromptSkipDateUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    CancelSubscriptionUseCase cancelSubscriptionUseCase() {
      return new CancelSubscriptionUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), upgradePromptSkipDateUseCase(), singletonCImpl.bindUserEngagementRepositoryProvider.get(), singletonCImpl.mobileSdkTelemetryAdapterProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DeleteRecurringInvestmentUseCase deleteRecurringInvestmentUseCase() {
      return new DeleteRecurringInvestmentUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get(), expireTradeHistoryUseCase(), singletonCImpl.refreshUserInformationUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DeleteSlavePortfoliosUseCase deleteSlavePortfoliosUseCase() {
      return new DeleteSlavePortfoliosUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.expireFinancialInstitutionUseCase(), expireTradeHistoryUseCase(), singletonCImpl.clearFinancialInstructionsUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetSlavePortfoliosWithOutRecurringInvestmentUseCase getSlavePortfoliosWithOutRecurringInvestmentUseCase(
        ) {
      return new GetSlavePortfoliosWithOutRecurringInvestmentUseCase(singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    SetSelectedRecurringInvestmentUseCase setSelectedRecurringInvestmentUseCase() {
      return new SetSelectedRecurringInvestmentUseCase(singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ExpireAllPaywallChallengeUseCase expireAllPaywallChallengeUseCase() {
      return new ExpireAllPaywallChallengeUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    InstitutionConnectOAuthUseCase institutionConnectOAuthUseCase() {
      return new InstitutionConnectOAuthUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), preloadExternalAccountsFromBroker(), expireInstitutionConnectedWithKycUseCase(), expireAllPaywallChallengeUseCase(), recordReviewPromptInstitutionUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetCancellationCreditOfferUseCase getCancellationCreditOfferUseCase() {
      return new GetCancellationCreditOfferUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsCouponAvailableUseCase isCouponAvailableUseCase() {
      return new IsCouponAvailableUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetSubscriptionDetailByIdUseCase getSubscriptionDetailByIdUseCase() {
      return new GetSubscriptionDetailByIdUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), getTeamByKeyUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ClaimCouponUseCase claimCouponUseCase() {
      return new ClaimCouponUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ApplyCouponUseCase applyCouponUseCase() {
      return new ApplyCouponUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    MarkOnboardingBrokerageLikeViewedUseCase markOnboardingBrokerageLikeViewedUseCase() {
      return new MarkOnboardingBrokerageLikeViewedUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    CheckoutSubscriptionByIdUseCase checkoutSubscriptionByIdUseCase() {
      return new CheckoutSubscriptionByIdUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindSubscriptionRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApplicationScopeProvider.get());
    }

    IsRoundedPricingPageUseCase isRoundedPricingPageUseCase() {
      return new IsRoundedPricingPageUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsActionSpecificPaywallEnabledUseCase isActionSpecificPaywallEnabledUseCase() {
      return new IsActionSpecificPaywallEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsCongratsPremiumScreenEnabledUseCase isCongratsPremiumScreenEnabledUseCase() {
      return new IsCongratsPremiumScreenEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetAumPricingPageOptionUseCase getAumPricingPageOptionUseCase() {
      return new GetAumPricingPageOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetPortfolioFromCacheUseCase getPortfolioFromCacheUseCase() {
      return new GetPortfolioFromCacheUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    CreateAutopilotSettingUseCase createAutopilotSettingUseCase() {
      return new CreateAutopilotSettingUseCase(singletonCImpl.bindAutopilotSettingsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsPermissionInPilotVisibleUseCase isPermissionInPilotVisibleUseCase() {
      return new IsPermissionInPilotVisibleUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.provideNotificationServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DisableAutoPromptSimulateDisclosureUseCase disableAutoPromptSimulateDisclosureUseCase() {
      return new DisableAutoPromptSimulateDisclosureUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsOnboardingBrokerageViewedUseCase isOnboardingBrokerageViewedUseCase() {
      return new IsOnboardingBrokerageViewedUseCase(singletonCImpl.bindLocalRepositoryProvider.get());
    }

    GetAllocationHistoryByPortfolioKeyUseCase getAllocationHistoryByPortfolioKeyUseCase() {
      return new GetAllocationHistoryByPortfolioKeyUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetSelectPortfolioButtonTitleUseCase getSelectPortfolioButtonTitleUseCase() {
      return new GetSelectPortfolioButtonTitleUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsMasterChangeLogEnabledUseCase isMasterChangeLogEnabledUseCase() {
      return new IsMasterChangeLogEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetReviewPilotThresholdUseCase getReviewPilotThresholdUseCase() {
      return new GetReviewPilotThresholdUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsSimulatedDisclosureAutoPromptEnabledUseCase isSimulatedDisclosureAutoPromptEnabledUseCase() {
      return new IsSimulatedDisclosureAutoPromptEnabledUseCase(singletonCImpl.bindLocalRepositoryProvider.get());
    }

    GetShareOptionUseCase getShareOptionUseCase() {
      return new GetShareOptionUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    IsPortfolioUnlockedUseCase isPortfolioUnlockedUseCase() {
      return new IsPortfolioUnlockedUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetCancellationFlowUseCase getCancellationFlowUseCase() {
      return new GetCancellationFlowUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetCancellationCouponUseCase getCancellationCouponUseCase() {
      return new GetCancellationCouponUseCase(getCancellationFlowUseCase(), getCancellationCreditOfferUseCase(), singletonCImpl.bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RecordProductAttributionUseCase recordProductAttributionUseCase() {
      return new RecordProductAttributionUseCase(singletonCImpl.bindCustomerSupportRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    MarketplaceSearchUseCase marketplaceSearchUseCase() {
      return new MarketplaceSearchUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    SortPortfoliosByPilotsUseCase sortPortfoliosByPilotsUseCase() {
      return new SortPortfoliosByPilotsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdateVisibilityDotInHomeUseCase updateVisibilityDotInHomeUseCase() {
      return new UpdateVisibilityDotInHomeUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LoadTeamByDeeplinkUseCase loadTeamByDeeplinkUseCase() {
      return new LoadTeamByDeeplinkUseCase(singletonCImpl.bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPortfolioRankingCopyUseCase getPortfolioRankingCopyUseCase() {
      return new GetPortfolioRankingCopyUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get());
    }

    DismissPortfolioRankingCopyUseCase dismissPortfolioRankingCopyUseCase() {
      return new DismissPortfolioRankingCopyUseCase(singletonCImpl.bindLocalRepositoryProvider.get());
    }

    GetTeamWithFilteredPortfoliosUseCase getTeamWithFilteredPortfoliosUseCase() {
      return new GetTeamWithFilteredPortfoliosUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RetryLastFailedInvoiceUseCase retryLastFailedInvoiceUseCase() {
      return new RetryLastFailedInvoiceUseCase(singletonCImpl.bindPaymentRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpgradePlanSubscriptionUseCase upgradePlanSubscriptionUseCase() {
      return new UpgradePlanSubscriptionUseCase(singletonCImpl.bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetTradeHistoryByHistoryKeyUseCase getTradeHistoryByHistoryKeyUseCase() {
      return new GetTradeHistoryByHistoryKeyUseCase(singletonCImpl.bindTradeHistoryRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetTradeHistoryUseCase getTradeHistoryUseCase() {
      return new GetTradeHistoryUseCase(singletonCImpl.bindTradeHistoryRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.bindUserRepositoryProvider.get());
    }

    PortfolioUnlockUseCase portfolioUnlockUseCase() {
      return new PortfolioUnlockUseCase(singletonCImpl.bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DismissUpgradeToYearlyUseCase dismissUpgradeToYearlyUseCase() {
      return new DismissUpgradeToYearlyUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ProxyBrokersEnabledUseCase proxyBrokersEnabledUseCase() {
      return new ProxyBrokersEnabledUseCase(singletonCImpl.provideRemoteConfigServiceProvider.get());
    }

    GetProxyInfoUseCase getProxyInfoUseCase() {
      return new GetProxyInfoUseCase(singletonCImpl.bindAppManagementRepositoryProvider.get(), proxyBrokersEnabledUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    InstitutionConnectFromClientUseCase institutionConnectFromClientUseCase() {
      return new InstitutionConnectFromClientUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), preloadExternalAccountsFromBroker(), singletonCImpl.expireFinancialInstitutionUseCase(), expireInstitutionConnectedWithKycUseCase(), recordReviewPromptInstitutionUseCase(), singletonCImpl.encryptedSharedPreferencesCookiesCacheProvider.get(), singletonCImpl.provideApplicationScopeProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    @SuppressWarnings("unchecked")
    void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addFundsAllocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addFundsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.approvalNewPositionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.askWhyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.assetDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.autopilotHolidayPromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.autopilotHolidaysViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.blacklistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.blockerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cameraPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.chooseInvestmentFrequencyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.confirmOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.congratsInitiatePortfolioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.congratsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.connectYourBrokerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.connectedAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.createAccountInAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.deletePortfolioSuggestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.detailNewPositionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.disclaimerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.documentAndPoliciesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.dontSeeBrokerageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.edcSignaturePromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.emailInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.errorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.faqListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.friendDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.fullNameInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.homeScrollViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.hoodModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.iRAContributionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.insufficientBuyingPowerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.introPortfolioQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.kycAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.kycAllSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.kycAndRiaWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.kycBirthdayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.kycChooseBrokerDealerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.kycEditInvestmentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.kycEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.kycFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.kycNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.kycPhoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.kycReviewInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.kycUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.kycVerificationPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    @SuppressWarnings("unchecked")
    void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.landingWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.notificationPermissionPilotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.notificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.orderAnimationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.portfolioAllocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.preCancellationStatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.reApproveTradesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.recurringInvestmentConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.recurringInvestmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.reviewPromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.reviewRecurringInvestmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.rewardsAndFriendsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.rewardsHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.riaAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.securitySettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.selectBrokerAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.sellConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.subscriptionCancelledKycViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.tdAmeritradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.tradesOnHoldViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.tradingFeesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
    }

    @SuppressWarnings("unchecked")
    void initialize4(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<AddFundsChooseBankViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<AllocationLimitViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<AllocationSharedViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<ApprovalSettingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<ApprovalSharedViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<BetaBrokerPrimerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<ChooseRecurringInvestmentAmountViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<CongratsPremiumViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<CreateBrokerageViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<CreateSpecificBrokerageAccountViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<DeletePortfolioSharedViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<DiscoverPortfolioViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<EditPaymentViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<HoldingsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<HomeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<InstitutionConnectInfoViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<InstitutionConnectViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91));
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<InstructionalRestrictionViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92));
      this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider<InternationalWaitListViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93));
      this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider<InvestorUpdateDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94));
      this.factoryProvider21 = SingleCheck.provider(new SwitchingProvider<InvestorUpdateListViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95));
      this.factoryProvider22 = SingleCheck.provider(new SwitchingProvider<KycAndRiaIdentityMismatchViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96));
      this.factoryProvider23 = SingleCheck.provider(new SwitchingProvider<KycManuallyAddressViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97));
      this.factoryProvider24 = SingleCheck.provider(new SwitchingProvider<KycPersonalDetailsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98));
      this.factoryProvider25 = SingleCheck.provider(new SwitchingProvider<LPOAAgreementViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99));
    }

    @SuppressWarnings("unchecked")
    void initialize5(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.factoryProvider26 = SingleCheck.provider(new SwitchingProvider<LPOAManualApprovalViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100));
      this.factoryProvider27 = SingleCheck.provider(new SwitchingProvider<LPOAResultViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101));
      this.factoryProvider28 = SingleCheck.provider(new SwitchingProvider<LoadingSequenceViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102));
      this.factoryProvider29 = SingleCheck.provider(new SwitchingProvider<LosingPerksViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103));
      this.factoryProvider30 = SingleCheck.provider(new SwitchingProvider<ManageRecurringInvestmentViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104));
      this.factoryProvider31 = SingleCheck.provider(new SwitchingProvider<MismatchRiskToleranceViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105));
      this.factoryProvider32 = SingleCheck.provider(new SwitchingProvider<MissingKycDataViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106));
      this.factoryProvider33 = SingleCheck.provider(new SwitchingProvider<NewRecurringInvestmentViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107));
      this.factoryProvider34 = SingleCheck.provider(new SwitchingProvider<NotificationsAndPromptViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108));
      this.factoryProvider35 = SingleCheck.provider(new SwitchingProvider<OAuthInstitutionConnectViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109));
      this.factoryProvider36 = SingleCheck.provider(new SwitchingProvider<OfferCreditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110));
      this.factoryProvider37 = SingleCheck.provider(new SwitchingProvider<OnboardingBrokerageConnectionViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111));
      this.factoryProvider38 = SingleCheck.provider(new SwitchingProvider<OtpVerificationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112));
      this.factoryProvider39 = SingleCheck.provider(new SwitchingProvider<PaymentDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113));
      this.factoryProvider40 = SingleCheck.provider(new SwitchingProvider<PaywallViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114));
      this.factoryProvider41 = SingleCheck.provider(new SwitchingProvider<PhoneNumberInputViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115));
      this.factoryProvider42 = SingleCheck.provider(new SwitchingProvider<PortfolioDetailsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116));
      this.factoryProvider43 = SingleCheck.provider(new SwitchingProvider<PortfolioSunsetCancellationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117));
      this.factoryProvider44 = SingleCheck.provider(new SwitchingProvider<PortfolioTradeOverviewViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118));
      this.factoryProvider45 = SingleCheck.provider(new SwitchingProvider<PortfolioTradedViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119));
      this.factoryProvider46 = SingleCheck.provider(new SwitchingProvider<QuestionBrokerageConnectionViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120));
      this.factoryProvider47 = SingleCheck.provider(new SwitchingProvider<ReApprovalDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121));
      this.factoryProvider48 = SingleCheck.provider(new SwitchingProvider<ReferralAttributionViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122));
      this.factoryProvider49 = SingleCheck.provider(new SwitchingProvider<SearchPilotsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123));
      this.factoryProvider50 = SingleCheck.provider(new SwitchingProvider<SelectPilotViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124));
    }

    @SuppressWarnings("unchecked")
    void initialize6(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.factoryProvider51 = SingleCheck.provider(new SwitchingProvider<SubscriptionCancelReasonViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125));
      this.factoryProvider52 = SingleCheck.provider(new SwitchingProvider<SubscriptionDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126));
      this.factoryProvider53 = SingleCheck.provider(new SwitchingProvider<SurveyViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127));
      this.factoryProvider54 = SingleCheck.provider(new SwitchingProvider<TeamDetailsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128));
      this.factoryProvider55 = SingleCheck.provider(new SwitchingProvider<TopPerformingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129));
      this.factoryProvider56 = SingleCheck.provider(new SwitchingProvider<TradeHistoryDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130));
      this.factoryProvider57 = SingleCheck.provider(new SwitchingProvider<TradeHistoryViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131));
      this.factoryProvider58 = SingleCheck.provider(new SwitchingProvider<TradeUpdateDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132));
      this.factoryProvider59 = SingleCheck.provider(new SwitchingProvider<TradeUpdatesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 133));
      this.factoryProvider60 = SingleCheck.provider(new SwitchingProvider<TradesPendingAgreementViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 134));
      this.factoryProvider61 = SingleCheck.provider(new SwitchingProvider<UnifiedAuthViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 135));
      this.factoryProvider62 = SingleCheck.provider(new SwitchingProvider<UnlockPortfolioViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136));
      this.factoryProvider63 = SingleCheck.provider(new SwitchingProvider<UpdateAccountTierLPOAViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 137));
      this.factoryProvider64 = SingleCheck.provider(new SwitchingProvider<UpgradeToYearlyViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138));
      this.factoryProvider65 = SingleCheck.provider(new SwitchingProvider<WebBackendInstitutionConnectViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 139));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(75).put(AccountInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (accountInfoViewModelProvider))).put(AddFundsAllocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (addFundsAllocationViewModelProvider))).put(AddFundsDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (addFundsDetailViewModelProvider))).put(ApprovalNewPositionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (approvalNewPositionsViewModelProvider))).put(AskWhyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (askWhyViewModelProvider))).put(AssetDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (assetDetailViewModelProvider))).put(AutopilotHolidayPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (autopilotHolidayPromptViewModelProvider))).put(AutopilotHolidaysViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (autopilotHolidaysViewModelProvider))).put(BlacklistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (blacklistViewModelProvider))).put(BlockerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (blockerViewModelProvider))).put(CameraPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (cameraPreviewViewModelProvider))).put(ChooseInvestmentFrequencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (chooseInvestmentFrequencyViewModelProvider))).put(ConfirmOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (confirmOrdersViewModelProvider))).put(CongratsInitiatePortfolioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (congratsInitiatePortfolioViewModelProvider))).put(CongratsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (congratsViewModelProvider))).put(ConnectYourBrokerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (connectYourBrokerViewModelProvider))).put(ConnectedAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (connectedAccountViewModelProvider))).put(CreateAccountInAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (createAccountInAppViewModelProvider))).put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (deleteAccountViewModelProvider))).put(DeletePortfolioSuggestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (deletePortfolioSuggestionViewModelProvider))).put(DetailNewPositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (detailNewPositionViewModelProvider))).put(DisclaimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (disclaimerViewModelProvider))).put(DocumentAndPoliciesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (documentAndPoliciesViewModelProvider))).put(DontSeeBrokerageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (dontSeeBrokerageViewModelProvider))).put(EdcSignaturePromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (edcSignaturePromptViewModelProvider))).put(EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (editProfileViewModelProvider))).put(EmailInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (emailInputViewModelProvider))).put(ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (errorViewModelProvider))).put(FaqListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (faqListViewModelProvider))).put(FriendDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (friendDetailViewModelProvider))).put(FullNameInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (fullNameInputViewModelProvider))).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (mainViewModelProvider))).put(HomeScrollViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (homeScrollViewModelProvider))).put(HoodModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (hoodModeViewModelProvider))).put(IRAContributionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (iRAContributionViewModelProvider))).put(InsufficientBuyingPowerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (insufficientBuyingPowerViewModelProvider))).put(IntroPortfolioQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (introPortfolioQuestionViewModelProvider))).put(KycAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycAddressViewModelProvider))).put(KycAllSetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycAllSetViewModelProvider))).put(KycAndRiaWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycAndRiaWelcomeViewModelProvider))).put(KycBirthdayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycBirthdayViewModelProvider))).put(KycChooseBrokerDealerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycChooseBrokerDealerViewModelProvider))).put(KycEditInvestmentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycEditInvestmentDetailsViewModelProvider))).put(KycEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycEmailViewModelProvider))).put(KycFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycFormViewModelProvider))).put(KycNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycNameViewModelProvider))).put(KycPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycPhoneNumberViewModelProvider))).put(KycReviewInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycReviewInformationViewModelProvider))).put(KycUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycUpdateViewModelProvider))).put(KycVerificationPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kycVerificationPhoneViewModelProvider))).put(LandingWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (landingWelcomeViewModelProvider))).put(MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (maintenanceViewModelProvider))).put(NotificationPermissionPilotViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (notificationPermissionPilotViewModelProvider))).put(NotificationPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (notificationPermissionViewModelProvider))).put(OrderAnimationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (orderAnimationViewModelProvider))).put(PortfolioAllocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (portfolioAllocationViewModelProvider))).put(PreCancellationStatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (preCancellationStatsViewModelProvider))).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (profileViewModelProvider))).put(ReApproveTradesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (reApproveTradesViewModelProvider))).put(RecurringInvestmentConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (recurringInvestmentConfirmationViewModelProvider))).put(RecurringInvestmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (recurringInvestmentsViewModelProvider))).put(ReviewPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (reviewPromptViewModelProvider))).put(ReviewRecurringInvestmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (reviewRecurringInvestmentViewModelProvider))).put(RewardsAndFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (rewardsAndFriendsViewModelProvider))).put(RewardsHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (rewardsHistoryViewModelProvider))).put(RiaAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (riaAgreementViewModelProvider))).put(SecuritySettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (securitySettingViewModelProvider))).put(SelectBrokerAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (selectBrokerAccountViewModelProvider))).put(SellConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (sellConfirmViewModelProvider))).put(SubscriptionCancelledKycViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (subscriptionCancelledKycViewModelProvider))).put(SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (subscriptionViewModelProvider))).put(SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (supportViewModelProvider))).put(TdAmeritradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (tdAmeritradeViewModelProvider))).put(TradesOnHoldViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (tradesOnHoldViewModelProvider))).put(TradingFeesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (tradingFeesViewModelProvider))).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(65).put(AddFundsChooseBankViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider.get()).put(AllocationLimitViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get()).put(AllocationSharedViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider3.get()).put(ApprovalSettingViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get()).put(ApprovalSharedViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider5.get()).put(BetaBrokerPrimerViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider6.get()).put(ChooseRecurringInvestmentAmountViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider7.get()).put(CongratsPremiumViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider8.get()).put(CreateBrokerageViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider9.get()).put(CreateSpecificBrokerageAccountViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider10.get()).put(DeletePortfolioSharedViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider11.get()).put(DiscoverPortfolioViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider12.get()).put(EditPaymentViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider13.get()).put(HoldingsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider14.get()).put(HomeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider15.get()).put(InstitutionConnectInfoViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider16.get()).put(InstitutionConnectViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider17.get()).put(InstructionalRestrictionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider18.get()).put(InternationalWaitListViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider19.get()).put(InvestorUpdateDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider20.get()).put(InvestorUpdateListViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider21.get()).put(KycAndRiaIdentityMismatchViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider22.get()).put(KycManuallyAddressViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider23.get()).put(KycPersonalDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider24.get()).put(LPOAAgreementViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider25.get()).put(LPOAManualApprovalViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider26.get()).put(LPOAResultViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider27.get()).put(LoadingSequenceViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider28.get()).put(LosingPerksViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider29.get()).put(ManageRecurringInvestmentViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider30.get()).put(MismatchRiskToleranceViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider31.get()).put(MissingKycDataViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider32.get()).put(NewRecurringInvestmentViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider33.get()).put(NotificationsAndPromptViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider34.get()).put(OAuthInstitutionConnectViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider35.get()).put(OfferCreditViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider36.get()).put(OnboardingBrokerageConnectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider37.get()).put(OtpVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider38.get()).put(PaymentDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider39.get()).put(PaywallViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider40.get()).put(PhoneNumberInputViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider41.get()).put(PortfolioDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider42.get()).put(PortfolioSunsetCancellationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider43.get()).put(PortfolioTradeOverviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider44.get()).put(PortfolioTradedViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider45.get()).put(QuestionBrokerageConnectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider46.get()).put(ReApprovalDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider47.get()).put(ReferralAttributionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider48.get()).put(SearchPilotsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider49.get()).put(SelectPilotViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider50.get()).put(SubscriptionCancelReasonViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider51.get()).put(SubscriptionDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider52.get()).put(SurveyViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider53.get()).put(TeamDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider54.get()).put(TopPerformingViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider55.get()).put(TradeHistoryDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider56.get()).put(TradeHistoryViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider57.get()).put(TradeUpdateDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider58.get()).put(TradeUpdatesViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider59.get()).put(TradesPendingAgreementViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider60.get()).put(UnifiedAuthViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider61.get()).put(UnlockPortfolioViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider62.get()).put(UpdateAccountTierLPOAViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider63.get()).put(UpgradeToYearlyViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider64.get()).put(WebBackendInstitutionConnectViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider65.get()).build());
    }

    static final class SwitchingProvider<T> implements Provider<T> {
      final SingletonCImpl singletonCImpl;

      final ActivityRetainedCImpl activityRetainedCImpl;

      final ViewModelCImpl viewModelCImpl;

      final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      T get0() {
        switch (id) {
          case 0: // finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoViewModel
          return (T) new AccountInfoViewModel(viewModelCImpl.signOutUseCase(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindBiometricSecurityDelegateProvider.get());

          case 1: // finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel
          return (T) new AddFundsAllocationViewModel(viewModelCImpl.getExternalAccountsFromBrokerUseCase(), viewModelCImpl.getAddFundsInOnboardingOptionUseCase(), viewModelCImpl.getAllocationPreviewPortfolioUseCase());

          case 2: // finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailViewModel
          return (T) new AddFundsDetailViewModel(viewModelCImpl.getExternalAccountsFromBrokerUseCase(), viewModelCImpl.getAllocationPreviewPortfolioUseCase());

          case 3: // finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel
          return (T) new ApprovalNewPositionsViewModel(viewModelCImpl.updateNewPositionsUseCase(), viewModelCImpl.dismissBannerUseCase(), singletonCImpl.dataRefreshCoordinatorProvider.get());

          case 4: // finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel
          return (T) new AskWhyViewModel();

          case 5: // finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel
          return (T) new AssetDetailViewModel(singletonCImpl.assetDelegateImpl());

          case 6: // finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewModel
          return (T) new AutopilotHolidayPromptViewModel(singletonCImpl.getUserSessionFromLocalUseCase(), singletonCImpl.bindDelegationSubscriptionProvider.get(), viewModelCImpl.markKeyLikeSeenUseCase(), singletonCImpl.bindPromptDelegateProvider.get());

          case 7: // finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidaysViewModel
          return (T) new AutopilotHolidaysViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSubscriptionRepositoryProvider.get(), singletonCImpl.bindDelegationSubscriptionProvider.get(), singletonCImpl.dataRefreshCoordinatorProvider.get(), singletonCImpl.getSlavePortfolioFromCacheUseCase(), singletonCImpl.bindPilotsRepositoryProvider.get(), viewModelCImpl.getOnboardingSurveyOptionUseCase(), singletonCImpl.bindPromptDelegateProvider.get());

          case 8: // finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel
          return (T) new BlacklistViewModel(viewModelCImpl.getBlackListUseCase(), singletonCImpl.updateBlackListUseCase(), viewModelCImpl.getBlackListByQueryUseCase());

          case 9: // finance.iris.autopilot.presentation.screens.blocker.BlockerViewModel
          return (T) new BlockerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel
          return (T) new CameraPreviewViewModel();

          case 11: // finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewModel
          return (T) new ChooseInvestmentFrequencyViewModel(singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get());

          case 12: // finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel
          return (T) new ConfirmOrdersViewModel(viewModelCImpl.validateRiskToleranceMismatchByKeyUseCase(), viewModelCImpl.getAllocationPreviewPortfolioUseCase(), singletonCImpl.assetDelegateImpl());

          case 13: // finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel
          return (T) new CongratsInitiatePortfolioViewModel(singletonCImpl.provideNotificationServiceProvider.get(), singletonCImpl.getUserSessionFromLocalUseCase(), viewModelCImpl.getAllFinancialInfoUseCase(), viewModelCImpl.refreshSlavePortfoliosUseCase(), viewModelCImpl.isReviewPromptInShareCardVisibleUseCase(), viewModelCImpl.getLPOAFromAutopilotSettingsUseCase(), viewModelCImpl.getLPOAAgreementURLUseCase(), singletonCImpl.provideRemoteConfigServiceProvider.get(), viewModelCImpl.lPOAAgreementOptionUseCase(), viewModelCImpl.getLPOABrokersUseCase(), viewModelCImpl.hasProductAttributionByTeamUseCase(), singletonCImpl.bindDelegationSubscriptionProvider.get(), singletonCImpl.bindAppManagementDelegateProvider.get(), singletonCImpl.provideApplicationScopeProvider.get());

          case 14: // finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel
          return (T) new CongratsViewModel(singletonCImpl.provideNotificationServiceProvider.get(), singletonCImpl.getUserSessionFromLocalUseCase(), viewModelCImpl.refreshPortfoliosUseCase(), viewModelCImpl.getAllFinancialInfoUseCase(), singletonCImpl.bindDelegationSubscriptionProvider.get(), singletonCImpl.bindAppManagementDelegateProvider.get());

          case 15: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerViewModel
          return (T) new ConnectYourBrokerViewModel(viewModelCImpl.isConnectRobinhoodFromClientEnabledUseCase(), viewModelCImpl.skipSecurityInfoUseCase(), viewModelCImpl.getBrokerReferralLinkUseCase(), singletonCImpl.getUserSessionFromLocalUseCase(), viewModelCImpl.isUSBadgeEnabledUseCase(), viewModelCImpl.getBrokersInBetaUseCase(), viewModelCImpl.isBetaBrokerPrimerEnabledUseCase(), viewModelCImpl.getCurrentlyPrioritizeBrokerageUseCase(), viewModelCImpl.isBrokeragePromotionBannerEnabledUseCase(), viewModelCImpl.getOnboardingBrokerageConnectionOptionUseCase(), singletonCImpl.bindBrokerageEnabledDelegateProvider.get());

          case 16: // finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel
          return (T) new ConnectedAccountViewModel(singletonCImpl.bindFinancialPortfolioDelegateProvider.get(), singletonCImpl.editConnectedBrokerageDelegateImpl());

          case 17: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel
          return (T) new CreateAccountInAppViewModel(singletonCImpl.getUserSessionFromLocalUseCase(), singletonCImpl.browserEngineProvider.get());

          case 18: // finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountViewModel
          return (T) new DeleteAccountViewModel(viewModelCImpl.deleteAccountUseCase(), singletonCImpl.bindBiometricSecurityDelegateProvider.get());

          case 19: // finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel
          return (T) new DeletePortfolioSuggestionViewModel(viewModelCImpl.getDeletePilotSuggestionOptionUseCase(), viewModelCImpl.getAllPortfoliosUseCase());

          case 20: // finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel
          return (T) new DetailNewPositionViewModel(viewModelCImpl.getAllocationHistoryByAllocationKeyUseCase());

          case 21: // finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewModel
          return (T) new DisclaimerViewModel(singletonCImpl.bindDisclaimerRepositoryProvider.get());

          case 22: // finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesViewModel
          return (T) new DocumentAndPoliciesViewModel(singletonCImpl.getUserSessionFromLocalUseCase());

          case 23: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel
          return (T) new DontSeeBrokerageViewModel(viewModelCImpl.getBrokersToRequestUseCase(), viewModelCImpl.requestNewFeatureUseCase(), singletonCImpl.provideNotificationServiceProvider.get(), viewModelCImpl.getBrokerReferralLinkUseCase(), singletonCImpl.bindBrokerageEnabledDelegateProvider.get());

          case 24: // finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel
          return (T) new EdcSignaturePromptViewModel(viewModelCImpl.getUnsignedAgreementsUseCase(), viewModelCImpl.digitalSignatureRiaUseCase(), singletonCImpl.bindPromptDelegateProvider.get());

          case 25: // finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditProfileViewModel
          return (T) new EditProfileViewModel(singletonCImpl.getUserSessionFromLocalUseCase(), viewModelCImpl.updateUserInformationUseCase());

          case 26: // finance.iris.autopilot.presentation.screens.auth.signup.EmailInputViewModel
          return (T) new EmailInputViewModel(viewModelCImpl.updateUserInformationUseCase(), singletonCImpl.getUserSessionFromLocalUseCase());

          case 27: // finance.iris.autopilot.presentation.common.warning.ErrorViewModel
          return (T) new ErrorViewModel(singletonCImpl.provideRemoteConfigServiceProvider.get());

          case 28: // finance.iris.autopilot.presentation.screens.faq.FaqListViewModel
          return (T) new FaqListViewModel(viewModelCImpl.getFaqListUseCase());

          case 29: // finance.iris.autopilot.presentation.screens.profile.friendDetail.FriendDetailViewModel
          return (T) new FriendDetailViewModel(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindPilotsRepositoryProvider.get(), singletonCImpl.bindFriendsRepositoryProvider.get());

          case 30: // finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel
          return (T) new FullNameInputViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.updateFullNameUseCase(), singletonCImpl.bindAuthRedirectionHandlerProvider.get());

          case 31: // finance.iris.autopilot.presentation.activity.MainViewModel
          return (T) new MainViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.refreshUserInformationUseCase(), singletonCImpl.bindDisclaimerRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), viewModelCImpl.getDiscoverPageOptionUseCase(), viewModelCImpl.updateUserMetadataUseCase(), viewModelCImpl.loadCacheUseCase(), viewModelCImpl.getTotalInvestedUseCase(), singletonCImpl.redirectionHandler(), singletonCImpl.validateCredentialsWebBackendUseCaseProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.bindNetworkStatusDelegateImplProvider.get(), singletonCImpl.providePerformanceServiceProvider.get(), viewModelCImpl.isMaintenanceEnabledUseCase(), viewModelCImpl.setMaintenanceMessageViewedUseCase(), viewModelCImpl.loginAutomatedSupportUseCase(), viewModelCImpl.logoutAutomatedSupportUseCase(), viewModelCImpl.alarmMigrationUseCase(), singletonCImpl.hapticFeedbackManager(), viewModelCImpl.getMaintenanceMessageUseCase(), singletonCImpl.bindAppManagementDelegateProvider.get(), singletonCImpl.bindBiometricSecurityDelegateProvider.get(), singletonCImpl.bindDeeplinkHandlerProvider.get(), singletonCImpl.provideBackgroundTaskManagerProvider.get());

          case 32: // finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel
          return (T) new HomeScrollViewModel();

          case 33: // finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel
          return (T) new HoodModeViewModel(viewModelCImpl.getHoodModeCopyUseCase(), viewModelCImpl.getBrokerReferralLinkUseCase(), singletonCImpl.provideRemoteConfigServiceProvider.get());

          case 34: // finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel
          return (T) new IRAContributionViewModel(viewModelCImpl.getExternalAccountsFromBrokerUseCase(), viewModelCImpl.getAllocationPreviewPortfolioUseCase());

          case 35: // finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel
          return (T) new InsufficientBuyingPowerViewModel(viewModelCImpl.getFinancialInfoByKeyUseCase());

          case 36: // finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionViewModel
          return (T) new IntroPortfolioQuestionViewModel(viewModelCImpl.getFeaturedTeamsUseCase(), singletonCImpl.bindBaseDiscoverPortfolioDelegateProvider.get());

          case 37: // finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel
          return (T) new KycAddressViewModel(singletonCImpl.placesDelegateImpl(), singletonCImpl.bindRiaDelegationProvider.get());

          case 38: // finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetViewModel
          return (T) new KycAllSetViewModel(viewModelCImpl.removeKycLocallyUseCase(), singletonCImpl.bindRiaDelegationProvider.get(), singletonCImpl.bindPromptDelegateProvider.get());

          case 39: // finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel
          return (T) new KycAndRiaWelcomeViewModel(singletonCImpl.getInstitutionConnectedWithKycUseCase(), singletonCImpl.getUserSessionFromLocalUseCase(), singletonCImpl.getSubscriptionsDetailUseCase(), viewModelCImpl.getUserHasDismissRiaPromptUseCase(), viewModelCImpl.userHasDismissRiaPromptUseCase(), singletonCImpl.dataRefreshCoordinatorProvider.get(), viewModelCImpl.getRiaLandingWelcomeInformationUseCase(), singletonCImpl.bindPromptDelegateProvider.get(), singletonCImpl.bindRiaDelegationProvider.get());

          case 40: // finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel
          return (T) new KycBirthdayViewModel(singletonCImpl.bindRiaDelegationProvider.get());

          case 41: // finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
          return (T) new KycChooseBrokerDealerViewModel(singletonCImpl.bindRiaDelegationProvider.get());

          case 42: // finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel
          return (T) new KycEditInvestmentDetailsViewModel(singletonCImpl.bindRiaDelegationProvider.get());

          case 43: // finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel
          return (T) new KycEmailViewModel(singletonCImpl.bindRiaDelegationProvider.get(), viewModelCImpl.updateUserInformationUseCase());

          case 44: // finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel
          return (T) new KycFormViewModel(singletonCImpl.bindRiaDelegationProvider.get());

          case 45: // finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel
          return (T) new KycNameViewModel(singletonCImpl.bindRiaDelegationProvider.get(), viewModelCImpl.updateFullNameUseCase());

          case 46: // finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel
          return (T) new KycPhoneNumberViewModel(viewModelCImpl.signInOrSignUpUseCase(), viewModelCImpl.isOnboardingCreationSingleScreenUseCase(), singletonCImpl.bindRiaDelegationProvider.get());

          case 47: // finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel
          return (T) new KycReviewInformationViewModel(viewModelCImpl.getUnsignedAgreementsUseCase(), viewModelCImpl.removeKycLocallyUseCase(), viewModelCImpl.digitalSignatureRiaUseCase(), viewModelCImpl.updateUserInformationUseCase(), singletonCImpl.getAllRiskToleranceMismatchUseCase(), singletonCImpl.dataRefreshCoordinatorProvider.get(), singletonCImpl.bindRiaDelegationProvider.get(), singletonCImpl.bindPromptDelegateProvider.get());

          case 48: // finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateViewModel
          return (T) new KycUpdateViewModel(singletonCImpl.bindRiaDelegationProvider.get(), singletonCImpl.bindPromptDelegateProvider.get());

          case 49: // finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel
          return (T) new KycVerificationPhoneViewModel(singletonCImpl.getUserSessionFromLocalUseCase(), viewModelCImpl.validatePhoneCodeMFAUseCase(), viewModelCImpl.signInOrSignUpUseCase(), singletonCImpl.bindRiaDelegationProvider.get());

          case 50: // finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel
          return (T) new LandingWelcomeViewModel(viewModelCImpl.getWelcomeScreenOptionUseCase(), singletonCImpl.createDummyUserUseCase(), singletonCImpl.getUserSessionFromLocalUseCase(), viewModelCImpl.loadTaggedPortfoliosUseCase(), viewModelCImpl.isOnboardingAccountCreationDelayedUseCase(), viewModelCImpl.isOnboardingCreationSingleScreenUseCase(), viewModelCImpl.getDiscoverPageOptionUseCase());

          case 51: // finance.iris.autopilot.presentation.screens.maintenance.MaintenanceViewModel
          return (T) new MaintenanceViewModel(singletonCImpl.provideRemoteConfigServiceProvider.get(), viewModelCImpl.isMaintenanceEnabledUseCase(), singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.isOnboardingAccountCreationDelayedUseCase());

          case 52: // finance.iris.autopilot.presentation.screens.notification.pilotModal.NotificationPermissionPilotViewModel
          return (T) new NotificationPermissionPilotViewModel(viewModelCImpl.updateVisibilityPermissionInPilotUseCase(), singletonCImpl.notificationStateDelegateImpl(), singletonCImpl.bindPromptDelegateProvider.get());

          case 53: // finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel
          return (T) new NotificationPermissionViewModel(viewModelCImpl.getUserStateUseCase(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.notificationStateDelegateImpl(), singletonCImpl.bindDelegationSubscriptionProvider.get(), singletonCImpl.bindRiaDelegationProvider.get(), singletonCImpl.bindPromptDelegateProvider.get());

          case 54: // finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel
          return (T) new OrderAnimationViewModel(singletonCImpl.hapticFeedbackManager(), singletonCImpl.bindDelegationSubscriptionProvider.get(), singletonCImpl.bindRiaDelegationProvider.get());

          case 55: // finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel
          return (T) new PortfolioAllocationViewModel(singletonCImpl.getFinancialStateInfoFlowUseCase(), viewModelCImpl.getSlavePortfolioBySettingKeyUseCase(), viewModelCImpl.getAllocationPreviewPortfolioUseCase(), viewModelCImpl.getAllocationOptionUseCase(), viewModelCImpl.investmentSuitabilityMismatchModeUseCase(), viewModelCImpl.investmentSuitabilityBucketsUseCase(), viewModelCImpl.recommendedMinimumAllocationUseCase(), singletonCImpl.getUserSessionFromLocalUseCase(), singletonCImpl.provideRemoteConfigServiceProvider.get());

          case 56: // finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel
          return (T) new PreCancellationStatsViewModel(viewModelCImpl.getOffBoardingInfoUseCase());

          case 57: // finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel
          return (T) new ProfileViewModel(viewModelCImpl.getUserStateUseCase(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.userJourneyDelegateImpl());

          case 58: // finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesViewModel
          return (T) new ReApproveTradesViewModel(viewModelCImpl.getNewPositionsUseCase(), viewModelCImpl.updateNewPositionsUseCase(), singletonCImpl.dataRefreshCoordinatorProvider.get());

          case 59: // finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationViewModel
          return (T) new RecurringInvestmentConfirmationViewModel(singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get());

          case 60: // finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel
          return (T) new RecurringInvestmentsViewModel(singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get(), singletonCImpl.bindDelegationSubscriptionProvider.get());

          case 61: // finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel
          return (T) new ReviewPromptViewModel(singletonCImpl.bindMiscellaneousRepositoryProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.bindAppManagementDelegateProvider.get(), viewModelCImpl.isReviewPromptFallbackEnabledUseCase());

          case 62: // finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentViewModel
          return (T) new ReviewRecurringInvestmentViewModel(singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get(), viewModelCImpl.updateRecurringInvestmentUseCase());

          case 63: // finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
          return (T) new RewardsAndFriendsViewModel(singletonCImpl.bindFriendsRepositoryProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get());

          case 64: // finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel
          return (T) new RewardsHistoryViewModel(singletonCImpl.bindFriendsRepositoryProvider.get());

          case 65: // finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel
          return (T) new RiaAgreementViewModel(viewModelCImpl.digitalSignatureRiaUseCase(), viewModelCImpl.getUnsignedAgreementsUseCase(), singletonCImpl.dataRefreshCoordinatorProvider.get(), singletonCImpl.bindRiaDelegationProvider.get(), singletonCImpl.bindPromptDelegateProvider.get());

          case 66: // finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel
          return (T) new SecuritySettingViewModel(singletonCImpl.bindBiometricSecurityDelegateProvider.get());

          case 67: // finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel
          return (T) new SelectBrokerAccountViewModel(viewModelCImpl.lPOAAgreementOptionUseCase(), viewModelCImpl.getInstitutionAvailableToAddFundsUseCase(), viewModelCImpl.getAddFundsInOnboardingOptionUseCase(), viewModelCImpl.getTemporalExternalAccountsByPortfolioIdUseCase(), viewModelCImpl.getAddFundsInWholeAppEnabledUseCase(), singletonCImpl.hapticFeedbackManager(), singletonCImpl.getInstitutionConnectedWithKycUseCase(), viewModelCImpl.getReviewPromptKeyInInstitutionUseCase(), viewModelCImpl.getAutopilotSettingsByPortfolioKeyUseCase(), viewModelCImpl.getInitiatedAutopilotSettingsUseCase(), viewModelCImpl.investmentSuitabilityBucketsUseCase(), viewModelCImpl.investmentSuitabilityMismatchModeUseCase(), viewModelCImpl.getLPOABrokersUseCase(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.brokerConnectionPolicyImplProvider.get(), viewModelCImpl.recommendedMinimumAllocationUseCase(), singletonCImpl.getUserSessionFromLocalUseCase(), singletonCImpl.bindRiaDelegationProvider.get(), singletonCImpl.providePerformanceServiceProvider.get(), singletonCImpl.bindAppManagementDelegateProvider.get(), singletonCImpl.bindFinancialPortfolioDelegateProvider.get(), singletonCImpl.editConnectedBrokerageDelegateImpl());

          case 68: // finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel
          return (T) new SellConfirmViewModel(viewModelCImpl.deleteSlavePortfolioUseCase(), viewModelCImpl.updatePortfolioAllocationUseCase(), viewModelCImpl.getSlavePortfolioBySettingKeyUseCase());

          case 69: // finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel
          return (T) new SubscriptionCancelledKycViewModel(viewModelCImpl.getSlavePortfoliosUseCase());

          case 70: // finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionViewModel
          return (T) new SubscriptionViewModel(viewModelCImpl.getSubscriptionsWithFreeSubsUseCase(), singletonCImpl.bindDelegationSubscriptionProvider.get(), viewModelCImpl.getDiscoverPageOptionUseCase());

          case 71: // finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewModel
          return (T) new SupportViewModel(singletonCImpl.bindCustomerSupportRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), viewModelCImpl.isIntercomEnabledUseCase());

          case 72: // finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeViewModel
          return (T) new TdAmeritradeViewModel(viewModelCImpl.dismissBannerUseCase(), viewModelCImpl.refreshSlavePortfoliosUseCase());

          case 73: // finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel
          return (T) new TradesOnHoldViewModel(singletonCImpl.bindMiscellaneousRepositoryProvider.get());

          case 74: // finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel
          return (T) new TradingFeesViewModel(singletonCImpl.provideRemoteConfigServiceProvider.get());

          case 75: // finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1();

          case 76: // finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2(this);

          case 77: // finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3(this);

          case 78: // finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4(this);

          case 79: // finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5(this);

          case 80: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6(this);

          case 81: // finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7(this);

          case 82: // finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8(this);

          case 83: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9(this);

          case 84: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10(this);

          case 85: // finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11(this);

          case 86: // finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$12(this);

          case 87: // finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$13(this);

          case 88: // finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$14(this);

          case 89: // finance.iris.autopilot.presentation.screens.home.HomeViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$15(this);

          case 90: // finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$16(this);

          case 91: // finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$17(this);

          case 92: // finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$18(this);

          case 93: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$19(this);

          case 94: // finance.iris.autopilot.presentation.screens.investorUpdate.detail.InvestorUpdateDetailViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$20(this);

          case 95: // finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$21(this);

          case 96: // finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$22(this);

          case 97: // finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$23(this);

          case 98: // finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$24(this);

          case 99: // finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$25(this);

          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      T get1() {
        switch (id) {
          case 100: // finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$26(this);

          case 101: // finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$27(this);

          case 102: // finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$28(this);

          case 103: // finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$29(this);

          case 104: // finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$30(this);

          case 105: // finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$31(this);

          case 106: // finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$32(this);

          case 107: // finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$33(this);

          case 108: // finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$34(this);

          case 109: // finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$35(this);

          case 110: // finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$36(this);

          case 111: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$37(this);

          case 112: // finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$38(this);

          case 113: // finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$39(this);

          case 114: // finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$40(this);

          case 115: // finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$41(this);

          case 116: // finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$42(this);

          case 117: // finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$43(this);

          case 118: // finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$44(this);

          case 119: // finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$45(this);

          case 120: // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$46(this);

          case 121: // finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$47(this);

          case 122: // finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$48(this);

          case 123: // finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$49(this);

          case 124: // finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$50(this);

          case 125: // finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$51(this);

          case 126: // finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$52(this);

          case 127: // finance.iris.autopilot.presentation.screens.survey.SurveyViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$53(this);

          case 128: // finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$54(this);

          case 129: // finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$55(this);

          case 130: // finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$56(this);

          case 131: // finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$57(this);

          case 132: // finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$58(this);

          case 133: // finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$59(this);

          case 134: // finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$60(this);

          case 135: // finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$61(this);

          case 136: // finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$62(this);

          case 137: // finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$63();

          case 138: // finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$64(this);

          case 139: // finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel.Factory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$65(this);

          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  static final class ActivityRetainedCImpl extends AutopilotApplication_HiltComponents.ActivityRetainedC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    static final class SwitchingProvider<T> implements Provider<T> {
      final SingletonCImpl singletonCImpl;

      final ActivityRetainedCImpl activityRetainedCImpl;

      final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  static final class ServiceCImpl extends AutopilotApplication_HiltComponents.ServiceC {
    final SingletonCImpl singletonCImpl;

    final ServiceCImpl serviceCImpl = this;

    Provider<FactoryModule> factoryModuleProvider;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(serviceParam);

    }

    GetInstitutionScriptToInjectUseCase getInstitutionScriptToInjectUseCase() {
      return new GetInstitutionScriptToInjectUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ExpireInstitutionConnectedWithKycUseCase expireInstitutionConnectedWithKycUseCase() {
      return new ExpireInstitutionConnectedWithKycUseCase(singletonCImpl.bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RecordReviewPromptInstitutionUseCase recordReviewPromptInstitutionUseCase() {
      return new RecordReviewPromptInstitutionUseCase(singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.getReviewPromptOptionUseCase(), singletonCImpl.getUserSessionFromLocalUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    InstitutionConnectFromClientUseCase institutionConnectFromClientUseCase() {
      return new InstitutionConnectFromClientUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), singletonCImpl.preloadExternalAccountsFromBroker(), singletonCImpl.expireFinancialInstitutionUseCase(), expireInstitutionConnectedWithKycUseCase(), recordReviewPromptInstitutionUseCase(), singletonCImpl.encryptedSharedPreferencesCookiesCacheProvider.get(), singletonCImpl.provideApplicationScopeProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsSpeedConnectionLowUseCase isSpeedConnectionLowUseCase() {
      return new IsSpeedConnectionLowUseCase(singletonCImpl.bindMiscellaneousRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ExpireTradeHistoryUseCase expireTradeHistoryUseCase() {
      return new ExpireTradeHistoryUseCase(singletonCImpl.bindTradeHistoryRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    NotificationActionHandler notificationActionHandler() {
      return new NotificationActionHandler(singletonCImpl.getInstitutionsNeedingRefreshUseCase(), singletonCImpl.bindPortfolioTradedStoriesDelegateProvider.get(), expireTradeHistoryUseCase(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.dataRefreshCoordinatorProvider.get());
    }

    @SuppressWarnings("unchecked")
    void initialize(final Service serviceParam) {
      this.factoryModuleProvider = SingleCheck.provider(new SwitchingProvider<FactoryModule>(singletonCImpl, serviceCImpl, 0));
    }

    @Override
    public void injectSplashInitializationService(SplashInitializationService arg0) {
      injectSplashInitializationService2(arg0);
    }

    @Override
    public void injectTokenRefreshService(TokenRefreshService arg0) {
      injectTokenRefreshService2(arg0);
    }

    @Override
    public void injectFirebaseMessagingServiceImpl(FirebaseMessagingServiceImpl arg0) {
      injectFirebaseMessagingServiceImpl2(arg0);
    }

    @CanIgnoreReturnValue
    SplashInitializationService injectSplashInitializationService2(
        SplashInitializationService instance) {
      SplashInitializationService_MembersInjector.injectSplashBackgroundTaskManager(instance, singletonCImpl.splashBackgroundTaskManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    TokenRefreshService injectTokenRefreshService2(TokenRefreshService instance2) {
      TokenRefreshService_MembersInjector.injectGetUserSessionFromLocalUseCase(instance2, singletonCImpl.getUserSessionFromLocalUseCase());
      TokenRefreshService_MembersInjector.injectInstitutionRefreshCoordinator(instance2, singletonCImpl.institutionRefreshCoordinatorImplProvider.get());
      TokenRefreshService_MembersInjector.injectBrowserEngineProvider(instance2, singletonCImpl.browserEngineProvider.get());
      TokenRefreshService_MembersInjector.injectPortfolioRepository(instance2, singletonCImpl.bindPortfolioRepositoryProvider.get());
      TokenRefreshService_MembersInjector.injectCrashlyticsService(instance2, singletonCImpl.provideCrashlyticsServiceProvider.get());
      TokenRefreshService_MembersInjector.injectGetInstitutionScriptToInjectUseCase(instance2, getInstitutionScriptToInjectUseCase());
      TokenRefreshService_MembersInjector.injectFactoryModule(instance2, factoryModuleProvider.get());
      TokenRefreshService_MembersInjector.injectIsSpeedConnectionLowUseCase(instance2, isSpeedConnectionLowUseCase());
      TokenRefreshService_MembersInjector.injectRemoteStorage(instance2, singletonCImpl.provideRemoteStorageServiceProvider.get());
      return instance2;
    }

    @CanIgnoreReturnValue
    FirebaseMessagingServiceImpl injectFirebaseMessagingServiceImpl2(
        FirebaseMessagingServiceImpl instance3) {
      FirebaseMessagingServiceImpl_MembersInjector.injectPushNotificationHandler(instance3, singletonCImpl.pushNotificationHandler());
      FirebaseMessagingServiceImpl_MembersInjector.injectPushNotificationTokenManager(instance3, singletonCImpl.bindPushNotificationTokenManagerProvider.get());
      FirebaseMessagingServiceImpl_MembersInjector.injectNotificationManager(instance3, singletonCImpl.provideNotificationServiceProvider.get());
      FirebaseMessagingServiceImpl_MembersInjector.injectUserRepository(instance3, singletonCImpl.bindUserRepositoryProvider.get());
      FirebaseMessagingServiceImpl_MembersInjector.injectNotificationActionHandler(instance3, notificationActionHandler());
      return instance3;
    }

    static final class SwitchingProvider<T> implements Provider<T> {
      final SingletonCImpl singletonCImpl;

      final ServiceCImpl serviceCImpl;

      final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // finance.iris.autopilot.di.FactoryModule
          return (T) new FactoryModule() {
            @Override
            public InstitutionRefreshUsingWebViewUseCase createInstitutionRefreshUseCase(
                BrokerName broker, int institutionKey) {
              return new InstitutionRefreshUsingWebViewUseCase(broker, institutionKey, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.browserEngineProvider.get(), serviceCImpl.getInstitutionScriptToInjectUseCase(), serviceCImpl.institutionConnectFromClientUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  static final class SingletonCImpl extends AutopilotApplication_HiltComponents.SingletonC {
    final NetworkModule networkModule;

    final LocalModule localModule;

    final ApplicationContextModule applicationContextModule;

    final AppModule appModule;

    final CrashlyticsModule crashlyticsModule;

    final OtherServicesModule otherServicesModule;

    final PerformanceModule performanceModule;

    final SingletonCImpl singletonCImpl = this;

    Provider<BrowserSnapshotUploadWorker_AssistedFactory> browserSnapshotUploadWorker_AssistedFactoryProvider;

    Provider<AppDatabase> provideRoomDatabaseProvider;

    Provider<UserDao> provideUserDaoProvider;

    Provider<ApolloClient> provideApolloClientProvider;

    Provider<ValidateInternet> provideValidateInternetProvider;

    Provider<RemoteConfigService> provideRemoteConfigServiceProvider;

    Provider<AuthSessionRepositoryImpl> authSessionRepositoryImplProvider;

    Provider<AuthSessionRepository> bindAuthSessionRepositoryProvider;

    Provider<CrashlyticsService> provideCrashlyticsServiceProvider;

    Provider<CaptureEvent> providesCaptureEventProvider;

    Provider<Boolean> providesTestingVariableProvider;

    Provider<DependenciesContainer> provideDependenciesContainerProvider;

    Provider<AppManagementService> provideAppManagementServiceProvider;

    Provider<MobileAppDao> provideMobileAppDaoProvider;

    Provider<CacheDao> provideCacheDaoProvider;

    Provider<SharedRealmHelper> provideSharedRealmHelperProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<LocalRepositoryImpl> localRepositoryImplProvider;

    Provider<LocalRepository> bindLocalRepositoryProvider;

    Provider<CustomHttpService> provideCustomHttpServiceProvider;

    Provider<AppManagementRepositoryImpl> appManagementRepositoryImplProvider;

    Provider<AppManagementRepository> bindAppManagementRepositoryProvider;

    Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    Provider<UserNetworkService> provideUserNetworkServiceProvider;

    Provider<InstitutionDao> provideInstitutionDaoProvider;

    Provider<InstitutionConnectNetworkService> provideInstitutionConnectServiceProvider;

    Provider<PortfolioNetworkService> providePortfolioServiceProvider;

    Provider<PortfolioDao> providePortfolioDaoProvider;

    Provider<InstitutionRefreshCoordinatorImpl> institutionRefreshCoordinatorImplProvider;

    Provider<PortfolioMapperImpl> portfolioMapperImplProvider;

    Provider<PortfolioMapper> bindPortfolioMapperProvider;

    Provider<PortfolioRepositoryImpl> portfolioRepositoryImplProvider;

    Provider<PortfolioRepository> bindPortfolioRepositoryProvider;

    Provider<SubscriptionNetworkService> provideSubscriptionServiceProvider;

    Provider<SubscriptionDao> provideSubscriptionDaoProvider;

    Provider<PaymentMethodDao> providePaymentMethodDaoProvider;

    Provider<PaywallChallengeDao> providePaywallChallengeDaoProvider;

    Provider<InMemoryCache> provideInMemoryCacheProvider;

    Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

    Provider<SubscriptionRepository> bindSubscriptionRepositoryProvider;

    Provider<HomeNetworkService> provideHomeServiceProvider;

    Provider<RecurringInvestmentService> provideRecurringInvestmentServiceProvider;

    Provider<HomeMapperImpl> homeMapperImplProvider;

    Provider<HomeMapper> bindHomeMapperProvider;

    Provider<AutopilotSettingsDao> provideAutopilotSettingsDaoProvider;

    Provider<HomeDao> provideHomeDaoProvider;

    Provider<HomeRepositoryImpl> homeRepositoryImplProvider;

    Provider<HomeRepository> bindHomeRepositoryProvider;

    Provider<TradeHistoryDao> provideTradeHistoryOrdersProvider;

    Provider<UserEngagementDao> provideUserEngagementDaoProvider;

    Provider<BrokersInformationDao> provideBrokersInformationDaoProvider;

    Provider<UserFriendDao> provideUserFriendDaoProvider;

    Provider<ReferralFriendsDao> provideReferralFriendsDaoProvider;

    Provider<UserContactDao> provideUserContactDaoProvider;

    Provider<NewPositionDao> provideNewPositionDaoProvider;

    Provider<UserRepositoryImpl> userRepositoryImplProvider;

    Provider<UserRepository> bindUserRepositoryProvider;

    Provider<IpLocationWorker_AssistedFactory> ipLocationWorker_AssistedFactoryProvider;

    Provider<CloudFunctionService> provideCloudFunctionServiceProvider;

    Provider<InstitutionMapperDataImpl> institutionMapperDataImplProvider;

    Provider<InstitutionMapperData> bindMapperInstitutionProvider;

    Provider<InstitutionConnectRepositoryImpl> institutionConnectRepositoryImplProvider;

    Provider<InstitutionConnectRepository> bindInstitutionConnectRepositoryProvider;

    Provider<RecordDownloadedBrokerWorker_AssistedFactory> recordDownloadedBrokerWorker_AssistedFactoryProvider;

    Provider<RecordMobileAppsWorker_AssistedFactory> recordMobileAppsWorker_AssistedFactoryProvider;

    Provider<ScheduledLocalNotificationWorker_AssistedFactory> scheduledLocalNotificationWorker_AssistedFactoryProvider;

    Provider<TeamNetworkService> provideSelectPilotServiceProvider;

    Provider<TeamDao> providePilotDaoProvider;

    Provider<AllocationHistoryDao> provideAllocationHistoryDaoProvider;

    Provider<LimitAndOffsetDao> provideLimitAndOffsetDaoProvider;

    Provider<PortfolioPerformanceHistoryDao> providePortfolioPerformanceHistoryDaoProvider;

    Provider<TeamsRepositoryImpl> teamsRepositoryImplProvider;

    Provider<TeamsRepository> bindPilotsRepositoryProvider;

    Provider<UserEngagementRepositoryImpl> userEngagementRepositoryImplProvider;

    Provider<UserEngagementRepository> bindUserEngagementRepositoryProvider;

    Provider<TradeHistoryService> provideTradeHistoryServiceProvider;

    Provider<CacheKeysDao> provideCacheKeysDaoProvider;

    Provider<TradeHistoryRepositoryImpl> tradeHistoryRepositoryImplProvider;

    Provider<TradeHistoryRepository> bindTradeHistoryRepositoryProvider;

    Provider<TradesUpdateWorker_AssistedFactory> tradesUpdateWorker_AssistedFactoryProvider;

    Provider<UpdateStateWidgetWorker_AssistedFactory> updateStateWidgetWorker_AssistedFactoryProvider;

    Provider<AppsFlyerRepository> provideAppFlyerServiceProvider;

    Provider<Amplitude> provideAmplitudeProvider;

    Provider<AnalyticsModuleManager> analyticsModuleManagerProvider;

    Provider<AutomateSupportRepository> bindIntercomRepositoryProvider;

    Provider<RemoteStorageService> provideRemoteStorageServiceProvider;

    Provider<NorlaVoRecordingStateRepositoryImpl> norlaVoRecordingStateRepositoryImplProvider;

    Provider<NorlaVoRecordingStateRepository> bindNorlaVoRecordingStateRepositoryProvider;

    Provider<CoroutineScope> provideApplicationScopeProvider;

    Provider<NorlaVoServiceImpl> norlaVoServiceImplProvider;

    Provider<NorlaVoService> bindNorlaVoServiceProvider;

    Provider<BrokerPasswordCredentialManager> brokerPasswordCredentialManagerProvider;

    Provider<BackgroundRepository> provideBackgroundTaskManagerProvider;

    Provider<PushNotificationNetworkService> providePushNotificationServiceProvider;

    Provider<SurveyService> provideSurveyServiceProvider;

    Provider<UserFeedbackNetworkService> provideUserFeedbackServiceProvider;

    Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    Provider<MiscellaneousRepositoryImpl> miscellaneousRepositoryImplProvider;

    Provider<MiscellaneousRepository> bindMiscellaneousRepositoryProvider;

    Provider<SecurityCheckerImpl> securityCheckerImplProvider;

    Provider<SecurityChecker> bindSecurityCheckerProvider;

    Provider<PushNotificationTokenManagerImpl> pushNotificationTokenManagerImplProvider;

    Provider<PushNotificationTokenManager> bindPushNotificationTokenManagerProvider;

    Provider<NotificationRepository> provideNotificationServiceProvider;

    Provider<FriendsContactsNetworkService> provideFriendsServiceProvider;

    Provider<FriendsContactsMapperImpl> friendsContactsMapperImplProvider;

    Provider<FriendsContactsMapper> bindFriendMapperProvider;

    Provider<FriendsContactsRepositoryImpl> friendsContactsRepositoryImplProvider;

    Provider<FriendsContactsRepository> bindFriendsRepositoryProvider;

    Provider<MobileSdkTelemetryAdapter> mobileSdkTelemetryAdapterProvider;

    Provider<RiaMapperImpl> riaMapperImplProvider;

    Provider<RiaMapper> bindRiaMapperProvider;

    Provider<RiaNetworkService> provideRiaServiceProvider;

    Provider<RiaRepositoryImpl> riaRepositoryImplProvider;

    Provider<RiaRepository> bindRiaRepositoryProvider;

    Provider<ApprovalSettingService> provideApprovalSettingServiceProvider;

    Provider<ApprovalSettingMapperImpl> approvalSettingMapperImplProvider;

    Provider<ApprovalSettingMapper> bindApprovalSettingMapperProvider;

    Provider<ApprovalSettingRepositoryImpl> approvalSettingRepositoryImplProvider;

    Provider<ApprovalSettingRepository> bindApprovalSettingRepositoryProvider;

    Provider<ValidateCredentialsWebBackendUseCase> validateCredentialsWebBackendUseCaseProvider;

    Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;

    Provider<EncryptedSharedPreferencesCookiesCache> encryptedSharedPreferencesCookiesCacheProvider;

    Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider;

    Provider<SecurityRepositoryImpl> securityRepositoryImplProvider;

    Provider<SecurityRepository> bindSecurityRepositoryProvider;

    Provider<BiometricSecurityDelegateImpl> biometricSecurityDelegateImplProvider;

    Provider<BiometricSecurityDelegate> bindBiometricSecurityDelegateProvider;

    Provider<AddFundToBrokerNetworkService> provideAddFundServiceProvider;

    Provider<AddFundToBrokerRepositoryImpl> addFundToBrokerRepositoryImplProvider;

    Provider<AddFundToBrokerRepository> bindAddFundRepositoryProvider;

    Provider<AllocationMapperImpl> allocationMapperImplProvider;

    Provider<AllocationMapper> bindAllocationMapperProvider;

    Provider<AllocationRepositoryImpl> allocationRepositoryImplProvider;

    Provider<AllocationRepository> bindAllocationRepositoryProvider;

    Provider<BlacklistNetworkService> provideBlackListServiceProvider;

    Provider<BlackListRepositoryImpl> blackListRepositoryImplProvider;

    Provider<BlackListRepository> bindBlackListRepositoryProvider;

    Provider<SubscriptionDelegateImpl> subscriptionDelegateImplProvider;

    Provider<SubscriptionDelegate> bindDelegationSubscriptionProvider;

    Provider<PromptDelegateImpl> promptDelegateImplProvider;

    Provider<PromptDelegate> bindPromptDelegateProvider;

    Provider<RecurringInvestmentsRepositoryImpl> recurringInvestmentsRepositoryImplProvider;

    Provider<RecurringInvestmentsRepository> bindRecurringInvestmentsRepositoryProvider;

    Provider<AgreementService> provideAgreementServiceProvider;

    Provider<AgreementRepositoryImpl> agreementRepositoryImplProvider;

    Provider<AgreementRepository> bindAgreementRepositoryProvider;

    Provider<CustomerNetworkService> provideCustomerSupportServiceProvider;

    Provider<SupportDao> provideSupportDaoProvider;

    Provider<CustomerSupportRepositoryImpl> customerSupportRepositoryImplProvider;

    Provider<CustomerSupportRepository> bindCustomerSupportRepositoryProvider;

    Provider<SaveLogInDirectoryImpl> saveLogInDirectoryImplProvider;

    Provider<LogsInDirectory> provideLogsInDirectoryProvider;

    Provider<AppManagementDelegateImpl> appManagementDelegateImplProvider;

    Provider<AppManagementDelegate> bindAppManagementDelegateProvider;

    Provider<BrokerageEnabledDelegateImpl> brokerageEnabledDelegateImplProvider;

    Provider<BrokerageEnabledDelegate> bindBrokerageEnabledDelegateProvider;

    Provider<FinancialPortfolioDelegateImpl> financialPortfolioDelegateImplProvider;

    Provider<FinancialPortfolioDelegate> bindFinancialPortfolioDelegateProvider;

    Provider<BrowserPermissionCoordinator> browserPermissionCoordinatorProvider;

    Provider<BrowserEngineProvider> browserEngineProvider;

    Provider<CacheImageRepository> provideCacheImageRepositoryProvider;

    Provider<DisclaimerService> provideDisclaimerServiceProvider;

    Provider<DisclaimerDao> provideDisclaimerDaoProvider;

    Provider<BaseDisclaimerRepositoryImpl> baseDisclaimerRepositoryImplProvider;

    Provider<DisclaimerRepository> bindDisclaimerRepositoryProvider;

    Provider<FaqNetworkService> provideFaqServiceProvider;

    Provider<FaqMapperImpl> faqMapperImplProvider;

    Provider<FaqMapper> bindFaqMapperProvider;

    Provider<FaqRepositoryImpl> faqRepositoryImplProvider;

    Provider<FaqRepository> bindFaqRepositoryProvider;

    Provider<DiscoverPortfoliosService> provideDiscoverPilotServiceProvider;

    Provider<DiscoverPortfolioDao> provideDiscoverPortfolioProvider;

    Provider<DiscoverPortfoliosRepositoryImpl> discoverPortfoliosRepositoryImplProvider;

    Provider<DiscoverPortfoliosRepository> bindDiscoverPortfolioRepositoryProvider;

    Provider<PerformanceService> providePerformanceServiceProvider;

    Provider<RedirectionHandler> redirectionHandlerProvider;

    Provider<AuthRedirectionHandler> bindAuthRedirectionHandlerProvider;

    Provider<VpnProxyDetector> provideVpnProxyDetectorProvider;

    Provider<ConnectionSpeedDelegateImpl> connectionSpeedDelegateImplProvider;

    Provider<ConnectionSpeedDelegate> bindNetworkStatusDelegateImplProvider;

    Provider<KeyStoreHelper> provideKeyStoreHelperProvider;

    Provider<KeystoreManager> provideKeystoreManagerProvider;

    Provider<AuthenticationNetworkService> provideAuthenticationServiceProvider;

    Provider<BrokerConnectionPolicyImpl> brokerConnectionPolicyImplProvider;

    Provider<OnboardingRedirectHelper> onboardingRedirectHelperProvider;

    Provider<DeeplinkHandlerImpl> deeplinkHandlerImplProvider;

    Provider<DeeplinkHandler> bindDeeplinkHandlerProvider;

    Provider<CloudDatabaseRepository> provideCloudDatabaseRepositoryProvider;

    Provider<BaseDiscoverPortfolioDelegateImpl> baseDiscoverPortfolioDelegateImplProvider;

    Provider<BaseDiscoverPortfolioDelegate> bindBaseDiscoverPortfolioDelegateProvider;

    Provider<PlacesClient> providePlaceSDKProvider;

    Provider<PlaceNetworkService> providePlaceNetworkServiceProvider;

    Provider<PlaceDataMapper> providePlaceDataMapperProvider;

    Provider<PlaceRepository> providePlaceRepositoryProvider;

    Provider<KycAndRiaDelegateImpl> kycAndRiaDelegateImplProvider;

    Provider<KycAndRiaDelegate> bindRiaDelegationProvider;

    Provider<AutopilotSettingsRepositoryImpl> autopilotSettingsRepositoryImplProvider;

    Provider<AutopilotSettingsRepository> bindAutopilotSettingsRepositoryProvider;

    Provider<PreloadCoordinator> preloadCoordinatorProvider;

    Provider<DiscoverPortfolioDelegateImpl> discoverPortfolioDelegateImplProvider;

    Provider<DiscoverPortfolioDelegate> bindDiscoverToDiscoverScreenProvider;

    Provider<DiscoverPortfolioFilterDelegateImpl> discoverPortfolioFilterDelegateImplProvider;

    Provider<DiscoverPortfolioFilterDelegate> bindDiscoverPortfolioFilterDelegateProvider;

    Provider<PaymentNetworkService> providePaymentServiceProvider;

    Provider<PaymentMapperImpl> paymentMapperImplProvider;

    Provider<PaymentMapper> bindPaymentMapperProvider;

    Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    Provider<PaymentRepository> bindPaymentRepositoryProvider;

    Provider<InvestorUpdateService> provideInvestorUpdateServiceProvider;

    Provider<InvestorUpdateRepositoryImpl> investorUpdateRepositoryImplProvider;

    Provider<InvestorUpdateRepository> bindInvestorUpdateRepositoryProvider;

    Provider<PortfolioTradedStoriesDelegateImpl> portfolioTradedStoriesDelegateImplProvider;

    Provider<PortfolioTradedStoriesDelegate> bindPortfolioTradedStoriesDelegateProvider;

    Provider<WebViewValidationDelegateImpl> webViewValidationDelegateImplProvider;

    Provider<WebViewValidationDelegate> bindWebViewValidationDelegateProvider;

    Provider<PortfolioBrokerSessionCookiesRepository> portfolioBrokerSessionCookiesRepositoryProvider;

    Provider<BrokerSessionCookiesRepository> bindCookiesRepositoryProvider;

    Provider<BrokerCredentialsValidationRepositoryImpl> brokerCredentialsValidationRepositoryImplProvider;

    Provider<BrokerCredentialsValidationRepository> bindBrokerCredentialsValidationRepositoryProvider;

    Provider<BrokerSessionValidatorImpl> brokerSessionValidatorImplProvider;

    Provider<BrokerSessionValidator> bindValidatorProvider;

    Provider<SplashBackgroundTaskManager> splashBackgroundTaskManagerProvider;

    SingletonCImpl(AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam, CrashlyticsModule crashlyticsModuleParam, LocalModule localModuleParam, NetworkModule networkModuleParam, OtherServicesModule otherServicesModuleParam, PerformanceModule performanceModuleParam) {
      this.networkModule = networkModuleParam;
      this.localModule = localModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.crashlyticsModule = crashlyticsModuleParam;
      this.otherServicesModule = otherServicesModuleParam;
      this.performanceModule = performanceModuleParam;
      initialize(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);
      initialize2(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);
      initialize3(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);
      initialize4(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);
      initialize5(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);
      initialize6(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);
      initialize7(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);
      initialize8(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);
      initialize9(applicationContextModuleParam, appModuleParam, performanceModuleParam, otherServicesModuleParam, localModuleParam, networkModuleParam, crashlyticsModuleParam);

    }

    AuthenticationInterceptor authenticationInterceptor() {
      return new AuthenticationInterceptor(provideUserDaoProvider.get());
    }

    DispatchIpLocationUseCase dispatchIpLocationUseCase() {
      return new DispatchIpLocationUseCase(bindAppManagementRepositoryProvider.get(), countryRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UserMapper userMapper() {
      return new UserMapper(new DeeplinkMapper(), new BillingDefaultMapper());
    }

    SubscriptionMapper subscriptionMapper() {
      return new SubscriptionMapper(new BillingDefaultMapper());
    }

    ProductMapper productMapper() {
      return new ProductMapper(new BillingDefaultMapper());
    }

    SubscriptionDetailMapper subscriptionDetailMapper() {
      return new SubscriptionDetailMapper(productMapper());
    }

    PaywallChallengeMapper paywallChallengeMapper() {
      return new PaywallChallengeMapper(productMapper(), new CouponMapper());
    }

    MainPortfolioMapper mainPortfolioMapper() {
      return new MainPortfolioMapper(new DisclaimerMapperImpl());
    }

    OffBoardingMapper offBoardingMapper() {
      return new OffBoardingMapper(mainPortfolioMapper());
    }

    SlaveAutopilotPortfolioMapper slaveAutopilotPortfolioMapper() {
      return new SlaveAutopilotPortfolioMapper(new MainPortfolioItemMapper(), new AutopilotSettingsMapper());
    }

    SlavePortfoliosMapper slavePortfoliosMapper() {
      return new SlavePortfoliosMapper(slaveAutopilotPortfolioMapper());
    }

    GetUserSessionFromLocalUseCase getUserSessionFromLocalUseCase() {
      return new GetUserSessionFromLocalUseCase(bindUserRepositoryProvider.get());
    }

    InstitutionMapper institutionMapper() {
      return new InstitutionMapper(new KycInfoMapper());
    }

    GetEnabledInstitutionsUseCase getEnabledInstitutionsUseCase() {
      return new GetEnabledInstitutionsUseCase(bindInstitutionConnectRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PushNotificationHandler pushNotificationHandler() {
      return new PushNotificationHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    TeamMapper teamMapper() {
      return new TeamMapper(mainPortfolioMapper(), productMapper(), new DisclaimerMapperImpl());
    }

    InvestorUpdateMapper investorUpdateMapper() {
      return new InvestorUpdateMapper(new DisclaimerMapperImpl(), new MainPortfolioItemMapper());
    }

    AllocationHistoryMapper allocationHistoryMapper() {
      return new AllocationHistoryMapper(investorUpdateMapper());
    }

    TradeHistoryMapper tradeHistoryMapper() {
      return new TradeHistoryMapper(new TradeHistoryOrderMapper());
    }

    AvailableTradesUseCase availableTradesUseCase() {
      return new AvailableTradesUseCase(bindHomeRepositoryProvider.get(), bindPilotsRepositoryProvider.get(), bindUserRepositoryProvider.get(), bindUserEngagementRepositoryProvider.get(), bindTradeHistoryRepositoryProvider.get(), bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RefreshPortfoliosWidgetUseCase refreshPortfoliosWidgetUseCase() {
      return new RefreshPortfoliosWidgetUseCase(bindHomeRepositoryProvider.get(), bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(7).put("finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker", ((Provider) (browserSnapshotUploadWorker_AssistedFactoryProvider))).put("finance.iris.autopilot.presentation.background.worker.IpLocationWorker", ((Provider) (ipLocationWorker_AssistedFactoryProvider))).put("finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker", ((Provider) (recordDownloadedBrokerWorker_AssistedFactoryProvider))).put("finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker", ((Provider) (recordMobileAppsWorker_AssistedFactoryProvider))).put("finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker", ((Provider) (scheduledLocalNotificationWorker_AssistedFactoryProvider))).put("finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker", ((Provider) (tradesUpdateWorker_AssistedFactoryProvider))).put("finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker", ((Provider) (updateStateWidgetWorker_AssistedFactoryProvider))).build();
    }

    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    OtherServicesModuleManager otherServicesModuleManager() {
      return new OtherServicesModuleManager(bindIntercomRepositoryProvider.get());
    }

    GetInstitutionsNeedingRefreshUseCase getInstitutionsNeedingRefreshUseCase() {
      return new GetInstitutionsNeedingRefreshUseCase(bindInstitutionConnectRepositoryProvider.get(), institutionRefreshCoordinatorImplProvider.get(), bindMiscellaneousRepositoryProvider.get(), bindPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), provideCrashlyticsServiceProvider.get());
    }

    GetSlavePortfolioFromCacheUseCase getSlavePortfolioFromCacheUseCase() {
      return new GetSlavePortfolioFromCacheUseCase(bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RefreshUserInformationUseCase refreshUserInformationUseCase() {
      return new RefreshUserInformationUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), bindUserRepositoryProvider.get(), getSlavePortfolioFromCacheUseCase(), mobileSdkTelemetryAdapterProvider.get());
    }

    GetSubscriptionsUseCase getSubscriptionsUseCase() {
      return new GetSubscriptionsUseCase(refreshUserInformationUseCase(), bindUserRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetUserKycUseCase getUserKycUseCase() {
      return new GetUserKycUseCase(bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetInstitutionConnectedWithKycUseCase getInstitutionConnectedWithKycUseCase() {
      return new GetInstitutionConnectedWithKycUseCase(bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    FetchPortfolioUseCase fetchPortfolioUseCase() {
      return new FetchPortfolioUseCase(bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllRiskToleranceMismatchUseCase getAllRiskToleranceMismatchUseCase() {
      return new GetAllRiskToleranceMismatchUseCase(bindHomeRepositoryProvider.get(), getUserKycUseCase(), fetchPortfolioUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    BiometricAuthenticator biometricAuthenticator() {
      return new BiometricAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    LogoutAutomatedSupportUseCase logoutAutomatedSupportUseCase() {
      return new LogoutAutomatedSupportUseCase(bindIntercomRepositoryProvider.get(), provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(provideBackgroundTaskManagerProvider.get(), bindUserRepositoryProvider.get(), bindMiscellaneousRepositoryProvider.get(), provideNotificationServiceProvider.get(), provideAppFlyerServiceProvider.get(), logoutAutomatedSupportUseCase(), dataRefreshCoordinatorProvider.get(), mobileSdkTelemetryAdapterProvider.get(), encryptedSharedPreferencesCookiesCacheProvider.get(), inMemoryBrokerSessionProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetBlackListByAssetKeyUseCase getBlackListByAssetKeyUseCase() {
      return new GetBlackListByAssetKeyUseCase(bindBlackListRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdateBlackListUseCase updateBlackListUseCase() {
      return new UpdateBlackListUseCase(bindBlackListRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    AssetDelegateImpl assetDelegateImpl() {
      return new AssetDelegateImpl(getBlackListByAssetKeyUseCase(), updateBlackListUseCase());
    }

    GetSubscriptionsDetailUseCase getSubscriptionsDetailUseCase() {
      return new GetSubscriptionsDetailUseCase(bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsUpgradeToYearlyVisibleUseCase isUpgradeToYearlyVisibleUseCase() {
      return new IsUpgradeToYearlyVisibleUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DismissPromptsByUseCase dismissPromptsByUseCase() {
      return new DismissPromptsByUseCase(bindUserEngagementRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DismissPromptUseCase dismissPromptUseCase() {
      return new DismissPromptUseCase(bindUserEngagementRepositoryProvider.get(), dismissPromptsByUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    AddPromptsUseCase addPromptsUseCase() {
      return new AddPromptsUseCase(bindUserEngagementRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PromptBuilder promptBuilder() {
      return new PromptBuilder(bindLocalRepositoryProvider.get(), provideRemoteConfigServiceProvider.get(), addPromptsUseCase(), bindUserEngagementRepositoryProvider.get());
    }

    GetReviewPromptOptionUseCase getReviewPromptOptionUseCase() {
      return new GetReviewPromptOptionUseCase(provideRemoteConfigServiceProvider.get());
    }

    IsUnsupportedBrokerCreationV2EnabledUseCase isUnsupportedBrokerCreationV2EnabledUseCase() {
      return new IsUnsupportedBrokerCreationV2EnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    GetBrokerReferralLinkUseCase getBrokerReferralLinkUseCase() {
      return new GetBrokerReferralLinkUseCase(provideRemoteConfigServiceProvider.get(), getEnabledInstitutionsUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllFinancialInfoUseCase getAllFinancialInfoUseCase() {
      return new GetAllFinancialInfoUseCase(bindPortfolioRepositoryProvider.get(), institutionRefreshCoordinatorImplProvider.get(), provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RefreshPortfoliosUseCase refreshPortfoliosUseCase() {
      return new RefreshPortfoliosUseCase(bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ExpireFinancialInstitutionUseCase expireFinancialInstitutionUseCase() {
      return new ExpireFinancialInstitutionUseCase(bindPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ClearFinancialInstructionsUseCase clearFinancialInstructionsUseCase() {
      return new ClearFinancialInstructionsUseCase(bindPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DisconnectPortfolioUseCase disconnectPortfolioUseCase() {
      return new DisconnectPortfolioUseCase(bindInstitutionConnectRepositoryProvider.get(), refreshPortfoliosUseCase(), expireFinancialInstitutionUseCase(), clearFinancialInstructionsUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetFinancialStateInfoFlowUseCase getFinancialStateInfoFlowUseCase() {
      return new GetFinancialStateInfoFlowUseCase(bindPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    EditConnectedBrokerageDelegateImpl editConnectedBrokerageDelegateImpl() {
      return new EditConnectedBrokerageDelegateImpl(getSlavePortfolioFromCacheUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DiscoverTaggedPortfolioMapper discoverTaggedPortfolioMapper() {
      return new DiscoverTaggedPortfolioMapper(mainPortfolioMapper());
    }

    DiscoverLeaderboardPortfolioMapper discoverLeaderboardPortfolioMapper() {
      return new DiscoverLeaderboardPortfolioMapper(mainPortfolioMapper());
    }

    DiscoverPortfolioMapper discoverPortfolioMapper() {
      return new DiscoverPortfolioMapper(mainPortfolioMapper(), discoverTaggedPortfolioMapper(), discoverLeaderboardPortfolioMapper(), teamMapper());
    }

    GetOnboardingSurveyOptionUseCase getOnboardingSurveyOptionUseCase() {
      return new GetOnboardingSurveyOptionUseCase(provideRemoteConfigServiceProvider.get(), bindLocalRepositoryProvider.get());
    }

    IncrementLoggedInAppOpenCountUseCase incrementLoggedInAppOpenCountUseCase() {
      return new IncrementLoggedInAppOpenCountUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RedirectionHandler redirectionHandler() {
      return new RedirectionHandler(getOnboardingSurveyOptionUseCase(), incrementLoggedInAppOpenCountUseCase());
    }

    KeystoreManagerImpl keystoreManagerImpl() {
      return new KeystoreManagerImpl(provideCrashlyticsServiceProvider.get(), provideSharedRealmHelperProvider.get(), provideKeyStoreHelperProvider.get());
    }

    HapticFeedbackManager hapticFeedbackManager() {
      return AppModule_ProvideHapticsFeedbackManagerFactory.provideHapticsFeedbackManager(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    RecordUserDeeplinkActivityUseCase recordUserDeeplinkActivityUseCase() {
      return new RecordUserDeeplinkActivityUseCase(bindCustomerSupportRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    MFAMapperImpl mFAMapperImpl() {
      return new MFAMapperImpl(userMapper());
    }

    MFAContactRepositoryImpl mFAContactRepositoryImpl() {
      return new MFAContactRepositoryImpl(provideAuthenticationServiceProvider.get(), mFAMapperImpl());
    }

    GetAllPilotsUseCase getAllPilotsUseCase() {
      return new GetAllPilotsUseCase(bindPilotsRepositoryProvider.get(), provideBackgroundTaskManagerProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetDiscoverPageOptionUseCase getDiscoverPageOptionUseCase() {
      return new GetDiscoverPageOptionUseCase(provideRemoteConfigServiceProvider.get());
    }

    LoadDiscoverPortfoliosUseCase loadDiscoverPortfoliosUseCase() {
      return new LoadDiscoverPortfoliosUseCase(bindDiscoverPortfolioRepositoryProvider.get(), provideCacheImageRepositoryProvider.get(), bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), provideApplicationScopeProvider.get());
    }

    LoadTaggedPortfoliosUseCase loadTaggedPortfoliosUseCase() {
      return new LoadTaggedPortfoliosUseCase(bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllPortfolioTradedUseCase getAllPortfolioTradedUseCase() {
      return new GetAllPortfolioTradedUseCase(bindHomeRepositoryProvider.get(), bindApprovalSettingRepositoryProvider.get(), provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PreloadRiskFilterUseCase preloadRiskFilterUseCase() {
      return new PreloadRiskFilterUseCase(bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RegisterAnalyticsUserFromLocalUseCase registerAnalyticsUserFromLocalUseCase() {
      return new RegisterAnalyticsUserFromLocalUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), bindUserRepositoryProvider.get(), getSlavePortfolioFromCacheUseCase(), mobileSdkTelemetryAdapterProvider.get());
    }

    LoadCacheUseCase loadCacheUseCase() {
      return new LoadCacheUseCase(provideBackgroundTaskManagerProvider.get(), getAllPilotsUseCase(), getDiscoverPageOptionUseCase(), loadDiscoverPortfoliosUseCase(), loadTaggedPortfoliosUseCase(), bindPortfolioRepositoryProvider.get(), bindUserRepositoryProvider.get(), bindRiaRepositoryProvider.get(), provideRemoteConfigServiceProvider.get(), providePerformanceServiceProvider.get(), bindLocalRepositoryProvider.get(), dataRefreshCoordinatorProvider.get(), getAllPortfolioTradedUseCase(), preloadRiskFilterUseCase(), registerAnalyticsUserFromLocalUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    CreateDummyUserUseCase createDummyUserUseCase() {
      return new CreateDummyUserUseCase(bindUserRepositoryProvider.get(), mFAContactRepositoryImpl(), provideAppFlyerServiceProvider.get(), loadCacheUseCase(), mobileSdkTelemetryAdapterProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetOnboardingQuestionScreenOptionUseCase getOnboardingQuestionScreenOptionUseCase() {
      return new GetOnboardingQuestionScreenOptionUseCase(provideRemoteConfigServiceProvider.get());
    }

    GetTeamsByOffsetUseCase getTeamsByOffsetUseCase() {
      return new GetTeamsByOffsetUseCase(bindPilotsRepositoryProvider.get(), provideCacheImageRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DiscoverPortfolioRiskFilterEnabledUseCase discoverPortfolioRiskFilterEnabledUseCase() {
      return new DiscoverPortfolioRiskFilterEnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    PrivatePortfolioEnabledUseCase privatePortfolioEnabledUseCase() {
      return new PrivatePortfolioEnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    SetTemporalRiskFilterSelectedUseCase setTemporalRiskFilterSelectedUseCase() {
      return new SetTemporalRiskFilterSelectedUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPredictionPlaceUseCase getPredictionPlaceUseCase() {
      return new GetPredictionPlaceUseCase(providePlaceRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPlaceByIdUseCase getPlaceByIdUseCase() {
      return new GetPlaceByIdUseCase(providePlaceRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PlacesDelegateImpl placesDelegateImpl() {
      return new PlacesDelegateImpl(getPredictionPlaceUseCase(), getPlaceByIdUseCase(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    KycUpsertUseCase kycUpsertUseCase() {
      return new KycUpsertUseCase(bindRiaRepositoryProvider.get(), getUserSessionFromLocalUseCase(), getUserKycUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), provideApplicationScopeProvider.get());
    }

    UpdateKycLocallyUseCase updateKycLocallyUseCase() {
      return new UpdateKycLocallyUseCase(bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetLocalKycByInstitutionKeyUseCase getLocalKycByInstitutionKeyUseCase() {
      return new GetLocalKycByInstitutionKeyUseCase(bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetKycByKeyUseCase getKycByKeyUseCase() {
      return new GetKycByKeyUseCase(bindRiaRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetTemporalRiskFilterSelectedUseCase getTemporalRiskFilterSelectedUseCase() {
      return new GetTemporalRiskFilterSelectedUseCase(bindLocalRepositoryProvider.get());
    }

    NotificationStateDelegateImpl notificationStateDelegateImpl() {
      return new NotificationStateDelegateImpl(provideNotificationServiceProvider.get(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    GetUserJourneyUseCase getUserJourneyUseCase() {
      return new GetUserJourneyUseCase(bindLocalRepositoryProvider.get(), bindUserRepositoryProvider.get(), provideRemoteConfigServiceProvider.get());
    }

    UpdateUserJourneyLocallyUseCase updateUserJourneyLocallyUseCase() {
      return new UpdateUserJourneyLocallyUseCase(bindLocalRepositoryProvider.get(), bindUserRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    SetVisibilityCongratulationJourneyUseCase setVisibilityCongratulationJourneyUseCase() {
      return new SetVisibilityCongratulationJourneyUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsCongratulationJourneyVisibleUseCase isCongratulationJourneyVisibleUseCase() {
      return new IsCongratulationJourneyVisibleUseCase(bindLocalRepositoryProvider.get(), provideRemoteConfigServiceProvider.get());
    }

    GetTeamFromCacheUseCase getTeamFromCacheUseCase() {
      return new GetTeamFromCacheUseCase(bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    MarkUserJourneyAsCompletedUseCase markUserJourneyAsCompletedUseCase() {
      return new MarkUserJourneyAsCompletedUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), bindUserRepositoryProvider.get());
    }

    UserJourneyDelegateImpl userJourneyDelegateImpl() {
      return new UserJourneyDelegateImpl(getUserJourneyUseCase(), updateUserJourneyLocallyUseCase(), setVisibilityCongratulationJourneyUseCase(), isCongratulationJourneyVisibleUseCase(), getSlavePortfolioFromCacheUseCase(), getTeamFromCacheUseCase(), getDiscoverPageOptionUseCase(), hapticFeedbackManager(), markUserJourneyAsCompletedUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), bindDelegationSubscriptionProvider.get());
    }

    ReviewPilotViewOptionUseCase reviewPilotViewOptionUseCase() {
      return new ReviewPilotViewOptionUseCase(provideRemoteConfigServiceProvider.get());
    }

    GetCumulativePerformanceByPortfolioKeyUseCase getCumulativePerformanceByPortfolioKeyUseCase() {
      return new GetCumulativePerformanceByPortfolioKeyUseCase(bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPortfoliosByKeysUseCase getPortfoliosByKeysUseCase() {
      return new GetPortfoliosByKeysUseCase(bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PreloadPortfolioDataUseCase preloadPortfolioDataUseCase() {
      return new PreloadPortfolioDataUseCase(reviewPilotViewOptionUseCase(), getCumulativePerformanceByPortfolioKeyUseCase(), getPortfoliosByKeysUseCase(), provideBackgroundTaskManagerProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetUpgradePlanSubscriptionInfoUseCase getUpgradePlanSubscriptionInfoUseCase() {
      return new GetUpgradePlanSubscriptionInfoUseCase(bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPaywallChallengeByTeamKeyUseCase getPaywallChallengeByTeamKeyUseCase() {
      return new GetPaywallChallengeByTeamKeyUseCase(bindSubscriptionRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetAllPilotsFromLocalUseCase getAllPilotsFromLocalUseCase() {
      return new GetAllPilotsFromLocalUseCase(bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PreloadTeamDataUseCase preloadTeamDataUseCase() {
      return new PreloadTeamDataUseCase(bindSubscriptionRepositoryProvider.get(), getUpgradePlanSubscriptionInfoUseCase(), getPaywallChallengeByTeamKeyUseCase(), getUserSessionFromLocalUseCase(), getAllPilotsFromLocalUseCase(), provideBackgroundTaskManagerProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LoadPopularPortfoliosUseCase loadPopularPortfoliosUseCase() {
      return new LoadPopularPortfoliosUseCase(bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LoadTrendingPortfoliosUseCase loadTrendingPortfoliosUseCase() {
      return new LoadTrendingPortfoliosUseCase(bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LoadLeaderBoardPortfoliosUseCase loadLeaderBoardPortfoliosUseCase() {
      return new LoadLeaderBoardPortfoliosUseCase(bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LoadNewPortfoliosUseCase loadNewPortfoliosUseCase() {
      return new LoadNewPortfoliosUseCase(bindDiscoverPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsKeySeenUseCase isKeySeenUseCase() {
      return new IsKeySeenUseCase(bindLocalRepositoryProvider.get());
    }

    MarkKeyLikeSeenUseCase markKeyLikeSeenUseCase() {
      return new MarkKeyLikeSeenUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetTeamByKeyUseCase getTeamByKeyUseCase() {
      return new GetTeamByKeyUseCase(bindPilotsRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RemoveDepositInProgressUseCase removeDepositInProgressUseCase() {
      return new RemoveDepositInProgressUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsDepositInProgressUseCase isDepositInProgressUseCase() {
      return new IsDepositInProgressUseCase(bindLocalRepositoryProvider.get());
    }

    GetTradeHistoryByAutopilotSettingsUseCase getTradeHistoryByAutopilotSettingsUseCase() {
      return new GetTradeHistoryByAutopilotSettingsUseCase(bindTradeHistoryRepositoryProvider.get(), getUserSessionFromLocalUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetLPOABrokersUseCase getLPOABrokersUseCase() {
      return new GetLPOABrokersUseCase(provideRemoteConfigServiceProvider.get());
    }

    LpoaAccountTiersEnabledUseCase lpoaAccountTiersEnabledUseCase() {
      return new LpoaAccountTiersEnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    GetLocalLPOAStateUseCase getLocalLPOAStateUseCase() {
      return new GetLocalLPOAStateUseCase(bindLocalRepositoryProvider.get());
    }

    GetTradingStateByAutopilotSettingsUseCase getTradingStateByAutopilotSettingsUseCase() {
      return new GetTradingStateByAutopilotSettingsUseCase(bindUserRepositoryProvider.get(), bindHomeRepositoryProvider.get(), bindUserEngagementRepositoryProvider.get(), bindMiscellaneousRepositoryProvider.get(), bindTradeHistoryRepositoryProvider.get(), bindApprovalSettingRepositoryProvider.get(), provideRemoteConfigServiceProvider.get(), bindAppManagementDelegateProvider.get(), getLPOABrokersUseCase(), lpoaAccountTiersEnabledUseCase(), getLocalLPOAStateUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    IsPortfolioImportantMessageDismissedUseCase isPortfolioImportantMessageDismissedUseCase() {
      return new IsPortfolioImportantMessageDismissedUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), bindLocalRepositoryProvider.get());
    }

    MarkPortfolioImportantMessageAsDismissedUseCase markPortfolioImportantMessageAsDismissedUseCase(
        ) {
      return new MarkPortfolioImportantMessageAsDismissedUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), bindLocalRepositoryProvider.get());
    }

    IsIntercomEnabledUseCase isIntercomEnabledUseCase() {
      return new IsIntercomEnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    GetSubscriptionBannerCopyUseCase getSubscriptionBannerCopyUseCase() {
      return new GetSubscriptionBannerCopyUseCase(provideRemoteConfigServiceProvider.get());
    }

    PortfolioBannerCopyUseCase portfolioBannerCopyUseCase() {
      return new PortfolioBannerCopyUseCase(provideRemoteConfigServiceProvider.get());
    }

    IsTradingStateEnabledUseCase isTradingStateEnabledUseCase() {
      return new IsTradingStateEnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    IsInvestorUpdateEnabledUseCase isInvestorUpdateEnabledUseCase() {
      return new IsInvestorUpdateEnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    RefreshSlavePortfoliosUseCase refreshSlavePortfoliosUseCase() {
      return new RefreshSlavePortfoliosUseCase(bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetShortCircuitModalCopyUseCase getShortCircuitModalCopyUseCase() {
      return new GetShortCircuitModalCopyUseCase(provideRemoteConfigServiceProvider.get());
    }

    GetSlavePortfolioContentUseCase getSlavePortfolioContentUseCase() {
      return new GetSlavePortfolioContentUseCase(bindInvestorUpdateRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    MarkContentLikeViewedUseCase markContentLikeViewedUseCase() {
      return new MarkContentLikeViewedUseCase(bindInvestorUpdateRepositoryProvider.get(), bindAppManagementRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPortfolioDetailActionsStyleUseCase getPortfolioDetailActionsStyleUseCase() {
      return new GetPortfolioDetailActionsStyleUseCase(provideRemoteConfigServiceProvider.get());
    }

    PortfolioActionsHideWithDrawUseCase portfolioActionsHideWithDrawUseCase() {
      return new PortfolioActionsHideWithDrawUseCase(provideRemoteConfigServiceProvider.get());
    }

    PortfolioDetailDependency portfolioDetailDependency() {
      return AppModule_ProvidePortfolioDetailDependencyFactory.providePortfolioDetailDependency(appModule, getTeamByKeyUseCase(), removeDepositInProgressUseCase(), isDepositInProgressUseCase(), getTradeHistoryByAutopilotSettingsUseCase(), getTradingStateByAutopilotSettingsUseCase(), isPortfolioImportantMessageDismissedUseCase(), markPortfolioImportantMessageAsDismissedUseCase(), isIntercomEnabledUseCase(), getSubscriptionBannerCopyUseCase(), portfolioBannerCopyUseCase(), isTradingStateEnabledUseCase(), isInvestorUpdateEnabledUseCase(), getBrokerReferralLinkUseCase(), refreshSlavePortfoliosUseCase(), getShortCircuitModalCopyUseCase(), getSlavePortfolioContentUseCase(), markContentLikeViewedUseCase(), getPortfolioDetailActionsStyleUseCase(), portfolioActionsHideWithDrawUseCase());
    }

    IsPortfolioTradedEnabledUseCase isPortfolioTradedEnabledUseCase() {
      return new IsPortfolioTradedEnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    PilotTradedReviewUseCase pilotTradedReviewUseCase() {
      return new PilotTradedReviewUseCase(bindApprovalSettingRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PilotTradedReviewAckUseCase pilotTradedReviewAckUseCase() {
      return new PilotTradedReviewAckUseCase(bindApprovalSettingRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetSlavePortfolioBySettingKeyUseCase getSlavePortfolioBySettingKeyUseCase() {
      return new GetSlavePortfolioBySettingKeyUseCase(bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    DismissBannerUseCase dismissBannerUseCase() {
      return new DismissBannerUseCase(bindUserEngagementRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetPortfoliosSunsetCopyUseCase getPortfoliosSunsetCopyUseCase() {
      return new GetPortfoliosSunsetCopyUseCase(provideCloudDatabaseRepositoryProvider.get(), provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    BannerBuilder bannerBuilder() {
      return new BannerBuilder(bindTradeHistoryRepositoryProvider.get(), bindPilotsRepositoryProvider.get(), provideRemoteConfigServiceProvider.get(), getSubscriptionBannerCopyUseCase(), isTradingStateEnabledUseCase(), getLocalLPOAStateUseCase(), getPortfoliosSunsetCopyUseCase(), getLPOABrokersUseCase(), lpoaAccountTiersEnabledUseCase());
    }

    BannerDelegateImpl bannerDelegateImpl() {
      return new BannerDelegateImpl(dataRefreshCoordinatorProvider.get(), dismissBannerUseCase(), bannerBuilder());
    }

    GetNewPositionsUseCase getNewPositionsUseCase() {
      return new GetNewPositionsUseCase(bindApprovalSettingRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ApprovalFlowDelegateImpl approvalFlowDelegateImpl() {
      return new ApprovalFlowDelegateImpl(getNewPositionsUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetLPOAAgreementURLUseCase getLPOAAgreementURLUseCase() {
      return new GetLPOAAgreementURLUseCase(bindAgreementRepositoryProvider.get(), bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LPOADelegateImpl lPOADelegateImpl() {
      return new LPOADelegateImpl(getLPOAAgreementURLUseCase(), isKeySeenUseCase(), markKeyLikeSeenUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetUpgradeToYearlyByTeamKeyUseCase getUpgradeToYearlyByTeamKeyUseCase() {
      return new GetUpgradeToYearlyByTeamKeyUseCase(bindSubscriptionRepositoryProvider.get(), getUpgradePlanSubscriptionInfoUseCase(), getTeamByKeyUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpgradeToYearlyDelegateImpl upgradeToYearlyDelegateImpl() {
      return new UpgradeToYearlyDelegateImpl(getUpgradeToYearlyByTeamKeyUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    CreditsDelegateImpl creditsDelegateImpl() {
      return new CreditsDelegateImpl(bindPilotsRepositoryProvider.get(), dataRefreshCoordinatorProvider.get());
    }

    RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase rebalanceNeedsBrokerInfoUsingTradeHistoryUseCase(
        ) {
      return new RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase(bindHomeRepositoryProvider.get(), bindTradeHistoryRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    BrokerageInfoDelegateImpl brokerageInfoDelegateImpl() {
      return new BrokerageInfoDelegateImpl(rebalanceNeedsBrokerInfoUsingTradeHistoryUseCase(), dismissBannerUseCase(), dataRefreshCoordinatorProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpdateVisibilityTapMeCardUseCase updateVisibilityTapMeCardUseCase() {
      return new UpdateVisibilityTapMeCardUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PortfolioSelectionDelegateImpl portfolioSelectionDelegateImpl() {
      return new PortfolioSelectionDelegateImpl(bindRecurringInvestmentsRepositoryProvider.get(), updateVisibilityTapMeCardUseCase(), provideRemoteConfigServiceProvider.get());
    }

    IsHolidayEnabledUseCase isHolidayEnabledUseCase() {
      return new IsHolidayEnabledUseCase(provideRemoteConfigServiceProvider.get());
    }

    HolidaysDelegateImpl holidaysDelegateImpl() {
      return new HolidaysDelegateImpl(isHolidayEnabledUseCase());
    }

    IsWidgetDiscoverabilityEnabledUseCase isWidgetDiscoverabilityEnabledUseCase() {
      return new IsWidgetDiscoverabilityEnabledUseCase(provideRemoteConfigServiceProvider.get(), bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    MarkWidgetDiscoverabilityAsSeenUseCase markWidgetDiscoverabilityAsSeenUseCase() {
      return new MarkWidgetDiscoverabilityAsSeenUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    WidgetDiscoverabilityDelegateImpl widgetDiscoverabilityDelegateImpl() {
      return new WidgetDiscoverabilityDelegateImpl(isWidgetDiscoverabilityEnabledUseCase(), markWidgetDiscoverabilityAsSeenUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetHoodModeCopyUseCase getHoodModeCopyUseCase() {
      return new GetHoodModeCopyUseCase(provideCloudDatabaseRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    NoticeDelegateImpl noticeDelegateImpl() {
      return new NoticeDelegateImpl(getHoodModeCopyUseCase(), isKeySeenUseCase(), markKeyLikeSeenUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PortfolioEventAckUseCase portfolioEventAckUseCase() {
      return new PortfolioEventAckUseCase(bindAddFundRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    SetDepositInProgressUseCase setDepositInProgressUseCase() {
      return new SetDepositInProgressUseCase(bindLocalRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    AddFundsDelegateImpl addFundsDelegateImpl() {
      return new AddFundsDelegateImpl(portfolioEventAckUseCase(), removeDepositInProgressUseCase(), setDepositInProgressUseCase(), bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PortfolioActionDelegateImpl portfolioActionDelegateImpl() {
      return new PortfolioActionDelegateImpl(bindHomeRepositoryProvider.get(), bindRecurringInvestmentsRepositoryProvider.get(), bindDelegationSubscriptionProvider.get(), bindRiaDelegationProvider.get(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    AnimationStepDelegateImpl animationStepDelegateImpl() {
      return new AnimationStepDelegateImpl(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ValidateBrokerCredentialsUseCase validateBrokerCredentialsUseCase() {
      return new ValidateBrokerCredentialsUseCase(bindBrokerCredentialsValidationRepositoryProvider.get(), mobileSdkTelemetryAdapterProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetSlavePortfoliosByPortfolioKeyUseCase getSlavePortfoliosByPortfolioKeyUseCase() {
      return new GetSlavePortfoliosByPortfolioKeyUseCase(bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PilotStateDelegationImpl pilotStateDelegationImpl() {
      return new PilotStateDelegationImpl(getSlavePortfoliosByPortfolioKeyUseCase(), bindHomeRepositoryProvider.get(), portfolioActionDelegateImpl(), bindRiaDelegationProvider.get(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    DisclaimerDelegateImpl disclaimerDelegateImpl() {
      return new DisclaimerDelegateImpl(bindDisclaimerRepositoryProvider.get(), provideRemoteConfigServiceProvider.get(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    DiscoverPortfolioDelegateImpl discoverPortfolioDelegateImpl() {
      return new DiscoverPortfolioDelegateImpl(loadTaggedPortfoliosUseCase(), loadPopularPortfoliosUseCase(), loadTrendingPortfoliosUseCase(), loadLeaderBoardPortfoliosUseCase(), loadNewPortfoliosUseCase(), getDiscoverPageOptionUseCase(), new DiscoverPortfolioPresentationMapper(), bindBaseDiscoverPortfolioDelegateProvider.get());
    }

    GetAddFundsInOnboardingOptionUseCase getAddFundsInOnboardingOptionUseCase() {
      return new GetAddFundsInOnboardingOptionUseCase(provideRemoteConfigServiceProvider.get());
    }

    GetAllFinancialInstructionsUseCase getAllFinancialInstructionsUseCase() {
      return new GetAllFinancialInstructionsUseCase(bindPortfolioRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    GetInstitutionAvailableToAddFundsUseCase getInstitutionAvailableToAddFundsUseCase() {
      return new GetInstitutionAvailableToAddFundsUseCase(bindAddFundRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PreloadExternalAccountsFromBroker preloadExternalAccountsFromBroker() {
      return new PreloadExternalAccountsFromBroker(getAddFundsInOnboardingOptionUseCase(), bindAddFundRepositoryProvider.get(), getAllFinancialInstructionsUseCase(), getInstitutionAvailableToAddFundsUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    @SuppressWarnings("unchecked")
    void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.browserSnapshotUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<BrowserSnapshotUploadWorker_AssistedFactory>(singletonCImpl, 0));
      this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 6));
      this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 5));
      this.provideValidateInternetProvider = DoubleCheck.provider(new SwitchingProvider<ValidateInternet>(singletonCImpl, 8));
      this.provideRemoteConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigService>(singletonCImpl, 10));
      this.authSessionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindAuthSessionRepositoryProvider = DoubleCheck.provider((Provider) (authSessionRepositoryImplProvider));
      this.provideCrashlyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsService>(singletonCImpl, 9));
      this.providesCaptureEventProvider = DoubleCheck.provider(new SwitchingProvider<CaptureEvent>(singletonCImpl, 12));
      this.providesTestingVariableProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(singletonCImpl, 13));
      this.provideDependenciesContainerProvider = DoubleCheck.provider(new SwitchingProvider<DependenciesContainer>(singletonCImpl, 4));
      this.provideAppManagementServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppManagementService>(singletonCImpl, 3));
      this.provideMobileAppDaoProvider = DoubleCheck.provider(new SwitchingProvider<MobileAppDao>(singletonCImpl, 14));
      this.provideCacheDaoProvider = DoubleCheck.provider(new SwitchingProvider<CacheDao>(singletonCImpl, 17));
      this.provideSharedRealmHelperProvider = DoubleCheck.provider(new SwitchingProvider<SharedRealmHelper>(singletonCImpl, 16));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 18));
      this.localRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindLocalRepositoryProvider = DoubleCheck.provider((Provider) (localRepositoryImplProvider));
      this.provideCustomHttpServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomHttpService>(singletonCImpl, 19));
      this.appManagementRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.bindAppManagementRepositoryProvider = DoubleCheck.provider((Provider) (appManagementRepositoryImplProvider));
      this.countryRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CountryRepositoryImpl>(singletonCImpl, 20));
      this.provideUserNetworkServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserNetworkService>(singletonCImpl, 22));
      this.provideInstitutionDaoProvider = DoubleCheck.provider(new SwitchingProvider<InstitutionDao>(singletonCImpl, 23));
    }

    @SuppressWarnings("unchecked")
    void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.provideInstitutionConnectServiceProvider = DoubleCheck.provider(new SwitchingProvider<InstitutionConnectNetworkService>(singletonCImpl, 25));
      this.providePortfolioServiceProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioNetworkService>(singletonCImpl, 26));
      this.providePortfolioDaoProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioDao>(singletonCImpl, 27));
      this.institutionRefreshCoordinatorImplProvider = DoubleCheck.provider(new SwitchingProvider<InstitutionRefreshCoordinatorImpl>(singletonCImpl, 28));
      this.portfolioMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.bindPortfolioMapperProvider = DoubleCheck.provider((Provider) (portfolioMapperImplProvider));
      this.portfolioRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindPortfolioRepositoryProvider = DoubleCheck.provider((Provider) (portfolioRepositoryImplProvider));
      this.provideSubscriptionServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionNetworkService>(singletonCImpl, 31));
      this.provideSubscriptionDaoProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionDao>(singletonCImpl, 32));
      this.providePaymentMethodDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodDao>(singletonCImpl, 33));
      this.providePaywallChallengeDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaywallChallengeDao>(singletonCImpl, 34));
      this.provideInMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryCache>(singletonCImpl, 35));
      this.subscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) (subscriptionRepositoryImplProvider));
      this.provideHomeServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeNetworkService>(singletonCImpl, 37));
      this.provideRecurringInvestmentServiceProvider = DoubleCheck.provider(new SwitchingProvider<RecurringInvestmentService>(singletonCImpl, 38));
      this.homeMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.bindHomeMapperProvider = DoubleCheck.provider((Provider) (homeMapperImplProvider));
      this.provideAutopilotSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<AutopilotSettingsDao>(singletonCImpl, 40));
      this.provideHomeDaoProvider = DoubleCheck.provider(new SwitchingProvider<HomeDao>(singletonCImpl, 41));
      this.homeRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.bindHomeRepositoryProvider = DoubleCheck.provider((Provider) (homeRepositoryImplProvider));
      this.provideTradeHistoryOrdersProvider = DoubleCheck.provider(new SwitchingProvider<TradeHistoryDao>(singletonCImpl, 42));
      this.provideUserEngagementDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserEngagementDao>(singletonCImpl, 43));
    }

    @SuppressWarnings("unchecked")
    void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.provideBrokersInformationDaoProvider = DoubleCheck.provider(new SwitchingProvider<BrokersInformationDao>(singletonCImpl, 44));
      this.provideUserFriendDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserFriendDao>(singletonCImpl, 45));
      this.provideReferralFriendsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReferralFriendsDao>(singletonCImpl, 46));
      this.provideUserContactDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserContactDao>(singletonCImpl, 47));
      this.provideNewPositionDaoProvider = DoubleCheck.provider(new SwitchingProvider<NewPositionDao>(singletonCImpl, 48));
      this.userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) (userRepositoryImplProvider));
      this.ipLocationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<IpLocationWorker_AssistedFactory>(singletonCImpl, 1));
      this.provideCloudFunctionServiceProvider = DoubleCheck.provider(new SwitchingProvider<CloudFunctionService>(singletonCImpl, 51));
      this.institutionMapperDataImplProvider = new SwitchingProvider<>(singletonCImpl, 52);
      this.bindMapperInstitutionProvider = DoubleCheck.provider((Provider) (institutionMapperDataImplProvider));
      this.institutionConnectRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 50);
      this.bindInstitutionConnectRepositoryProvider = DoubleCheck.provider((Provider) (institutionConnectRepositoryImplProvider));
      this.recordDownloadedBrokerWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RecordDownloadedBrokerWorker_AssistedFactory>(singletonCImpl, 49));
      this.recordMobileAppsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RecordMobileAppsWorker_AssistedFactory>(singletonCImpl, 53));
      this.scheduledLocalNotificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScheduledLocalNotificationWorker_AssistedFactory>(singletonCImpl, 54));
      this.provideSelectPilotServiceProvider = DoubleCheck.provider(new SwitchingProvider<TeamNetworkService>(singletonCImpl, 57));
      this.providePilotDaoProvider = DoubleCheck.provider(new SwitchingProvider<TeamDao>(singletonCImpl, 58));
      this.provideAllocationHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<AllocationHistoryDao>(singletonCImpl, 59));
      this.provideLimitAndOffsetDaoProvider = DoubleCheck.provider(new SwitchingProvider<LimitAndOffsetDao>(singletonCImpl, 60));
      this.providePortfolioPerformanceHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioPerformanceHistoryDao>(singletonCImpl, 61));
      this.teamsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 56);
      this.bindPilotsRepositoryProvider = DoubleCheck.provider((Provider) (teamsRepositoryImplProvider));
      this.userEngagementRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.bindUserEngagementRepositoryProvider = DoubleCheck.provider((Provider) (userEngagementRepositoryImplProvider));
    }

    @SuppressWarnings("unchecked")
    void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.provideTradeHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<TradeHistoryService>(singletonCImpl, 64));
      this.provideCacheKeysDaoProvider = DoubleCheck.provider(new SwitchingProvider<CacheKeysDao>(singletonCImpl, 65));
      this.tradeHistoryRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 63);
      this.bindTradeHistoryRepositoryProvider = DoubleCheck.provider((Provider) (tradeHistoryRepositoryImplProvider));
      this.tradesUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TradesUpdateWorker_AssistedFactory>(singletonCImpl, 55));
      this.updateStateWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateStateWidgetWorker_AssistedFactory>(singletonCImpl, 66));
      this.provideAppFlyerServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerRepository>(singletonCImpl, 68));
      this.provideAmplitudeProvider = DoubleCheck.provider(new SwitchingProvider<Amplitude>(singletonCImpl, 69));
      this.analyticsModuleManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsModuleManager>(singletonCImpl, 67));
      this.bindIntercomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AutomateSupportRepository>(singletonCImpl, 70));
      this.provideRemoteStorageServiceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteStorageService>(singletonCImpl, 71));
      this.norlaVoRecordingStateRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 73);
      this.bindNorlaVoRecordingStateRepositoryProvider = DoubleCheck.provider((Provider) (norlaVoRecordingStateRepositoryImplProvider));
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 74));
      this.norlaVoServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 72);
      this.bindNorlaVoServiceProvider = DoubleCheck.provider((Provider) (norlaVoServiceImplProvider));
      this.brokerPasswordCredentialManagerProvider = DoubleCheck.provider(new SwitchingProvider<BrokerPasswordCredentialManager>(singletonCImpl, 75));
      this.provideBackgroundTaskManagerProvider = DoubleCheck.provider(new SwitchingProvider<BackgroundRepository>(singletonCImpl, 76));
      this.providePushNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationNetworkService>(singletonCImpl, 78));
      this.provideSurveyServiceProvider = DoubleCheck.provider(new SwitchingProvider<SurveyService>(singletonCImpl, 79));
      this.provideUserFeedbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserFeedbackNetworkService>(singletonCImpl, 80));
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 81));
      this.miscellaneousRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 77);
      this.bindMiscellaneousRepositoryProvider = DoubleCheck.provider((Provider) (miscellaneousRepositoryImplProvider));
      this.securityCheckerImplProvider = new SwitchingProvider<>(singletonCImpl, 82);
    }

    @SuppressWarnings("unchecked")
    void initialize5(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.bindSecurityCheckerProvider = DoubleCheck.provider((Provider) (securityCheckerImplProvider));
      this.pushNotificationTokenManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 84);
      this.bindPushNotificationTokenManagerProvider = DoubleCheck.provider((Provider) (pushNotificationTokenManagerImplProvider));
      this.provideNotificationServiceProvider = new DelegateFactory<>();
      this.provideFriendsServiceProvider = DoubleCheck.provider(new SwitchingProvider<FriendsContactsNetworkService>(singletonCImpl, 87));
      this.friendsContactsMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 88);
      this.bindFriendMapperProvider = DoubleCheck.provider((Provider) (friendsContactsMapperImplProvider));
      this.friendsContactsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 86);
      this.bindFriendsRepositoryProvider = DoubleCheck.provider((Provider) (friendsContactsRepositoryImplProvider));
      this.mobileSdkTelemetryAdapterProvider = DoubleCheck.provider(new SwitchingProvider<MobileSdkTelemetryAdapter>(singletonCImpl, 89));
      this.riaMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 91);
      this.bindRiaMapperProvider = DoubleCheck.provider((Provider) (riaMapperImplProvider));
      this.provideRiaServiceProvider = DoubleCheck.provider(new SwitchingProvider<RiaNetworkService>(singletonCImpl, 92));
      this.riaRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 90);
      this.bindRiaRepositoryProvider = DoubleCheck.provider((Provider) (riaRepositoryImplProvider));
      this.provideApprovalSettingServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApprovalSettingService>(singletonCImpl, 94));
      this.approvalSettingMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 95);
      this.bindApprovalSettingMapperProvider = DoubleCheck.provider((Provider) (approvalSettingMapperImplProvider));
      this.approvalSettingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 93);
      this.bindApprovalSettingRepositoryProvider = DoubleCheck.provider((Provider) (approvalSettingRepositoryImplProvider));
      this.validateCredentialsWebBackendUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ValidateCredentialsWebBackendUseCase>(singletonCImpl, 96));
      this.dataRefreshCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<DataRefreshCoordinator>(singletonCImpl, 85));
      DelegateFactory.setDelegate(provideNotificationServiceProvider, DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 83)));
      this.encryptedSharedPreferencesCookiesCacheProvider = DoubleCheck.provider(new SwitchingProvider<EncryptedSharedPreferencesCookiesCache>(singletonCImpl, 97));
      this.inMemoryBrokerSessionProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryBrokerSession>(singletonCImpl, 98));
    }

    @SuppressWarnings("unchecked")
    void initialize6(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.securityRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 100);
      this.bindSecurityRepositoryProvider = DoubleCheck.provider((Provider) (securityRepositoryImplProvider));
      this.biometricSecurityDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 99);
      this.bindBiometricSecurityDelegateProvider = DoubleCheck.provider((Provider) (biometricSecurityDelegateImplProvider));
      this.provideAddFundServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddFundToBrokerNetworkService>(singletonCImpl, 102));
      this.addFundToBrokerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 101);
      this.bindAddFundRepositoryProvider = DoubleCheck.provider((Provider) (addFundToBrokerRepositoryImplProvider));
      this.allocationMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 104);
      this.bindAllocationMapperProvider = DoubleCheck.provider((Provider) (allocationMapperImplProvider));
      this.allocationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 103);
      this.bindAllocationRepositoryProvider = DoubleCheck.provider((Provider) (allocationRepositoryImplProvider));
      this.provideBlackListServiceProvider = DoubleCheck.provider(new SwitchingProvider<BlacklistNetworkService>(singletonCImpl, 106));
      this.blackListRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 105);
      this.bindBlackListRepositoryProvider = DoubleCheck.provider((Provider) (blackListRepositoryImplProvider));
      this.subscriptionDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 107);
      this.bindDelegationSubscriptionProvider = DoubleCheck.provider((Provider) (subscriptionDelegateImplProvider));
      this.promptDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 108);
      this.bindPromptDelegateProvider = DoubleCheck.provider((Provider) (promptDelegateImplProvider));
      this.recurringInvestmentsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 109);
      this.bindRecurringInvestmentsRepositoryProvider = DoubleCheck.provider((Provider) (recurringInvestmentsRepositoryImplProvider));
      this.provideAgreementServiceProvider = DoubleCheck.provider(new SwitchingProvider<AgreementService>(singletonCImpl, 111));
      this.agreementRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 110);
      this.bindAgreementRepositoryProvider = DoubleCheck.provider((Provider) (agreementRepositoryImplProvider));
      this.provideCustomerSupportServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerNetworkService>(singletonCImpl, 113));
      this.provideSupportDaoProvider = DoubleCheck.provider(new SwitchingProvider<SupportDao>(singletonCImpl, 114));
    }

    @SuppressWarnings("unchecked")
    void initialize7(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.customerSupportRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 112);
      this.bindCustomerSupportRepositoryProvider = DoubleCheck.provider((Provider) (customerSupportRepositoryImplProvider));
      this.saveLogInDirectoryImplProvider = new SwitchingProvider<>(singletonCImpl, 116);
      this.provideLogsInDirectoryProvider = DoubleCheck.provider((Provider) (saveLogInDirectoryImplProvider));
      this.appManagementDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 115);
      this.bindAppManagementDelegateProvider = DoubleCheck.provider((Provider) (appManagementDelegateImplProvider));
      this.brokerageEnabledDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 117);
      this.bindBrokerageEnabledDelegateProvider = DoubleCheck.provider((Provider) (brokerageEnabledDelegateImplProvider));
      this.financialPortfolioDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 118);
      this.bindFinancialPortfolioDelegateProvider = DoubleCheck.provider((Provider) (financialPortfolioDelegateImplProvider));
      this.browserPermissionCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<BrowserPermissionCoordinator>(singletonCImpl, 120));
      this.browserEngineProvider = DoubleCheck.provider(new SwitchingProvider<BrowserEngineProvider>(singletonCImpl, 119));
      this.provideCacheImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CacheImageRepository>(singletonCImpl, 121));
      this.provideDisclaimerServiceProvider = DoubleCheck.provider(new SwitchingProvider<DisclaimerService>(singletonCImpl, 123));
      this.provideDisclaimerDaoProvider = DoubleCheck.provider(new SwitchingProvider<DisclaimerDao>(singletonCImpl, 124));
      this.baseDisclaimerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 122);
      this.bindDisclaimerRepositoryProvider = DoubleCheck.provider((Provider) (baseDisclaimerRepositoryImplProvider));
      this.provideFaqServiceProvider = DoubleCheck.provider(new SwitchingProvider<FaqNetworkService>(singletonCImpl, 126));
      this.faqMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 127);
      this.bindFaqMapperProvider = DoubleCheck.provider((Provider) (faqMapperImplProvider));
      this.faqRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 125);
      this.bindFaqRepositoryProvider = DoubleCheck.provider((Provider) (faqRepositoryImplProvider));
      this.provideDiscoverPilotServiceProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverPortfoliosService>(singletonCImpl, 129));
      this.provideDiscoverPortfolioProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverPortfolioDao>(singletonCImpl, 130));
      this.discoverPortfoliosRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 128);
    }

    @SuppressWarnings("unchecked")
    void initialize8(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.bindDiscoverPortfolioRepositoryProvider = DoubleCheck.provider((Provider) (discoverPortfoliosRepositoryImplProvider));
      this.providePerformanceServiceProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceService>(singletonCImpl, 131));
      this.redirectionHandlerProvider = new SwitchingProvider<>(singletonCImpl, 132);
      this.bindAuthRedirectionHandlerProvider = DoubleCheck.provider((Provider) (redirectionHandlerProvider));
      this.provideVpnProxyDetectorProvider = DoubleCheck.provider(new SwitchingProvider<VpnProxyDetector>(singletonCImpl, 134));
      this.connectionSpeedDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 133);
      this.bindNetworkStatusDelegateImplProvider = DoubleCheck.provider((Provider) (connectionSpeedDelegateImplProvider));
      this.provideKeyStoreHelperProvider = DoubleCheck.provider(new SwitchingProvider<KeyStoreHelper>(singletonCImpl, 136));
      this.provideKeystoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<KeystoreManager>(singletonCImpl, 135));
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationNetworkService>(singletonCImpl, 138));
      this.brokerConnectionPolicyImplProvider = DoubleCheck.provider(new SwitchingProvider<BrokerConnectionPolicyImpl>(singletonCImpl, 139));
      this.onboardingRedirectHelperProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRedirectHelper>(singletonCImpl, 140));
      this.deeplinkHandlerImplProvider = new SwitchingProvider<>(singletonCImpl, 137);
      this.bindDeeplinkHandlerProvider = DoubleCheck.provider((Provider) (deeplinkHandlerImplProvider));
      this.provideCloudDatabaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CloudDatabaseRepository>(singletonCImpl, 141));
      this.baseDiscoverPortfolioDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 142);
      this.bindBaseDiscoverPortfolioDelegateProvider = DoubleCheck.provider((Provider) (baseDiscoverPortfolioDelegateImplProvider));
      this.providePlaceSDKProvider = DoubleCheck.provider(new SwitchingProvider<PlacesClient>(singletonCImpl, 145));
      this.providePlaceNetworkServiceProvider = DoubleCheck.provider(new SwitchingProvider<PlaceNetworkService>(singletonCImpl, 144));
      this.providePlaceDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<PlaceDataMapper>(singletonCImpl, 146));
      this.providePlaceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaceRepository>(singletonCImpl, 143));
      this.kycAndRiaDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 147);
      this.bindRiaDelegationProvider = DoubleCheck.provider((Provider) (kycAndRiaDelegateImplProvider));
      this.autopilotSettingsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 148);
      this.bindAutopilotSettingsRepositoryProvider = DoubleCheck.provider((Provider) (autopilotSettingsRepositoryImplProvider));
    }

    @SuppressWarnings("unchecked")
    void initialize9(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam, final PerformanceModule performanceModuleParam,
        final OtherServicesModule otherServicesModuleParam, final LocalModule localModuleParam,
        final NetworkModule networkModuleParam, final CrashlyticsModule crashlyticsModuleParam) {
      this.preloadCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<PreloadCoordinator>(singletonCImpl, 149));
      this.discoverPortfolioDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 150);
      this.bindDiscoverToDiscoverScreenProvider = DoubleCheck.provider((Provider) (discoverPortfolioDelegateImplProvider));
      this.discoverPortfolioFilterDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 151);
      this.bindDiscoverPortfolioFilterDelegateProvider = DoubleCheck.provider((Provider) (discoverPortfolioFilterDelegateImplProvider));
      this.providePaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentNetworkService>(singletonCImpl, 153));
      this.paymentMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 154);
      this.bindPaymentMapperProvider = DoubleCheck.provider((Provider) (paymentMapperImplProvider));
      this.paymentRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 152);
      this.bindPaymentRepositoryProvider = DoubleCheck.provider((Provider) (paymentRepositoryImplProvider));
      this.provideInvestorUpdateServiceProvider = DoubleCheck.provider(new SwitchingProvider<InvestorUpdateService>(singletonCImpl, 156));
      this.investorUpdateRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 155);
      this.bindInvestorUpdateRepositoryProvider = DoubleCheck.provider((Provider) (investorUpdateRepositoryImplProvider));
      this.portfolioTradedStoriesDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 157);
      this.bindPortfolioTradedStoriesDelegateProvider = DoubleCheck.provider((Provider) (portfolioTradedStoriesDelegateImplProvider));
      this.webViewValidationDelegateImplProvider = new SwitchingProvider<>(singletonCImpl, 158);
      this.bindWebViewValidationDelegateProvider = DoubleCheck.provider((Provider) (webViewValidationDelegateImplProvider));
      this.portfolioBrokerSessionCookiesRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 160);
      this.bindCookiesRepositoryProvider = DoubleCheck.provider((Provider) (portfolioBrokerSessionCookiesRepositoryProvider));
      this.brokerCredentialsValidationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 161);
      this.bindBrokerCredentialsValidationRepositoryProvider = DoubleCheck.provider((Provider) (brokerCredentialsValidationRepositoryImplProvider));
      this.brokerSessionValidatorImplProvider = new SwitchingProvider<>(singletonCImpl, 159);
      this.bindValidatorProvider = DoubleCheck.provider((Provider) (brokerSessionValidatorImplProvider));
      this.splashBackgroundTaskManagerProvider = DoubleCheck.provider(new SwitchingProvider<SplashBackgroundTaskManager>(singletonCImpl, 162));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectAutopilotApplication(AutopilotApplication arg0) {
      injectAutopilotApplication2(arg0);
    }

    @Override
    public BrokerPasswordCredentialManager brokerPasswordCredentialManager() {
      return brokerPasswordCredentialManagerProvider.get();
    }

    @Override
    public void injectBootReceiver(BootReceiver arg0) {
      injectBootReceiver2(arg0);
    }

    @Override
    public void injectTokenRefreshReceiver(TokenRefreshReceiver arg0) {
      injectTokenRefreshReceiver2(arg0);
    }

    @Override
    public void injectPortfoliosWidgetReceiver(PortfoliosWidgetReceiver arg0) {
    }

    @Override
    public void injectTradesWidgetReceiver(TradesWidgetReceiver arg0) {
    }

    @CanIgnoreReturnValue
    AutopilotApplication injectAutopilotApplication2(AutopilotApplication instance) {
      AutopilotApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      AutopilotApplication_MembersInjector.injectConfigModuleManager(instance, new ConfigModuleManager());
      AutopilotApplication_MembersInjector.injectCrashlyticsModuleManager(instance, new CrashlyticsModuleManager());
      AutopilotApplication_MembersInjector.injectPerformanceModuleManager(instance, new PerformanceModuleManager());
      AutopilotApplication_MembersInjector.injectAnalyticsModuleManager(instance, analyticsModuleManagerProvider.get());
      AutopilotApplication_MembersInjector.injectOtherServicesModuleManager(instance, otherServicesModuleManager());
      AutopilotApplication_MembersInjector.injectRemoteStorageService(instance, provideRemoteStorageServiceProvider.get());
      AutopilotApplication_MembersInjector.injectNorlaVoService(instance, bindNorlaVoServiceProvider.get());
      AutopilotApplication_MembersInjector.injectApplicationScope(instance, provideApplicationScopeProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    BootReceiver injectBootReceiver2(BootReceiver instance2) {
      BootReceiver_MembersInjector.injectBackgroundRepository(instance2, provideBackgroundTaskManagerProvider.get());
      return instance2;
    }

    @CanIgnoreReturnValue
    TokenRefreshReceiver injectTokenRefreshReceiver2(TokenRefreshReceiver instance3) {
      TokenRefreshReceiver_MembersInjector.injectUseCase(instance3, getInstitutionsNeedingRefreshUseCase());
      return instance3;
    }

    static final class SwitchingProvider<T> implements Provider<T> {
      final SingletonCImpl singletonCImpl;

      final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      T get0() {
        switch (id) {
          case 0: // finance.iris.autopilot.presentation.background.worker.BrowserSnapshotUploadWorker_AssistedFactory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1();

          case 1: // finance.iris.autopilot.presentation.background.worker.IpLocationWorker_AssistedFactory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(this);

          case 2: // finance.iris.autopilot.data.repository.repositories.misc.AppManagementRepositoryImpl
          return (T) new AppManagementRepositoryImpl(singletonCImpl.provideAppManagementServiceProvider.get(), singletonCImpl.provideMobileAppDaoProvider.get(), new MobileAppMapper(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.provideCustomHttpServiceProvider.get());

          case 3: // finance.iris.autopilot.data.network.networkServices.misc.AppManagementService
          return (T) NetworkModule_ProvideAppManagementServiceFactory.provideAppManagementService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 4: // finance.iris.autopilot.data.network.DependenciesContainer
          return (T) NetworkModule_ProvideDependenciesContainerFactory.provideDependenciesContainer(singletonCImpl.networkModule, singletonCImpl.provideApolloClientProvider.get(), singletonCImpl.provideValidateInternetProvider.get(), singletonCImpl.provideCrashlyticsServiceProvider.get(), singletonCImpl.providesCaptureEventProvider.get(), singletonCImpl.providesTestingVariableProvider.get());

          case 5: // com.apollographql.apollo.ApolloClient
          return (T) NetworkModule_ProvideApolloClientFactory.provideApolloClient(singletonCImpl.networkModule, singletonCImpl.authenticationInterceptor());

          case 6: // finance.iris.autopilot.data.local.dao.UserDao
          return (T) LocalModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 7: // finance.iris.autopilot.data.local.di.AppDatabase
          return (T) LocalModule_ProvideRoomDatabaseFactory.provideRoomDatabase(singletonCImpl.localModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
          return (T) AppModule_ProvideValidateInternetFactory.provideValidateInternet(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // finance.iris.autopilot.domain.full.services.CrashlyticsService
          return (T) CrashlyticsModule_ProvideCrashlyticsServiceFactory.provideCrashlyticsService(singletonCImpl.crashlyticsModule, singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindAuthSessionRepositoryProvider.get());

          case 10: // finance.iris.autopilot.domain.full.services.RemoteConfigService
          return (T) ConfigModule_Companion_ProvideRemoteConfigServiceFactory.provideRemoteConfigService();

          case 11: // finance.iris.autopilot.data.repository.repositories.user.AuthSessionRepositoryImpl
          return (T) new AuthSessionRepositoryImpl(singletonCImpl.provideUserDaoProvider.get());

          case 12: // finance.iris.autopilot.domain.full.repositories.capture.CaptureEvent
          return (T) TestingModule_ProvidesCaptureEventFactory.providesCaptureEvent();

          case 13: // @finance.iris.autopilot.domain.base.annotations.E2ETestingStatus java.lang.Boolean
          return (T) (Boolean) (TestingModule.INSTANCE.providesTestingVariable());

          case 14: // finance.iris.autopilot.data.local.dao.MobileAppDao
          return (T) LocalModule_ProvideMobileAppDaoFactory.provideMobileAppDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 15: // finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
          return (T) new LocalRepositoryImpl(singletonCImpl.provideSharedRealmHelperProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 16: // finance.iris.autopilot.data.local.cache.SharedRealmHelper
          return (T) LocalModule_ProvideSharedRealmHelperFactory.provideSharedRealmHelper(singletonCImpl.localModule, singletonCImpl.provideCacheDaoProvider.get());

          case 17: // finance.iris.autopilot.data.local.dao.CacheDao
          return (T) LocalModule_ProvideCacheDaoFactory.provideCacheDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 18: // @finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences android.content.SharedPreferences
          return (T) LocalModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.localModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService
          return (T) NetworkModule_ProvideCustomHttpServiceFactory.provideCustomHttpService(singletonCImpl.networkModule, singletonCImpl.provideCrashlyticsServiceProvider.get());

          case 20: // finance.iris.autopilot.data.repository.repositories.country.CountryRepositoryImpl
          return (T) new CountryRepositoryImpl(singletonCImpl.provideSharedPreferencesProvider.get());

          case 21: // finance.iris.autopilot.data.repository.repositories.user.UserRepositoryImpl
          return (T) new UserRepositoryImpl(singletonCImpl.userMapper(), singletonCImpl.provideUserNetworkServiceProvider.get(), singletonCImpl.provideInstitutionDaoProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), singletonCImpl.bindSubscriptionRepositoryProvider.get(), singletonCImpl.provideSubscriptionDaoProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.provideTradeHistoryOrdersProvider.get(), singletonCImpl.providePortfolioDaoProvider.get(), singletonCImpl.provideUserEngagementDaoProvider.get(), singletonCImpl.provideBrokersInformationDaoProvider.get(), singletonCImpl.provideUserFriendDaoProvider.get(), singletonCImpl.provideReferralFriendsDaoProvider.get(), singletonCImpl.providePaymentMethodDaoProvider.get(), singletonCImpl.provideUserContactDaoProvider.get(), singletonCImpl.provideMobileAppDaoProvider.get(), singletonCImpl.providePaywallChallengeDaoProvider.get(), singletonCImpl.provideHomeDaoProvider.get(), singletonCImpl.provideNewPositionDaoProvider.get(), singletonCImpl.provideAutopilotSettingsDaoProvider.get());

          case 22: // finance.iris.autopilot.data.network.networkServices.user.UserNetworkService
          return (T) NetworkModule_ProvideUserNetworkServiceFactory.provideUserNetworkService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 23: // finance.iris.autopilot.data.local.dao.InstitutionDao
          return (T) LocalModule_ProvideInstitutionDaoFactory.provideInstitutionDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 24: // finance.iris.autopilot.data.repository.repositories.portafolio.PortfolioRepositoryImpl
          return (T) new PortfolioRepositoryImpl(singletonCImpl.provideInstitutionConnectServiceProvider.get(), singletonCImpl.providePortfolioServiceProvider.get(), singletonCImpl.provideCustomHttpServiceProvider.get(), singletonCImpl.providePortfolioDaoProvider.get(), singletonCImpl.institutionRefreshCoordinatorImplProvider.get(), new PortfolioInfoMapper(), new FinancialInfoClientMapper(), singletonCImpl.provideSharedRealmHelperProvider.get(), singletonCImpl.bindPortfolioMapperProvider.get());

          case 25: // finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkService
          return (T) NetworkModule_ProvideInstitutionConnectServiceFactory.provideInstitutionConnectService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 26: // finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkService
          return (T) NetworkModule_ProvidePortfolioServiceFactory.providePortfolioService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 27: // finance.iris.autopilot.data.local.dao.PortfolioDao
          return (T) LocalModule_ProvidePortfolioDaoFactory.providePortfolioDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 28: // finance.iris.autopilot.data.repository.repositories.institution.InstitutionRefreshCoordinatorImpl
          return (T) new InstitutionRefreshCoordinatorImpl();

          case 29: // finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioMapperImpl
          return (T) new PortfolioMapperImpl(singletonCImpl.provideCrashlyticsServiceProvider.get());

          case 30: // finance.iris.autopilot.data.repository.repositories.subscription.SubscriptionRepositoryImpl
          return (T) new SubscriptionRepositoryImpl(singletonCImpl.provideSubscriptionServiceProvider.get(), singletonCImpl.subscriptionMapper(), singletonCImpl.subscriptionDetailMapper(), singletonCImpl.paywallChallengeMapper(), singletonCImpl.offBoardingMapper(), new UpgradeSubscriptionMapper(), singletonCImpl.provideSubscriptionDaoProvider.get(), singletonCImpl.providePaymentMethodDaoProvider.get(), singletonCImpl.providePaywallChallengeDaoProvider.get(), new CouponMapper(), singletonCImpl.provideInMemoryCacheProvider.get());

          case 31: // finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkService
          return (T) NetworkModule_ProvideSubscriptionServiceFactory.provideSubscriptionService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 32: // finance.iris.autopilot.data.local.dao.SubscriptionDao
          return (T) LocalModule_ProvideSubscriptionDaoFactory.provideSubscriptionDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 33: // finance.iris.autopilot.data.local.dao.PaymentMethodDao
          return (T) LocalModule_ProvidePaymentMethodDaoFactory.providePaymentMethodDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 34: // finance.iris.autopilot.data.local.dao.PaywallChallengeDao
          return (T) LocalModule_ProvidePaywallChallengeDaoFactory.providePaywallChallengeDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 35: // finance.iris.autopilot.data.memory.InMemoryCache
          return (T) LocalModule_ProvideInMemoryCacheFactory.provideInMemoryCache(singletonCImpl.localModule);

          case 36: // finance.iris.autopilot.data.repository.repositories.home.HomeRepositoryImpl
          return (T) new HomeRepositoryImpl(singletonCImpl.provideHomeServiceProvider.get(), singletonCImpl.provideRecurringInvestmentServiceProvider.get(), singletonCImpl.bindHomeMapperProvider.get(), singletonCImpl.provideCrashlyticsServiceProvider.get(), new PerformanceMapper(), new RecurringInvestmentMapper(), singletonCImpl.slavePortfoliosMapper(), new SlavePilotOrdersMapper(), singletonCImpl.provideAutopilotSettingsDaoProvider.get(), singletonCImpl.provideHomeDaoProvider.get());

          case 37: // finance.iris.autopilot.data.network.networkServices.home.HomeNetworkService
          return (T) NetworkModule_ProvideHomeServiceFactory.provideHomeService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 38: // finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentService
          return (T) NetworkModule_ProvideRecurringInvestmentServiceFactory.provideRecurringInvestmentService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 39: // finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapperImpl
          return (T) new HomeMapperImpl();

          case 40: // finance.iris.autopilot.data.local.dao.AutopilotSettingsDao
          return (T) LocalModule_ProvideAutopilotSettingsDaoFactory.provideAutopilotSettingsDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 41: // finance.iris.autopilot.data.local.dao.HomeDao
          return (T) LocalModule_ProvideHomeDaoFactory.provideHomeDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 42: // finance.iris.autopilot.data.local.dao.TradeHistoryDao
          return (T) LocalModule_ProvideTradeHistoryOrdersFactory.provideTradeHistoryOrders(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 43: // finance.iris.autopilot.data.local.dao.UserEngagementDao
          return (T) LocalModule_ProvideUserEngagementDaoFactory.provideUserEngagementDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 44: // finance.iris.autopilot.data.local.dao.BrokersInformationDao
          return (T) LocalModule_ProvideBrokersInformationDaoFactory.provideBrokersInformationDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 45: // finance.iris.autopilot.data.local.dao.UserFriendDao
          return (T) LocalModule_ProvideUserFriendDaoFactory.provideUserFriendDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 46: // finance.iris.autopilot.data.local.dao.ReferralFriendsDao
          return (T) LocalModule_ProvideReferralFriendsDaoFactory.provideReferralFriendsDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 47: // finance.iris.autopilot.data.local.dao.UserContactDao
          return (T) LocalModule_ProvideUserContactDaoFactory.provideUserContactDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 48: // finance.iris.autopilot.data.local.dao.NewPositionDao
          return (T) LocalModule_ProvideNewPositionDaoFactory.provideNewPositionDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 49: // finance.iris.autopilot.presentation.background.worker.RecordDownloadedBrokerWorker_AssistedFactory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(this);

          case 50: // finance.iris.autopilot.data.repository.repositories.institution.InstitutionConnectRepositoryImpl
          return (T) new InstitutionConnectRepositoryImpl(singletonCImpl.provideInstitutionConnectServiceProvider.get(), singletonCImpl.providePortfolioServiceProvider.get(), singletonCImpl.provideCloudFunctionServiceProvider.get(), singletonCImpl.bindMapperInstitutionProvider.get(), singletonCImpl.institutionMapper(), singletonCImpl.provideInMemoryCacheProvider.get(), singletonCImpl.providesTestingVariableProvider.get());

          case 51: // finance.iris.autopilot.domain.full.services.CloudFunctionService
          return (T) OtherServicesModule_ProvideCloudFunctionServiceFactory.provideCloudFunctionService(singletonCImpl.otherServicesModule);

          case 52: // finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl
          return (T) new InstitutionMapperDataImpl(singletonCImpl.institutionMapper());

          case 53: // finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker_AssistedFactory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(this);

          case 54: // finance.iris.autopilot.presentation.background.worker.ScheduledLocalNotificationWorker_AssistedFactory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(this);

          case 55: // finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker_AssistedFactory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(this);

          case 56: // finance.iris.autopilot.data.repository.repositories.pilots.TeamsRepositoryImpl
          return (T) new TeamsRepositoryImpl(singletonCImpl.provideSelectPilotServiceProvider.get(), singletonCImpl.providePilotDaoProvider.get(), singletonCImpl.provideAllocationHistoryDaoProvider.get(), singletonCImpl.provideLimitAndOffsetDaoProvider.get(), singletonCImpl.providePortfolioPerformanceHistoryDaoProvider.get(), singletonCImpl.provideInMemoryCacheProvider.get(), singletonCImpl.teamMapper(), singletonCImpl.mainPortfolioMapper(), singletonCImpl.allocationHistoryMapper());

          case 57: // finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkService
          return (T) NetworkModule_ProvideSelectPilotServiceFactory.provideSelectPilotService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 58: // finance.iris.autopilot.data.local.dao.TeamDao
          return (T) LocalModule_ProvidePilotDaoFactory.providePilotDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 59: // finance.iris.autopilot.data.local.dao.AllocationHistoryDao
          return (T) LocalModule_ProvideAllocationHistoryDaoFactory.provideAllocationHistoryDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 60: // finance.iris.autopilot.data.local.dao.LimitAndOffsetDao
          return (T) LocalModule_ProvideLimitAndOffsetDaoFactory.provideLimitAndOffsetDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 61: // finance.iris.autopilot.data.local.dao.PortfolioPerformanceHistoryDao
          return (T) LocalModule_ProvidePortfolioPerformanceHistoryDaoFactory.providePortfolioPerformanceHistoryDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 62: // finance.iris.autopilot.data.repository.repositories.user.UserEngagementRepositoryImpl
          return (T) new UserEngagementRepositoryImpl(singletonCImpl.provideUserEngagementDaoProvider.get(), new WarningMapper(), singletonCImpl.provideHomeServiceProvider.get(), new PromptMapper(), singletonCImpl.provideSharedRealmHelperProvider.get());

          case 63: // finance.iris.autopilot.data.repository.repositories.history.TradeHistoryRepositoryImpl
          return (T) new TradeHistoryRepositoryImpl(singletonCImpl.provideTradeHistoryServiceProvider.get(), singletonCImpl.provideTradeHistoryOrdersProvider.get(), singletonCImpl.provideCacheKeysDaoProvider.get(), singletonCImpl.tradeHistoryMapper(), new TradeHistoryOrderMapper(), singletonCImpl.bindAuthSessionRepositoryProvider.get());

          case 64: // finance.iris.autopilot.data.network.networkServices.history.TradeHistoryService
          return (T) NetworkModule_ProvideTradeHistoryServiceFactory.provideTradeHistoryService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 65: // finance.iris.autopilot.data.local.dao.CacheKeysDao
          return (T) LocalModule_ProvideCacheKeysDaoFactory.provideCacheKeysDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 66: // finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker_AssistedFactory
          return (T) new DaggerAutopilotApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(this);

          case 67: // finance.iris.autopilot.infrastructure.analytics.AnalyticsModuleManager
          return (T) new AnalyticsModuleManager(singletonCImpl.provideAppFlyerServiceProvider.get(), singletonCImpl.provideAmplitudeProvider.get());

          case 68: // finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
          return (T) AnalyticsModule_Companion_ProvideAppFlyerServiceFactory.provideAppFlyerService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 69: // com.amplitude.android.Amplitude
          return (T) AnalyticsModule_Companion_ProvideAmplitudeFactory.provideAmplitude(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 70: // @finance.iris.autopilot.domain.base.annotations.IntercomFramework finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository
          return (T) OtherServicesModule_BindIntercomRepositoryFactory.bindIntercomRepository(singletonCImpl.otherServicesModule, singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get());

          case 71: // finance.iris.autopilot.domain.full.services.RemoteStorageService
          return (T) OtherServicesModule_ProvideRemoteStorageServiceFactory.provideRemoteStorageService(singletonCImpl.otherServicesModule);

          case 72: // finance.iris.autopilot.infrastructure.analytics.norlavo.NorlaVoServiceImpl
          return (T) new NorlaVoServiceImpl(singletonCImpl.provideAmplitudeProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindNorlaVoRecordingStateRepositoryProvider.get(), singletonCImpl.bindAuthSessionRepositoryProvider.get(), singletonCImpl.provideApplicationScopeProvider.get());

          case 73: // finance.iris.autopilot.data.repository.repositories.norlavo.NorlaVoRecordingStateRepositoryImpl
          return (T) new NorlaVoRecordingStateRepositoryImpl(singletonCImpl.provideSharedPreferencesProvider.get());

          case 74: // @finance.iris.autopilot.domain.base.annotations.ApplicationScope kotlinx.coroutines.CoroutineScope
          return (T) CoroutinesModule_ProvideApplicationScopeFactory.provideApplicationScope();

          case 75: // finance.iris.autopilot.credential.brokerpassword.BrokerPasswordCredentialManager
          return (T) new BrokerPasswordCredentialManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 76: // finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
          return (T) AppModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCrashlyticsServiceProvider.get());

          case 77: // finance.iris.autopilot.data.repository.repositories.misc.MiscellaneousRepositoryImpl
          return (T) new MiscellaneousRepositoryImpl(singletonCImpl.provideCustomHttpServiceProvider.get(), singletonCImpl.providePushNotificationServiceProvider.get(), singletonCImpl.providePortfolioServiceProvider.get(), new MiscellaneousMapper(), singletonCImpl.provideSurveyServiceProvider.get(), singletonCImpl.provideUserFeedbackServiceProvider.get(), singletonCImpl.provideSharedRealmHelperProvider.get(), singletonCImpl.provideEncryptedSharedPreferencesProvider.get());

          case 78: // finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkService
          return (T) NetworkModule_ProvidePushNotificationServiceFactory.providePushNotificationService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 79: // finance.iris.autopilot.data.network.networkServices.survey.SurveyService
          return (T) NetworkModule_ProvideSurveyServiceFactory.provideSurveyService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 80: // finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkService
          return (T) NetworkModule_ProvideUserFeedbackServiceFactory.provideUserFeedbackService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 81: // @finance.iris.autopilot.domain.full.annotations.SafeSharedPreferences android.content.SharedPreferences
          return (T) LocalModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(singletonCImpl.localModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 82: // finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl
          return (T) new SecurityCheckerImpl();

          case 83: // finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
          return (T) AppModule_ProvideNotificationServiceFactory.provideNotificationService(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.bindUserEngagementRepositoryProvider.get(), singletonCImpl.bindPushNotificationTokenManagerProvider.get(), singletonCImpl.dataRefreshCoordinatorProvider.get());

          case 84: // finance.iris.autopilot.presentation.notifications.utils.PushNotificationTokenManagerImpl
          return (T) new PushNotificationTokenManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.bindMiscellaneousRepositoryProvider.get());

          case 85: // finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
          return (T) new DataRefreshCoordinator(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindUserEngagementRepositoryProvider.get(), singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), DoubleCheck.lazy(singletonCImpl.provideNotificationServiceProvider), singletonCImpl.bindFriendsRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.getSubscriptionsUseCase(), singletonCImpl.getUserKycUseCase(), singletonCImpl.getInstitutionConnectedWithKycUseCase(), singletonCImpl.bindApprovalSettingRepositoryProvider.get(), singletonCImpl.getAllRiskToleranceMismatchUseCase(), singletonCImpl.validateCredentialsWebBackendUseCaseProvider.get());

          case 86: // finance.iris.autopilot.data.repository.repositories.rewards.FriendsContactsRepositoryImpl
          return (T) new FriendsContactsRepositoryImpl(singletonCImpl.provideFriendsServiceProvider.get(), singletonCImpl.provideUserFriendDaoProvider.get(), singletonCImpl.provideUserContactDaoProvider.get(), singletonCImpl.provideReferralFriendsDaoProvider.get(), singletonCImpl.bindFriendMapperProvider.get());

          case 87: // finance.iris.autopilot.data.network.networkServices.rewards.FriendsContactsNetworkService
          return (T) NetworkModule_ProvideFriendsServiceFactory.provideFriendsService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 88: // finance.iris.autopilot.data.repository.repositories.rewards.mapper.FriendsContactsMapperImpl
          return (T) new FriendsContactsMapperImpl();

          case 89: // finance.iris.autopilot.infrastructure.analytics.mobilesdk.MobileSdkTelemetryAdapter
          return (T) new MobileSdkTelemetryAdapter();

          case 90: // finance.iris.autopilot.data.repository.repositories.kycRia.RiaRepositoryImpl
          return (T) new RiaRepositoryImpl(singletonCImpl.bindRiaMapperProvider.get(), singletonCImpl.institutionMapper(), singletonCImpl.provideRiaServiceProvider.get(), singletonCImpl.provideInstitutionDaoProvider.get(), singletonCImpl.provideUserDaoProvider.get());

          case 91: // finance.iris.autopilot.data.repository.repositories.kycRia.mapper.RiaMapperImpl
          return (T) new RiaMapperImpl();

          case 92: // finance.iris.autopilot.data.network.networkServices.kycRia.RiaNetworkService
          return (T) NetworkModule_ProvideRiaServiceFactory.provideRiaService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 93: // finance.iris.autopilot.data.repository.repositories.approval.ApprovalSettingRepositoryImpl
          return (T) new ApprovalSettingRepositoryImpl(singletonCImpl.provideApprovalSettingServiceProvider.get(), singletonCImpl.bindApprovalSettingMapperProvider.get(), new NewPositionMapper(), singletonCImpl.provideNewPositionDaoProvider.get(), singletonCImpl.provideInMemoryCacheProvider.get());

          case 94: // finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingService
          return (T) NetworkModule_ProvideApprovalSettingServiceFactory.provideApprovalSettingService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 95: // finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapperImpl
          return (T) new ApprovalSettingMapperImpl(singletonCImpl.allocationHistoryMapper());

          case 96: // finance.iris.autopilot.domain.full.usecase.institution.ValidateCredentialsWebBackendUseCase
          return (T) new ValidateCredentialsWebBackendUseCase(singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), singletonCImpl.provideBackgroundTaskManagerProvider.get(), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), singletonCImpl.bindPortfolioRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 97: // finance.iris.autopilot.data.repository.repositories.broker.EncryptedSharedPreferencesCookiesCache
          return (T) new EncryptedSharedPreferencesCookiesCache(singletonCImpl.provideEncryptedSharedPreferencesProvider.get());

          case 98: // finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession
          return (T) new InMemoryBrokerSession();

          case 99: // finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegateImpl
          return (T) new BiometricSecurityDelegateImpl(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.bindSecurityRepositoryProvider.get(), singletonCImpl.biometricAuthenticator(), singletonCImpl.signOutUseCase());

          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      T get1() {
        switch (id) {
          case 100: // finance.iris.autopilot.data.repository.repositories.security.SecurityRepositoryImpl
          return (T) new SecurityRepositoryImpl(singletonCImpl.provideEncryptedSharedPreferencesProvider.get());

          case 101: // finance.iris.autopilot.data.repository.repositories.addFunds.AddFundToBrokerRepositoryImpl
          return (T) new AddFundToBrokerRepositoryImpl(singletonCImpl.provideAddFundServiceProvider.get(), singletonCImpl.bindMapperInstitutionProvider.get(), new InstitutionNameMapper(), singletonCImpl.provideBrokersInformationDaoProvider.get());

          case 102: // finance.iris.autopilot.data.network.networkServices.institution.AddFundToBrokerNetworkService
          return (T) NetworkModule_ProvideAddFundServiceFactory.provideAddFundService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 103: // finance.iris.autopilot.data.repository.repositories.allocation.AllocationRepositoryImpl
          return (T) new AllocationRepositoryImpl(singletonCImpl.provideHomeServiceProvider.get(), singletonCImpl.bindAllocationMapperProvider.get());

          case 104: // finance.iris.autopilot.data.repository.repositories.allocation.mapper.AllocationMapperImpl
          return (T) new AllocationMapperImpl();

          case 105: // finance.iris.autopilot.data.repository.repositories.blacklist.BlackListRepositoryImpl
          return (T) new BlackListRepositoryImpl(new BlackListMapperImpl(), singletonCImpl.provideBlackListServiceProvider.get());

          case 106: // finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkService
          return (T) NetworkModule_ProvideBlackListServiceFactory.provideBlackListService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 107: // finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl
          return (T) new SubscriptionDelegateImpl(singletonCImpl.getSubscriptionsUseCase(), singletonCImpl.getSubscriptionsDetailUseCase(), singletonCImpl.isUpgradeToYearlyVisibleUseCase(), singletonCImpl.bindHomeRepositoryProvider.get(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 108: // finance.iris.autopilot.presentation.screens.delegate.PromptDelegateImpl
          return (T) new PromptDelegateImpl(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), singletonCImpl.dataRefreshCoordinatorProvider.get(), singletonCImpl.dismissPromptUseCase(), singletonCImpl.bindUserEngagementRepositoryProvider.get(), singletonCImpl.promptBuilder(), singletonCImpl.providesTestingVariableProvider.get());

          case 109: // finance.iris.autopilot.data.repository.repositories.recurringInvestment.RecurringInvestmentsRepositoryImpl
          return (T) new RecurringInvestmentsRepositoryImpl(singletonCImpl.provideRecurringInvestmentServiceProvider.get(), new RecurringInvestmentMapper());

          case 110: // finance.iris.autopilot.data.repository.repositories.agreement.AgreementRepositoryImpl
          return (T) new AgreementRepositoryImpl(singletonCImpl.provideAgreementServiceProvider.get());

          case 111: // finance.iris.autopilot.data.network.networkServices.agreement.AgreementService
          return (T) NetworkModule_ProvideAgreementServiceFactory.provideAgreementService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 112: // finance.iris.autopilot.data.repository.repositories.support.CustomerSupportRepositoryImpl
          return (T) new CustomerSupportRepositoryImpl(singletonCImpl.provideCustomerSupportServiceProvider.get(), new CustomerSupportMapper(), new DeeplinkMapper(), singletonCImpl.provideSupportDaoProvider.get());

          case 113: // finance.iris.autopilot.data.network.networkServices.support.CustomerNetworkService
          return (T) NetworkModule_ProvideCustomerSupportServiceFactory.provideCustomerSupportService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 114: // finance.iris.autopilot.data.local.dao.SupportDao
          return (T) LocalModule_ProvideSupportDaoFactory.provideSupportDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 115: // finance.iris.autopilot.presentation.screens.delegate.AppManagementDelegateImpl
          return (T) new AppManagementDelegateImpl(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.bindAppManagementRepositoryProvider.get(), singletonCImpl.bindLocalRepositoryProvider.get(), singletonCImpl.getReviewPromptOptionUseCase(), singletonCImpl.providesTestingVariableProvider.get(), singletonCImpl.provideLogsInDirectoryProvider.get());

          case 116: // finance.iris.autopilot.utils.log.SaveLogInDirectoryImpl
          return (T) new SaveLogInDirectoryImpl();

          case 117: // finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegateImpl
          return (T) new BrokerageEnabledDelegateImpl(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.getEnabledInstitutionsUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.isUnsupportedBrokerCreationV2EnabledUseCase(), singletonCImpl.getBrokerReferralLinkUseCase(), singletonCImpl.providesTestingVariableProvider.get());

          case 118: // finance.iris.autopilot.presentation.screens.delegate.FinancialPortfolioDelegateImpl
          return (T) new FinancialPortfolioDelegateImpl(singletonCImpl.getAllFinancialInfoUseCase(), singletonCImpl.disconnectPortfolioUseCase(), singletonCImpl.getFinancialStateInfoFlowUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 119: // finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
          return (T) new BrowserEngineProvider(singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.browserPermissionCoordinatorProvider.get());

          case 120: // finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserPermissionCoordinator
          return (T) new BrowserPermissionCoordinator();

          case 121: // finance.iris.autopilot.domain.base.repository.services.CacheImageRepository
          return (T) AppModule_ProvideCacheImageRepositoryFactory.provideCacheImageRepository(singletonCImpl.appModule, singletonCImpl.provideBackgroundTaskManagerProvider.get());

          case 122: // finance.iris.autopilot.data.repository.repositories.disclaimer.BaseDisclaimerRepositoryImpl
          return (T) new BaseDisclaimerRepositoryImpl(singletonCImpl.provideDisclaimerServiceProvider.get(), new DisclaimerMapperImpl(), singletonCImpl.provideDisclaimerDaoProvider.get());

          case 123: // finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerService
          return (T) NetworkModule_ProvideDisclaimerServiceFactory.provideDisclaimerService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 124: // finance.iris.autopilot.data.local.dao.DisclaimerDao
          return (T) LocalModule_ProvideDisclaimerDaoFactory.provideDisclaimerDao(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 125: // finance.iris.autopilot.data.repository.repositories.faq.FaqRepositoryImpl
          return (T) new FaqRepositoryImpl(singletonCImpl.provideFaqServiceProvider.get(), singletonCImpl.bindFaqMapperProvider.get());

          case 126: // finance.iris.autopilot.data.network.networkServices.faq.FaqNetworkService
          return (T) NetworkModule_ProvideFaqServiceFactory.provideFaqService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 127: // finance.iris.autopilot.data.repository.repositories.faq.mapper.FaqMapperImpl
          return (T) new FaqMapperImpl();

          case 128: // finance.iris.autopilot.data.repository.repositories.pilots.DiscoverPortfoliosRepositoryImpl
          return (T) new DiscoverPortfoliosRepositoryImpl(singletonCImpl.provideDiscoverPilotServiceProvider.get(), singletonCImpl.discoverPortfolioMapper(), new DisclaimerMapperImpl(), singletonCImpl.mainPortfolioMapper(), singletonCImpl.discoverTaggedPortfolioMapper(), singletonCImpl.discoverLeaderboardPortfolioMapper(), singletonCImpl.provideDiscoverPortfolioProvider.get(), singletonCImpl.provideInMemoryCacheProvider.get(), singletonCImpl.teamMapper(), new DiscoverPortfoliosInputMapper());

          case 129: // finance.iris.autopilot.data.network.networkServices.pilots.DiscoverPortfoliosService
          return (T) NetworkModule_ProvideDiscoverPilotServiceFactory.provideDiscoverPilotService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 130: // finance.iris.autopilot.data.local.dao.DiscoverPortfolioDao
          return (T) LocalModule_ProvideDiscoverPortfolioFactory.provideDiscoverPortfolio(singletonCImpl.localModule, singletonCImpl.provideRoomDatabaseProvider.get());

          case 131: // finance.iris.autopilot.domain.full.services.PerformanceService
          return (T) PerformanceModule_ProvidePerformanceServiceFactory.providePerformanceService(singletonCImpl.performanceModule, singletonCImpl.bindAuthSessionRepositoryProvider.get());

          case 132: // finance.iris.autopilot.presentation.redirection.RedirectionHandler
          return (T) new RedirectionHandler(singletonCImpl.getOnboardingSurveyOptionUseCase(), singletonCImpl.incrementLoggedInAppOpenCountUseCase());

          case 133: // finance.iris.autopilot.presentation.screens.delegate.ConnectionSpeedDelegateImpl
          return (T) new ConnectionSpeedDelegateImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindMiscellaneousRepositoryProvider.get(), singletonCImpl.provideVpnProxyDetectorProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 134: // finance.iris.autopilot.utils.security.VpnProxyDetector
          return (T) AppModule_ProvideVpnProxyDetectorFactory.provideVpnProxyDetector(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 135: // finance.iris.autopilot.domain.full.repositories.local.KeystoreManager
          return (T) LocalModule_ProvideKeystoreManagerFactory.provideKeystoreManager(singletonCImpl.localModule, singletonCImpl.keystoreManagerImpl());

          case 136: // finance.iris.autopilot.data.local.secure.KeyStoreHelper
          return (T) LocalModule_ProvideKeyStoreHelperFactory.provideKeyStoreHelper(singletonCImpl.localModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 137: // finance.iris.autopilot.presentation.screens.delegate.DeeplinkHandlerImpl
          return (T) new DeeplinkHandlerImpl(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.recordUserDeeplinkActivityUseCase(), singletonCImpl.createDummyUserUseCase(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.brokerConnectionPolicyImplProvider.get(), singletonCImpl.incrementLoggedInAppOpenCountUseCase(), singletonCImpl.redirectionHandler(), singletonCImpl.getDiscoverPageOptionUseCase(), singletonCImpl.onboardingRedirectHelperProvider.get(), singletonCImpl.bindPromptDelegateProvider.get());

          case 138: // finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkService
          return (T) NetworkModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 139: // finance.iris.autopilot.domain.full.policy.BrokerConnectionPolicyImpl
          return (T) new BrokerConnectionPolicyImpl(singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.countryRepositoryImplProvider.get(), AppModule_ProvideOauthUrlTemplateFactory.provideOauthUrlTemplate(singletonCImpl.appModule));

          case 140: // finance.iris.autopilot.presentation.navigation.helper.OnboardingRedirectHelper
          return (T) new OnboardingRedirectHelper(singletonCImpl.getOnboardingQuestionScreenOptionUseCase(), singletonCImpl.getOnboardingSurveyOptionUseCase());

          case 141: // finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
          return (T) OtherServicesModule_ProvideCloudDatabaseRepositoryFactory.provideCloudDatabaseRepository(singletonCImpl.otherServicesModule);

          case 142: // finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegateImpl
          return (T) new BaseDiscoverPortfolioDelegateImpl(singletonCImpl.loadDiscoverPortfoliosUseCase(), singletonCImpl.getTeamsByOffsetUseCase(), singletonCImpl.discoverPortfolioRiskFilterEnabledUseCase(), singletonCImpl.privatePortfolioEnabledUseCase(), singletonCImpl.setTemporalRiskFilterSelectedUseCase(), CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 143: // finance.iris.autopilot.domain.full.repositories.place.PlaceRepository
          return (T) OtherServicesModule_ProvidePlaceRepositoryFactory.providePlaceRepository(singletonCImpl.otherServicesModule, singletonCImpl.providePlaceNetworkServiceProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.providePlaceDataMapperProvider.get());

          case 144: // finance.iris.autopilot.infrastructure.otherServices.place.network.PlaceNetworkService
          return (T) OtherServicesModule_ProvidePlaceNetworkServiceFactory.providePlaceNetworkService(singletonCImpl.otherServicesModule, singletonCImpl.providePlaceSDKProvider.get());

          case 145: // com.google.android.libraries.places.api.net.PlacesClient
          return (T) OtherServicesModule_ProvidePlaceSDKFactory.providePlaceSDK(singletonCImpl.otherServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 146: // finance.iris.autopilot.infrastructure.otherServices.place.mapper.PlaceDataMapper
          return (T) OtherServicesModule_ProvidePlaceDataMapperFactory.providePlaceDataMapper(singletonCImpl.otherServicesModule);

          case 147: // finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl
          return (T) new KycAndRiaDelegateImpl(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), singletonCImpl.getUserSessionFromLocalUseCase(), singletonCImpl.kycUpsertUseCase(), singletonCImpl.updateKycLocallyUseCase(), singletonCImpl.getLocalKycByInstitutionKeyUseCase(), singletonCImpl.getInstitutionConnectedWithKycUseCase(), singletonCImpl.getKycByKeyUseCase(), singletonCImpl.getUserKycUseCase(), singletonCImpl.getTemporalRiskFilterSelectedUseCase());

          case 148: // finance.iris.autopilot.data.repository.repositories.autopilotSetting.AutopilotSettingsRepositoryImpl
          return (T) new AutopilotSettingsRepositoryImpl(singletonCImpl.provideSelectPilotServiceProvider.get(), singletonCImpl.provideHomeServiceProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.provideAutopilotSettingsDaoProvider.get(), new AutopilotSettingsMapper(), singletonCImpl.slaveAutopilotPortfolioMapper(), singletonCImpl.provideInMemoryCacheProvider.get());

          case 149: // finance.iris.autopilot.presentation.common.cache.PreloadCoordinator
          return (T) new PreloadCoordinator(singletonCImpl.preloadPortfolioDataUseCase(), singletonCImpl.preloadTeamDataUseCase());

          case 150: // finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioDelegateImpl
          return (T) new DiscoverPortfolioDelegateImpl(singletonCImpl.loadTaggedPortfoliosUseCase(), singletonCImpl.loadPopularPortfoliosUseCase(), singletonCImpl.loadTrendingPortfoliosUseCase(), singletonCImpl.loadLeaderBoardPortfoliosUseCase(), singletonCImpl.loadNewPortfoliosUseCase(), singletonCImpl.getDiscoverPageOptionUseCase(), new DiscoverPortfolioPresentationMapper(), singletonCImpl.bindBaseDiscoverPortfolioDelegateProvider.get());

          case 151: // finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegateImpl
          return (T) new DiscoverPortfolioFilterDelegateImpl(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), singletonCImpl.getUserSessionFromLocalUseCase(), singletonCImpl.hapticFeedbackManager(), singletonCImpl.discoverPortfolioRiskFilterEnabledUseCase(), singletonCImpl.isKeySeenUseCase(), singletonCImpl.markKeyLikeSeenUseCase(), singletonCImpl.getTemporalRiskFilterSelectedUseCase());

          case 152: // finance.iris.autopilot.data.repository.repositories.payment.PaymentRepositoryImpl
          return (T) new PaymentRepositoryImpl(singletonCImpl.providePaymentServiceProvider.get(), singletonCImpl.providePaymentMethodDaoProvider.get(), singletonCImpl.bindPaymentMapperProvider.get(), new PaymentMethodMapper(), new PaymentResponseMapper());

          case 153: // finance.iris.autopilot.data.network.networkServices.payment.PaymentNetworkService
          return (T) NetworkModule_ProvidePaymentServiceFactory.providePaymentService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 154: // finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMapperImpl
          return (T) new PaymentMapperImpl();

          case 155: // finance.iris.autopilot.data.repository.repositories.investorUpdate.InvestorUpdateRepositoryImpl
          return (T) new InvestorUpdateRepositoryImpl(singletonCImpl.provideInMemoryCacheProvider.get(), singletonCImpl.provideInvestorUpdateServiceProvider.get(), singletonCImpl.investorUpdateMapper());

          case 156: // finance.iris.autopilot.data.network.networkServices.investorUpdate.InvestorUpdateService
          return (T) NetworkModule_ProvideInvestorUpdateServiceFactory.provideInvestorUpdateService(singletonCImpl.networkModule, singletonCImpl.provideDependenciesContainerProvider.get());

          case 157: // finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegateImpl
          return (T) new PortfolioTradedStoriesDelegateImpl(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.isPortfolioTradedEnabledUseCase(), singletonCImpl.pilotTradedReviewUseCase(), singletonCImpl.pilotTradedReviewAckUseCase(), singletonCImpl.getSlavePortfolioBySettingKeyUseCase(), singletonCImpl.getAllPortfolioTradedUseCase(), singletonCImpl.bindLocalRepositoryProvider.get());

          case 158: // finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationDelegateImpl
          return (T) new WebViewValidationDelegateImpl(singletonCImpl.provideRemoteConfigServiceProvider.get());

          case 159: // finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionValidatorImpl
          return (T) new BrokerSessionValidatorImpl(singletonCImpl.encryptedSharedPreferencesCookiesCacheProvider.get(), singletonCImpl.inMemoryBrokerSessionProvider.get(), singletonCImpl.bindCookiesRepositoryProvider.get(), singletonCImpl.validateBrokerCredentialsUseCase());

          case 160: // finance.iris.autopilot.data.repository.repositories.broker.PortfolioBrokerSessionCookiesRepository
          return (T) new PortfolioBrokerSessionCookiesRepository(singletonCImpl.bindPortfolioRepositoryProvider.get());

          case 161: // finance.iris.autopilot.data.repository.repositories.institution.BrokerCredentialsValidationRepositoryImpl
          return (T) new BrokerCredentialsValidationRepositoryImpl(singletonCImpl.provideCustomHttpServiceProvider.get());

          case 162: // finance.iris.autopilot.presentation.background.service.SplashBackgroundTaskManager
          return (T) new SplashBackgroundTaskManager(singletonCImpl.provideApplicationScopeProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideBackgroundTaskManagerProvider.get(), singletonCImpl.bindAppManagementRepositoryProvider.get(), singletonCImpl.bindInstitutionConnectRepositoryProvider.get(), singletonCImpl.getInstitutionsNeedingRefreshUseCase(), singletonCImpl.provideCloudDatabaseRepositoryProvider.get(), singletonCImpl.provideRemoteConfigServiceProvider.get(), singletonCImpl.bindDisclaimerRepositoryProvider.get(), singletonCImpl.bindPilotsRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindHomeRepositoryProvider.get(), singletonCImpl.bindAgreementRepositoryProvider.get(), singletonCImpl.getInstitutionConnectedWithKycUseCase(), singletonCImpl.preloadExternalAccountsFromBroker(), singletonCImpl.validateCredentialsWebBackendUseCaseProvider.get(), singletonCImpl.getAllFinancialInfoUseCase(), singletonCImpl.providePerformanceServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
