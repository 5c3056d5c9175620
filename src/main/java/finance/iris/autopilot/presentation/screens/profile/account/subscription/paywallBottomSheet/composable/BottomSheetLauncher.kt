/*
 * Launches one of several bottom-sheet coroutines in the given scope each time it is invoked, with
 * the integer mode choosing which one. Every branch starts its work with scope.launch and returns
 * at once, without waiting for the sheet animation. The sheet state and onDismiss are passed into
 * whichever suspend function the mode picks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.material3.SheetState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchCallbackHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val mode: Int,
) : () -> Any {
    // mode selects which bottom sheet action is launched; mode 4 hands back the launched job
    override fun invoke(): Any {
        // Any mode outside 0 to 4, negative values included, falls through to the subscribe
        // branch.
        when (mode) {
            0 -> scope.launch { aumFeeBottomSheetDismiss(sheetState, onDismiss) }
            // Only this branch attaches a completion handler to the launched Job, built from 10
            // and onDismiss, so here onDismiss reaches no function directly and is passed only to
            // the handler.
            1 -> scope.launch { aumFeeBottomSheetHide(sheetState) }.invokeOnCompletion(MismatchCallbackHandler(10, onDismiss))
            2 -> scope.launch { cancel7DayPressedDismiss(sheetState, onDismiss) }
            3 -> scope.launch { giftedPromptHandleDismiss(sheetState, onDismiss) }
            4 -> return scope.launch { rewardBreakdownPromptShow(sheetState, onDismiss) }
            else -> scope.launch { rewardBreakdownHandleSubscribe(sheetState, onDismiss) }
        }
        // Every mode except 4 ends here, so a caller that casts the result to Job is only correct
        // for mode 4.
        return Unit
    }
}
