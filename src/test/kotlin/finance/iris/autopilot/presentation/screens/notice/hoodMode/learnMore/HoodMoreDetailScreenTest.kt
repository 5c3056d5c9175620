/*
 * Signs in, then builds the hood-mode view model. Its config and cloud-database answers are
 * written in the test, and its institutions repository comes from the environment. The broker
 * named in the config is offered only if GetEnabledInstitutionsUseCase finds it among the enabled
 * institutions. So the test first waits on the view model's state, then finds the one
 * account-creation button by its text pattern, taps it and checks the only route sent.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel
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
 * The hood-mode details with their real view model, use cases, repository and network service, signed in against the
 * API replacement: the promoted broker is offered only because the replacement lists it as enabled, and its button
 * opens that broker's account creation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HoodMoreDetailScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own environment, which
     * stop() ends.
     */
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun anEnabledPromotedBrokerIsOfferedAndOpensItsAccountCreation() {
        env.signIn()
        // The institutions come from the environment, so the enabled list is the API
        // replacement's.
        val institutions = env.institutions()
        // The remote config promotes Schwab, with the public push switched on.
        val remoteConfig = stand<RemoteConfigService> { method, _ ->
            when (method.name) {
                "pushRobinhoodToPublicEnabled" -> true
                "getCurrentPromotedBroker" -> """{"brokerName": "SCHWAB", "creditAmount": 100.0, "referralLink": "https://schwab.example.test/join"}"""
                else -> error("remote config not expected: ${method.name}")
            }
        }
        // The copy lives in the Firebase database, not behind the API: none is stored here.
        val cloudDatabase = object : CloudDatabaseRepository {
            // Both lookups return null, so no stored copy reaches the view model and the check
            // rests on the broker alone.
            override suspend fun getHoodModeCopy(): HoodNotice? = null
            override suspend fun getPortfolioSunsetCopy(path: String, portfolioKey: Int): PortfolioSunsetCopy? = null
        }
        val model = env.provide {
            // The same config handler goes both to the referral-link use case and to the view
            // model directly.
            HoodModeViewModel(
                GetHoodModeCopyUseCase(cloudDatabase, Dispatchers.IO),
                GetBrokerReferralLinkUseCase(remoteConfig, GetEnabledInstitutionsUseCase(institutions, Dispatchers.IO), Dispatchers.IO),
                remoteConfig,
            )
        }
        val navigatedTo = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) {
                HoodMoreDetailScreen(navigateBack = {}, navigateTo = { navigatedTo += it }, model = model)
            }
        }
        // This waits on the state rather than on text. promotedBroker must carry the brokerName
        // given in the config.
        host.waitUntil { model.state.value.promotedBroker?.brokerName == "SCHWAB" }
        // single() fails when no text, or more than one, matches the "Create a … Account" pattern.
        // So exactly one such button must be shown.
        val createAccount = host.texts().single { it.startsWith("Create a ") && it.endsWith(" Account") }

        host.click(createAccount)
        host.waitUntil { navigatedTo.isNotEmpty() }
        // One route is expected: the account creation for the config's broker name, with true as
        // the second argument.
        assertEquals(listOf<ScreenRoute>(CreateSpecificBrokerageAccountArgs("SCHWAB", true)), navigatedTo)
    }
}
