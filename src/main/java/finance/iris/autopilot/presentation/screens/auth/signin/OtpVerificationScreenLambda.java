/*
 * Serves two composable roles for the OTP verification screen, chosen by kind. Kind 0 is a content
 * slot. It reads the EnterOptUiState held in a MutableState and keeps a remembered reference to
 * the view model's onProceedIntent. It hands both to EnterOptContent, along with a modifier built
 * from the padding. Kind 1 calls OtpVerificationScreen again with the stored view model and
 * callbacks.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.auth.signin.composable.EnterOptContentKt;
import finance.iris.autopilot.presentation.screens.auth.signin.state.EnterOptUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OtpVerificationScreenLambda implements Function2 {
    // 0 renders the OTP content, anything else recomposes the whole screen
    public final int kind;
    public final OtpVerificationViewModel viewModel;
    /**
     * Holds a PaddingValues for kind 0 and a Function0 for kind 1.
     */
    public final Object primary;
    /**
     * Holds a MutableState of EnterOptUiState for kind 0 and a Function1 for kind 1.
     */
    public final Object secondary;

    public OtpVerificationScreenLambda(OtpVerificationViewModel otpVerificationViewModel, PaddingValues paddingValues, MutableState mutableState) {
        this.kind = 0;
        this.viewModel = otpVerificationViewModel;
        this.primary = paddingValues;
        this.secondary = mutableState;
    }

    /**
     * Sets kind 1; the trailing int is not stored.
     */
    public OtpVerificationScreenLambda(OtpVerificationViewModel otpVerificationViewModel, Function0 function0, Function1 function1, int i) {
        this.kind = 1;
        this.viewModel = otpVerificationViewModel;
        this.primary = function0;
        this.secondary = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) this.primary;
                State state = (MutableState) this.secondary;
                // When composer.r returns false for these bits, the body is bypassed and only
                // composer.I() runs.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Reading the state value during composition makes this content depend on it.
                    EnterOptUiState enterOptUiState = (EnterOptUiState) state.getValue();
                    boolean changed = composer.C(this.viewModel);
                    OtpVerificationViewModel otpVerificationViewModel = this.viewModel;
                    Object remembered = composer.A();
                    // The reference is rebuilt only when composer.C reports a change for the view
                    // model or composer.A() returned Composer.Companion.b. Otherwise the stored
                    // object is reused across passes.
                    if (changed || remembered == Composer.Companion.b) {
                        // The reference has arity 1 and targets onProceedIntent on this view
                        // model, so each EnterOptUiIntent the content emits goes to the view
                        // model.
                        remembered = new OtpVerificationScreenKt$OtpVerificationScreen$5$1$1$1(1, otpVerificationViewModel, OtpVerificationViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/auth/signin/intent/EnterOptUiIntent;)V", 0);
                        composer.s(remembered);
                    }
                    // The second float given to PaddingKt.j is paddingValues.d() minus 20. A d()
                    // of 56 yields 36, and a d() below 20 yields a negative value because nothing
                    // clamps it.
                    EnterOptContentKt.EnterOptContent((Function1) ((KFunction) remembered), enterOptUiState, PaddingKt.j(Modifier.d0, 0.0f, paddingValues.d() - 20, 0.0f, 0.0f, 13), composer, 64);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.primary;
                Function1 function1 = (Function1) this.secondary;
                // Kind 1 ignores the caller's int and passes RecomposeScopeImplKt.a(1).
                OtpVerificationScreenKt.OtpVerificationScreen(this.viewModel, function0, function1, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
