package finance.iris.autopilot.presentation.screens.addFunds.chooseBank

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.institution.AddFundToBrokerNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.addFunds.AddFundToBrokerRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionNameMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetExternalAccountsFromBrokerUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The choose-bank screen with its real view model, given the broker details as the add-funds detail screen passes
 * them (fetched by the real use case, repository and network service from the API replacement, sent as JSON in the
 * route): the seeded approved bank account is listed, and tapping it moves on with its remote id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddFundsChooseBankScreenTest {
    private val server = ApiServer().also { it.start() }

    @After
    fun stop() = server.stop()

    @Test
    fun tappingTheSeededApprovedAccountSelectsIt() {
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
        val getAccounts = GetExternalAccountsFromBrokerUseCase(
            AddFundToBrokerRepositoryImpl(
                AddFundToBrokerNetworkServiceImpl(container), InstitutionMapperDataImpl(InstitutionMapper(KycInfoMapper())),
                InstitutionNameMapper(), db.getBrokersInformationDao(),
            ),
            Dispatchers.IO,
        )
        // Signs the seeded user in, then fetches the brokerage's bank accounts as the detail screen's view model does.
        val details = runBlocking {
            val signIn = MFAContactRepositoryImpl(
                AuthenticationNetworkServiceImpl(container),
                MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
            )
            val challengeId = signIn.signInOrSignup("+15555550100", false).getOrThrow().challengeId!!
            val auth = signIn.verifyCode(server.state.lastCode("+15555550100")!!, challengeId, null, null, null, false).getOrThrow()!!
            db.getUserDao().insertSession(RoomAuthenticatedSessionEntity(authenticationToken = auth.token, user = null))
            getAccounts(GetExternalAccountsFromBrokerUseCase.Params(7001)).getOrThrow()
        }
        val model = AddFundsChooseBankViewModel(
            AddFundsChooseRoute(null, Json.encodeToString(ExternalBrokerDetails.serializer(), details)),
        )
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }
        var selected: String? = null

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker) {
                AddFundsChooseBankScreen(viewModel = model, onNavigateUp = {}, onSelect = { selected = it })
            }
        }
        host.waitUntil { "CHECKING ••••4821" in host.texts() }
        host.click("CHECKING ••••4821")
        host.waitUntil { selected != null }
        assertEquals("ext-5521", selected)
    }
}
