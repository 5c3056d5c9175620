/*
 * Chooses one of four allocation-entry layouts for the portfolio allocation screen, based on the
 * option resolved from the view state, the onboarding flag and the shared mode. The baseline
 * option hands off to AllocationViewContent, while the other three render NumericKeyboardContent
 * with one shared keyboard style. User actions leave only through onProceedIntent, as
 * AmountChanged or ReviewPressed intents. Beyond the remembered style and the tracked error, this
 * composable holds no input state of its own.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.remoteConfig.AllocationOption
import finance.iris.autopilot.presentation.common.keyboard.KeyboardConfiguration
import finance.iris.autopilot.presentation.common.keyboard.NumericKeyboardContent
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.intent.PortfolioAllocationUiIntent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AllocationABTestContent(
    sharedState: AllocationSharedState,
    state: PortfolioAllocationViewState,
    balance: Double,
    total: Double,
    enabled: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    subtitleText: String,
    amount: Double,
    mode: AllocationState,
    onProceedIntent: (PortfolioAllocationUiIntent) -> Unit,
) {
    // These raw values are read from the view state on every recomposition: amountWheel feeds the
    // keyboard's current input, and loadingOrderPreviews drives the loading and review flags
    // below.
    val amountWheel = state.amountWheel
    val loadingOrderPreviews = state.loadingOrderPreviews
    // The error is held as updated state so that the helpContent lambdas, which read it when they
    // run, see the latest error rather than the value captured when the lambda was created.
    val error by rememberUpdatedState(state.error)
    // The style is built once and reused across recompositions, because remember has no keys. All
    // three keyboard layouts share this instance, which has a transparent background and button
    // colour and no padding or corner radius.
    val keyboardConfiguration =
        remember {
            KeyboardConfiguration(textStyle = APFont.displayLarge.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal),
                backgroundKeyboard = Color.Unspecified,
                buttonColor = Color.Unspecified,
                suggestionColor = APColor.paletteB,
                suggestionBorderColor = APColor.paletteP.copy(alpha = 0.04f),
                suggestionTextStyle = APFont.bodyMedium.copy(color = APColor.paletteP,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Normal,
                    // Slightly tighter spacing, relative to the font size
                    letterSpacing = -(APFont.bodyMedium.fontSize * 0.02f)),
                borderRadiusButton = 0.dp,
                paddingHorizontal = 0.dp,
                paddingVertical = 0.dp)
        }
    // The result picks the branch below, combining the view state with whether the flow started in
    // onboarding and the shared allocation mode.
    val resolvedOption = state.resolveAllocationOption(sharedState.isFromOnboarding, sharedState.mode)

    when (resolvedOption) {
        // In isLoading, && binds before ||, so it reads as (loading previews and mode not
        // SubtractAll) or key mismatch. With previews loading in SubtractAll mode and a matching
        // key it is false, but a mismatched key makes it true whatever else holds. The checks use
        // sharedState.mode, while the mode parameter is only passed through.
        AllocationOption.BASELINE -> AllocationViewContent(availableCash = balance,
            totalValue = total,
            isLoading = loadingOrderPreviews && sharedState.mode != AllocationState.SubtractAll || !sharedState.isPortfolioKeyMatchesSlaveAutoPilot,
            backgroundColor = primaryColor,
            contentColor = secondaryColor,
            subtitleText = subtitleText,
            amount = amount,
            mode = mode,
            state = state,
            isEnabled = sharedState.mode != AllocationState.SubtractAll,
            isVisible = enabled,
            onProceedIntent = onProceedIntent)

        // This is a plain keyboard with no suggestions or title row. Its review flag is set while
        // previews load or the portfolio key does not match, whatever the mode.
        AllocationOption.PREFILL_TO_MIN -> {
            NumericKeyboardContent(
                updateText = { amountText ->
                    onProceedIntent(PortfolioAllocationUiIntent.AmountChanged(amountText))
                },
                onContinueClick = { isFromSuggestion -> onProceedIntent(PortfolioAllocationUiIntent.ReviewPressed(isFromSuggestion)) },
                configuration = keyboardConfiguration,
                currentInput = amountWheel.orEmpty(),
                reviewEnabled = enabled,
                reviewFlag = loadingOrderPreviews || !sharedState.isPortfolioKeyMatchesSlaveAutoPilot,
                helpContent = { AllocationAmountInfo(total, amount, primaryColor, error, state) },
                footerSlot = { modifier -> AllocationSubtitleText(subtitleText, secondaryColor, modifier) }
            )
        }

        // The wiring matches the prefill layout, plus the suggestion items from the state. The
        // keyboard's isFromSuggestion value is passed unchanged into ReviewPressed.
        AllocationOption.KEYBOARD_SUGGESTIONS -> {
            NumericKeyboardContent(
                updateText = { amountText ->
                    onProceedIntent(PortfolioAllocationUiIntent.AmountChanged(amountText))
                },
                onContinueClick = { isFromSuggestion -> onProceedIntent(PortfolioAllocationUiIntent.ReviewPressed(isFromSuggestion)) },
                suggestions = state.suggestions.items,
                configuration = keyboardConfiguration,
                currentInput = amountWheel.orEmpty(),
                reviewEnabled = enabled,
                reviewFlag = loadingOrderPreviews || !sharedState.isPortfolioKeyMatchesSlaveAutoPilot,
                helpContent = { AllocationAmountInfo(total, amount, primaryColor, error, state) },
                footerSlot = { modifier -> AllocationSubtitleText(subtitleText, secondaryColor, modifier) }
            )
        }

        // The wiring matches the prefill layout, with a close-button row built from the state
        // placed in the keyboard's title slot.
        AllocationOption.SMART_PREFILL -> {
            NumericKeyboardContent(
                updateText = { amountText ->
                    onProceedIntent(PortfolioAllocationUiIntent.AmountChanged(amountText))
                },
                onContinueClick = { isFromSuggestion -> onProceedIntent(PortfolioAllocationUiIntent.ReviewPressed(isFromSuggestion)) },
                configuration = keyboardConfiguration,
                currentInput = amountWheel.orEmpty(),
                reviewEnabled = enabled,
                reviewFlag = loadingOrderPreviews || !sharedState.isPortfolioKeyMatchesSlaveAutoPilot,
                titleSlot = { CloseButtonRowContent(state) },
                helpContent = { AllocationAmountInfo(total, amount, primaryColor, error, state) },
                footerSlot = { modifier -> AllocationSubtitleText(subtitleText, secondaryColor, modifier) }
            )
        }
    }
}
