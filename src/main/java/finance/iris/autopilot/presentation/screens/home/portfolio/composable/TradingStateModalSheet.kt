/*
 * Fills a bottom-sheet column from a shared config, wrapping the confirm and cancel handlers in
 * TradingStateModalCallback objects that also carry onDismiss and the modal type.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType

class TradingStateModalSheet(
    private val config: BottomSheetUIConfig,
    private val onDismiss: () -> Unit,
    private val onConfirm: (TradingStateModalType) -> Unit,
    private val modalType: TradingStateModalType,
    private val onCancel: (TradingStateModalType) -> Unit
) {

    @Composable
    context(scope: ColumnScope)
    fun Content() {
        // Each callback is remembered per handler and modalType, so BottomSheetContent keeps the
        // same object across recompositions until one of those changes.
        BottomSheetContent(
            config,
            onDismiss,
            remember(onConfirm, modalType) { TradingStateModalCallback(onDismiss, onConfirm, modalType, 0) },
            remember(onCancel, modalType) { TradingStateModalCallback(onDismiss, onCancel, modalType, 1) },
        )
    }
}
