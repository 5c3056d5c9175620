package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy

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
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper.AutopilotSettingsMapper
import finance.iris.autopilot.data.repository.repositories.home.HomeRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapperImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.PerformanceMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.RecurringInvestmentMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlaveAutopilotPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePilotOrdersMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlavePortfoliosMapper
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.history.CountTriggerHistoryByStateUseCase
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.DeleteSlavePortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetFinancialInfoByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMagicMomentVisibleInDeletePilotUseCase
import finance.iris.autopilot.infrastructure.config.config.RemoteConfigServiceImpl
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.DeleteInformationRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.AppManagementDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import finance.iris.autopilot.utils.log.LogsInDirectory
import finance.iris.autopilot.utils.log.TypeLogSaved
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
 * The ask-why screen of the delete flow with its real view models (the screen's and the flow's shared one), the delete
 * use case, home repository and network service, against the API replacement: picking a reason and confirming deletes
 * the seeded portfolio in the replacement and moves on to the information screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AskWhyScreenTest {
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

    /** Stand-in for what this path never reaches (its failures are ignored by the view model). */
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
    fun confirmingAReasonDeletesThePortfolioAndShowsTheInformation() {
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
        // The app's remote config over the Firebase stand-in, with its in-app defaults (no magic moment when deleting).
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
        val home = HomeRepositoryImpl(
            HomeNetworkServiceImpl(container), RecurringInvestmentServiceImpl(container), HomeMapperImpl(), crashlytics,
            PerformanceMapper(), RecurringInvestmentMapper(),
            SlavePortfoliosMapper(SlaveAutopilotPortfolioMapper(MainPortfolioItemMapper(), AutopilotSettingsMapper())),
            SlavePilotOrdersMapper(), db.getAutopilotSettingsDao(), db.getHomeDao(),
        )
        // Signed in as the seeded user, with the portfolios loaded as the home screen loads them.
        runBlocking {
            val signIn = MFAContactRepositoryImpl(
                AuthenticationNetworkServiceImpl(container), MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
            )
            val challengeId = signIn.signInOrSignup("+15555550100", false).getOrThrow().challengeId!!
            val auth = signIn.verifyCode(server.state.lastCode("+15555550100")!!, challengeId, null, null, null, false).getOrThrow()!!
            db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
            home.refreshSlavePortfolios(true).getOrThrow()
        }
        val portfolios = unused<PortfolioRepository>()
        val tradeHistory = unused<TradeHistoryRepository>()
        // The app's delegate: its configuration state (market open or not) is read when the animation is built; the
        // market refresh that would use the repositories and logs is never started here.
        val appManagement = AppManagementDelegateImpl(
            Dispatchers.IO, unused<AppManagementRepository>(), unused<LocalRepository>(),
            GetReviewPromptOptionUseCase(remoteConfig), false,
            object : LogsInDirectory {
                override fun getLogs(type: TypeLogSaved) = emptyList<String>()
                override fun appendLog(type: TypeLogSaved, message: String) = Unit
                override fun clearLogs(type: TypeLogSaved) = Unit
            },
        )
        // The error dialog takes its view model from the composition's store (Hilt's in the app).
        provide { ErrorViewModel(remoteConfig) }
        val shared = provide { DeletePortfolioSharedViewModel(
            DeletePortfolioGraph(autopilotSettings = 9001, startRoute = AskWhyRoute),
            IsMagicMomentVisibleInDeletePilotUseCase(remoteConfig),
            GetSlavePortfolioBySettingKeyUseCase(home, Dispatchers.IO),
            DeleteSlavePortfolioUseCase(
                home, ExpireFinancialInstitutionUseCase(portfolios, Dispatchers.IO), ExpireTradeHistoryUseCase(tradeHistory, Dispatchers.IO),
                ClearFinancialInstructionsUseCase(portfolios, Dispatchers.IO), Dispatchers.IO, false,
            ),
            CountTriggerHistoryByStateUseCase(tradeHistory, Dispatchers.IO, unused<UserRepository>()),
            GetCumulativePerformanceByPortfolioKeyUseCase(unused<BaseTeamsRepository>(), Dispatchers.IO),
            GetFinancialInfoByKeyUseCase(portfolios, remoteConfig, Dispatchers.IO),
            appManagement,
        ) }
        val model = provide { AskWhyViewModel() }.also { it.inject(shared) }
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }
        val routes = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker, LocalViewModelStoreOwner provides owner) {
                AskWhyScreen(viewModel = model, onNavigateBack = {}, onNavigateTo = { routes += it })
            }
        }
        host.waitUntil { "Need Liquidity" in host.texts() && shared.isValidInitialData() }

        host.click("Need Liquidity")
        host.click("Confirm delete")
        host.waitUntil { routes.isNotEmpty() }
        assertEquals(listOf<ScreenRoute>(DeleteInformationRoute), routes)

        // The replacement has the portfolio deleted (the app's list then leaves it out or marks it deleted).
        host.waitUntil {
            val stored = runBlocking {
                home.refreshSlavePortfolios(true).getOrThrow()
                home.getSlaveAutopilotPortfolioByKey(9001)
            }
            stored?.isDeletingPortfolio() ?: true
        }
    }
}
