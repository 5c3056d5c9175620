/*
 * Picks one small leading visual for a TradingState: a tinted Icon, a progress spinner, a warning
 * Image tinted by blending, or a broker logo. Each branch sizes its content to
 * R.dimen.padding_large, and every tinted branch takes its color from getStateColor on the same
 * state, so that helper sets the color for each state. The function keeps no state and draws again
 * from whatever state it is given.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getStateColor

/**
 * Leading indicator for a trading state: an icon, a broker logo or a spinner.
 */
@Composable
fun TradingStateIcon(
    state: TradingState,
) {
    // Several states share one visual through grouped branches, so adding a state means choosing
    // which group it joins.
    when (state) {
        // Shows the same network icon that NewTradesAvailable uses when its LPOA status is not
        // pending.
        TradingState.ApprovalTradeToDelete -> {
            Icon(
                painter = painterResource(R.drawable.ic_network),
                contentDescription = null,
                tint = state.getStateColor(),
                modifier = Modifier.size(dimensionResource(R.dimen.padding_large))
            )
        }

        is TradingState.LPOAWaitingApproval -> {
            // Waiting for LPOA approval shows a spinner instead of an icon, drawn with the same
            // 2.dp stroke as the trading and waiting states further down.
            CircularProgressIndicator(
                color = state.getStateColor(),
                strokeWidth = 2.dp,
                modifier = Modifier.size(dimensionResource(R.dimen.padding_large))
            )
        }

        is TradingState.NewTradesAvailable -> {
            // For example, lpoaStatus PENDING gives the warning icon, and any other status gives
            // the network icon.
            val iconRes = if (state.lpoaStatus == LPOAStatus.PENDING) {
                R.drawable.ic_warning_info_down
            } else {
                R.drawable.ic_network
            }
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = state.getStateColor(),
                modifier = Modifier.size(dimensionResource(R.dimen.padding_large))
            )
        }

        is TradingState.BrokerageDisconnected -> {
            Icon(
                painter = painterResource(R.drawable.ic_lost_connection),
                contentDescription = null,
                tint = state.getStateColor(),
                modifier = Modifier.size(dimensionResource(R.dimen.padding_large))
            )
        }

        is TradingState.RequireActionInBroker,
        is TradingState.ErrorSomethingWentWrong,
        TradingState.RequiredRIASigned,
        is TradingState.PortfolioOutDated,
        TradingState.BrokerIssueCantTrade,
        is TradingState.IssueLPOA,
        is TradingState.LPOAAgreement,
        is TradingState.AccountTierNotSupported,
        -> {
            // The color is read here, during composition, because the drawWithContent lambda below
            // runs in the draw phase and can only use values it has captured.
            val tint = state.getStateColor()
            // Uses Image rather than Icon so the drawable keeps its own colors, and the state
            // color is added by the blended rectangle instead of an Icon tint.
            Image(
                painter = painterResource(R.drawable.ic_warning_info_down),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_large))
                    .clip(CircleShape)
                    .drawWithContent {
                        // The icon has to be drawn before the rectangle so the Screen blend has
                        // pixels to mix with. Screen gives 1-(1-a)(1-b) per channel: a white pixel
                        // (1) stays 1, and a black pixel (0) takes the tint's value. The
                        // CircleShape clip keeps the rectangle inside the circle.
                        drawContent()
                        // Tints the icon while its white parts stay white.
                        drawRect(
                            color = tint,
                            blendMode = BlendMode.Screen,
                        )
                    },
            )
        }

        is TradingState.BrokerShortCircuit -> {
            // If no institution display is found for the broker name, the logo falls back to
            // ic_bank.
            val brokerDisplay = state.brokerName.getInstitutionDisplay()
            Image(
                painter = painterResource(brokerDisplay?.logo ?: R.drawable.ic_bank),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_large))
                    .clipToAvatarShape(),
            )
        }

        // Market closed is the only state that uses the market icon.
        TradingState.MarketClosed -> {
            Icon(
                painter = painterResource(R.drawable.ic_market),
                contentDescription = null,
                tint = state.getStateColor(),
                modifier = Modifier.size(dimensionResource(R.dimen.padding_large))
            )
        }

        // These three states share the spinner, with the same size and stroke as the LPOA waiting
        // branch.
        TradingState.PortfolioIsCurrentlyTrading,
        TradingState.WaitingToTrade,
        TradingState.PDTRestriction,
        -> {
            CircularProgressIndicator(
                color = state.getStateColor(),
                strokeWidth = 2.dp,
                modifier = Modifier.size(dimensionResource(R.dimen.padding_large))
            )
        }

        is TradingState.UpToDate -> {
            // Up to date shows a solid checkmark in its state color.
            Icon(
                painter = painterResource(R.drawable.ic_solid_checkmark),
                contentDescription = null,
                tint = state.getStateColor(),
                modifier = Modifier.size(dimensionResource(R.dimen.padding_large))
            )
        }
    }
}
