/*
 * Acts as a composable body for the investor update list screen. Each invoke reads the current
 * InvestorUpdateListUiState and passes it to InvestorUpdateListContent, together with a callback
 * bound to the view model's onProceedIntent. The callback is stored in the composer, so later
 * invocations reuse it. When the first composer check is false, the body is skipped through the
 * else branch.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.screens.investorUpdate.list.composable.InvestorUpdateListContentKt;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.state.InvestorUpdateListUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class InvestorUpdateListScreenContent implements Function2 {
    public final InvestorUpdateListViewModel viewModel;
    /**
     * Read once per invoke, so the list content always gets the value current at that call.
     */
    public final MutableState uiState;

    public InvestorUpdateListScreenContent(final InvestorUpdateListViewModel viewModel, final MutableState uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // Bit example: changed 2 gives (2 & 3) != 2 false with low bit 0, and changed 3 gives true
        // with low bit 1.
        if (composer.r(changed & 0x1, (changed & 3) != 2)) {
            final OpaqueKey opaqueKey = ComposerKt.a;
            final InvestorUpdateListUiState uiState = (InvestorUpdateListUiState) this.uiState.getValue();
            final boolean viewModelChanged = composer.C((Object)viewModel);
            Object onIntent = composer.A();
            // Reuse the remembered function reference unless the view model changed
            if (viewModelChanged || onIntent == Composer.Companion.b) {
                // Builds a one-argument reference to onProceedIntent, whose descriptor takes an
                // InvestorUpdateListIntent and returns void.
                final InvestorUpdateListScreenKt$InvestorUpdateListScreen$3$1$1 function = new InvestorUpdateListScreenKt$InvestorUpdateListScreen$3$1$1(1, (Object)viewModel, InvestorUpdateListViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/investorUpdate/list/intent/InvestorUpdateListIntent;)V", 0);
                onIntent = function;
                composer.s((Object)function);
            }
            // Passes 8 as the last argument, where the detail screen passes 0.
            InvestorUpdateListContentKt.InvestorUpdateListContent(uiState, (Function1) (KFunction) onIntent, composer, 8);
        }
        else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
