/*
 * Presents a title, a grey subtitle and body text as an informational note in a full-height modal
 * bottom sheet. The three strings come straight from the caller and are stacked, centred, in one
 * column. The sheet only shows them and closes.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InformationBottomSheet(
    onDismiss: () -> Unit,
    title: String,
    subtitle: String,
    content: String
) {
    // Full height only, so hiding the sheet takes a single animation step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // onDismiss is called only once the hide animation in the remembered scope completes, so the
    // caller removes the sheet after it has slid away.
    ModalBottomSheet(
        containerColor = Color.Unspecified,
        onDismissRequest = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
        sheetState = sheetState,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }) {

        // Window insets are zeroed on the sheet, so navigationBarsPadding here is what keeps the
        // text clear of the navigation bar. The 40dp vertical padding sits inside that.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_large),
                    vertical = 40.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = title,
                color = Color.Black,
                style = APFont.headlineSmall.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            Text(
                text = subtitle,
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
                color = APColor.paletteG,
            )
            // The larger 32dp gap sets the body text apart from the heading pair, which is
            // separated only by the small padding.
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = content,
                color = Color.Black,
                style = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Normal),
            )
        }
    }
}
