package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.history.CountTriggerHistoryByStateUseCase
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.DeleteSlavePortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetFinancialInfoByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMagicMomentVisibleInDeletePilotUseCase
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.DeleteInformationRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.AppManagementDelegateImpl
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.utils.log.LogsInDirectory
import finance.iris.autopilot.utils.log.TypeLogSaved
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv
import testsupport.unused
import testsupport.stand

/**
 * The ask-why screen of the delete flow with its real view models (the screen's and the flow's shared one), the delete
 * use case, home repository and network service, against the API replacement: picking a reason and confirming deletes
 * the seeded portfolio in the replacement and moves on to the information screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AskWhyScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun confirmingAReasonDeletesThePortfolioAndShowsTheInformation() {
        // The app's remote config over the Firebase stand-in, with its in-app defaults (no magic moment when deleting).
        val remoteConfig = env.firebaseRemoteConfig()
        val home = env.home()
        // Signed in as the seeded user, with the portfolios loaded as the home screen loads them.
        env.signIn()
        runBlocking { home.refreshSlavePortfolios(true).getOrThrow() }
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
        env.provide { ErrorViewModel(remoteConfig) }
        val shared = env.provide { DeletePortfolioSharedViewModel(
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
        val model = env.provide { AskWhyViewModel() }.also { it.inject(shared) }
        val routes = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker, LocalViewModelStoreOwner provides env.owner) {
                AskWhyScreen(viewModel = model, onNavigateBack = {}, onNavigateTo = { routes += it })
            }
        }
        host.waitUntil { "Need Liquidity" in host.texts() && shared.isValidInitialData() }

        host.tap("Need Liquidity")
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
