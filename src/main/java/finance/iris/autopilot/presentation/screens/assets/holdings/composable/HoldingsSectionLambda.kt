/*
 * Draws one of three section pieces, chosen by an integer kind, with the config argument holding
 * what that kind needs: a SubHeaderConfig, a BottomSheetConfig or the HoldingsUiState. The caller
 * must pair kind and config correctly, because each branch casts config to its own type.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.PortfolioRiskLabel
import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

class HoldingsSectionLambda(val kind: Int, val config: Any) {
    @Composable
    operator fun invoke(p1: Any) {
        when (this.kind) {
            // Kind 0 shows a risk label built from the sub-header's description, icon and color.
            0 -> {
                PortfolioRiskLabel(
                    text = (config as SubHeaderConfig).description,
                    leadingIcon = (config as SubHeaderConfig).icon,
                    color = (config as SubHeaderConfig).color
                )
            }
            // Kind 1 stacks the sheet's buttons in list order, each tagged with its testTag for UI
            // tests.
            1 -> {
                (config as BottomSheetConfig).buttons.forEachIndexed { index, b ->
                    run {
                        // The small spacer goes only between buttons: three buttons get two
                        // spacers, with none above the first.
                        if (index > 0) Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
                        // A button with enableBorder gets a 1.5 dp outline in the palette color;
                        // any other button gets no border.
                        ThemedButton(
                            text = b.text,
                            onClick = b.onClick,
                            style = b.style,
                            modifier = Modifier.testTag(b.testTag),
                            border = if (b.enableBorder) BorderStroke(
                                1.5.dp,
                                APColor.paletteP
                            ) else null
                        )
                    }
                }
            }
            else -> {
                // Any other kind, such as 2 from the holdings list, shows the restricted-positions
                // title with the current count of restrictions.
                Text(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    text = stringResource(
                        R.string.lbl_x_restricted_positions,
                        (config as HoldingsUiState).restrictions.value.size
                    ),
                    color = Color.Black,
                    style = APFont.titleSmall,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
