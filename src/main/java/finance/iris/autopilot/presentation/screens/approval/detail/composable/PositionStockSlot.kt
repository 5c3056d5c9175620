/*
 * Renders a label with an icon in one of two layouts, picked by the integer variant given at
 * construction. The instance is called like a function from inside an existing layout. The caller
 * must pass that layout's receiver scope, because the content uses the scope for weight modifiers.
 */
package finance.iris.autopilot.presentation.screens.approval.detail.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APFont

class PositionStockSlot(
    private val iconResId: Int,
    private val variant: Int,
    private val color: Color,
    private val text: String
) {

    // Variant 0 is the content of a button (RowScope); any other variant is the content of a card (ColumnScope).
    @Composable
    operator fun invoke(scope: Any) {
        // The cast throws ClassCastException when the scope does not match the variant, so variant
        // 0 must be called from a Row and every other value from a Column.
        when (variant) {
            0 -> with(scope as RowScope) {
                Text(
                    text = text,
                    style = APFont.headlineSmall.copy(color = color, fontWeight = FontWeight.Normal)
                )
                // The weighted spacer takes all free width, which puts the text at the start and
                // the icon at the end; the icon is tinted with the same colour as the text.
                Spacer(modifier = Modifier.weight(1.0f, fill = true))
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.padding_extra_large)),
                    tint = color
                )
            }
            else -> with(scope as ColumnScope) {
                Row(
                    modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights 4 and 1 split the row width four to one: with 250dp free, the text
                    // gets 200dp and the image 50dp.
                    Text(
                        text = text,
                        modifier = Modifier.weight(4.0f, fill = true),
                        color = color,
                        style = APFont.headlineSmall.copy(fontWeight = FontWeight.Normal)
                    )
                    // Unlike the button layout, the image keeps its own colours; only the text
                    // takes the given colour.
                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier.weight(1.0f, fill = true)
                    )
                }
            }
        }
    }
}
