package finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.firebase.functions.FirebaseFunctions
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionConnectRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.infrastructure.otherServices.function.CloudFunctionServiceImpl
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel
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
 * The hood-mode details with their real view model, use cases, repository and network service, signed in against the
 * API replacement: the promoted broker is offered only because the replacement lists it as enabled, and its button
 * opens that broker's account creation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HoodMoreDetailScreenTest {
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
    fun anEnabledPromotedBrokerIsOfferedAndOpensItsAccountCreation() {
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
        val institutionMapper = InstitutionMapper(KycInfoMapper())
        val institutions = InstitutionConnectRepositoryImpl(
            InstitutionConnectNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container),
            CloudFunctionServiceImpl(FirebaseFunctions.getInstance()), InstitutionMapperDataImpl(institutionMapper),
            institutionMapper, InMemoryCache(), false,
        )
        // The remote config promotes Schwab, with the public push switched on.
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            when (method.name) {
                "pushRobinhoodToPublicEnabled" -> true
                "getCurrentPromotedBroker" -> """{"brokerName": "SCHWAB", "creditAmount": 100.0, "referralLink": "https://schwab.example.test/join"}"""
                else -> error("remote config not expected: ${method.name}")
            }
        } as RemoteConfigService
        // The copy lives in the Firebase database, not behind the API: none is stored here.
        val cloudDatabase = object : CloudDatabaseRepository {
            override suspend fun getHoodModeCopy(): HoodNotice? = null
            override suspend fun getPortfolioSunsetCopy(path: String, portfolioKey: Int): PortfolioSunsetCopy? = null
        }
        val model = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HoodModeViewModel(
                GetHoodModeCopyUseCase(cloudDatabase, Dispatchers.IO),
                GetBrokerReferralLinkUseCase(remoteConfig, GetEnabledInstitutionsUseCase(institutions, Dispatchers.IO), Dispatchers.IO),
                remoteConfig,
            ) as T
        })[HoodModeViewModel::class.java]
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }
        val navigatedTo = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker) {
                HoodMoreDetailScreen(navigateBack = {}, navigateTo = { navigatedTo += it }, model = model)
            }
        }
        host.waitUntil { model.state.value.promotedBroker?.brokerName == "SCHWAB" }
        val createAccount = host.texts().single { it.startsWith("Create a ") && it.endsWith(" Account") }

        host.click(createAccount)
        host.waitUntil { navigatedTo.isNotEmpty() }
        assertEquals(listOf<ScreenRoute>(CreateSpecificBrokerageAccountArgs("SCHWAB", true)), navigatedTo)
    }
}
