/*
 * Shows one holding's chosen figure as tappable text. The display type picks which position field
 * to show and decides whether it is formatted as a percentage or as currency, and whether gains
 * get a leading plus sign. The sign of the value sets the colour.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.theme.APColor

@Composable
internal fun holdingDisplayValue(
    holding: SlaveAutoPilotPortfoliosGet.CurrentPosition,
    displayType: HoldingDisplayType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field is passed through orEmpty, so the sign test and formatting below always work on a
    // non-null number.
    val value = with(holding){
        when(displayType){
            HoldingDisplayType.TotalReturn -> unrealizedProfitLoss
            HoldingDisplayType.ProfitLossPercent -> unrealizedProfitLossPercent
            HoldingDisplayType.PercentAllocation -> percentOfPortfolio
            HoldingDisplayType.TotalValue -> marketValue
        }.orEmpty()
    }

    // Zero counts as positive, so a zero total return is drawn in black and shown as "+" followed
    // by the formatted zero.
    val isPositive = value >= 0.0
    val isPercent = displayType in setOf(HoldingDisplayType.ProfitLossPercent, HoldingDisplayType.PercentAllocation)
    // Only return figures get a "+" prefix; allocation and total value never show one, even when
    // positive.
    val isPrefix = displayType in setOf(HoldingDisplayType.TotalReturn, HoldingDisplayType.ProfitLossPercent)

    val formatted = if (isPercent) {
        value.percentageString(1)
    } else {
        value.localizedCurrencyString()
    }

    // The negative colour comes from the app theme, while positive values use plain black rather
    // than a theme colour.
    val color = if(isPositive) Color.Black else APColor.negative

    val text = "${
        if(isPositive && isPrefix) "+" else ""
    }${formatted}"

    // Setting indication to null removes the press ripple. The remembered interaction source keeps
    // one instance across recompositions.
    return Text(
        text = text,
        color = color,
        modifier = modifier.clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            onClick = onClick,
        )
    )
}
