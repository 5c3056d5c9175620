/*
 * Renders the allocation entry screen. It shows an optional pending-cash banner, a centred amount
 * input with a subtitle, a shimmering footer line and a row of keyboard-accessory buttons. Edits
 * and button presses leave only as PortfolioAllocationUiIntent values through onProceedIntent. The
 * Subtract mode adds a sell-all button and divider, and it also changes the review button's
 * colours. Focus is cleared when the content leaves composition and before either button sends its
 * intent, so the keyboard does not stay open.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptDisplayType
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.common.warning.WarningPrompt
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterProvider
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.intent.PortfolioAllocationUiIntent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun AllocationViewContent(
    availableCash: Double,
    totalValue: Double,
    isLoading: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    subtitleText: String,
    amount: Double,
    mode: AllocationState,
    state: PortfolioAllocationViewState,
    isEnabled: Boolean,
    isVisible: Boolean,
    onProceedIntent: (PortfolioAllocationUiIntent) -> Unit
) {
    // Falls back to 0.0 when there is no slave portfolio, so the Subtract footer then reads as
    // zero held.
    val currentValueInAutopilot = state.slaveAutoPilotPortfolio?.totalValue ?: 0.0

    val focusManager = LocalFocusManager.current

    // Keying on Unit means the effect is set up once. Its onDispose forces focus off the input
    // when this content leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            focusManager.clearFocus(true)
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
    ) {

        // The banner appears only for at least one cent of pending cash. A value of 0.004 shows
        // nothing, and 0.01 shows the banner.
        if (availableCash >= 0.01) {
            // The banner is rebuilt on every recomposition with an empty id and saveCache false.
            // Only its style and the title override below matter here.
            val pendingAllocationBanner = UserBanner(
                id = "",
                saveCache = false,
                typeBanner = WarningPromptStyle.PendingTrades,
                priority = 0,
            )

            WarningPrompt(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                userBanner = pendingAllocationBanner,
                type = WarningPromptDisplayType.Recurring,
                titleOverride = stringResource(
                    R.string.you_have_x_currently_pending,
                    availableCash.localizedCurrencyString(0)
                )
            )
        }

        // The weight(1f) makes this column take all height left between the banner and the footer,
        // so the input sits vertically centred in that gap.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The focus requester supplied here is handed to the input. The input's
            // forceClearFocus follows the isLoading parameter.
            ImmediateFocusRequesterProvider(100.milliseconds) { focusRequester ->
                PortfolioAllocationAmountInput(
                    state = state,
                    onAmountChange = { amountText -> onProceedIntent(PortfolioAllocationUiIntent.AmountChanged(amountText)) },
                    focusManager = focusManager,
                    forceClearFocus = isLoading,
                    focusRequester = focusRequester,
                )
            }

            Text(
                text = subtitleText,
                color = contentColor,
                style = APFont.subtitle,
            )
        }

        // The shimmer follows state.isLoading, not the isLoading parameter, so the two can differ.
        ShimmerContent(state.isLoading) {
            // Arguments map by position: currentValueInAutopilot becomes the footer's total and
            // totalValue becomes its available. For example, in Subtract mode with 1000 held and
            // an amount of 200, the footer shows 800.
            Text(
                text = buildFooterText(mode, amount, currentValueInAutopilot, totalValue),
                color = backgroundColor,
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_tiny)))

        Row(
            modifier = Modifier
                .height(50.dp)
        ) {
            // Only Subtract mode adds the sell-all button and divider. In every other mode the
            // review button fills the row alone.
            if (mode == AllocationState.Subtract) {
                ThemedButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.sell_all),
                    enabled = state.canSellAll && isEnabled,
                    containerColor = Color.Black,
                    style = ButtonStyle.KeyboardAccessory,
                    onClick = {
                        focusManager.clearFocus(true)
                        onProceedIntent(PortfolioAllocationUiIntent.SellAllPressed)
                    },
                )

                // Vertical divider between the two buttons
                Column(
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .background(Color.Black)
                        .width(1.dp)
                        .fillMaxHeight()
                ) {
                    // This accent box is 60% of the row height inside a 1dp black column centred
                    // vertically, drawing a short accent line between the buttons.
                    Box(
                        modifier = Modifier
                            .background(APColor.accent)
                            .fillMaxWidth()
                            .fillMaxHeight(0.6f)
                    )
                }
            }

            // In Subtract mode the container is black and the text is accent, switching to white
            // while loading. In other modes the container is accent and the text is white.
            val reviewColor = if (mode == AllocationState.Subtract) Color.Black else APColor.accent
            val reviewTextColor = if (mode == AllocationState.Subtract && !isLoading) APColor.accent else Color.White

            // Review is enabled by isVisible alone, so isEnabled has no effect on it.
            ThemedButton(
                modifier = Modifier
                    .testTag("ReviewButton")
                    .weight(1f),
                text = stringResource(R.string.review),
                enabled = isVisible,
                contentColor = reviewTextColor,
                containerColor = reviewColor,
                style = ButtonStyle.KeyboardAccessory,
                onClick = {
                    focusManager.clearFocus(true)
                    onProceedIntent(PortfolioAllocationUiIntent.ReviewPressed(false))
                },
            )
        }

    }
}
