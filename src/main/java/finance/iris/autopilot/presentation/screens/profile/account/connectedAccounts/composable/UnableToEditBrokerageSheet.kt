/*
 * Shows a full-height modal bottom sheet listing slave portfolios while the state delegate's
 * visibility flag is set. The sheet state and a coroutine scope are remembered across
 * recompositions and shared by three exits: the outside dismiss, the Close button and the Done
 * button. Each exit animates the sheet hidden and then sends the CleanState intent through the
 * callback.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnableToEditBrokerageSheet(
    stateDelegate: EditBrokerageStateDelegate,
    onProceedIntent: (EditBrokerageIntentDelegate) -> Unit,
) {

    val coroutineScope = rememberCoroutineScope()
    // With partial expansion skipped, the sheet opens fully expanded and hiding goes straight to
    // the hidden state, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The sheet is in composition only while this flag is true, so hiding the sheet state only
    // animates it away.
    if (stateDelegate.isUnableToEditBrokerageVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch {
                    sheetState.hide()
                    // This call comes after hide() in the same coroutine, so it runs only if
                    // hide() returns normally. If the hide is cancelled, the intent is not sent
                    // here, unlike the buttons' invokeOnCompletion, which also fires on
                    // cancellation.
                    onProceedIntent(EditBrokerageIntentDelegate.CleanState)
                }
            },
            modifier = Modifier.padding(top = 30.dp),
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            IconButton(onClick = {
                // Hide the sheet first, then dispatch the intent once hiding has completed
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion { onProceedIntent(EditBrokerageIntentDelegate.CleanState) }
            }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
            LazyColumn {
                // Each portfolio gets one card followed by a divider, so the last card also has a
                // trailing divider. An empty list leaves only the two buttons.
                items(stateDelegate.slavePortfolios.value) { portfolio ->
                    SlavePortfolioCard(
                        portfolio,
                        Modifier.padding(
                            vertical = dimensionResource(id = R.dimen.padding_medium)
                        )
                    )
                    Divider()
                }
            }
            // Done does the same thing as Close, hiding the sheet and then sending CleanState,
            // with no separate confirm intent.
            IconButton(onClick = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onProceedIntent(EditBrokerageIntentDelegate.CleanState) }
            }) {
                Icon(Icons.Default.Done, contentDescription = null)
            }
        }
    }
}
