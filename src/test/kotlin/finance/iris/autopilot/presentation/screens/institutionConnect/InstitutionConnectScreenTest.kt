package finance.iris.autopilot.presentation.screens.institutionConnect

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import finance.iris.autopilot.credential.brokerpassword.BrokerPasswordCredentialEntryPoint
import finance.iris.autopilot.credential.brokerpassword.BrokerPasswordCredentialManager
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetInstitutionAvailableToAddFundsUseCase
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsByStatusUseCase
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectRequestUseCase
import finance.iris.autopilot.domain.full.usecase.institution.LoadAlarmByBrokerNameUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ResponseToConnectChallengeUseCase
import finance.iris.autopilot.domain.full.usecase.institution.SelectChallengeUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInstitutionUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInstructionsUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUnsupportedBrokerCreationV2EnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.activity.delegate.NavigationHelperDelegate
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.UserState
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable.InstitutionInfoAnimationLoading
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppTestEnv
import testsupport.ComposeHost
import testsupport.unused

/**
 * The native institution-connect screen with its real view model, use cases, repositories and network services, against
 * the API replacement: signing in to Fidelity (a broker that asks for a second factor) sends the credentials to the
 * replacement, and once the connecting animation reports the step done, the screen moves on to choosing where the code
 * goes, listing the seeded user's phone and email as the replacement masks them; choosing the text message asks for
 * the code. The info screen's loading animation tells its end once, when its dots have run through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InstitutionConnectScreenTest.HiltApp::class)
class InstitutionConnectScreenTest {
    /** The app as Hilt builds it, for the one thing the screen takes from it outside injection: the broker password manager
     * (leaving the login form with both fields filled offers to save the password). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, BrokerPasswordCredentialEntryPoint {
            override fun brokerPasswordCredentialManager() = BrokerPasswordCredentialManager(this@HiltApp)
        }
    }

    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun connectingToFidelityAsksWhereToSendTheCode() {
        env.signIn()
        val io = Dispatchers.IO
        val remoteConfig = env.firebaseRemoteConfig()
        val institutions = env.institutions()
        val portfolios = env.portfolios()
        val home = env.home()
        val users = env.users(home)
        val enabled = GetEnabledInstitutionsUseCase(institutions, io)
        val referralLink = GetBrokerReferralLinkUseCase(remoteConfig, enabled, io)
        // Alarms, KYC and the post-login preloads are only reached once a login completes: stand-ins.
        val misc = unused<MiscellaneousRepository>()
        val ria = unused<RiaRepository>()
        val preload = PreloadExternalAccountsFromBroker(
            GetAddFundsInOnboardingOptionUseCase(remoteConfig), unused(), GetAllFinancialInstructionsUseCase(portfolios, io),
            GetInstitutionAvailableToAddFundsUseCase(unused(), io), io,
        )
        // The screen's error dialog takes its view model from the store, as hiltViewModel() does.
        env.provide { ErrorViewModel(remoteConfig) }
        val model = env.provide {
            InstitutionConnectViewModel(
                InstitutionConnectRequestUseCase(
                    institutions, portfolios, preload, misc, ExpireInstitutionConnectedWithKycUseCase(ria, io),
                    RecordReviewPromptInstitutionUseCase(env.local(), GetReviewPromptOptionUseCase(remoteConfig), GetUserSessionFromLocalUseCase(users), io),
                    io,
                ),
                ResponseToConnectChallengeUseCase(institutions, portfolios, preload, misc, GetInstitutionConnectedWithKycUseCase(ria, io), io),
                SelectChallengeUseCase(institutions, io), LoadAlarmByBrokerNameUseCase(misc, io), GetInstitutionsByStatusUseCase(institutions, io),
                remoteConfig, referralLink, env.dataRefreshCoordinator(users, home, remoteConfig), LPOAAgreementOptionUseCase(remoteConfig),
                InstitutionConnectRoute(brokerName = "FIDELITY"), AnimationStepDelegateImpl(io), unused<KycAndRiaDelegate>(),
                BrokerageEnabledDelegateImpl(io, enabled, env.app, IsUnsupportedBrokerCreationV2EnabledUseCase(remoteConfig), referralLink, false),
                GetLPOABrokersUseCase(remoteConfig),
            )
        }
        val navigator = Navigator(
            NavBackStack<NavKey>(InstitutionConnectRoute(brokerName = "FIDELITY")),
            object : NavigationHelperDelegate {
                override val userState = UserState.OnboardingComplete
                override val discoverOption = DiscoverPageOption.BASELINE
            },
        )

        // Animations off, as a device's developer option sets them: the connecting waves and dots repeat without end,
        // and the host's frames followed them at one clock time.
        android.provider.Settings.Global.putFloat(env.app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = ComposeHost {
            CompositionLocalProvider(
                LocalSecurityChecker provides env.checker,
                LocalGraphScopedViewModel provides navigator,
                LocalViewModelStoreOwner provides env.owner,
                LocalResultEventBus provides ResultEventBus(),
            ) {
                InstitutionConnectView(model)
            }
        }
        host.waitUntil { "Connect" in host.texts() && "Username" in host.texts() }

        // What the login form's two fields send as the user types.
        model.onProceedIntent(InstitutionConnectIntent.UpdateUsername("sam.rivera"))
        model.onProceedIntent(InstitutionConnectIntent.UpdatePassword("hunter22"))
        // Connect is enabled once the screen shows both fields filled.
        host.waitUntil { runCatching { host.click("Connect") }.isSuccess }

        host.waitUntil(15_000) { "Where would you like us to send the code?" in host.texts() }
        val shown = host.texts()
        assertTrue(shown.toString(), "Text message to ***-0100" in shown && "Email to s***@example.test" in shown)
        // The user picks the text message: the replacement sends the code, and the screen asks for it.
        host.tap("Text message to ***-0100")
        host.waitUntil { runCatching { host.click("Continue") }.isSuccess }
        host.waitUntil(15_000) { "OTP_VIEW" in host.tags() }

        // The institution info's loading animation, first shown: its end is told once, when its dots have run through (it
        // was told at once, again on each frame of the avatars' reveal, and again by the dots).
        var finished = 0
        val loading = ComposeHost { InstitutionInfoAnimationLoading(null) { finished++ } }
        assertEquals(0, finished)
        loading.waitUntil { finished > 0 }
        val seen = System.currentTimeMillis() + 1_000
        loading.waitUntil { System.currentTimeMillis() > seen }
        assertEquals(1, finished)
    }
}
