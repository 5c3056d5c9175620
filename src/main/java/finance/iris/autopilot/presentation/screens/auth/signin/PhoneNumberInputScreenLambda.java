/*
 * Serves two composable roles for the phone number input screen, chosen by kind. Kind 0 is a
 * content slot. It reads the VerificationUiState from a State and keeps a remembered reference to
 * the view model's onProceedIntent, then passes both to VerificationContent. Kind 1 calls
 * PhoneNumberInputScreen again with the stored view model and callback.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.auth.signin.composable.VerificationContentViewKt;
import finance.iris.autopilot.presentation.screens.auth.signin.state.VerificationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PhoneNumberInputScreenLambda implements Function2 {
    // 0 renders the verification content, anything else recomposes the whole screen
    public final int kind;
    public final PhoneNumberInputViewModel viewModel;
    /**
     * Holds a MutableState of VerificationUiState for kind 0 and a Function1 for kind 1.
     */
    public final Object payload;

    /**
     * Sets kind 1 even though it is declared first; the trailing int is not stored.
     */
    public PhoneNumberInputScreenLambda(PhoneNumberInputViewModel phoneNumberInputViewModel, Function1 function1, int i) {
        this.kind = 1;
        this.viewModel = phoneNumberInputViewModel;
        this.payload = function1;
    }

    public PhoneNumberInputScreenLambda(PhoneNumberInputViewModel phoneNumberInputViewModel, MutableState mutableState) {
        this.kind = 0;
        this.viewModel = phoneNumberInputViewModel;
        this.payload = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                State state = (State) this.payload;
                // Bits from the caller's int go to composer.r. A false result skips the content
                // and runs only composer.I().
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    VerificationUiState verificationUiState = (VerificationUiState) state.getValue();
                    boolean changed = composer.C(this.viewModel);
                    PhoneNumberInputViewModel phoneNumberInputViewModel = this.viewModel;
                    Object remembered = composer.A();
                    // Reused across passes unless composer.C reports a change for the view model
                    // or composer.A() returned Composer.Companion.b. In that case a new arity-1
                    // reference to onProceedIntent is built and stored with composer.s.
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new PhoneNumberInputScreenKt$PhoneNumberInputScreen$2$1$1(1, phoneNumberInputViewModel, PhoneNumberInputViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/auth/signin/intent/VerificationUiIntent;)V", 0);
                        composer.s(remembered);
                    }
                    // Unlike the OTP screen, no modifier is passed here: only the intent handler,
                    // the state and the flags value 64.
                    VerificationContentViewKt.VerificationContent((Function1) ((KFunction) remembered), verificationUiState, composer, 64);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.payload;
                // Kind 1 ignores the caller's int and passes RecomposeScopeImplKt.a(1).
                PhoneNumberInputScreenKt.PhoneNumberInputScreen(this.viewModel, function1, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
