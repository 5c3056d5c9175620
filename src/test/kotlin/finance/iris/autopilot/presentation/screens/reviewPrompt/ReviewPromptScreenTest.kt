package finance.iris.autopilot.presentation.screens.reviewPrompt

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import finance.iris.autopilot.data.helper.TestingModule
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.network.di.NetworkModule
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.SurveyServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.AppManagementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.MiscellaneousRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MiscellaneousMapper
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MobileAppMapper
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsReviewPromptFallbackEnabledUseCase
import finance.iris.autopilot.presentation.screens.delegate.AppManagementDelegateImpl
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import finance.iris.autopilot.utils.log.SaveLogInDirectoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/**
 * The review prompt with its real view model, repositories and network services against the API replacement: the
 * prompt opens asking "Enjoying the app?", and once a four-star rating is locked in it thanks the user and asks for
 * a review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewPromptScreenTest {
    private val server = ApiServer().also { it.start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private var model: ReviewPromptViewModel? = null

    @After
    fun stop() {
        model?.viewModelScope?.cancel()
        db.close()
        server.stop()
    }

    @Test
    fun aLockedFourStarRatingThanksAndAsksForAReview() {
        // What the Application sets up: the analytics client (here with no sinks).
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
        // Remote config (Firebase in the app): the baseline prompt, no store fallback.
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            when (method.name) {
                "getReviewPromptOption" -> "baseline"
                "reviewPromptFallbackEnabled" -> false
                else -> error("remote config not expected: ${method.name}")
            }
        } as RemoteConfigService
        val prefs = app.getSharedPreferences("normal", Context.MODE_PRIVATE)
        val realm = SharedRealmHelper(db.getCacheDao())
        val local = LocalRepositoryImpl(realm, prefs)
        val misc = MiscellaneousRepositoryImpl(
            CustomHttpServiceImpl(crashlytics), PushNotificationNetworkServiceImpl(container), PortfolioNetworkServiceImpl(container),
            MiscellaneousMapper(), SurveyServiceImpl(container), UserFeedbackNetworkServiceImpl(container), realm, prefs,
        )
        val appManagement = AppManagementRepositoryImpl(
            AppManagementServiceImpl(container), db.getMobileAppDao(), MobileAppMapper(), local, CustomHttpServiceImpl(crashlytics),
        )
        val model = ReviewPromptViewModel(
            misc, local,
            AppManagementDelegateImpl(Dispatchers.IO, appManagement, local, GetReviewPromptOptionUseCase(remoteConfig), false, SaveLogInDirectoryImpl()),
            IsReviewPromptFallbackEnabledUseCase(remoteConfig),
        ).also { this.model = it }

        val host = ComposeHost { ReviewPromptScreen(model) }
        host.waitUntil { "Enjoying the app?" in host.texts() }
        assertTrue("Tell us what you think of the app." in host.texts())

        // The fourth star; the rating locks once the view model's countdown has run out.
        clickable(host, stars(host)[3]).invoke()
        host.waitUntil { "Glad to hear it!" in host.texts() }
        assertTrue("Glad you like it! Would you leave a review?" in host.texts())
    }

    private fun stars(host: ComposeHost): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Start")) out += node
            node.children.forEach(::walk)
        }
        root(host.activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
        return out
    }

    private fun clickable(host: ComposeHost, node: SemanticsNode): () -> Boolean {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        return { checkNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action).invoke().also { host.idle() } }
    }
}
