package finance.iris.autopilot.presentation.screens.maintenance

import android.app.Application
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentServiceImpl
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.UserNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper.AutopilotSettingsMapper
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.home.HomeRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapperImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.PerformanceMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.RecurringInvestmentMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlaveAutopilotPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePilotOrdersMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePortfoliosMapper
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionRefreshCoordinatorImpl
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.PortfolioRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.FinancialInfoClientMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioInfoMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioMapperImpl
import finance.iris.autopilot.data.repository.repositories.subscription.SubscriptionRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.CouponMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.OffBoardingMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.PaywallChallengeMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.ProductMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.SubscriptionDetailMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.SubscriptionMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.UpgradeSubscriptionMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.UserRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMaintenanceEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingAccountCreationDelayedUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The maintenance screen with its real view model, use cases and user repository: once the refreshed remote config
 * no longer reports maintenance, a visitor with no stored session is sent to the landing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceScreenTest {
    private val server = ApiServer().also { it.start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private var model: MaintenanceViewModel? = null

    @After
    fun stop() {
        model?.viewModelScope?.cancel()
        db.close()
        server.stop()
    }

    @Test
    fun whenMaintenanceIsOverAVisitorGoesToTheLandingPage() {
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
        val crashlytics = object : CrashlyticsService {
            override fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>?) = Unit
            override fun eventDatabase(error: Throwable, location: String) = Unit
            override fun eventService(error: Throwable, url: String) = Unit
            override fun eventDomain(error: Throwable) = Unit
        }
        val container = NetworkModule().provideDependenciesContainer(
            NetworkModule().provideApolloClient(AuthenticationInterceptor(db.getUserDao())),
            ValidateInternet(app), crashlytics, TestingModule.providesCaptureEvent(), false,
        )
        // Firebase Remote Config stands outside the app: the forced fetch succeeds and maintenance is off.
        val fetched = mutableListOf<String>()
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            when (method.name) {
                "fetchAllRemoteConfig" -> true.also { fetched += method.name }
                "isMaintenanceEnabled" -> false
                else -> error("remote config not expected: ${method.name}")
            }
        } as RemoteConfigService
        val cacheHelper = SharedRealmHelper(db.getCacheDao())
        val billing = BillingDefaultMapper()
        val portfolios = PortfolioRepositoryImpl(
            InstitutionConnectNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container), CustomHttpServiceImpl(crashlytics),
            db.getPortfolioDao(), InstitutionRefreshCoordinatorImpl(), PortfolioInfoMapper(), FinancialInfoClientMapper(), cacheHelper,
            PortfolioMapperImpl(crashlytics),
        )
        val subscriptions = SubscriptionRepositoryImpl(
            SubscriptionNetworkServiceImpl(container), SubscriptionMapper(billing), SubscriptionDetailMapper(ProductMapper(billing)),
            PaywallChallengeMapper(ProductMapper(billing), CouponMapper()), OffBoardingMapper(MainPortfolioMapper(DisclaimerMapperImpl())),
            UpgradeSubscriptionMapper(), db.getSubscriptionDao(), db.getPaymentMethodDao(), db.getPaywallChallengeDao(), CouponMapper(),
            InMemoryCache(),
        )
        val home = HomeRepositoryImpl(
            HomeNetworkServiceImpl(container), RecurringInvestmentServiceImpl(container), HomeMapperImpl(), crashlytics, PerformanceMapper(),
            RecurringInvestmentMapper(), SlavePortfoliosMapper(SlaveAutopilotPortfolioMapper(MainPortfolioItemMapper(), AutopilotSettingsMapper())),
            SlavePilotOrdersMapper(), db.getAutopilotSettingsDao(), db.getHomeDao(),
        )
        val users = UserRepositoryImpl(
            UserMapper(DeeplinkMapper(), billing), UserNetworkServiceImpl(container), db.getInstitutionDao(), db.getUserDao(),
            LocalRepositoryImpl(cacheHelper, app.getSharedPreferences("normal", Context.MODE_PRIVATE)), portfolios, subscriptions,
            db.getSubscriptionDao(), home, db.getTradeHistoryDao(), db.getPortfolioDao(), db.getUserEngagementDao(),
            db.getBrokersInformationDao(), db.getUserFriendDao(), db.getReferralFriendsDao(), db.getPaymentMethodDao(),
            db.getUserContactDao(), db.getMobileAppDao(), db.getPaywallChallengeDao(), db.getHomeDao(), db.getNewPositionDao(),
            db.getAutopilotSettingsDao(),
        )
        val model = MaintenanceViewModel(
            remoteConfig, IsMaintenanceEnabledUseCase(remoteConfig), users, IsOnboardingAccountCreationDelayedUseCase(remoteConfig),
        ).also { this.model = it }
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigatorInterface::class.java)) { _, method, _ ->
            error("navigator not expected: ${method.name}")
        } as NavigatorInterface
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }
        val routes = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker, LocalGraphScopedViewModel provides navigator) {
                MaintenanceScreen(navigateTo = { routes += it }, model = model)
            }
        }
        assertTrue("Under maintenance" in host.texts())
        host.waitUntil { routes.isNotEmpty() }
        assertEquals(listOf("fetchAllRemoteConfig"), fetched)
        assertEquals(listOf<ScreenRoute>(LandingWelcomeRoute), routes)
    }
}
