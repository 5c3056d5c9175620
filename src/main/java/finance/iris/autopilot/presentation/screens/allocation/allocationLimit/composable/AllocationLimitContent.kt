/*
 * Renders the allocation-limit screen from an AllocationLimitUiState and reports button presses
 * back through the supplied intent callback. The single composable lays out the state from top to
 * bottom. It shows a banner that animates when isExceedingLimit flips, a row comparing high-risk
 * portfolios with the used and simulated limits, and a bold total of the amounts allocated to
 * those portfolios. Below these come a scrollable list of portfolio cards with faded edges, then
 * two buttons. Nothing is remembered locally, so each value comes from the passed state, and both
 * the label and the intent of the last button switch on isExceedingLimit.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.intent.AllocationLimitIntent
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.AllocationLimitUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.toDisplayRiskLabel

/**
 * It never changes state itself, so only a recomposition with a new AllocationLimitUiState changes
 * what is shown, and user actions leave only as AllocationLimitIntent values.
 */
@Composable
fun AllocationLimitContent(
    state: AllocationLimitUiState,
    proceedIntent: (AllocationLimitIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
        // Keyed on the boolean alone, so the banner animates only when isExceedingLimit changes
        // value, and other state changes leave it as it is.
        AnimatedContent(
            targetState = state.isExceedingLimit
        ) { targetState ->
            AllocationInfoBanner(targetState)
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // A FlowRow lets the risk summary and the header icon wrap onto a second line when they
        // don't fit side by side.
        FlowRow(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))
        ) {
            HighLevelRiskPortfolio(
                list = state.highRiskPortfolios.value,
                allocationsLimitUsed = state.amountLimitUsed,
                limit = state.maxAmountSimulated
            )
            HeaderIconView(state.buckets.value)
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        Text(
            text = stringResource(R.string.desc_allocation_limit),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            style = APFont.labelSmall.copy(
                color = APColor.textSecondary, fontWeight = FontWeight.Medium
            ).reduceLetterSpacingBy()
        )
        Spacer(modifier = Modifier.height(56.dp))
        val text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // Adds current and adding amounts per portfolio, each passed through orEmpty
                // first; for example current 1,000 and adding 250 contribute 1,250. An empty
                // portfolio list sums to zero.
                val remainingSum = state.highRiskPortfolios.value.sumOf {
                    it.currentAmountAllocated.orEmpty().plus(
                        it.addingAllocationAmount.orEmpty()
                    )
                }
                append(remainingSum.localizedCurrencyString())
            }
            // The safe calls let a missing bucket or risk level fall back through orEmpty(), so
            // the sentence still renders, just without a risk label before "Portfolios".
            append(" allocated to ${state.buckets.value?.riskLevel?.toDisplayRiskLabel().orEmpty()} Portfolios")
        }
        Text(
            text = text, modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)), style = APFont.labelSmall.copy(
                color = APColor.textPrimary, fontWeight = FontWeight.Normal
            ).reduceLetterSpacingBy()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
        // weight(1f) gives the list all the height the fixed items and buttons leave over, which
        // keeps the buttons at the bottom. The Box lets the gradient views sit on top of the list.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // This reads the same list as the summary row and the bold total, so the cards,
                // the row and the total all reflect one snapshot of the state.
                items(state.highRiskPortfolios.value) { item ->
                    HighRiskPortfolioCard(
                        Modifier.padding(dimensionResource(R.dimen.padding_medium)),
                        item
                    )
                    // A Divider follows every card, the last one included.
                    Divider()
                }
            }
            // Fades the bottom and top edges of the list into the background
            BoxAlphaGradientView(
                modifier = Modifier.align(Alignment.BottomCenter),
                startColor = Color.White.value,
                heightOfShadow = dimensionResource(R.dimen.padding_12).value,
                isReverse = true
            )
            // This overlay differs from the bottom one only in its alignment and isReverse flag.
            BoxAlphaGradientView(
                modifier = Modifier.align(Alignment.TopCenter),
                startColor = Color.White.value,
                heightOfShadow = dimensionResource(R.dimen.padding_12).value,
                isReverse = false
            )
        }
        // Both buttons share this horizontal padding, so they line up with the text above them.
        val modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))

        ThemedButton(
            text = stringResource(R.string.lbl_view_investor_profile),
            onClick = { proceedIntent(AllocationLimitIntent.PressedViewInvestorProfile) },
            modifier = modifier,
            containerColor = APColor.accent,
            contentColor = APColor.textPrimary,
            style = ButtonStyle.KeyboardAccessory
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The label and the intent come from the same flag. Over the limit, the button reads Close
        // and sends NavigateBack; otherwise it reads Continue and sends PressedContinue, so this
        // button offers no way forward while the limit is exceeded.
        ThemedButton(
            text = if (state.isExceedingLimit) stringResource(R.string.close)
            else stringResource(R.string.continue_button),
            onClick = {
                proceedIntent(
                    if (state.isExceedingLimit) AllocationLimitIntent.NavigateBack
                    else AllocationLimitIntent.PressedContinue
                )
            },
            modifier = modifier,
            contentColor = Color.White,
            style = ButtonStyle.KeyboardAccessory,
        )
        // This trailing spacer takes its height from the navigation bar and status bar insets,
        // leaving that much room below the buttons.
        Spacer(modifier = Modifier.navigationBarsPadding().statusBarsPadding())
    }
}
