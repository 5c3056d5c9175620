/*
 * Renders the re-approval detail content for a Composer call. It reads the current
 * ReApprovalDetailState from the held State and hands it to ReApprovalDetailContent along with a
 * remembered Function1 bound to the view model's showStockItemBottomSheet. When the first composer
 * check fails, the content is not called and composer.I runs instead.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.ReApprovalDetailContentKt;
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.state.ReApprovalDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReApprovalDetailContentLambda implements Function2 {

    public final ReApprovalDetailViewModel viewModel;
    /**
     * Declared as State even though the constructor receives a MutableState. This lambda only
     * reads it, through getValue on each invoke.
     */
    public final State uiState;

    public ReApprovalDetailContentLambda(ReApprovalDetailViewModel reApprovalDetailViewModel, MutableState mutableState) {
        viewModel = reApprovalDetailViewModel;
        uiState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Supplies bit 0 and the low two bits to the check below. (changed & 3) != 2 is true for
        // 0, 1 and 3, and false only for 2.
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            // Read inside the branch, so each invoke passes the state value current at that moment
            // rather than one captured at construction.
            ReApprovalDetailState reApprovalDetailState = (ReApprovalDetailState) uiState.getValue();
            ReApprovalDetailViewModel reApprovalDetailViewModel = viewModel;
            boolean viewModelChanged = composer.C(reApprovalDetailViewModel);
            Object onStockItemClick = composer.A();
            if (!viewModelChanged) {
                Composer.a.getClass();
            }
            // Create and remember the function reference only when nothing is cached yet or the view model changed
            if (viewModelChanged || onStockItemClick == Composer.Companion.b) {
                // The reference is built with arity 1 and the name and JVM signature of
                // showStockItemBottomSheet, which takes a StockItem and returns void. This lets
                // ReApprovalDetailContent call it as a Function1 with a StockItem.
                onStockItemClick = new ReApprovalDetailScreenKt$ReApprovalDetailScreen$2$1$1(1, reApprovalDetailViewModel, ReApprovalDetailViewModel.class,
                        "showStockItemBottomSheet",
                        "showStockItemBottomSheet(Lfinance/iris/autopilot/domain/full/models/approval/StockItem;)V", 0);
                composer.s(onStockItemClick);
            }
            // The final argument 8 is a fixed flag value and does not depend on the incoming
            // changed bits.
            ReApprovalDetailContentKt.ReApprovalDetailContent(reApprovalDetailState, (Function1) onStockItemClick, composer, 8);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
