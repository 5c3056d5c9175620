/*
 * Lays out a sheet header: a row of optional actions with a close icon at its end, then a title
 * and a description below it, all at full width.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Sheet header: the optional actions row (such as a risk label) with a close icon at its end, then
 * the title and the description.
 */
@Composable
fun HeaderWithTitleAndClose(
    title: String,
    description: String,
    onClose: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // actions runs with the row's scope, so callers can use RowScope modifiers. When it is
            // null nothing is placed there, and the close icon still ends up at the right.
            actions?.invoke(this)
            // The weighted spacer takes all free width, which pins the close icon to the end of
            // the row however wide the actions are.
            Spacer(Modifier.weight(1f))
            // The icon is 24 square and gets its click handling from clickableIf with onClose and
            // true. Its content description is the fixed text close.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "close",
                modifier = Modifier.size(24.dp).clickableIf(onClose, true),
                tint = APColor.iconPrimary,
            )
        }
        // 16 separates the action row from the title, and 8 further down separates the title from
        // the description.
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            style = APFont.headlineSmall.copy(color = APColor.textPrimary),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = description,
            style = APFont.bodyMedium.copy(color = APColor.textSecondary),
        )
    }
}
