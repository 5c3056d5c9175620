package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissSheetAction(
    val sheetState: SheetState,
    val onDismiss: Function0<*>,
    val scope: CoroutineScope
) : Function0<Unit> {
    /**
     * Returns at once; if scope is already cancelled the block never runs, and each call launches
     * a separate coroutine.
     */
    override fun invoke() {
        scope.launch(
            block = `DontSeeBrokerageModalKt$DontSeeBrokerageModal$dismissSheet$1$1$1`(
                sheetState,
                onDismiss,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
