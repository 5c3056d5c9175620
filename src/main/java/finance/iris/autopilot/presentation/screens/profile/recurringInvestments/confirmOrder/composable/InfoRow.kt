/*
 * Renders one full-width label/value line with a divider beneath it. The title sits at the start
 * of a padded row and the value at the end. Each row carries its own separator, so callers can
 * stack several rows to form a list.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun InfoRow(title: String, value: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Medium padding applies on every side of the row. SpaceBetween pushes the two texts to
        // opposite edges whatever their lengths.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    dimensionResource(R.dimen.padding_medium),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = title,
                style = APFont.bodyMedium,
            )
            // Uses the same body style as the title with a heavier weight, so the value stands out
            // from its label.
            Text(
                text = value,
                style = APFont.bodyMedium.copy(
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
        // Placed outside the padded Row, so the divider spans the column's full width.
        Divider()
    }
}
