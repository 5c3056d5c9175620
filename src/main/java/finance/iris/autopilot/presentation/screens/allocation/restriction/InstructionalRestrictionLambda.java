/*
 * One Function2 class serving two roles for the instructional restriction screen, fixed by which
 * constructor built it. In case 0 it draws the screen body by reading the current UI state and
 * passing it to InstructionalRestrictionContent. A remembered function reference to the view
 * model's onProceedIntent is passed along with it. In case 1 it calls
 * InstructionalRestrictionScreen again with the stored callback and view model. $captured holds a
 * MutableState in case 0 and a Function1 in case 1, so caseIndex and the cast applied to $captured
 * must always agree.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.allocation.restriction.composable.InstructionalRestrictionContentKt;
import finance.iris.autopilot.presentation.screens.allocation.restriction.state.InstructionalRestrictionUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class InstructionalRestrictionLambda implements Function2 {
    // 0: screen content body, holding the UI state; 1: screen restart, holding the callback.
    public final int caseIndex;
    public final InstructionalRestrictionViewModel $viewModel;
    public final Object $captured;

    /**
     * Fixes caseIndex at 0 and stores the MutableState in $captured, which case 0 later reads
     * through the State interface.
     */
    public InstructionalRestrictionLambda(InstructionalRestrictionViewModel instructionalRestrictionViewModel, MutableState uiState) {
        this.caseIndex = 0;
        this.$viewModel = instructionalRestrictionViewModel;
        this.$captured = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                State uiState = (State) this.$captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // (intValue & 3) != 2 is false only for low bits 10, such as 2 or 6; in that case
                // the content is skipped and composer.I() runs.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    InstructionalRestrictionUiState title = (InstructionalRestrictionUiState) uiState.getValue();
                    InstructionalRestrictionViewModel viewModel = this.$viewModel;
                    // The function reference is rebuilt only when composer.C(viewModel) returns
                    // true or the remembered slot equals Composer.Companion.b. Otherwise the
                    // stored reference is reused, so the content receives the same object across
                    // calls for one view model.
                    boolean changed = composer.C(viewModel);
                    Object rememberedValue = composer.A();
                    if (changed || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new InstructionalRestrictionScreenKt$InstructionalRestrictionScreen$3$1$1(1, viewModel, InstructionalRestrictionViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/allocation/restriction/intent/InstructionalRestrictionIntent;)V", 0);
                        composer.s(rememberedValue);
                    }
                    // The remembered value is cast through KFunction to Function1. The UI state is
                    // passed as read during this call, and the final flag is 8.
                    InstructionalRestrictionContentKt.InstructionalRestrictionContent(title, (Function1) (KFunction) rememberedValue, composer, 8);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                Function1 function = (Function1) this.$captured;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag is RecomposeScopeImplKt.a(1) whatever the incoming Integer is; the
                // Integer is only null-checked by getClass.
                InstructionalRestrictionScreenKt.InstructionalRestrictionScreen(function, this.$viewModel, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseIndex at 1 and stores the screen callback in $captured.
     */
    public InstructionalRestrictionLambda(Function1 function1, InstructionalRestrictionViewModel instructionalRestrictionViewModel, int i) {
        this.caseIndex = 1;
        this.$captured = function1;
        this.$viewModel = instructionalRestrictionViewModel;
    }
}
