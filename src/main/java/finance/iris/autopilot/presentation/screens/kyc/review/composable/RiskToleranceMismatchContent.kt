/*
 * Turns one comparison of two risk tolerances into the mismatch sheet's wording. A single flag
 * picks the title argument, the description string and the sub header label together, and the
 * portfolio and user values fill the format arguments. The two buttons do no work of their own and
 * only pass taps on to the caller.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.isRiskHigherThan
import finance.iris.autopilot.utils.domainHelper.toRiskLabel

/**
 * Body of the risk tolerance mismatch sheet: the same title, description and sub header that the
 * confirm-orders sheet shows for a mismatch, a close button that calls [onClose] and a confirm
 * button that calls [onConfirm].
 */
@Composable
fun RiskToleranceMismatchContent(
    currentRiskPortfolio: RiskTolerance,
    currentRiskUser: RiskTolerance,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
) {
    // True when the user's tolerance is above the portfolio's; picks the wording of all three texts.
    val userIsLower = currentRiskUser.isRiskHigherThan(currentRiskPortfolio)
    // Full width, kept above the navigation bar, with padding_medium both around the edges and
    // between each child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
    ) {
        // Aligned to the end of the column, away from the start-aligned texts; a tap calls onClose
        // and nothing else.
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
            Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
        }
        // When the flag is set, the title takes the fixed words "more conservative"; otherwise it
        // takes the portfolio's label from toRiskLabel.
        Text(
            text = stringResource(
                R.string.til_risk_score_alert,
                if (userIsLower) "more conservative" else currentRiskPortfolio.toRiskLabel(),
            ),
            style = APFont.titleLarge,
        )
        // The format argument is always the user's tolerance title from RiskToleranceKycFormPage,
        // whichever string is picked; the period is added after formatting.
        Text(
            text = stringResource(
                if (userIsLower) R.string.desc_risk_score_alert_lowest else R.string.desc_risk_score_alert_highest,
                RiskToleranceKycFormPage.title(currentRiskUser),
            ) + ".",
            style = APFont.bodyMedium,
        )
        // The info icon and the label sit in one row, centred vertically, both in infoBlue.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = R.drawable.info_blue), contentDescription = null, tint = APColor.infoBlue)
            Text(
                text = stringResource(if (userIsLower) R.string.lbl_portfolio_lower_risk else R.string.lbl_portfolio_higher_risk),
                color = APColor.infoBlue,
            )
        }
        // The test tag lets UI tests find this button; a tap only calls onConfirm.
        ThemedButton(
            text = stringResource(R.string.lbl_confirm),
            onClick = onConfirm,
            style = ButtonStyle.Regular,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("confirmRiskToleranceMismatch"),
        )
    }
}
