/*
 * Groups the three text styles used by the position row: one for the symbol and one each for the
 * previous and new allocation percentages.
 */
package finance.iris.autopilot.presentation.screens.approval.detail.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

data class PositionStockStyle(
    val symbol: TextStyle,
    val previousPercent: TextStyle,
    val newPercent: TextStyle
) {
    /**
     * These defaults apply when no style is passed: normal-weight theme fonts, with the two
     * percentages told apart only by their theme colours.
     */
    constructor() : this(
        symbol = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
        previousPercent = APFont.labelSmall.copy(
            fontWeight = FontWeight.Normal,
            color = APColor.previousPercentText,
        ),
        newPercent = APFont.labelSmall.copy(
            fontWeight = FontWeight.Normal,
            color = APColor.newPercentText,
        ),
    )
}
