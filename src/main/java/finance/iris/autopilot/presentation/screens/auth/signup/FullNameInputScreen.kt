/*
 * Renders the full-name step of signup and connects it to its view model. FullNameInputScreen
 * collects the view model's state, turns text edits, continue presses, banner dismissal and error
 * dismissal into view-model calls, and reacts to one-off events by navigating or clearing focus.
 * FullNameInputContent holds no state of its own: it draws everything from a FullNameEntryState
 * and reports user actions through callbacks. Data flows one way: input goes to the view model,
 * and the view model's new state flows back down into the content.
 */
package finance.iris.autopilot.presentation.screens.auth.signup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterProvider
import finance.iris.autopilot.presentation.screens.holidays.composable.CreateAccountToClaim
import finance.iris.autopilot.presentation.theme.APFont
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.auth.signup.event.FullNameUiEvent
import finance.iris.autopilot.presentation.screens.auth.signup.intent.FullNameIntent
import finance.iris.autopilot.presentation.screens.auth.signup.state.FullNameEntryState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.random.Random

/**
 * Every shown value comes from entryState and every action leaves through one of the three
 * callbacks, so this composable can be previewed or tested with any hand-built state.
 */
@Composable
fun FullNameInputContent(
    entryState: FullNameEntryState,
    onNameChange: (TextFieldValue) -> Unit,
    onContinue: () -> Unit,
    onDismissAccountToClaim: () -> Unit,
) {
    // Both AppPage and the inner column apply imePadding so that, with the weighted spacer below,
    // the continue button sits just above the soft keyboard.
    AppPage(modifier = Modifier.imePadding(), screenName = ScreenName.OnboardingName()) {
        Column(
            modifier = Modifier.fillMaxWidth().imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner appears only while it is visible in the state, and its close action
                // calls onDismissAccountToClaim.
                if (entryState.isCreateAccountToClaimVisible) {
                    CreateAccountToClaim(onDismissAccountToClaim, Modifier.padding(vertical = 24.dp))
                }
                Text(
                    text = stringResource(R.string.enter_your_full_name),
                    modifier = Modifier.padding(bottom = 32.dp),
                    style = MaterialTheme.typography.displaySmall
                )
                // The field is bound to the focusRequester handed in by
                // ImmediateFocusRequesterProvider. Because the value is a TextFieldValue, cursor
                // and selection changes also reach onNameChange, not just text edits.
                ImmediateFocusRequesterProvider { focusRequester ->
                    BasicTextField(
                        value = entryState.fullName,
                        onValueChange = onNameChange,
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                        textStyle = APFont.titleLarge,
                        singleLine = true,
                    )
                }
            }
            // The spacer and the button belong to the outer column, so they get no padding_medium
            // inset. Enabled and loading come straight from the state.
            Spacer(Modifier.weight(1f))
            // The test tag lets UI tests find the button by the CONTINUE_BUTTON tag.
            ThemedButton(
                text = stringResource(R.string.continue_button),
                onClick = onContinue,
                style = ButtonStyle.KeyboardAccessory,
                modifier = Modifier.testTag("CONTINUE_BUTTON"),
                enabled = entryState.isFullNameValid,
                isLoading = entryState.isLoading,
            )
        }
    }
}

@Composable
fun FullNameInputScreen(
    navigateTo: (ScreenRoute) -> Unit,
    viewModel: FullNameInputViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the content.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Events are side effects, such as navigation and hiding the keyboard. They are handled here,
    // outside the state, so they are not replayed as part of the screen's state.
    launchEffectEvent(viewModel.event) { event ->
        when (event) {
            is FullNameUiEvent.NavigateTo -> navigateTo(event.route)
            // Random.nextLong gives each home navigation a fresh uuid, so the new LandingRoute
            // almost surely differs from any earlier one.
            FullNameUiEvent.NavigateToHome ->
                navigateTo(HomeGraph(LandingRoute(uuid = Random.nextLong())))
            // Clearing focus from the name field is how the keyboard gets hidden. With force set
            // to false, a focused component that refuses to release focus keeps it.
            FullNameUiEvent.HideKeyboard -> focusManager.clearFocus(false)
        }
    }

    // The empty handler consumes the system back press, so back does nothing on this screen.
    BackHandler { }

    FullNameInputContent(
        entryState = state,
        onNameChange = { viewModel.onProceedIntent(FullNameIntent.FullNameChanged(it)) },
        onContinue = { viewModel.onProceedIntent(FullNameIntent.SubmitPressed) },
        onDismissAccountToClaim = { viewModel.dismissAccountToClaim() },
    )

    // The view model's error is passed to the dialog with a fixed screen label. Dismissing the
    // dialog sends ErrorDismissed back through the same intent path as the other actions.
    ErrorDialog(state.error, "OnboardingNameView") { viewModel.onProceedIntent(FullNameIntent.ErrorDismissed) }
}
