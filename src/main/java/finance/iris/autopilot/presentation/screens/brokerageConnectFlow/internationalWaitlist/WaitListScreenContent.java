/*
 * Composable body of the international wait-list screen. It emits a box node, modified with the
 * padding_medium dimension, that holds a column node whose children are spaced by padding_small.
 * Inside the column it renders InternationalWaitlistContent from the current uiState and hands
 * user intents to viewModel.proceedIntent. After both nodes are closed, it shows ErrorDialog for
 * the state's errorMessage, and the dialog's dismiss callback sends DismissErrorDialog to the view
 * model. The view model and state are fixed at construction; the state is read once for the
 * content and again for the error.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import finance.iris.autopilot.common.AppError;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeHelpers;
import finance.iris.autopilot.presentation.common.warning.ErrorDialogKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable.InternationalWishListContentKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.state.InternationalWaitListUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class WaitListScreenContent implements Function2 {
    public final InternationalWaitListViewModel viewModel;

    /**
     * Held as the read-only State view of the MutableState passed in; invoke only reads its value.
     */
    public final State uiState;

    public WaitListScreenContent(InternationalWaitListViewModel internationalWaitListViewModel, MutableState state) {
        this.viewModel = internationalWaitListViewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The layout runs only when the flag test passes: bit 0 of i, and whether i & 3 differs
        // from 2 (for i = 2 it does not). Otherwise I() is called.
        if (composer.r(i & 1, (i & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            Modifier.Companion companion = Modifier.d0;
            Modifier paddedModifier = PaddingKt.f(SizeKt.e(companion, 1.0F), PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium));
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            // Long.hashCode folds the 64-bit value into an int by XORing its two halves; for
            // example, 0x100000002 gives 1 ^ 2 = 3. The result is later given to the node through
            // setter j.
            int iB = Long.hashCode(composer.n());
            PersistentCompositionLocalMap compositionLocalMap = composer.p();
            Modifier modifierB = ComposedModifierKt.c(composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A null k() stops composition with an exception after ComposablesKt.c(), before any
            // node is started.
            if (composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.F();
            // H gets the ComposeUiNode constructor only when g() is true; otherwise q() is called.
            if (composer.g()) {
                composer.H(constructor);
            } else {
                composer.q();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.g;
            // Five setters from ComposeUiNode.Companion are applied in turn: the measure policy,
            // the composition-local map, the hashed key, setter k, and the composed modifier. The
            // column block below reuses the same five.
            Updater.d(composer, measurePolicy, function2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.f;
            Updater.d(composer, compositionLocalMap, function22);
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.j;
            Updater.a(composer, Integer.valueOf(iB), function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.k;
            Updater.c(composer, function1);
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.d;
            Updater.d(composer, modifierB, function24);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Arrangement arrangement = Arrangement.a;
            // The column gets its own key hash and local map, read afresh after the box node was
            // started.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(ComposeHelpers.spacedByDimen(finance.iris.autopilot.R.dimen.padding_small, composer, arrangement), Alignment.Companion.n, composer, 0);
            int iB2 = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMapColumn = composer.p();
            Modifier modifierC = ComposedModifierKt.c(composer, companion);
            if (composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.H(constructor);
            } else {
                composer.q();
            }
            Updater.d(composer, columnMeasurePolicy, function2);
            Updater.d(composer, localMapColumn, function22);
            // ComposeHelpers.applyKeyHash takes the column's hash, the composer twice, and setters
            // j and k, in place of the Updater.a and Updater.c pair used for the box.
            ComposeHelpers.applyKeyHash(iB2, composer, function23, composer, function1);
            Updater.d(composer, modifierC, function24);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            State uiState = this.uiState;
            InternationalWaitListUiState internationalWaitListUiState = (InternationalWaitListUiState) uiState.getValue();
            InternationalWaitListViewModel viewModel = this.viewModel;
            boolean zC = composer.C(viewModel);
            Object value$iv = composer.A();
            // The proceedIntent reference is stored with s and reused unless C(viewModel) is true
            // or A() returned Composer.Companion.b. Its arity of 1 lets it be cast to Function1
            // for the content.
            if (zC || value$iv == Composer.Companion.b) {
                InternationalWaitListScreenKt$InternationalWaitListScreen$3$1$1$1$1 functionReferenceImpl = new InternationalWaitListScreenKt$InternationalWaitListScreen$3$1$1$1$1(1, viewModel, InternationalWaitListViewModel.class, "proceedIntent", "proceedIntent(Lfinance/iris/autopilot/presentation/screens/brokerageConnectFlow/internationalWaitlist/event/InternationalWaitListIntent;)V", 0);
                composer.s(functionReferenceImpl);
                value$iv = functionReferenceImpl;
            }
            InternationalWishListContentKt.InternationalWaitlistContent(internationalWaitListUiState, (Function1) ((KFunction) value$iv), composer, 8);
            // There is one t() for each F() above, column first and then box; ErrorDialog is
            // called after both.
            composer.t();
            composer.t();
            AppError error = ((InternationalWaitListUiState) uiState.getValue()).errorMessage;
            boolean zC2 = composer.C(viewModel);
            Object value$iv2 = composer.A();
            if (zC2 || value$iv2 == Composer.Companion.b) {
                // Reuses WaitListNavigationAction with kind 1, which lands in its non-zero branch
                // and sends DismissErrorDialog. It is cached under the same condition as the
                // proceedIntent reference.
                value$iv2 = new WaitListNavigationAction(viewModel, 1);
                composer.s(value$iv2);
            }
            ErrorDialogKt.ErrorDialog(error, "InternationalWaitlistView", null, null, (Function0) value$iv2, composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
