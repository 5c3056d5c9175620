/*
 * Draws one holding row with two tap targets. The avatar and bold symbol sit on the left, and
 * tapping them opens an asset detail bottom sheet. The display value sits on the right, and
 * tapping it calls the caller's handler. Whether the sheet is open lives in a local remembered
 * flag. The row is keyed by symbol, drawn with a divider after it, and followed by the sheet,
 * which reuses the same avatar lambda.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.AssetDetailBottomModalSheet
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
internal fun holdingRow(
    holdingWrapper: ImmutableWrapper<SlaveAutoPilotPortfoliosGet.CurrentPosition>,
    holdingDisplayType: HoldingDisplayType,
    avatar: @Composable (size: Dp) -> Unit,
    onClickHoldingDisplayType: () -> Unit,
    modifier: Modifier = Modifier,
    onSheetAction: () -> Unit = {},
    onSheetDismiss: () -> Unit = {},
) {

    val holding = holdingWrapper.value
    // This flag is remembered outside the key block, so a new holding.symbol for the same call
    // site does not reset it.
    val isSheetOpen = remember { mutableStateOf(value = false) }
    // Keying on the symbol gives the row's inner state, such as the left side's interaction
    // source, an identity tied to that symbol.
    return key(holding.symbol) {
        Row(
            modifier = modifier.padding(dimensionResource(R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes this part take all the width the value leaves, which pushes the
            // value to the right edge. A tap here only sets the sheet flag.
            Row(
                modifier = Modifier.clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {
                        isSheetOpen.value = true
                    }
                ).weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is drawn at 32dp, the same size the sheet is given below.
                avatar(32.dp)
                Spacer(Modifier.width(8.dp))
                Text(
                    text = holding.symbol,
                    style = APFont.bodyMedium,
                    fontWeight = FontWeight.Bold
                )

                // This weighted spacer fills the rest of the left part, so the avatar and symbol
                // stay left-aligned inside the clickable area.
                Spacer(Modifier.weight(1f))
            }

            // The value sits outside the clickable left part, so tapping it calls
            // onClickHoldingDisplayType and never opens the sheet.
            holdingDisplayValue(
                holding = holding,
                displayType = holdingDisplayType, onClick = onClickHoldingDisplayType
            )
        }.also { Divider() }
    }.also {
        // The sheet is always composed, and its visibility follows the flag. Only onDismissed
        // clears the flag; the primary and secondary clicks go straight to the caller's handlers.
        // A negative assetKey gives a null iconId, and any other value is truncated, so 12.7
        // becomes 12 and -1.0 becomes null. WindowInsets() with no arguments passes zero insets.
        AssetDetailBottomModalSheet(
            iconId = holding.assetKey.takeUnless { it < 0.0 }?.toInt(),
            symbol = holding.symbol,
            avatar = {
                avatar(32.dp)
            },
            name = holding.name,
            description = holding.assetDescription,
            isVisible = isSheetOpen.value,
            onDismissed = { isSheetOpen.value = false },
            primaryClick = onSheetAction ,
            secondaryClick = onSheetDismiss,
            insets = WindowInsets()
        )
    }
}
