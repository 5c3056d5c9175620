/*
 * Captures every argument of one SelectBrokerAccountContent call so that Compose can run the same
 * call again when its scope is restarted. The constructor stores the column scope, UI state,
 * selection callback, account list, amount and the two flags in public final fields. invoke then
 * passes them back to SelectBrokerAccountContent unchanged and in the same order, together with
 * the Composer it receives.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.state.SelectBrokerUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectBrokerAccountContentLambda implements Function2<Composer, Integer, Unit> {
    public final ColumnScope columnScope;
    public final SelectBrokerUiState uiState;
    public final Function1 onAccountSelected;
    public final List accounts;
    public final double amount;
    public final boolean loading;
    public final boolean enabled;

    public SelectBrokerAccountContentLambda(ColumnScope columnScope, SelectBrokerUiState selectBrokerUiState, Function1 function1, List list, double d, boolean z, boolean z2, int changed) {
        this.columnScope = columnScope;
        this.uiState = selectBrokerUiState;
        this.onAccountSelected = function1;
        this.accounts = list;
        this.amount = d;
        this.loading = z;
        this.enabled = z2;
    }

    // restarts the composable with fixed changed flags on recomposition
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The fields are final, so every rerun through this instance repeats the original
        // arguments; new values can reach the content only through a new instance.
        SelectBrokerAccountContentKt.SelectBrokerAccountContent(this.columnScope, this.uiState, this.onAccountSelected, this.accounts, this.amount, this.loading, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(71));
        return Unit.INSTANCE;
    }
}
