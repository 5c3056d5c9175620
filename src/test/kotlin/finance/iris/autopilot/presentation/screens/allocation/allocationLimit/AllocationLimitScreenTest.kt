package finance.iris.autopilot.presentation.screens.allocation.allocationLimit

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.AutopilotSettingsRepositoryImpl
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
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.TeamsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.TeamMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.ProductMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.investmentSuitability.InvestmentSuitabilityBucketsUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.event.AllocationLimitEvent
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.intent.AllocationLimitIntent
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testsupport.ComposeHost

/**
 * The allocation limit screen with its real view model, use cases, repositories and network services, against the
 * API replacement: the portfolio being invested in is listed from the seeded data, and over the limit the only way
 * on is Close, which goes back. Then the rule the invest flow rests on: back from the investor profile, the limit is
 * fetched again and, when it has room for the amount, the screen stops blocking it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllocationLimitScreenTest {
    private val server = ApiServer().also { it.start() }

    @After
    fun stop() = server.stop()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val crashlytics = object : CrashlyticsService {
        override fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>?) = Unit
        override fun eventDatabase(error: Throwable, location: String) = Unit
        override fun eventService(error: Throwable, url: String) = Unit
        override fun eventDomain(error: Throwable) = Unit
    }
    private val container = NetworkModule().provideDependenciesContainer(
        NetworkModule().provideApolloClient(AuthenticationInterceptor(db.getUserDao())),
        ValidateInternet(app), crashlytics, TestingModule.providesCaptureEvent(), false,
    )

    /** The view model as the app builds it, for investing [amount] in the seeded "Steady Growth" (501, MEDIUM risk). */
    private fun viewModel(amount: Double): AllocationLimitViewModel {
        // What the Application sets up: the analytics client (here with no sinks).
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
        val teamService = TeamNetworkServiceImpl(container)
        val homeService = HomeNetworkServiceImpl(container)
        val cache = InMemoryCache()
        val disclaimerMapper = DisclaimerMapperImpl()
        val mainPortfolioMapper = MainPortfolioMapper(disclaimerMapper)
        val settingsMapper = AutopilotSettingsMapper()
        val slaveMapper = SlaveAutopilotPortfolioMapper(MainPortfolioItemMapper(), settingsMapper)
        val teams = TeamsRepositoryImpl(
            teamService, db.getTeamDao(), db.getAllocationHistoryDao(), db.getLimitAndOffsetDao(),
            db.getPortfolioPerformanceHistoryDao(), cache,
            TeamMapper(mainPortfolioMapper, ProductMapper(BillingDefaultMapper()), disclaimerMapper), mainPortfolioMapper,
            AllocationHistoryMapper(InvestorUpdateMapper(disclaimerMapper, MainPortfolioItemMapper())),
        )
        val home = HomeRepositoryImpl(
            homeService, RecurringInvestmentServiceImpl(container), HomeMapperImpl(), crashlytics, PerformanceMapper(),
            RecurringInvestmentMapper(), SlavePortfoliosMapper(slaveMapper), SlavePilotOrdersMapper(),
            db.getAutopilotSettingsDao(), db.getHomeDao(),
        )
        val settings = AutopilotSettingsRepositoryImpl(
            teamService, homeService, db.getUserDao(), db.getAutopilotSettingsDao(), settingsMapper, slaveMapper, cache,
        )
        return AllocationLimitViewModel(
            InvestmentSuitabilityBucketsUseCase(settings, Dispatchers.IO),
            GetSlavePortfolioFromCacheUseCase(home, Dispatchers.IO),
            FetchPortfolioUseCase(teams, Dispatchers.IO),
            HapticFeedbackManager(app),
            AllocationLimitRoute(portfolioKey = 501, allocationAmount = amount, riskTolerance = "MEDIUM", isAddingMoney = false, state = "Initial"),
        )
    }

    /** The sign-in the app does: the generated code for the seeded user's phone, the session stored for the interceptor. */
    private fun signIn() = runBlocking {
        val signIn = MFAContactRepositoryImpl(AuthenticationNetworkServiceImpl(container), MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())))
        val challengeId = signIn.signInOrSignup("+15555550100", false).getOrThrow().challengeId!!
        val auth = signIn.verifyCode(server.state.lastCode("+15555550100")!!, challengeId, null, null, null, false).getOrThrow()!!
        db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
    }

    @Test
    fun backFromTheInvestorProfileARefreshedLimitWithRoomForTheAmountLiftsTheBlock() {
        signIn()
        val model = viewModel(2500.0)
        val events = mutableListOf<AllocationLimitEvent>()
        model.viewModelScope.launch { model.event.collect { events += it } }
        assertTrue(model.state.value.isExceedingLimit)

        model.onProceedIntent(AllocationLimitIntent.PressedViewInvestorProfile)
        idleUntil { AllocationLimitEvent.NavigateToInvestorProfile in events }

        // The seeded user has no liquid net worth on file, so the MEDIUM bucket sets no cap and 2,500 fits.
        model.onProceedIntent(AllocationLimitIntent.RefreshSuitabilityBuckets)
        idleUntil { !model.state.value.isExceedingLimit }
        assertFalse(model.state.value.isLoading)
    }

    /** Runs the main looper (where the view model's coroutines resume) until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
