/*
 * Drives the phone sign-in screen from its view model down to the server in the test environment:
 * the number goes in as an intent, the Continue tap makes the view model call the sign-in use case
 * through the repository and network service, and the screen passes the resulting route to
 * navigateTo. The test then checks three things. The server recorded a code for the number without
 * spaces, the route carries a challenge id, and the route's number is the one the view model
 * formatted.
 */
package finance.iris.autopilot.presentation.screens.auth.signin

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.UserMapper
import finance.iris.autopilot.domain.full.usecase.auth.SignInOrSignUpUseCase
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.OtpVerificationRoute
import finance.iris.autopilot.presentation.navigation.route.PhoneNumberInputRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.auth.signin.intent.VerificationUiIntent
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv
import testsupport.stand

/** The phone sign-in screen with its real view model, use case, repository and network service, against the API replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberInputScreenTest {
    /**
     * Each test gets its own environment, and stop runs after every test.
     */
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun continueAsksTheServerForACodeAndOpensTheCodeScreen() {
        val repository = MFAContactRepositoryImpl(
            AuthenticationNetworkServiceImpl(env.container),
            MFAMapperImpl(UserMapper(DeeplinkMapper(), BillingDefaultMapper())),
        )
        // The use case runs on Dispatchers.IO, so the server answer arrives after the click
        // returns and must be waited for.
        val model = PhoneNumberInputViewModel(PhoneNumberInputRoute(), SignInOrSignUpUseCase(repository, Dispatchers.IO))
        // The terms text's error dialog takes its view model from the composition's store (Hilt's in the app); with no
        // error shown, its remote config is never read.
        env.provide { ErrorViewModel(stand { method, _ -> error("remote config not expected: ${method.name}") }) }
        // Set only by navigateTo. It stays null until the screen navigates, which is what the wait
        // below polls for.
        var opened: ScreenRoute? = null

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker, LocalViewModelStoreOwner provides env.owner) {
                PhoneNumberInputScreen(viewModel = model, navigateTo = { opened = it })
            }
        }
        // The number goes in as the intent the text field would send. idle lets the screen
        // recompose with it before Continue is clicked.
        model.onProceedIntent(VerificationUiIntent.UpdatePhoneNumber(TextFieldValue("+1 415 555 0100")))
        host.idle()
        host.click("Continue")
        host.waitUntil { opened != null }

        // The cast fails the test if the screen opened any route other than the code screen.
        val route = opened as OtpVerificationRoute
        // The server keeps the last code sent per number. Looking it up by the digits typed above
        // without their spaces checks that the request reached the server with the number in that
        // form.
        val code = env.server.state.lastCode("+14155550100")
        assertNotNull(code)
        assertNotNull(route.challengeId)
        // The code screen must receive exactly the number the view model formatted, not the raw
        // text typed in.
        assertEquals(model.uiState.value.formattedNumber, route.phoneNumber)
    }
}
