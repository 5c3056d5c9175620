/*
 * Builds the FAQ list screen over the API replacement and waits for the seeded questions to
 * appear. It then sends a search intent straight to the view model and checks that the list
 * narrows to the matching question.
 */
package finance.iris.autopilot.presentation.screens.faq

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.data.network.networkServices.faq.FaqNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.faq.FaqRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.faq.mapper.FaqMapperImpl
import finance.iris.autopilot.domain.full.usecase.faq.GetFaqListUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.screens.faq.intent.FaqUiIntent
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv

/** The FAQ screen with its real view model, use case, repository and network service, against the API replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun showsTheQuestionsAndFiltersThemBySearch() {
        // The chain runs from the environment's network container through the mapper and
        // repository up to the view model, so every question on screen comes from the
        // replacement's response.
        val model = FaqListViewModel(GetFaqListUseCase(FaqRepositoryImpl(FaqNetworkServiceImpl(env.container), FaqMapperImpl()), Dispatchers.IO))

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) { FaqListAppPage(model = model, onBackPressed = {}) }
        }
        host.waitUntil { "What is a pilot?" in host.texts() }
        assertTrue(host.texts().contains("Do you hold my money?"))

        model.proceedIntent(FaqUiIntent.UpdateSearch("stop"))
        host.waitUntil { "What is a pilot?" !in host.texts() }
        assertTrue(host.texts().contains("Can I stop at any time?"))
        assertFalse(host.texts().contains("Do you hold my money?"))
    }
}
