/*
 * Draws one row of the range dropdown: the formatted range as text, an optional trailing check
 * mark, and a click that reports the range back through onSelectItem.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange

@Composable
fun DropdownItemText(
    onSelectItem: (MonetaryRange) -> Unit,
    range: MonetaryRange?,
    expanded: Boolean
) {
    // Zero padding on both axes removes the default item insets, so the text lines up with the
    // edges of the menu.
    val contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    // When range is null, the row shows empty text and a tap does nothing. A check icon appears
    // only when the expanded argument is true.
    DropdownMenuItem(text = {
        Text(text = MonetaryRange.formatRange(range).orEmpty())
    }, onClick = {
        if (range != null) onSelectItem(range)
    }, trailingIcon = {
        if (expanded) Icon(imageVector = Icons.Filled.Check, contentDescription = null)
    }, contentPadding = contentPadding)
}
