/*
 * Draws a collapsed field showing the chosen monetary range, with a dropdown menu that lists the
 * available ranges. The component holds no state of its own. The caller owns both the expanded
 * flag and the selected range, and gets changes back through changeExpanded and onSelectItem. Each
 * menu row is drawn by DropdownItemText, which puts a check mark on the row equal to the current
 * range.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun DropdownBorderBox(
    range: MonetaryRange?,
    expanded: Boolean,
    amounts: List<MonetaryRange>,
    changeExpanded: (Boolean) -> Unit,
    onSelectItem: (MonetaryRange) -> Unit
) {
    Column(
        modifier = Modifier.background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping the card sends back the opposite of the current flag, so the caller must feed
        // the new value back in as expanded. If it doesn't, the arrow and the menu stay as they
        // were.
        Card(
            modifier = Modifier.clickable {
                changeExpanded(!expanded)
            },
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(
                width = 1.dp,
                color = Color.Gray,
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When formatRange gives null, for example when no range is chosen yet, the field
                // shows an empty string instead of failing.
                Text(text = MonetaryRange.formatRange(range).orEmpty())
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                )
            }
        }
        // Dismissing the menu by tapping outside always asks for false. Choosing an item calls
        // only onSelectItem, so the caller decides whether that also collapses the menu.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { changeExpanded(false) },
            modifier = Modifier
                .background(APColor.paletteN)
                .fillMaxWidth(.92f)
        ) {
            // The check-mark flag is item == range, which uses equals. If range is null, no row is
            // marked.
            amounts.forEach { item ->
                DropdownItemText(onSelectItem, item, item == range)
            }
        }
    }
}
