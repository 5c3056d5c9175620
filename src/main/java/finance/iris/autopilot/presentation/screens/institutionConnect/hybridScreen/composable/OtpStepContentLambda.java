/*
 * Holds the arguments shared by two OTP step composables and replays them through Function2 once a
 * Composer is supplied. Unlike the sibling wrappers, the caller passes the selector directly as
 * the last constructor argument.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.OtpBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpStepContentLambda implements Function2 {
    public final OtpBaseStep step;
    public final WebViewBuilderDelegate delegate;
    public final Function0 onDone;
    public final Function1 onValueChange;
    public final int changed;
    // Selects which composable is invoked.
    public final int kind;

    /**
     * The last int becomes kind and the one before it becomes the changed flags, so passing them
     * in the other order selects a different composable and different flags.
     */
    public OtpStepContentLambda(OtpBaseStep otpBaseStep, WebViewBuilderDelegate webViewBuilderDelegate, Function0 function0, Function1 function1, int i, int i2) {
        this.step = otpBaseStep;
        this.delegate = webViewBuilderDelegate;
        this.onDone = function0;
        this.onValueChange = function1;
        this.changed = i;
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 calls renderOtpStep; every other value, negatives included, calls OtpContent.
        // Both calls receive the step, the delegate, both callbacks, the Composer and the stored
        // flags with bit 0 set.
        switch (this.kind) {
            case 0:
                ContentStepManagerKt.renderOtpStep(this.step, this.delegate, this.onDone, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                OtpContentKt.OtpContent(this.step, this.delegate, this.onDone, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
