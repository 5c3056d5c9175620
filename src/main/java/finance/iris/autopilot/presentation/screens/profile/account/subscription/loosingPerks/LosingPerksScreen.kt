/*
 * Renders the losing-perks screen and turns the view model's one-off events into navigation, a
 * cancellation confirmation sheet or a success toast. Screen state is collected from model.state,
 * and only its error is read here, to drive the error dialog. Events from model.event go to the
 * handler below. Confirming in the sheet sends ConfirmCancellation back to the model, so this
 * screen never cancels anything itself. The sheet and the toast are shown by assigning to
 * composition-local holders shared with the surrounding host.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.composable.LosingPerksContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.event.LosingPerksEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.intent.LosingPerksIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.time.Duration.Companion.seconds

@Composable
fun LosingPerksScreen(
    navigateBack: () -> Unit,
    navigateToProfile: () -> Unit,
    model: LosingPerksViewModel,
) {
    // Collected with delegation so the error dialog below recomposes whenever the model's error
    // changes.
    val screenState by model.state.collectAsState()
    // Assigning a value to either holder is how this screen asks the host to show a bottom sheet
    // or a toast.
    val bottomSheetConfig = LocalBottomModalConfig.current
    val toastConfig = LocalToastState.current

    // Each event emitted by the model is dispatched here to a callback or a UI holder.
    model.event.launchEffectEvent { event ->
        when (event) {
            LosingPerksEvent.NavigateBack -> {
                navigateBack()
            }

            // Only the Confirm Cancel button forwards ConfirmCancellation to the model; Go Back
            // has an empty action.
            LosingPerksEvent.OpenCancellationDialog -> {
                // Replacing the holder's value swaps in a new sheet config, and the second
                // positional argument is passed as null.
                bottomSheetConfig.value = BottomModalConfig(
                    modalStyle = ModalStyle.ConfirmationSheet(
                        title = "Are you sure you want to cancel?",
                        null,
                        actionButtons = listOf(
                            ActionButton(
                                title = "Confirm Cancel",
                                style = ButtonStyle.Destructive,
                                action = { model.onProceedIntent(LosingPerksIntent.ConfirmCancellation) },
                            ),
                            ActionButton(
                                title = "Go Back",
                                style = ButtonStyle.StrokedBorder,
                                action = {},
                            ),
                        ),
                    ),
                )
            }

            LosingPerksEvent.NavigateToProfile -> {
                navigateToProfile()
            }

            // Success feedback is a two-second toast whose subtitle is left null.
            LosingPerksEvent.ShowToastCancellationSuccess -> {
                toastConfig.value = ToastConfig(
                    title = "Your subscription has been canceled.",
                    subtitle = null,
                    toastStyle = ToastStyle.SUCCESS_INTERNATIONAL,
                    duration = 2.seconds,
                )
            }
        }
    }

    // The back arrow calls navigateBack directly without going through the model, while the body
    // content receives the whole model.
    AppPage(
        screenName = ScreenName.LosingPerks(),
        topBarContent = { BackIconButton(onClick = navigateBack, enabled = true, tint = Color.Black, modifier = Modifier) },
        bodyContent = {
            LosingPerksContent(model)
        },
    )

    // Driven by screenState.error; dismissing sends DismissError to the model instead of clearing
    // anything locally.
    ErrorDialog(
        error = screenState.error,
        screenName = "LosingPerksView",
        onDismiss = { model.onProceedIntent(LosingPerksIntent.DismissError) },
    )
}
