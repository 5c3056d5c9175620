/*
 * Adapts one of two Compose screens to a Function2 that takes a Composer and ignores its second
 * argument. The constructor used fixes lambdaIndex: 0 calls IncompleteKycScreen and 1 calls
 * KycAndRiaWelcomeScreen. Both screens get the same view model, Function0 and Function1, plus
 * flags derived from the stored changedFlags.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KycAndRiaWelcomeContentLambda implements Function2 {
    public final int lambdaIndex;
    public final KycAndRiaWelcomeViewModel viewModel;
    public final Function1 callback;
    public final Function0 action;
    public final int changedFlags;

    public KycAndRiaWelcomeContentLambda(KycAndRiaWelcomeViewModel kycAndRiaWelcomeViewModel, Function1 function1, Function0 function0, int changedFlags) {
        this.lambdaIndex = 0;
        this.viewModel = kycAndRiaWelcomeViewModel;
        this.callback = function1;
        this.action = function0;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.lambdaIndex) {
            case 0:
                // changedFlags | 1 sets the lowest bit before updateChangedFlags, so for example 6
                // becomes 7 while 7 stays 7; the default branch does the same.
                IncompleteKycScreenKt.IncompleteKycScreen(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, viewModel, action, this.callback);
                return Unit.INSTANCE;
            default:
                KycAndRiaWelcomeScreenKt.KycAndRiaWelcomeScreen(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, viewModel, action, this.callback);
                return Unit.INSTANCE;
        }
    }

    /**
     * Index 1 overload; putting Function0 first and the view model third is what separates it from
     * the index 0 constructor.
     */
    public KycAndRiaWelcomeContentLambda(Function0 function0, Function1 function1, KycAndRiaWelcomeViewModel kycAndRiaWelcomeViewModel, int changedFlags) {
        this.lambdaIndex = 1;
        this.action = function0;
        this.callback = function1;
        this.viewModel = kycAndRiaWelcomeViewModel;
        this.changedFlags = changedFlags;
    }
}
