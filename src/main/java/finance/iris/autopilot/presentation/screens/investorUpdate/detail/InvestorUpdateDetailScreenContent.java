/*
 * Acts as a composable body for the investor update detail screen. Each invoke reads the current
 * InvestorUpdateDetailUiState from the held state and passes it to InvestorUpdateDetailContent,
 * together with a callback bound to the view model's onProceedIntent. The callback is stored in
 * the composer, so later invocations reuse it. When the first composer check is false, the body is
 * skipped through the else branch.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable.InvestorUpdateDetailContentKt;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.state.InvestorUpdateDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class InvestorUpdateDetailScreenContent implements Function2 {
    public final InvestorUpdateDetailViewModel viewModel;
    /**
     * Declared as State even though the constructor takes a MutableState; only getValue is used,
     * once per invoke, so the content always gets the value current at that call.
     */
    public final State uiState;

    public InvestorUpdateDetailScreenContent(final InvestorUpdateDetailViewModel viewModel, final MutableState uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // Bit example: changed 2 gives (2 & 3) != 2 false with low bit 0, and changed 3 gives true
        // with low bit 1; both go to the first composer call.
        if (composer.r(changed & 0x1, (changed & 3) != 2)) {
            final OpaqueKey opaqueKey = ComposerKt.a;
            final InvestorUpdateDetailUiState uiState = (InvestorUpdateDetailUiState) this.uiState.getValue();
            final boolean viewModelChanged = composer.C(viewModel);
            Object onIntent = composer.A();
            // Reuse the remembered function reference unless the view model changed
            if (viewModelChanged || onIntent == Composer.Companion.b) {
                // Builds a one-argument reference to onProceedIntent, whose descriptor takes an
                // InvestorUpdateDetailIntent and returns void.
                final InvestorUpdateDetailScreenKt$InvestorUpdateDetailScreen$3$1$1 function = new InvestorUpdateDetailScreenKt$InvestorUpdateDetailScreen$3$1$1(1, (Object)viewModel, InvestorUpdateDetailViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/investorUpdate/detail/intent/InvestorUpdateDetailIntent;)V", 0);
                composer.s((Object)function);
                onIntent = function;
            }
            InvestorUpdateDetailContentKt.InvestorUpdateDetailContent(uiState, (Function1) (KFunction) onIntent, composer, 0);
        }
        else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
