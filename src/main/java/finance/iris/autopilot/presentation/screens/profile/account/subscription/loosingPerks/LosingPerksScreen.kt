package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppTopBar
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalBottomSheetConfig
import finance.iris.autopilot.presentation.modifiers.LocalToastConfig
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.composable.LosingPerksContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.event.LosingPerksEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.time.Duration.Companion.seconds

@Composable
fun LosingPerksScreen(
    navigateBack: () -> Unit,
    navigateToProfile: () -> Unit,
    model: LosingPerksViewModel,
) {
    val screenState by model.state.collectAsState()
    // The composition locals are read here because `.current` can only be read in composable
    // scope, and the event lambda below is not composable.
    val bottomSheetConfig = LocalBottomSheetConfig.current
    val toastConfig = LocalToastConfig.current

    // One-off events from the model are handled here rather than held in screen state.
    model.event.launchEffectEvent { event ->
        when (event) {
            LosingPerksEvent.NavigateBack -> {
                navigateBack()
            }

            LosingPerksEvent.OpenCancellationDialog -> {
                // Writing to the shared bottom sheet config opens the sheet. Only "Confirm Cancel"
                // sends an intent to the model. "Go Back" has an empty onClick.
                bottomSheetConfig.value = BottomModalConfig(
                    modalStyle = ModalStyle.ConfirmationSheet(
                        title = "Are you sure you want to cancel?",
                        null,
                        actionButtons = listOf(
                            ActionButton(
                                text = "Confirm Cancel",
                                style = ButtonStyle.Destructive,
                                onClick = { model.dispatch(LosingPerksIntent.OnCancellationConfirmed) },
                            ),
                            ActionButton(
                                text = "Go Back",
                                style = ButtonStyle.StrokedBorder,
                                onClick = {},
                            ),
                        ),
                    ),
                )
            }

            LosingPerksEvent.NavigateToProfile -> {
                navigateToProfile()
            }

            LosingPerksEvent.ShowToastCancellationSuccess -> {
                // The toast stays for 2 seconds, and showImmediately is set.
                toastConfig.value = ToastConfig(
                    message = "Your subscription has been canceled.",
                    null,
                    type = ToastStyle.SUCCESS_INTERNATIONAL,
                    duration = 2.seconds,
                    showImmediately = true,
                )
            }
        }
    }

    AppPage(
        screenName = ScreenName.LosingPerks(),
        topBar = { AppTopBar(onBackClick = navigateBack) },
        content = {
            LosingPerksContent(model)
        },
    )

    // The dialog is driven by the error in screen state. Dismissing it is reported to the model
    // through OnErrorDialogCancelClicked.
    ErrorDialog(
        appError = screenState.error,
        tag = "LosingPerksView",
        null,
        null,
        dismissAction = { model.dispatch(LosingPerksIntent.OnErrorDialogCancelClicked) },
    )
}
