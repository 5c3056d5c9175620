/*
 * Wraps the arguments of one of two additional setup composables so they can be called later
 * through Function2 with a Composer. The constructor's parameter order decides which composable
 * runs, and invoke forwards the stored step, callback, delegate and flags, then returns Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup.AdditionalSetupBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdditionalSetupContentLambda implements Function2 {
    public final WebViewBuilderDelegate delegate;
    public final AdditionalSetupBaseStep step;
    public final Function0 onDone;
    public final int changed;
    // Selects which composable is invoked; set by the chosen constructor.
    public final int kind;

    /**
     * Delegate-first overload: sets kind 0, so invoke calls AdditionalSetupContent.
     */
    public AdditionalSetupContentLambda(WebViewBuilderDelegate webViewBuilderDelegate, Function0 function0, AdditionalSetupBaseStep additionalSetupBaseStep, int i) {
        this.kind = 0;
        this.delegate = webViewBuilderDelegate;
        this.onDone = function0;
        this.step = additionalSetupBaseStep;
        this.changed = i;
    }

    /**
     * Step-first overload: sets kind 1, so invoke calls RenderAdditionalSetupStep with the step as
     * its first argument.
     */
    public AdditionalSetupContentLambda(AdditionalSetupBaseStep additionalSetupBaseStep, Function0 function0, WebViewBuilderDelegate webViewBuilderDelegate, int i) {
        this.kind = 1;
        this.step = additionalSetupBaseStep;
        this.onDone = function0;
        this.delegate = webViewBuilderDelegate;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the int argument is unboxed and dropped, and a null there
        // throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so a stored 4 is
                // passed on as 5; any kind other than 0 takes the default branch.
                AdditionalSetupContentKt.AdditionalSetupContent(this.delegate, this.onDone, this.step, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ContentStepManagerKt.RenderAdditionalSetupStep(this.step, this.onDone, this.delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
