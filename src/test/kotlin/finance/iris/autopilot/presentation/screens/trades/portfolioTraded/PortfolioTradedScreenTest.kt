package finance.iris.autopilot.presentation.screens.trades.portfolioTraded

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingServiceImpl
import finance.iris.autopilot.data.repository.repositories.approval.ApprovalSettingRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapperImpl
import finance.iris.autopilot.data.repository.repositories.approval.mapper.NewPositionMapper
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioTradedEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.traded.GetAllPortfolioTradedUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewAckUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegateImpl
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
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
import testsupport.stand

/**
 * The traded story with its real view model, stories delegate, use cases, repositories and network services, signed
 * in against the API replacement: pressing the seeded pilot shows its unreviewed trade, and Done opens the overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioTradedScreenTest {
    private val env = AppTestEnv()
    private var host: ComposeHost? = null

    @After
    fun stop() {
        // The story's progress keeps animating while shown: the screen is taken down so no frame work is left behind.
        host?.run { activity.setContent {}; idle() }
        env.stop()
    }

    @Test
    fun thePressedPilotsTradeIsShownAndDoneOpensTheOverview() {
        val home = env.home()
        // Signed in as the seeded user, with the pilots loaded as the home screen does before a pilot's story can be
        // pressed.
        env.signIn()
        runBlocking { home.refreshSlavePortfolios(true).getOrThrow() }
        val remoteConfig = stand<RemoteConfigService> { method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) true else error("remote config not expected: ${method.name}")
        }
        val approvals = ApprovalSettingRepositoryImpl(
            ApprovalSettingServiceImpl(env.container),
            ApprovalSettingMapperImpl(AllocationHistoryMapper(InvestorUpdateMapper(DisclaimerMapperImpl(), MainPortfolioItemMapper()))),
            NewPositionMapper(), env.db.getNewPositionDao(), InMemoryCache(),
        )
        val delegate = PortfolioTradedStoriesDelegateImpl(
            Dispatchers.IO,
            IsPortfolioTradedEnabledUseCase(remoteConfig),
            PilotTradedReviewUseCase(approvals, Dispatchers.IO),
            PilotTradedReviewAckUseCase(approvals, Dispatchers.IO),
            GetSlavePortfolioBySettingKeyUseCase(home, Dispatchers.IO),
            GetAllPortfolioTradedUseCase(home, approvals, remoteConfig, Dispatchers.IO),
            env.local(),
        )
        val model = env.provide { PortfolioTradedViewModel(PortfolioTradedRoute(autoPilotSettingsKey = 9001, isAutoPrompt = false), delegate) }
        val navigatedTo = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) {
                PortfolioTradedScreen(navigateBack = {}, navigateTo = { navigatedTo += it }, navigateToHome = {}, model = model)
            }
        }.also { this.host = it }
        // What the home screen sends when the pilot's story ring is pressed.
        model.portfolioStoriesIntent(PortfolioStoriesIntent.PressedAutopilotSettings(9001))
        host.waitUntil { "Steady Growth" in host.texts() }
        // Left alone, with no tap, each story plays its 5 s and the last opens the overview (progress had been
        // divided by the story's creation time, so no story ever ended by itself).
        host.waitUntil(60_000) { navigatedTo.isNotEmpty() }
        navigatedTo.clear()

        host.click("Done")
        host.waitUntil { navigatedTo.isNotEmpty() }
        assertEquals(PortfolioTradeOverviewRoute(9001, false), navigatedTo.first())
    }
}
