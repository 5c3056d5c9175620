/*
 * Shows a modal bottom sheet with an optional title, an optional message and buttons built from a
 * list of actions, while isVisible is true. Every button launches a coroutine that hides the
 * sheet, then calls onDismiss, then runs its action. A list with exactly one action gets one
 * full-width primary button. In any other case each Primary action gets a primary button and every
 * other type a secondary one, stacked with small spacing.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun confirmationDialog(
    isVisible: Boolean,
    title: String,
    message: String,
    actions: List<ConfirmationDialogAction>,
    onDismiss: () -> Unit
) {
    // Track bottom sheet state


    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // Both remember calls run before the early return, so the sheet state and the scope stay in
    // composition while the sheet is hidden. A button's coroutine is therefore not cancelled when
    // onDismiss turns isVisible off.
    val coroutineScope = rememberCoroutineScope()

    // Nothing is drawn while hidden, so the caller has to set isVisible to false in onDismiss for
    // the sheet to close for good.
    if (!isVisible) return

    // A swipe or an outside tap calls onDismiss without running any action. There is no drag
    // handle, no window insets, a 60 percent black scrim and rounded top corners only.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium))
        ) {
            // Title
            if (title.isNotEmpty()) {
                // An empty title is skipped, so a message-only sheet starts at the message.
                AutopilotText.optimaTitle(
                    text = title,
                    fontSize = 24.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(R.dimen.padding_small))
                )
            }

            // Message
            if (message.isNotEmpty()) {
                // The message is 16sp regular text, with tiny padding above it and medium padding
                // below it.
                Text(
                    text = message,
                    style = AutopilotTextStyle.optimaReg.copy(
                        fontSize = 16.sp

                    ),
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.padding_tiny),
                        bottom = dimensionResource(R.dimen.padding_medium)
                    )
                )
            }

            // Actions
            if (actions.size == 1) {
                // With one action, its type does not change the button drawn, because both
                // branches below launch the same steps.
                val action = actions.first()
                AutopilotButton.optimaPrimary(
                    title = action.title,
                    disabled = action.action == {  },
                    onClick = {
                        when (action.type) {
                            ConfirmationDialogActionType.Primary -> {
                                coroutineScope.launch {
                                    // hide suspends until the sheet animation ends, so onDismiss
                                    // and the action run only after the sheet is off screen.
                                    sheetState.hide()
                                    onDismiss()
                                    action.action()
                                }
                            }
                            else -> {
                                coroutineScope.launch {
                                    sheetState.hide()
                                    onDismiss()
                                    action.action()
                                }

                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            } else {
                // An empty action list lands here as well and draws an empty column.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))
                ) {
                    // Buttons keep the order of the list. For example, a Primary action then one
                    // of another type gives a primary button above a secondary button.
                    actions.forEach { action ->
                        when (action.type) {
                            ConfirmationDialogActionType.Primary -> {
                                AutopilotButton.optimaPrimary(
                                    title = action.title,
                                    onClick = {
                                        coroutineScope.launch {
                                            sheetState.hide()
                                            onDismiss()
                                            action.action()
                                        }

                                    },
                                    disabled = action.action == {}
                                )
                            }
                            else -> {
                                // Secondary buttons have no disabled flag and take the default
                                // width, unlike the full-width single-action button.
                                AutopilotButton.secondary(
                                    title = action.title,
                                    onClick = {
                                        coroutineScope.launch {
                                            sheetState.hide()
                                            onDismiss()
                                            action.action()
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
