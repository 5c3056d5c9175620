/*
 * Draws the pre-cancellation bottom sheet, which asks for an optional free-text reason before the
 * cancellation goes ahead. Nothing is drawn unless the state's isVisiblePreCancellationDialog is
 * true. All texts come from the given reason and fall back to empty strings when it is null. Each
 * user action goes up as a SubscriptionCancelUiIntent through onProceedIntent, so the caller
 * decides what happens next. The only local state is the typed text and the sheet's animation
 * state, and the close icon and negative button report the sheet hidden only after its slide-out
 * animation ends.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.typeCancellationState

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.OldUserCancelReason
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.SubscriptionCancelUiState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TypeCancellationContent(
    reason: OldUserCancelReason?,
    onProceedIntent: (SubscriptionCancelUiIntent) -> Unit,
    cancellationState: SubscriptionCancelUiState,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height and hide
    // in one step, so the hide() calls below go directly to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The state flag alone controls visibility: when it turns false the sheet leaves composition,
    // and the remembered text goes with it.
    if (cancellationState.isVisiblePreCancellationDialog) {
        // A swipe down or a tap on the 60% black scrim reaches onDismissRequest, which only sends
        // DoDisMissDialog. The built-in drag handle is turned off because a custom one is drawn
        // inside the content.
        ModalBottomSheet(
            modifier = Modifier,
            onDismissRequest = { onProceedIntent(SubscriptionCancelUiIntent.DoDisMissDialog) },
            sheetState = sheetState,
            dragHandle = null,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(0.60f),
            contentWindowInsets = { WindowInsets.systemBars },
            sheetGesturesEnabled = true,
            content = {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .navigationBarsPadding()
                ) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // A full-width box with centered alignment puts the custom DragIndicator in
                    // the middle of the sheet's top edge.
                    Box(
                        Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        DragIndicator()
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp, horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // SpaceBetween puts the title and the close icon at opposite ends of the
                        // row; a null reason gives an empty title rather than a failure.
                        IrisText(
                            text = reason?.reasonTitle.orEmpty(),
                            modifier = Modifier,
                            textStyle = IrisTextStyle.Title1,
                            color = Color.Black
                        )

                        Icon(
                            painter = painterResource(R.drawable.close_icon),
                            contentDescription = null,
                            tint = Color.Black,
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // hide() suspends until the slide-out animation ends, and only
                                    // then does invokeOnCompletion clear the visibility flag;
                                    // invokeOnCompletion also runs if the job is cancelled, so the
                                    // flag is cleared in either case.
                                    scope.launch { sheetState.hide() }
                                        .invokeOnCompletion { onProceedIntent(SubscriptionCancelUiIntent.SetVisiblePreCancellationDialog(false)) }
                                }
                        )
                    }

                    // This label is fixed text and does not depend on the reason.
                    IrisText(
                        text = "Reason (Optional)",
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        textStyle = IrisTextStyle.Headline,
                        color = Color.Black
                    )

                    Spacer(Modifier.height(8.dp))

                    // Because this is remembered inside the sheet content, each reopening starts
                    // with an empty field; the value is read only when the positive button is
                    // pressed.
                    var text by remember {
                        mutableStateOf(TextFieldValue())
                    }
                    // Setting minLines and maxLines both to 4 keeps the field four lines tall
                    // whatever the text length; the hint comes from the reason, or is empty when
                    // it is null.
                    IrisInputGroup(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        value = text,
                        onValueChange = { text = it },
                        shape = RoundedCornerShape(8.dp),
                        minLines = 4,
                        maxLines = 4,
                        hint = reason?.inputHint.orEmpty(),
                        hintTextSize = 16.sp,
                        textSize = 16.sp,
                        textColor = Color.Black,
                        onNext = true,
                        hintColor = Color(0xFF929191)
                    )

                    Spacer(Modifier.height(16.dp))

                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        // The button is disabled while isLoading, so no further taps reach
                        // onClick, and during that time the suffix shows a small white spinner.
                        // UpdateReason is sent before ProceedFuture so the typed reason, which may
                        // be empty, reaches the handler ahead of the proceed request.
                        IrisButton(
                            label = reason?.positiveButtonText.orEmpty(),
                            backColor =SkipButtonColor,
                            isEnabled = cancellationState.isLoading.not(),
                            onClick = {
                                onProceedIntent(SubscriptionCancelUiIntent.UpdateReason(text.text))
                                onProceedIntent(SubscriptionCancelUiIntent.ProceedFuture)
                            },
                            modifier = Modifier,
                            suffix = {
                                if (cancellationState.isLoading) CircularProgressIndicator(
                                    color = Color.White,
                                    modifier = Modifier.size(16.dp)
                                )
                            }
                        )

                        Spacer(Modifier.height(12.dp))

                        // Unlike the close icon, this button also sends DoDisMissDialog at once,
                        // before the hide animation finishes;
                        // SetVisiblePreCancellationDialog(false) follows only after hide
                        // completes.
                        IrisButton(
                            label = reason?.negativeButtonText.orEmpty(),
                            backColor = SkipButtonColor,
                            onClick = {
                                scope.launch { sheetState.hide() }
                                    .invokeOnCompletion {
                                        onProceedIntent(
                                            SubscriptionCancelUiIntent.SetVisiblePreCancellationDialog(
                                                false
                                            )
                                        )
                                    }
                                onProceedIntent(SubscriptionCancelUiIntent.DoDisMissDialog)
                            },
                            modifier = Modifier
                        )
                    }

                    Spacer(Modifier.height(16.dp))
                    // An empty spacer with navigationBarsPadding takes the height of the
                    // navigation bar inset, adding bottom room on top of the column's own inset
                    // padding.
                    Spacer(Modifier.navigationBarsPadding())
                }
            },
        )
    }
}
