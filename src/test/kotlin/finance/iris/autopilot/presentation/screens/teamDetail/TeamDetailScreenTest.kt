package finance.iris.autopilot.presentation.screens.teamDetail

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerServiceImpl
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.disclaimer.BaseDisclaimerRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.TeamsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.TeamMapper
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
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.base.usecase.config.GetShareOptionUseCase
import finance.iris.autopilot.domain.base.usecase.config.ReviewPilotViewOptionUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.cache.PreloadPortfolioDataUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.cache.PreloadTeamDataUseCase
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.pilots.GetPortfoliosByKeysUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetTeamPageConfigurationUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsRoundedPricingPageUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUpgradeToYearlyVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetPaywallChallengeByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradePlanSubscriptionInfoUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradeToYearlyByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase
import finance.iris.autopilot.infrastructure.config.config.RemoteConfigServiceImpl
import finance.iris.autopilot.presentation.common.cache.PreloadCoordinator
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegateImpl
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The team page with its real view model, use cases, teams repository and network service, against the API
 * replacement: the seeded team shows its portfolios, and tapping one opens that portfolio.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough for the expanded header and the portfolio rows to be laid out together.
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class TeamDetailScreenTest {
    private val server = ApiServer().also { it.start() }

    /** Holds the view models (Hilt's store in the app); cleared after the test so no view model coroutine outlives it. */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    private var createdFirebase: FirebaseApp? = null
    private var db: AppDatabase? = null

    @After
    fun stop() {
        owner.viewModelStore.clear()
        db?.close()
        // Firebase keeps its apps in static state that later test classes share: leave it as found.
        createdFirebase?.delete()
        server.stop()
    }

    private inline fun <reified T : ViewModel> provide(crossinline create: () -> T): T =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create() as VM
        })[T::class.java]

    /** Stand-in for what this path never reaches or whose failure the view model ignores. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> T::class.java.simpleName
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T

    @Test
    fun showsTheTeamsPortfoliosAndOpensTheOneTapped() {
        // What the Application sets up: the analytics client (here with no sinks).
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // What the merged manifest gives Firebase: the remote config registrar under its discovery service.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                putString(
                    "com.google.firebase.components:com.google.firebase.remoteconfig.RemoteConfigRegistrar",
                    "com.google.firebase.components.ComponentRegistrar",
                )
            }
        })
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            createdFirebase = FirebaseApp.initializeApp(
                app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build(),
            )
        }
        // The app's remote config over the Firebase stand-in, with its in-app defaults.
        val remoteConfig = RemoteConfigServiceImpl()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build().also { this.db = it }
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
        // Signs the seeded user in, as the sign-in screens do, and keeps the session where the interceptor reads it.
        runBlocking {
            val signIn = MFAContactRepositoryImpl(
                AuthenticationNetworkServiceImpl(container), MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
            )
            val challengeId = signIn.signInOrSignup("+15555550100", false).getOrThrow().challengeId!!
            val auth = signIn.verifyCode(server.state.lastCode("+15555550100")!!, challengeId, null, null, null, false).getOrThrow()!!
            db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
        }
        val disclaimerMapper = DisclaimerMapperImpl()
        val mainPortfolioMapper = MainPortfolioMapper(disclaimerMapper)
        val productMapper = ProductMapper(BillingDefaultMapper())
        val teams = TeamsRepositoryImpl(
            TeamNetworkServiceImpl(container), db.getTeamDao(), db.getAllocationHistoryDao(), db.getLimitAndOffsetDao(),
            db.getPortfolioPerformanceHistoryDao(), InMemoryCache(),
            TeamMapper(mainPortfolioMapper, productMapper, disclaimerMapper), mainPortfolioMapper,
            AllocationHistoryMapper(InvestorUpdateMapper(disclaimerMapper, MainPortfolioItemMapper())),
        )
        val subscriptions = SubscriptionRepositoryImpl(
            SubscriptionNetworkServiceImpl(container), SubscriptionMapper(BillingDefaultMapper()), SubscriptionDetailMapper(productMapper),
            PaywallChallengeMapper(productMapper, CouponMapper()), OffBoardingMapper(mainPortfolioMapper), UpgradeSubscriptionMapper(),
            db.getSubscriptionDao(), db.getPaymentMethodDao(), db.getPaywallChallengeDao(), CouponMapper(), InMemoryCache(),
        )
        // The stored user, the home data and the background work are not part of this page: the session lookup then
        // fails (not onboarded), the subscription list is never loaded here, and a failed preload is ignored.
        val users = unused<UserRepository>()
        val home = unused<HomeRepository>()
        val background = unused<BackgroundRepository>()
        val getTeamByKey = GetTeamByKeyUseCase(teams, Dispatchers.IO)
        val upgradePlanInfo = GetUpgradePlanSubscriptionInfoUseCase(subscriptions, Dispatchers.IO)
        val getUserSession = GetUserSessionFromLocalUseCase(users)
        // The error dialog takes its view model from the composition's store (Hilt's in the app).
        provide { ErrorViewModel(remoteConfig) }
        val model = provide {
            TeamDetailsViewModel(
                TeamDetailRoute(teamKey = 52),
                getTeamByKey,
                GetUpgradeToYearlyByTeamKeyUseCase(subscriptions, upgradePlanInfo, getTeamByKey, Dispatchers.IO),
                GetTeamPageConfigurationUseCase(remoteConfig),
                PreloadCoordinator(
                    PreloadPortfolioDataUseCase(
                        ReviewPilotViewOptionUseCase(remoteConfig), GetCumulativePerformanceByPortfolioKeyUseCase(teams, Dispatchers.IO),
                        GetPortfoliosByKeysUseCase(teams, Dispatchers.IO), background, Dispatchers.IO,
                    ),
                    PreloadTeamDataUseCase(
                        subscriptions, upgradePlanInfo, GetPaywallChallengeByTeamKeyUseCase(subscriptions, Dispatchers.IO),
                        getUserSession, GetAllPilotsFromLocalUseCase(teams, Dispatchers.IO), background, Dispatchers.IO,
                    ),
                ),
                IsRoundedPricingPageUseCase(remoteConfig),
                getUserSession,
                GetShareOptionUseCase(remoteConfig),
                SubscriptionDelegateImpl(
                    GetSubscriptionsUseCase(
                        RefreshUserInformationUseCase(Dispatchers.IO, users, GetSlavePortfolioFromCacheUseCase(home, Dispatchers.IO), unused()),
                        users, Dispatchers.IO,
                    ),
                    GetSubscriptionsDetailUseCase(subscriptions, Dispatchers.IO),
                    IsUpgradeToYearlyVisibleUseCase(unused(), Dispatchers.IO),
                    home,
                    Dispatchers.Default,
                ),
                DisclaimerDelegateImpl(
                    BaseDisclaimerRepositoryImpl(DisclaimerServiceImpl(container), disclaimerMapper, db.getDisclaimerDao()),
                    remoteConfig, Dispatchers.Default,
                ),
            )
        }
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }
        val routes = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker, LocalViewModelStoreOwner provides owner) {
                TeamDetailScreen(onNavigateUp = {}, onNavigateTo = { routes += it }, viewModel = model)
            }
        }
        // The seeded team, its one listed portfolio and that portfolio's tags as categories.
        host.waitUntil { listOf("Circuit Research", "Tech Momentum", "Growth").all { it in host.texts() } }

        host.click("Tech Momentum")
        host.waitUntil { routes.isNotEmpty() }
        assertEquals(502, (routes.single() as PortfolioDetailRoute).portfolioKey)
    }
}
