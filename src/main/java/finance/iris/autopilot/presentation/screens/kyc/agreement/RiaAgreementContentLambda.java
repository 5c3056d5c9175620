/*
 * Composable body that takes a Composer and a change mask and calls RiaAgreementContent with two
 * inputs. The first is a reference to the view model's onProceedIntent, cached on the Composer and
 * rebuilt only when the view model differs or nothing is cached. The second is the current
 * RiaAgreementState read from the state holder given at construction.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.kyc.agreement.composable.RiaAgreementContentKt;
import finance.iris.autopilot.presentation.screens.kyc.agreement.state.RiaAgreementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class RiaAgreementContentLambda implements Function2 {
    public final RiaAgreementViewModel viewModel;
    /**
     * Read through getValue on every invoke, so each run passes the holder's current value rather
     * than the one present at construction.
     */
    public final State state;

    public RiaAgreementContentLambda(RiaAgreementViewModel riaAgreementViewModel, MutableState state) {
        this.viewModel = riaAgreementViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Passes bit 0 of the mask and whether bits 0-1 differ from 2; a mask of 2 gives 0 and
        // false, while a mask of 3 gives 1 and true.
        if (composer.r(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            boolean changed = composer.C(this.viewModel);
            Object remembered = composer.A();
            // Remember a reference to the view model's intent handler
            if (changed || remembered == Composer.Companion.b) {
                // Arity 1, the owner class, the name onProceedIntent and its JVM descriptor (one
                // RiaAgreementIntent argument, void return) identify the view model method this
                // reference calls.
                RiaAgreementScreenKt$RiaAgreementScreen$3$1$1 onProceedIntent = new RiaAgreementScreenKt$RiaAgreementScreen$3$1$1(1,
                        this.viewModel, RiaAgreementViewModel.class, "onProceedIntent",
                        "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/kyc/agreement/intent/RiaAgreementIntent;)V",
                        0);
                composer.s(onProceedIntent);
                remembered = onProceedIntent;
            }
            // The cached value is typed as a KFunction and handed over as the one-argument intent
            // callback, with a zero change mask.
            RiaAgreementContentKt.RiaAgreementContent((Function1) ((KFunction) remembered), (RiaAgreementState) this.state.getValue(), composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
