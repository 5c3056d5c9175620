/*
 * Picks the menu control for a given index. Indexes 0 and 1 show a single menu item whose click
 * runs both callbacks. Index 2 shows a transparent top bar with separate back and close buttons,
 * and every other index hands both callbacks to HoodContent.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable.HoodContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CongratsMenuContent(
    index: Int,
    onMenuAction: () -> Unit,
    onCloseAction: () -> Unit,
) {
    when (index) {
        0 -> {
            // The click lambda is remembered with both callbacks as keys, so it is rebuilt only
            // when either instance changes. The menu action always runs before the close action.
            MenuOptionItem(
                title = stringResource(id = R.string.lbl_more),
                icon = R.drawable.ic_dots,
                onClick = remember(onMenuAction, onCloseAction) {
                    {
                        onMenuAction()
                        onCloseAction()
                    }
                }
            )
        }

        1 -> {
            MenuOptionItem(
                title = stringResource(id = R.string.lbl_save),
                icon = R.drawable.ic_save,
                onClick = remember(onMenuAction, onCloseAction) {
                    {
                        onMenuAction()
                        onCloseAction()
                    }
                }
            )
        }

        2 -> {
            // Here the callbacks stay apart: the back icon fires only the menu action and the
            // close icon fires only the close action.
            TopAppBar(
                title = {},
                navigationIcon = { NavigateBackIconCompat(onClick = onMenuAction) },
                actions = { TopAppBarCloseAction(onClick = onCloseAction) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        }

        else -> {
            // The menu action becomes the details handler and the close action becomes the back
            // handler.
            HoodContent(onMoreDetails = onMenuAction, onNavigateBack = onCloseAction)
        }
    }
}
