/*
 * Renders the screen for entering a recurring investment amount and routes view model events to
 * navigation. A local text field is kept in step with the view model's allocationAmount. Typing
 * sends AmountChanged with the raw text, and a stored amount that differs from the field's text
 * rewrites the field. A large read-only copy of the amount shrinks its font until it fits on one
 * line and is not drawn until then.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount

import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.event.ChooseRecurringInvestmentEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun ChooseRecurringInvestmentAmountView(
    model: ChooseRecurringInvestmentAmountViewModel,
    onContinue: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Each NavigateBack event emitted by the view model is forwarded to the caller's back handler.
    launchEffectEvent(model.event) {
        when (it) {
            ChooseRecurringInvestmentEvent.NavigateBack -> onBackPressed()
        }
    }

    ChooseRecurringInvestmentAmountContent(model, onContinue, onBackPressed)
}

@Composable
private fun ChooseRecurringInvestmentAmountContent(
    model: ChooseRecurringInvestmentAmountViewModel,
    onContinue: () -> Unit,
    onBackPressed: () -> Unit,
) {
    val state = model.storeUiState.collectAsState()
    // Shared by the Done key, the continue button and the dispose effect below.
    val focusManager = LocalFocusManager.current

    // Seeded once from the initial amount; later changes from the view model reach the field
    // through the effect below.
    var textFieldState by remember {
        mutableStateOf(TextFieldValue(state.value.allocationAmount))
    }

    // Update text field when amount changes externally
    DisposableEffect(state.value.allocationAmount) {
        // If the amount differs from the field's text, the field is rebuilt, moving the caret to
        // the end and dropping any selection.
        if (textFieldState.text != state.value.allocationAmount) {
            // Typing sends AmountChanged, so when the view model echoes the same text nothing is
            // rebuilt and the caret stays where it was. If the view model stores "5.00" while the
            // field shows "5", the field becomes "5.00" with the caret at 4.
            textFieldState = TextFieldValue(state.value.allocationAmount, TextRange(state.value.allocationAmount.length))
        }
        // No cleanup is needed; the effect exists only to rerun on each new amount.
        onDispose { }
    }

    // The dialog is driven by the error in the state, and dismissal is sent to the view model as
    // ErrorDismissed.
    ErrorDialog(
        error = state.value.error,
        screenName = ScreenNamesAnalytics.RecurringInvestmentAmountView.screenName,
        onDismiss = { model.onProceedIntent(ChooseRecurringInvestmentAmountViewModel.Event.ErrorDismissed) },
    )

    AppPage(
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.choose_amount)),
        screenName = ScreenName.RecurringInvestmentAmount(),
        topBarContent = {
            IconButton(onClick = { onBackPressed() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {
        // Remembered across recompositions, so each shrink step builds on the previous size.
        var textStyle by remember { mutableStateOf(TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold)) }
        // Drawing is suppressed until a layout fits, so the oversized intermediate sizes are never
        // shown.
        var readyToDraw by remember { mutableStateOf(false) }

        Text(
            text = state.value.allocationAmount,
            style = textStyle,
            maxLines = 1,

            // Shrink the font by 10% until the amount fits
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.didOverflowWidth) {
                    // Each overflowing layout cuts the size by 10% and triggers another layout:
                    // 32sp becomes 28.8sp, then 25.92sp, and so on until the text fits on one
                    // line.
                    textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9f)
                } else {
                    // Set once a layout fits; nothing here resets it to false.
                    readyToDraw = true
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp, start = 0.dp, end = 0.dp, bottom = 16.dp)
                .drawWithContent { if (readyToDraw) drawContent() },
        )

        // Custom TextField for keyboard input
        BasicTextField(
            value = textFieldState,
            onValueChange = { newValue ->
                textFieldState = newValue
                model.onProceedIntent(ChooseRecurringInvestmentAmountViewModel.Event.AmountChanged(newValue.text))
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            textStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onAny = { focusManager.clearFocus(false) }
            ),
            singleLine = true,
        )

        // Navigation Buttons
        Button(
            onClick = {
                focusManager.clearFocus(false)
                // The view model stores the amount before the next step opens.
                model.onProceedIntent(ChooseRecurringInvestmentAmountViewModel.Event.ContinueTapped)
                onContinue()
            },
            enabled = state.value.allocationAmount.toDoubleOrNull()?.let { it > 0.0 } == true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp)
                .navigationBarsPadding(),
        ) {
            // The button is enabled only when the amount parses as a Double above zero: "0", "" or
            // "abc" keep it disabled, while "0.5" enables it. On tap, focus is cleared and
            // ContinueTapped is sent before onContinue runs.
            Text(text = stringResource(id = R.string.set_up_recurring_investments))
        }
    }

    // Handle keyboard visibility
    DisposableEffect(Unit) {
        // Clears focus when the screen leaves composition, which ends text input in the amount
        // field.
        onDispose { focusManager.clearFocus(false) }
    }
}
