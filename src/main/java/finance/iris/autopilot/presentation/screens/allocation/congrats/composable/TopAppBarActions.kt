package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Back arrow for the share sheet's app bar; mirrored in right-to-left layouts. White, as the sheet
 * sits on a dark container.
 */
@Composable
internal fun NavigateBackIconCompat(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
    }
}

/**
 * Close action for the share sheet's app bar.
 */
@Composable
internal fun TopAppBarCloseAction(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.White)
    }
}
