/*
 * Builds the body of a bottom sheet that lists previews. The returned ColumnScope lambda places
 * one lazy column that fills the width and is padded above the navigation bar, then fills it with
 * the header, one row per preview and the footer from allPreviewsListContent. The factory itself
 * is not composable, so all composition work happens only when the sheet invokes the returned
 * lambda.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the bottom sheet listing all previews: a full-width lazy column
 * built from [allPreviewsListContent].
 */
@OptIn(ExperimentalMaterial3Api::class)
fun <T> allPreviewsSheetContent(
    sheetState: SheetState,
    brokerName: BrokerName?,
    title: String,
    previews: List<T>,
    onDismiss: () -> Unit,
    onPreviewClick: (T) -> Unit,
    coroutineScope: CoroutineScope,
    enabled: Boolean
): @Composable ColumnScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .navigationBarsPadding(),
        content = remember(title, coroutineScope, sheetState, onDismiss, previews, enabled, onPreviewClick, brokerName) {
            // The builder is remembered on all eight inputs, so it is rebuilt only when one of
            // them changes; a new onDismiss or onPreviewClick lambda instance on each call also
            // counts as a change and forces a rebuild.
            allPreviewsListContent(
                sheetState,
                brokerName,
                title,
                previews,
                onDismiss,
                onPreviewClick,
                coroutineScope,
                enabled
            )
        }
    )
}
