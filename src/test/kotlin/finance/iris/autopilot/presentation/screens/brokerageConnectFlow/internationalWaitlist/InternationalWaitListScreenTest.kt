package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavKey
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
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.institution.GetListRangeTransactionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.RequestNewFeatureUseCase
import finance.iris.autopilot.infrastructure.otherServices.function.CloudFunctionServiceImpl
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.InternationalSuccessRoute
import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListIntent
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The international wait list with its real view model, use cases, repository and network service, signed in against
 * the API replacement: picking an amount and tapping Notify me files the request and opens the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternationalWaitListScreenTest {
    private val server = ApiServer().also { it.start() }

    @After
    fun stop() = server.stop()

    @Test
    fun notifyMeFilesTheRequestAndOpensTheSuccessScreen() {
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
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
        val repository = InstitutionConnectRepositoryImpl(
            InstitutionConnectNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container),
            CloudFunctionServiceImpl(FirebaseFunctions.getInstance()), InstitutionMapperDataImpl(institutionMapper),
            institutionMapper, InMemoryCache(), false,
        )
        val model = InternationalWaitListViewModel(
            InternationalWaitListRoute(featureKey = 72),
            GetListRangeTransactionsUseCase(Dispatchers.IO),
            RequestNewFeatureUseCase(repository, Dispatchers.IO),
        )
        // Records where the screen navigates; every other navigator call is not expected here.
        val navigatedTo = mutableListOf<NavKey>()
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigatorInterface::class.java)) { _, method, args ->
            if (method.name == "navigateTo") navigatedTo += args[0] as NavKey
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as NavigatorInterface
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }

        // The error dialog takes its view model from the composition's store (Hilt's in the app); with no error shown,
        // its remote config is never read.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            error("remote config not expected: ${method.name}")
        } as RemoteConfigService
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ErrorViewModel(remoteConfig) as T
        })[ErrorViewModel::class.java]

        val host = ComposeHost {
            CompositionLocalProvider(
                LocalSecurityChecker provides checker,
                LocalGraphScopedViewModel provides navigator,
                LocalViewModelStoreOwner provides owner,
            ) {
                InternationalWaitListScreen(model)
            }
        }
        host.waitUntil { model.state.value.amountsTransactions.isNotEmpty() }
        // The amount menu opens in a popup window, outside the host's view, so the pick goes in as the menu sends it.
        model.proceedIntent(InternationalWaitListIntent.CloseDialogAmount(model.state.value.amountsTransactions[1]))
        host.waitUntil { model.state.value.currentAmountSelected != null }

        host.click("Notify me")
        host.waitUntil { navigatedTo.isNotEmpty() }
        assertEquals(listOf<NavKey>(InternationalSuccessRoute), navigatedTo)
    }
}
