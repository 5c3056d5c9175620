package finance.iris.autopilot.presentation.screens.trades.portfolioTraded

import android.app.Application
import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingServiceImpl
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.approval.ApprovalSettingRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapperImpl
import finance.iris.autopilot.data.repository.repositories.approval.mapper.NewPositionMapper
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper.AutopilotSettingsMapper
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.home.HomeRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapperImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.PerformanceMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.RecurringInvestmentMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlaveAutopilotPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePilotOrdersMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePortfoliosMapper
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioTradedEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.traded.GetAllPortfolioTradedUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewAckUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegateImpl
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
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
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The traded story with its real view model, stories delegate, use cases, repositories and network services, signed
 * in against the API replacement: pressing the seeded pilot shows its unreviewed trade, and Done opens the overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioTradedScreenTest {
    private val server = ApiServer().also { it.start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val store = ViewModelStore()
    private var host: ComposeHost? = null

    @After
    fun stop() {
        // The story's progress keeps animating while shown: the screen is taken down so no frame work is left behind.
        host?.run { activity.setContent {}; idle() }
        store.clear()
        db.close()
        server.stop()
    }

    @Test
    fun thePressedPilotsTradeIsShownAndDoneOpensTheOverview() {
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
        val homeService = HomeNetworkServiceImpl(container)
        val home = HomeRepositoryImpl(
            homeService, RecurringInvestmentServiceImpl(container), HomeMapperImpl(), crashlytics, PerformanceMapper(),
            RecurringInvestmentMapper(), SlavePortfoliosMapper(SlaveAutopilotPortfolioMapper(MainPortfolioItemMapper(), AutopilotSettingsMapper())),
            SlavePilotOrdersMapper(), db.getAutopilotSettingsDao(), db.getHomeDao(),
        )
        // Signs the seeded user in, as the sign-in screens do, and loads the pilots as the home screen does before a
        // pilot's story can be pressed.
        runBlocking {
            val signIn = MFAContactRepositoryImpl(
                AuthenticationNetworkServiceImpl(container),
                MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
            )
            val challengeId = signIn.signInOrSignup("+15555550100", false).getOrThrow().challengeId!!
            val auth = signIn.verifyCode(server.state.lastCode("+15555550100")!!, challengeId, null, null, null, false).getOrThrow()!!
            db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
            home.refreshSlavePortfolios(true).getOrThrow()
        }
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) true else error("remote config not expected: ${method.name}")
        } as RemoteConfigService
        val approvals = ApprovalSettingRepositoryImpl(
            ApprovalSettingServiceImpl(container),
            ApprovalSettingMapperImpl(AllocationHistoryMapper(InvestorUpdateMapper(DisclaimerMapperImpl(), MainPortfolioItemMapper()))),
            NewPositionMapper(), db.getNewPositionDao(), InMemoryCache(),
        )
        val delegate = PortfolioTradedStoriesDelegateImpl(
            Dispatchers.IO,
            IsPortfolioTradedEnabledUseCase(remoteConfig),
            PilotTradedReviewUseCase(approvals, Dispatchers.IO),
            PilotTradedReviewAckUseCase(approvals, Dispatchers.IO),
            GetSlavePortfolioBySettingKeyUseCase(home, Dispatchers.IO),
            GetAllPortfolioTradedUseCase(home, approvals, remoteConfig, Dispatchers.IO),
            LocalRepositoryImpl(SharedRealmHelper(db.getCacheDao()), app.getSharedPreferences("normal", Context.MODE_PRIVATE)),
        )
        val model = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PortfolioTradedViewModel(PortfolioTradedRoute(autoPilotSettingsKey = 9001, isAutoPrompt = false), delegate) as T
        })[PortfolioTradedViewModel::class.java]
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }
        val navigatedTo = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker) {
                PortfolioTradedScreen(navigateBack = {}, navigateTo = { navigatedTo += it }, navigateToHome = {}, model = model)
            }
        }.also { this.host = it }
        // What the home screen sends when the pilot's story ring is pressed.
        model.portfolioStoriesIntent(PortfolioStoriesIntent.PressedAutopilotSettings(9001))
        host.waitUntil { "Steady Growth" in host.texts() }

        host.click("Done")
        host.waitUntil { navigatedTo.isNotEmpty() }
        assertEquals(PortfolioTradeOverviewRoute(9001, false), navigatedTo.first())
    }
}
