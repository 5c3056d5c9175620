/*
 * Draws the new-position approval content as a Compose lambda that takes a Composer and an int of
 * flags. Each call reads the current ApprovalSharedState and gets a one-argument function that
 * forwards intents to the view model's onProceedIntent. It passes both, with onProceed, to
 * ApprovalNewPositionContent. That function is kept in the composer and rebuilt only when
 * composer.C reports a changed view model or the stored value equals Composer.Companion.b.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedState;
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.ApprovalNewPositionContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ApprovalNewPositionContentLambda implements Function2 {
    public final ApprovalNewPositionsViewModel viewModel;
    /**
     * The content receives this callback as-is; this lambda never calls it itself.
     */
    public final Function0 onProceed;
    public final State sharedState;

    public ApprovalNewPositionContentLambda(ApprovalNewPositionsViewModel viewModel, Function0 onProceed, MutableState sharedState) {
        this.viewModel = viewModel;
        this.onProceed = onProceed;
        this.sharedState = sharedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The low bit of flags, and whether its low two bits differ from 2, go to composer.r:
        // flags 2 gives 0 and false, flags 3 gives 1 and true. Its result picks between drawing
        // the content and calling composer.I.
        if (composer.r(flags & 1, (flags & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            ApprovalSharedState value = (ApprovalSharedState) this.sharedState.getValue();
            ApprovalNewPositionsViewModel viewModel = this.viewModel;
            boolean changed = composer.C(viewModel);
            Object remembered = composer.A();
            // Reuse the remembered function reference unless the view model changed
            remember: {
                if (!changed) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.b) {
                        break remember;
                    }
                }
                // Bound to this view model with arity 1, so calling it with an
                // ApprovalNewPositionIntent runs onProceedIntent on that instance.
                ApprovalNewPositionsScreenKt$ApprovalNewPositionsScreen$3$1$1 reference = new ApprovalNewPositionsScreenKt$ApprovalNewPositionsScreen$3$1$1(1,
                        viewModel, ApprovalNewPositionsViewModel.class, "onProceedIntent",
                        "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/approval/newPosition/intent/ApprovalNewPositionIntent;)V",
                        0);
                composer.s(reference);
                remembered = reference;
            }
            // The cast through KFunction to Function1 relies on the remembered value being such a
            // reference.
            ApprovalNewPositionContentKt.ApprovalNewPositionContent(value, (Function1) (KFunction) remembered, this.onProceed, composer, 8);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
