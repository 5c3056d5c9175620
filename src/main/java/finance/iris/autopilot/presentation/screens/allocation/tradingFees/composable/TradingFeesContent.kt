/*
 * Shows the trading-fees step of the allocation flow as a Compose screen. It reads the broker and
 * account tier from the parent view model's shared state and puts the tier label into a localized
 * title, subtitle and secondary button text. It then stacks a broker logo, the header and two
 * action buttons. Each button hands an intent to TradingFeesViewModel, which decides what happens
 * next.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.intent.TradingFeesIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.ActionButtons
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.BrokerLogo
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.PortfolioHeader
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.tierLabelComposable

@Composable
fun TradingFeesContent(
    viewModel: TradingFeesViewModel
) {
    // The cast throws ClassCastException unless the view model's parent is an
    // AllocationSharedViewModel, so this screen only works inside that flow.
    val sharedVM = viewModel.parent as AllocationSharedViewModel
    // collectAsState recomposes the screen whenever the shared state emits, so the labels follow
    // later changes to the broker or tier.
    val sharedState by sharedVM.sharedState.collectAsState()
    val state by viewModel.state.collectAsState()

    // With no financialInfo yet, broker and tier fall back to UNKNOWN__ and NONE rather than null.
    val brokerName = sharedState.financialInfo?.brokerName ?: BrokerName.UNKNOWN__
    val brokerTier = sharedState.financialInfo?.accountTier ?: AccountTier.NONE

    // A null tier label becomes an empty string, so the formatted strings below still get an
    // argument for their placeholder.
    val accountTier = brokerTier.tierLabelComposable(brokerName) ?: ""
    val title = stringResource(R.string.lbl_recommended_minimum_title_after_suitability, accountTier)
    val subtitle = stringResource(R.string.lbl_recommended_minimum_subtitle_after_suitability, brokerTier.tierLabelComposable(brokerName) ?: "")
    val continueLabel = stringResource(R.string.continue_button)
    val tradingFeesLabel = stringResource(R.string.lbl_see_ibkr_pro_trading_fees, brokerTier.tierLabelComposable(brokerName) ?: "")


    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.padding_large))
            .padding(bottom = 24.dp)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(100.dp))

        // The generic broker-house drawable is used when the broker has no display entry or that
        // entry has no logo.
        BrokerLogo(logoRes = brokerName.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house) {
            Spacer(Modifier.height(56.dp))
        }

        Spacer(Modifier.height(24.dp))
        PortfolioHeader(title = title, subtitle = subtitle)

        // The weighted spacer takes all remaining height, which pins the buttons to the bottom of
        // the column.
        Spacer(Modifier.weight(1f))

        ActionButtons(
            primaryText = continueLabel,
            secondaryText = tradingFeesLabel,
            onPrimaryClick = {
                viewModel.onProceedIntent(TradingFeesIntent.PressedContinue)
            },
            onSecondaryClick =  {
                viewModel.onProceedIntent(TradingFeesIntent.SeeTradingFees)
            }
        )

    }

}
