/*
 * Shows a modal bottom sheet of actions, composed only while isVisible is true. Tapping an action
 * or cancel launches a coroutine that hides the sheet and then calls onDismissRequest; for an
 * action, its callback runs last.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.launch

/**
 * Draws one action as a white, full-width 60dp row tagged for tests by its title; a tap calls
 * onClick, not the action's own callback.
 */
@Composable
fun ActionSheetItem(
    action: ActionSheetAction,
    onClick: () -> Unit,
) {
    CenteredBox(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .height(60.dp)
            .testTag("ActionSheetAction_" + action.title)
            .clickable(onClick = onClick)
    ) {
        Text(text = action.title)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionSheet(
    isVisible: Boolean,
    actions: ImmutableWrapper<List<ActionSheetAction>>,
    onDismissRequest: () -> Unit,
) {
    // Skipping the partial state makes the sheet open straight to full height.
    val snapSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // Remembered without keys, so both handlers keep the first captured onDismissRequest;
    // launching in this scope lets hide suspend after the tap returns.
    val handleAction: (ActionSheetAction) -> Unit = remember {
        { action ->
            coroutineScope.launch { actionSheetHandleAction(snapSheetState, onDismissRequest, action) }
        }
    }
    val handleCancel: () -> Unit = remember {
        {
            coroutineScope.launch { actionSheetHandleCancel(snapSheetState, onDismissRequest) }
        }
    }
    if (isVisible) {
        // A transparent container, no drag handle and zero insets leave all visible drawing to the
        // sheet content.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = snapSheetState,
            containerColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = true)
        ) {
            // The lambda SheetContent returns is invoked with this sheet's column scope, in action
            // mode.
            SheetContent(actions, handleAction, handleCancel, SheetContent.MODE_ACTION)(this)
        }
    }
}
