/*
 * Implements two Compose lambdas for the re-approval screen in one class. The variant chooses
 * between them, and both share the screen's MutableState of ReApproveTradesState. Variant 0 treats
 * the captured object as the view model and reads the state. It passes that state to
 * ReApproveTradesContent with a remembered one-argument function that forwards intents to
 * onProceedIntent. Any other variant treats the captured object as the info click callback. It
 * passes that callback to IconButtonKt.b with a flag that is true only while resultState is IDLE.
 * Both branches either run their body or call composer.I, depending on composer.r.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.ReApproveTradesContentKt;
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ReApproveTradesState;
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ResultState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ReApproveTradesScreenLambda implements Function2 {
    public final int variant;
    /**
     * Its type depends on variant: a ReApproveTradesViewModel for 0 and a Function0 otherwise. If
     * the two disagree, the casts in invoke throw ClassCastException.
     */
    public final Object captured;
    public final MutableState screenState;

    public ReApproveTradesScreenLambda(Object captured, MutableState screenState, int i) {
        this.variant = i;
        this.captured = captured;
        this.screenState = screenState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        State state = this.screenState;
        Object captured = this.captured;
        // Variant 0 draws the screen content, any other the info button
        switch (this.variant) {
            case 0: {
                ReApproveTradesViewModel viewModel = (ReApproveTradesViewModel) captured;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // For flags 2 the low two bits equal 2, so composer.r gets 0 and false; for flags
                // 3 it gets 1 and true.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    ReApproveTradesState value = (ReApproveTradesState) state.getValue();
                    boolean changed = composer.C(viewModel);
                    Object remembered = composer.A();
                    // Reuse the remembered function reference unless the view model changed
                    remember: {
                        // The reference is rebuilt when composer.C reports a different view model
                        // or the stored value equals Composer.Companion.b; otherwise the stored
                        // one is reused.
                        if (!changed) {
                            Composer.Companion.getClass();
                            if (remembered != Composer.Companion.b) {
                                break remember;
                            }
                        }
                        // Bound to this view model with arity 1, so calling it with a
                        // ReApproveTradesIntent runs onProceedIntent on that instance.
                        ReApproveTradesScreenKt$ReApproveTradesScreen$4$1$1 reference = new ReApproveTradesScreenKt$ReApproveTradesScreen$4$1$1(1,
                                viewModel, ReApproveTradesViewModel.class, "onProceedIntent",
                                "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/approval/reApproval/intent/ReApproveTradesIntent;)V",
                                0);
                        composer.s(reference);
                        remembered = reference;
                    }
                    // The cast through KFunction to Function1 relies on the remembered value being
                    // such a reference.
                    ReApproveTradesContentKt.ReApproveTradesContent(value, (Function1) (KFunction) remembered, composer, 8);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onInfoClick = (Function0) captured;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    // True only for ResultState.IDLE; any other result state yields enabled false.
                    boolean enabled = ((ReApproveTradesState) state.getValue()).resultState == ResultState.IDLE;
                    ComposableSingletons$ReApproveTradesScreenKt.INSTANCE.getClass();
                    IconButtonKt.b(1572864, 58, null, composer, null, null, onInfoClick,
                            ComposableSingletons$ReApproveTradesScreenKt.iconButtonContent, enabled);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
