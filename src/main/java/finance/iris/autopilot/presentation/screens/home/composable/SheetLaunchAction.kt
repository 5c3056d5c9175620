/*
 * Builds the click actions for several home-screen sheets. Each constructor sets kind and stores
 * its arguments in shared untyped slots, and invoke casts them back according to kind. The slot a
 * value lands in differs per constructor: onDismiss is argument for kind 2 but actionOrState for
 * kinds 0 and 3. So any change to a constructor must be matched in the same branch of invoke. Most
 * branches hide the sheet first and run callbacks afterwards in the same coroutine, so a cancelled
 * hide skips them; the span selector instead reports the span immediately.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.home.composable

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.presentation.screens.home.state.ApprovalTradeSheetType
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLaunchAction : () -> Unit {
    @JvmField val kind: Int
    @JvmField val handlerOrState: Any?
    @JvmField val argument: Any?
    @JvmField val scope: CoroutineScope
    @JvmField val sheetState: SheetState
    @JvmField val actionOrState: Any?

    constructor(
        sheetState: SheetState,
        expanded: MutableState<Boolean>,
        span: PerformanceHistoricalSpan,
        onSpanSelected: (PerformanceHistoricalSpan) -> Unit,
        scope: CoroutineScope,
    ) {
        // Kind 1 is the only kind whose invoke calls back before the sheet hides.
        kind = 1
        handlerOrState = onSpanSelected
        argument = span
        this.scope = scope
        this.sheetState = sheetState
        actionOrState = expanded
    }

    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        state: SellPortfolioState,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        kind = 2
        this.scope = scope
        this.sheetState = sheetState
        handlerOrState = state
        actionOrState = onConfirm
        argument = onDismiss
    }

    /**
     * Overload resolution tells this constructor apart from the kind-2 one only by parameter order
     * and the trailing Context, so swapping argument positions at a call site can select the wrong
     * kind.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        state: SellPortfolioState,
        context: Context,
    ) {
        kind = 3
        this.scope = scope
        this.sheetState = sheetState
        actionOrState = onDismiss
        handlerOrState = state
        argument = context
    }

    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        onContinue: (ApprovalTradeSheetType) -> Unit,
        type: ApprovalTradeSheetType,
        onDismiss: () -> Unit,
    ) {
        // This constructor gives kind 0 even though it is declared last; invoke's branches are
        // keyed by this value, not by declaration order.
        kind = 0
        this.scope = scope
        this.sheetState = sheetState
        handlerOrState = onContinue
        argument = type
        actionOrState = onDismiss
    }

    /**
     * The function-type and MutableState casts are unchecked, so a mismatch surfaces only when the
     * callback runs or the state is written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Approval flow sheet: continue
            0 -> {
                val onContinue = handlerOrState as (ApprovalTradeSheetType) -> Unit
                val type = argument as ApprovalTradeSheetType
                val onDismiss = actionOrState as () -> Unit
                scope.launch {
                    sheetState.hide()
                    // Runs only after hide returns, and before onDismiss, so the continue handler
                    // sees the sheet already hidden.
                    onContinue(type)
                    onDismiss()
                }
            }

            // Performance span selector: pick a span
            1 -> {
                val onSpanSelected = handlerOrState as (PerformanceHistoricalSpan) -> Unit
                val span = argument as PerformanceHistoricalSpan
                val expanded = actionOrState as MutableState<Boolean>
                // Called before the launch, so the selection applies at once even if hiding is
                // cancelled; expanded is reset to false only after the sheet finishes hiding.
                onSpanSelected(span)
                scope.launch {
                    sheetState.hide()
                    expanded.value = false
                }
            }

            // Sell portfolio confirmation: first action
            2 -> {
                val onConfirm = actionOrState as () -> Unit
                val onDismiss = argument as () -> Unit
                scope.launch {
                    sheetState.hide()
                    // Confirm runs before dismiss, and both wait for the hide to complete in the
                    // same coroutine.
                    onConfirm()
                    onDismiss()
                }
            }

            // Sell portfolio confirmation: second action
            else -> {
                // Handles kind 3 and any other value; only the dismiss callback is read here.
                val onDismiss = actionOrState as () -> Unit
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
        }
    }
}
