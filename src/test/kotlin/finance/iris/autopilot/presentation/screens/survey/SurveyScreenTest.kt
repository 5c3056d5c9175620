package finance.iris.autopilot.presentation.screens.survey

import android.app.Application
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.SurveyServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.misc.MiscellaneousRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MiscellaneousMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingSurveyOptionUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The onboarding survey with its real view model, use cases and repositories, signed in against the API replacement:
 * answering Yes opens the welcome dialog, and Continue sends the answer, marks the survey done and leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyScreenTest {
    private val server = ApiServer().also { it.start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val store = ViewModelStore()

    @After
    fun stop() {
        store.clear()
        db.close()
        server.stop()
    }

    @Test
    fun answeringYesAndContinuingCompletesTheSurvey() {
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
        // Signs the seeded user in, as the sign-in screens do, and keeps the session where the interceptor reads it.
        runBlocking {
            val signIn = MFAContactRepositoryImpl(
                AuthenticationNetworkServiceImpl(container),
                MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
            )
            val challengeId = signIn.signInOrSignup("+15555550100", false).getOrThrow().challengeId!!
            val auth = signIn.verifyCode(server.state.lastCode("+15555550100")!!, challengeId, null, null, null, false).getOrThrow()!!
            db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
        }
        // The survey the remote config asks for: the bought-stock question alone.
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            if (method.name == "onboardingSurveyOption") "boughtStockSurvey" else error("remote config not expected: ${method.name}")
        } as RemoteConfigService
        val prefs = app.getSharedPreferences("normal", Context.MODE_PRIVATE)
        val local = LocalRepositoryImpl(SharedRealmHelper(db.getCacheDao()), prefs)
        val misc = MiscellaneousRepositoryImpl(
            CustomHttpServiceImpl(crashlytics), PushNotificationNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container),
            MiscellaneousMapper(), SurveyServiceImpl(container), UserFeedbackNetworkServiceImpl(container),
            SharedRealmHelper(db.getCacheDao()), prefs,
        )
        val model = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SurveyViewModel(
                GetOnboardingSurveyOptionUseCase(remoteConfig, local), misc, MarkKeyLikeSeenUseCase(local, Dispatchers.IO), false, SurveyRoute,
            ) as T
        })[SurveyViewModel::class.java]
        // Home is reached by going back from the survey; every other navigator call is not expected here.
        var wentBack = false
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigatorInterface::class.java)) { proxy, method, args ->
            when (method.name) {
                "goBack" -> wentBack = true
                "equals" -> return@newProxyInstance proxy === args[0]
                "hashCode" -> return@newProxyInstance 0
                else -> error("navigation not expected: ${method.name}")
            }
            null
        } as NavigatorInterface
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker, LocalGraphScopedViewModel provides navigator) {
                SurveyScreen(navigateBack = {}, navigateTo = {}, model = model)
            }
        }
        host.waitUntil { "Have you ever bought a stock before?" in host.texts() }
        host.click("Yes")
        host.waitUntil { "Welcome to Autopilot" in host.texts() }

        host.click("Continue")
        host.waitUntil { wentBack }
        assertTrue(local.isKeySeen(OneTimeKey.USER_HAS_COMPLETED_ONBOARDING_SURVEY))
    }
}
