/*
 * Wraps a Material 3 icon button around one vector icon and passes the caller's click handler and
 * modifier straight through.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icon-only button; description is read out by accessibility services.
 */
@Composable
fun AppIconButton(
    icon: ImageVector,
    description: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // A null description leaves the icon without a spoken label.
        Icon(imageVector = icon, contentDescription = description)
    }
}
