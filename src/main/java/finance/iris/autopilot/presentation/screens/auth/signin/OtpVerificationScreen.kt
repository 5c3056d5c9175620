/*
 * Renders the OTP verification screen and turns the view model's one-shot events into navigation.
 * It collects the view model's UI state, maps each EnterOtpEvent to a destination route handed to
 * navigateTo, and sends system back presses to onBackPressed. It also keeps a local TextFieldValue
 * mirrored to the state's password with the cursor at the end. The content receives the state and
 * forwards proceed intents to the view model.
 */
package finance.iris.autopilot.presentation.screens.auth.signin

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import finance.iris.autopilot.presentation.navigation.route.EmailInputRoute
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import finance.iris.autopilot.presentation.screens.auth.signin.composable.EnterOptContent
import finance.iris.autopilot.presentation.screens.auth.signin.event.EnterOtpEvent
import finance.iris.autopilot.presentation.screens.auth.signin.state.EnterOptUiState
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.random.Random

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun OtpVerificationScreen(
    viewModel: OtpVerificationViewModel,
    onBackPressed: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
) {
    // Recomposes whenever the view model's state flow emits, and the delegated read returns the
    // latest value.
    val uiState: EnterOptUiState by viewModel.uiState.collectAsState()
    // Each event case only picks a route and hands it to navigateTo, which performs the actual
    // navigation.
    launchEffectEvent(viewModel.event) { event ->
        when (event) {
            EnterOtpEvent.NavigateToClaimGift -> {
                navigateTo(HolidayScreenRoute)
            }

            EnterOtpEvent.NavigateToHome -> {
                // Random.nextLong gives the landing route a new uuid on each navigation, so
                // repeated home navigations carry different uuid values unless a random collision
                // occurs.
                navigateTo(
                    HomeGraph(
                        startRoute = LandingRoute(
                            uuid = Random.nextLong()
                        )
                    )
                )
            }

            EnterOtpEvent.NavigateToSelectPilot -> {
                navigateTo(SelectPilotRoute())
            }

            EnterOtpEvent.NavigateToSignUp -> {
                navigateTo(EmailInputRoute)
            }
            EnterOtpEvent.NavigateToSurvey -> {
                navigateTo(SurveyRoute)
            }
        }
    }
    BackHandler(
        onBack = onBackPressed
    )
    val oneTimePassword = uiState.oneTimePassword
    // remember has no key, so the password is read only on first composition, and later changes
    // reach this state only through the effect below. For example, state "12" starts the field
    // with text "12" and the cursor at index 2.
    val oneTimePasswordFiledValueState = remember {
        mutableStateOf(
            TextFieldValue(
                text = oneTimePassword,
                selection = TextRange(oneTimePassword.length)
            )
        )
    }
    // Keeps the text field in sync when the one-time password changes in the UI state
    LaunchedEffect(
        key1 = oneTimePassword
    ) {
        val latestOneTimePassword = uiState.oneTimePassword
        val oldOneTimePassword =
            oneTimePasswordFiledValueState.value.annotatedString.text

        // Skips the write when the field already matches, so a matching value does not reset the
        // selection. A new value puts the cursor at its end, so "1234" gives selection 4..4.
        if (latestOneTimePassword != oldOneTimePassword) {
            oneTimePasswordFiledValueState.value = TextFieldValue(
                text = latestOneTimePassword,
                selection = TextRange(latestOneTimePassword.length)
            )
        }
    }
    // The Scaffold's padding parameter is applied to the content through Modifier.padding.
    Scaffold(
        topBar = {
            OtpVerificationTopBar(
                onBackPressed = onBackPressed,
            )
        },
        content = {
            EnterOptContent(
                state = uiState,
                onProceedIntent = viewModel::onProceedIntent,
                modifier = Modifier.padding(it),
            )
        })
}
