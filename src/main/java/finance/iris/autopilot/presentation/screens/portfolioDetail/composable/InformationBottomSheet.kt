package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InformationBottomSheet(
    onDismiss: () -> Unit,
    title: String,
    subtitle: String,
    content: String
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Transparent container, no drag handle or insets: only the content shows, edge to edge.
    ModalBottomSheet(
        containerColor = Color.Unspecified,
        onDismissRequest = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
        sheetState = sheetState,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }) {

        PortfolioSunsetSheetContent(
            title = title,
            subtitle = subtitle,
            content = content,
        )
    }
}
