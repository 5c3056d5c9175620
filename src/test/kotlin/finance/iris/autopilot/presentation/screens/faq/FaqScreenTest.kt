package finance.iris.autopilot.presentation.screens.faq

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.faq.FaqNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.faq.FaqRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.faq.mapper.FaqMapperImpl
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.faq.GetFaqListUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.faq.intent.FaqUiIntent
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/** The FAQ screen with its real view model, use case, repository and network service, against the API replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqScreenTest {
    private val server = ApiServer().also { it.start() }

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheQuestionsAndFiltersThemBySearch() {
        // What the Application sets up: the analytics client (here with no sinks).
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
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
        val model = FaqListViewModel(GetFaqListUseCase(FaqRepositoryImpl(FaqNetworkServiceImpl(container), FaqMapperImpl()), Dispatchers.IO))
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker) { FaqListAppPage(model = model, onBackPressed = {}) }
        }
        host.waitUntil { "What is a pilot?" in host.texts() }
        assertTrue(host.texts().contains("Do you hold my money?"))

        model.proceedIntent(FaqUiIntent.UpdateSearch("stop"))
        host.waitUntil { "What is a pilot?" !in host.texts() }
        assertTrue(host.texts().contains("Can I stop at any time?"))
        assertFalse(host.texts().contains("Do you hold my money?"))
    }
}
