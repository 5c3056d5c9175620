package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.domain.full.usecase.institution.GetListRangeTransactionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.RequestNewFeatureUseCase
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.InternationalSuccessRoute
import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListIntent
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv
import testsupport.stand

/**
 * The international wait list with its real view model, use cases, repository and network service, signed in against
 * the API replacement: picking an amount and tapping Notify me files the request and opens the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternationalWaitListScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun notifyMeFilesTheRequestAndOpensTheSuccessScreen() {
        env.signIn()
        val model = InternationalWaitListViewModel(
            InternationalWaitListRoute(featureKey = 72),
            GetListRangeTransactionsUseCase(Dispatchers.IO),
            RequestNewFeatureUseCase(env.institutions(), Dispatchers.IO),
        )
        // Records where the screen navigates; every other navigator call is not expected here.
        val navigatedTo = mutableListOf<NavKey>()
        val navigator = stand<NavigatorInterface> { method, args ->
            if (method.name == "navigateTo") navigatedTo += args!![0] as NavKey
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
        // The error dialog takes its view model from the composition's store (Hilt's in the app); with no error shown,
        // its remote config is never read.
        env.provide { ErrorViewModel(stand { method, _ -> error("remote config not expected: ${method.name}") }) }

        val host = ComposeHost {
            CompositionLocalProvider(
                LocalSecurityChecker provides env.checker,
                LocalGraphScopedViewModel provides navigator,
                LocalViewModelStoreOwner provides env.owner,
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
