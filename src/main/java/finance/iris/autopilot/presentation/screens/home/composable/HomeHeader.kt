/*
 * Renders the home screen header: a title row with at most one promotional button, the animated
 * simulated portfolio value, and a profit/loss row with a performance span selector. Four flows
 * are read from HomeViewModel, and every user action goes back through onProceedIntent as a
 * HomeIntent. The holidays prompt takes priority over the upgrade-to-yearly button. The
 * profit/loss amount and its percentage share one color, chosen from the sign of the selected
 * span's percentage.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.presentation.common.NumberTicker
import finance.iris.autopilot.presentation.common.button.RoundedButton
import finance.iris.autopilot.presentation.screens.holidays.HolidaysPromptType
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun HomeHeader(
    viewModel: HomeViewModel,
    modifier: Modifier,
) {
    // Only viewState is collected with lifecycle awareness, so it pauses while the lifecycle is
    // below STARTED; the other three flows keep collecting for as long as this composable is in
    // composition.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val homePortfolioState by viewModel.homePortfolioState.collectAsState()
    val holidaysPromptType by viewModel.holidaysPromptType.collectAsState()
    val upgradeToYearlyState by viewModel.upgradeToYearlyState.collectAsState()

    // Keyed on the value itself, so this recomputes on each change and always equals
    // viewState.simulatedTotalProfitLoss.
    val totalRaw = remember(viewState.simulatedTotalProfitLoss) {
        viewState.simulatedTotalProfitLoss
    }
    // The remember has no key, but derivedStateOf tracks reads of the delegated portfolio State,
    // so it updates when the span or its performance changes. A null performance or percent falls
    // back to orEmpty.
    val totalSigned = remember { derivedStateOf { homePortfolioState.performanceForSelectedSpan?.totalProfitLossPercent.orEmpty() } }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight takes up the free width, which pushes any prompt button to the row's end.
            Text(
                text = stringResource(R.string.autopilot),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 4.dp),
                color = APColor.titleText,
                style = APFont.body.copy(
                    fontWeight = FontWeight.Medium,
                    letterSpacing = (-0.4).sp
                )
            )

            // A non-null holidays prompt hides the upgrade button even when the upgrade navigation
            // is enabled.
            if (holidaysPromptType != null) {
                // Only ASK gets the ask label; every other prompt type shows the gift label.
                val text = when (holidaysPromptType) {
                    HolidaysPromptType.ASK -> stringResource(R.string.lbl_ask_for_autopilot)
                    else -> stringResource(R.string.lbl_gift_autopilot)
                }
                RoundedButton(
                    loading = false,
                    title = text,
                    icon = R.drawable.img_present,
                    null,
                    onClick = { viewModel.onProceedIntent(HomeIntent.PressedHolidaysPromptType) }
                )
            } else if (upgradeToYearlyState.enableNavigationToUpgradeToYearly) {
                // This branch runs only when there is no holidays prompt, and its spinner follows
                // the upgrade state's loading flag.
                val text = stringResource(R.string.lbl_upgrade_to_yearly)
                RoundedButton(
                    title = text,
                    icon = R.drawable.icon_rewards,
                    loading = upgradeToYearlyState.isLoading,
                    onClick = { viewModel.onProceedIntent(HomeIntent.ClickUpgradeToYearly(null, UpgradePromptSource.LANDING_BADGE)) }
                )
            }
        }

        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium), bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The currency symbol is static text, so only the number in NumberTicker animates.
            Text(
                text = stringResource(R.string.dollar_sign),
                modifier = Modifier.padding(top = 6.dp, end = 2.dp),
                fontWeight = FontWeight.Normal,
                style = APFont.body
            )

            val viewTotalValue = viewState.simulatedTotalValue
            NumberTicker(
                value = viewTotalValue,
                fontSize = APFont.subheading.fontSize
            )
        }

        // Total
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val totalText = totalRaw.localizedCurrencyString()
            // The color comes from the percentage's sign, not from the amount, and zero counts as
            // positive. A percent of -2.5 gives black, and 0 gives APColor.positiveValue.
            Text(
                text = totalText,
                color = if (totalSigned.value < 0) Color.Black else APColor.positiveValue,
                fontWeight = FontWeight.Normal,
                style = APFont.body
            )

            // Wraps the formatted percentage in parentheses so it reads as a note on the amount
            // before it.
            val totalPercentRawText = "(" + totalSigned.value.percentageString(1) + ")"
            Text(
                text = totalPercentRawText,
                color = (if (totalSigned.value < 0) Color.Black else APColor.positiveValue),
                fontWeight = FontWeight.Normal,
                style = APFont.body
            )

            // The weighted spacer absorbs the remaining width, which keeps the span selector at
            // the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // The new span comes back through homePortfolioState, which also re-derives
            // totalSigned and the colors above.
            PerformanceSpanSelector(
                selectedPerformanceSpan = homePortfolioState.selectedPerformanceSpan,
                onPerformanceSpanSelected = { viewModel.onProceedIntent(HomeIntent.PerformanceSpanSelected(it)) }
            )
        }
    }
}
