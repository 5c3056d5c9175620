package finance.iris.autopilot.presentation.screens.allocation.allocationLimit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.AutopilotSettingsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper.AutopilotSettingsMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlaveAutopilotPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.investmentSuitability.InvestmentSuitabilityBucketsUseCase
import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.event.AllocationLimitEvent
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.intent.AllocationLimitIntent
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testsupport.AppTestEnv
import testsupport.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker

/**
 * The allocation limit screen with its real view model, use cases, repositories and network services, against the
 * API replacement: the portfolio being invested in is listed from the seeded data, and over the limit the only way
 * on is Close, which goes back. Then the rule the invest flow rests on: back from the investor profile, the limit is
 * fetched again and, when it has room for the amount, the screen stops blocking it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllocationLimitScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    /** The view model as the app builds it, for investing [amount] in the seeded "Steady Growth" (501, MEDIUM risk). */
    private fun viewModel(amount: Double): AllocationLimitViewModel {
        val teamService = TeamNetworkServiceImpl(env.container)
        val homeService = HomeNetworkServiceImpl(env.container)
        val cache = InMemoryCache()
        val settingsMapper = AutopilotSettingsMapper()
        val settings = AutopilotSettingsRepositoryImpl(
            teamService, homeService, env.db.getUserDao(), env.db.getAutopilotSettingsDao(), settingsMapper,
            SlaveAutopilotPortfolioMapper(MainPortfolioItemMapper(), settingsMapper), cache,
        )
        return AllocationLimitViewModel(
            InvestmentSuitabilityBucketsUseCase(settings, Dispatchers.IO),
            GetSlavePortfolioFromCacheUseCase(env.home(), Dispatchers.IO),
            FetchPortfolioUseCase(env.teams(cache), Dispatchers.IO),
            HapticFeedbackManager(env.app),
            AllocationLimitRoute(portfolioKey = 501, allocationAmount = amount, riskTolerance = "MEDIUM", isAddingMoney = false, state = "Initial"),
        )
    }

    @Test
    fun overTheLimitThePortfolioIsListedAndCloseGoesBack() {
        env.signIn()
        val model = env.provide { viewModel(2500.0) }
        var wentBack = false

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) {
                AllocationLimitScreen(navigateBack = { wentBack = true }, navigateTo = {}, onNavigateToReview = {}, viewModel = model)
            }
        }
        host.waitUntil { host.texts().any { it.startsWith("Steady Growth") } }
        assertFalse("Continue" in host.texts())

        host.click("Close")
        host.waitUntil { wentBack }
    }

    @Test
    fun backFromTheInvestorProfileARefreshedLimitWithRoomForTheAmountLiftsTheBlock() {
        env.signIn()
        val model = viewModel(2500.0)
        val events = mutableListOf<AllocationLimitEvent>()
        model.viewModelScope.launch { model.event.collect { events += it } }
        assertTrue(model.state.value.isExceedingLimit)

        model.onProceedIntent(AllocationLimitIntent.PressedViewInvestorProfile)
        idleUntil { AllocationLimitEvent.NavigateToInvestorProfile in events }

        // The seeded user has no liquid net worth on file, so the MEDIUM bucket sets no cap and 2,500 fits.
        model.onProceedIntent(AllocationLimitIntent.RefreshSuitabilityBuckets)
        idleUntil { !model.state.value.isExceedingLimit }
        assertFalse(model.state.value.isLoading)
    }

    /** Runs the main looper (where the view model's coroutines resume) until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
