/*
 * Builds the review prompt's view model from real repositories over the test environment's
 * database, preferences and network container. Remote config is answered by a lambda keyed on the
 * method name. The screen is then hosted and a star is tapped through Compose semantics, since a
 * star offers no text to click. `stars` walks the activity's views to the Compose root and
 * collects nodes by content description. `clickable` climbs from a found node to the nearest
 * ancestor that carries a click action.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.SurveyServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.AppManagementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.MiscellaneousRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MiscellaneousMapper
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MobileAppMapper
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsReviewPromptFallbackEnabledUseCase
import finance.iris.autopilot.presentation.screens.delegate.AppManagementDelegateImpl
import finance.iris.autopilot.utils.log.SaveLogInDirectoryImpl
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv
import testsupport.stand

/**
 * The review prompt with its real view model, repositories and network services against the API replacement: the
 * prompt opens asking "Enjoying the app?", and once a four-star rating is locked in it thanks the user and asks for
 * a review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewPromptScreenTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * environment.
     */
    private val env = AppTestEnv()

    /**
     * Runs after every test, including a failing one, so the environment is torn down even when an
     * assertion throws.
     */
    @After
    fun stop() = env.stop()

    @Test
    fun aLockedFourStarRatingThanksAndAsksForAReview() {
        // Remote config (Firebase in the app): the baseline prompt, no store fallback.
        val remoteConfig = stand<RemoteConfigService> { method, _ ->
            when (method.name) {
                "getReviewPromptOption" -> "baseline"
                "reviewPromptFallbackEnabled" -> false
                else -> error("remote config not expected: ${method.name}")
            }
        }
        // One helper over the cache DAO is passed to both the local and the miscellaneous
        // repository, so both work on the same cache.
        val realm = SharedRealmHelper(env.db.getCacheDao())
        val local = LocalRepositoryImpl(realm, env.prefs)
        val misc = MiscellaneousRepositoryImpl(
            CustomHttpServiceImpl(env.crashlytics), PushNotificationNetworkServiceImpl(env.container), PortfolioNetworkServiceImpl(env.container),
            MiscellaneousMapper(), SurveyServiceImpl(env.container), UserFeedbackNetworkServiceImpl(env.container), realm, env.prefs,
        )
        // It gets the same local repository that the delegate and the view model use.
        val appManagement = AppManagementRepositoryImpl(
            AppManagementServiceImpl(env.container), env.db.getMobileAppDao(), MobileAppMapper(), local, CustomHttpServiceImpl(env.crashlytics),
        )
        val model = env.provide {
            // The delegate reads the prompt option and the view model reads the fallback flag from
            // the same lambda; any other remote config method makes the lambda throw and fails the
            // test.
            ReviewPromptViewModel(
                misc, local,
                AppManagementDelegateImpl(Dispatchers.IO, appManagement, local, GetReviewPromptOptionUseCase(remoteConfig), false, SaveLogInDirectoryImpl()),
                IsReviewPromptFallbackEnabledUseCase(remoteConfig),
            )
        }

        val host = ComposeHost { ReviewPromptScreen(model) }
        // The subtitle below is asserted without a wait of its own, so it must already be composed
        // once the title shows.
        host.waitUntil { "Enjoying the app?" in host.texts() }
        assertTrue("Tell us what you think of the app." in host.texts())

        // The fourth star; the rating locks once the view model's countdown has run out.
        clickable(host, stars(host)[3]).invoke()
        host.waitUntil { "Glad to hear it!" in host.texts() }
        assertTrue("Glad you like it! Would you leave a review?" in host.texts())
    }

    /**
     * Collects nodes in depth-first pre-order whose content description contains "Star"
     * (case-sensitive); index 3 is the fourth star only in tree order, and fewer than four matches
     * make `stars(host)[3]` throw.
     */
    private fun stars(host: ComposeHost): List<SemanticsNode> {
        // Searches child views depth first from the decor view for the first Compose root, and
        // yields null when there is none.
        fun root(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            // A node with no content description reads as an empty string and so never matches.
            if (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Star")) out += node
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each star's own description instead of folding it into a
        // clickable parent; with no Compose root the list comes back empty.
        root(host.activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
        return out
    }

    /**
     * The star node itself may have no click action, so the nearest node with OnClick, starting
     * with the node itself, is looked up once here.
     */
    private fun clickable(host: ComposeHost, node: SemanticsNode): () -> Boolean {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        // A missing action throws only when the returned function runs; `idle` then lets
        // recomposition settle, and the action's Boolean result is returned.
        return { checkNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action).invoke().also { host.idle() } }
    }
}
