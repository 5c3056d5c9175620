/*
 * Lays out a bottom-sheet body that warns the amount is high for the user's risk tolerance, then
 * offers the next steps. The caller owns all state: it passes the tolerance and cutoff type,
 * receives each tap through a callback and controls flag. The cutoff type picks the description
 * text and decides whether the second button is drawn.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.toDisplayRiskLabel
import finance.iris.autopilot.utils.domainHelper.toRiskLabel

/**
 * Body of the investment amount suitability sheet: the high-risk warning for the user's risk
 * level. A hard cutoff offers only the details button; a soft cutoff also offers to acknowledge
 * and continue, disabled while flag (loading) is set.
 */
@Composable
fun InvestmentAmountSuitabilityContent(
    tolerance: RiskTolerance,
    cutoffType: CutoffType,
    onDismiss: () -> Unit,
    onSeeDetails: () -> Unit,
    onAcknowledge: () -> Unit,
    flag: Boolean,
) {
    // navigationBarsPadding keeps the buttons above the system navigation bar when the sheet
    // reaches the bottom of the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_large))
            .navigationBarsPadding(),
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        // The close icon only calls onDismiss; hiding the sheet is left to that callback.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "close",
            modifier = Modifier.size(24.dp).clickableIf(onDismiss, true),
            tint = APColor.iconPrimary,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        Row {
            // Decorative icon, so contentDescription is null and screen readers read only the
            // warning text beside it.
            Icon(
                painter = painterResource(R.drawable.info_blue),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                tint = APColor.infoBlue,
            )
            Spacer(Modifier.width(7.dp))
            Text(
                text = stringResource(R.string.lbl_high_risk_allocation_warning),
                style = APFont.labelMedium.copy(color = APColor.infoBlue, fontWeight = FontWeight.Bold),
            )
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_12)))
        // The subtitle uses toDisplayRiskLabel while the description below uses toRiskLabel, so
        // the same tolerance can appear in two forms.
        Text(
            text = stringResource(
                R.string.lbl_investment_amount_suitability_subtitle_modal,
                tolerance.toDisplayRiskLabel(),
            ),
            style = APFont.subtitle.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // Only HARD_CUTOFF picks the hard-cut text; SOFT_CUTOFF and NO_CUTOFF both fall through to
        // the soft description.
        val description = if (cutoffType == CutoffType.HARD_CUTOFF) {
            stringResource(R.string.lbl_investment_amount_suitability_hard_cut_modal, tolerance.toRiskLabel())
        } else {
            stringResource(R.string.lbl_investment_amount_suitability_description_modal, tolerance.toRiskLabel())
        }
        Text(
            text = description,
            style = APFont.bodyMedium.copy(color = APColor.textSecondary),
        )
        Spacer(Modifier.height(48.dp))
        // See details is drawn for every cutoff type and is never disabled.
        ThemedButton(
            text = stringResource(R.string.lbl_see_details),
            onClick = onSeeDetails,
            style = ButtonStyle.KeyboardAccessory,
            containerColor = APColor.buttonPrimary,
            contentColor = APColor.textPrimary,
        )
        // The acknowledge button exists only for SOFT_CUTOFF, so with a hard cutoff the only
        // choices are to see details or to close. With NO_CUTOFF the soft text appears but this
        // button does not.
        if (cutoffType == CutoffType.SOFT_CUTOFF) {
            Spacer(Modifier.height(8.dp))
            // enabled = !flag blocks taps while the caller's loading flag is set. No container
            // colour is passed, so ThemedButton's default for this parameter applies.
            ThemedButton(
                text = stringResource(R.string.lbl_acknowledge_and_continue),
                onClick = onAcknowledge,
                style = ButtonStyle.KeyboardAccessory,
                enabled = !flag,
                contentColor = Color.White,
            )
        }
    }
}
