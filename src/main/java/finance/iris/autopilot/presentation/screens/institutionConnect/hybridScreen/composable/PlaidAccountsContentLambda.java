/*
 * Stores a PlaidAccountsStep with its web view delegate and two callbacks, and replays them
 * through Function2 into one of two composables once a Composer is supplied. The constructor's
 * parameter order sets kind, and invoke passes the flags and Composer first, then the delegate,
 * step and callbacks.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidAccountsStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaidAccountsContentLambda implements Function2 {
    public final PlaidAccountsStep step;
    public final WebViewBuilderDelegate delegate;
    public final Function0 onDone;
    public final Function1 onValueChange;
    public final int changed;
    // Selects which composable is invoked; set by the chosen constructor.
    public final int kind;

    /**
     * Delegate-first overload: kind 1, so invoke calls PlaidAccountsContent.
     */
    public PlaidAccountsContentLambda(WebViewBuilderDelegate webViewBuilderDelegate, Function0 function0, Function1 function1, PlaidAccountsStep plaidAccountsStep, int i) {
        this.kind = 1;
        this.delegate = webViewBuilderDelegate;
        this.onDone = function0;
        this.onValueChange = function1;
        this.step = plaidAccountsStep;
        this.changed = i;
    }

    /**
     * Step-first overload: kind 0, so invoke calls renderPlaidAccountsStep.
     */
    public PlaidAccountsContentLambda(PlaidAccountsStep plaidAccountsStep, WebViewBuilderDelegate webViewBuilderDelegate, Function0 function0, Function1 function1, int i) {
        this.kind = 0;
        this.step = plaidAccountsStep;
        this.delegate = webViewBuilderDelegate;
        this.onDone = function0;
        this.onValueChange = function1;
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
                // The flags are the stored value with bit 0 forced on (2 becomes 3), then passed
                // through updateChangedFlags; any kind other than 0 falls to the default branch.
                ContentStepManagerKt.renderPlaidAccountsStep(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.delegate, this.step, this.onDone, this.onValueChange);
                break;
            default:
                PlaidAccountsContentKt.PlaidAccountsContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.delegate, this.step, this.onDone, this.onValueChange);
                break;
        }
        return Unit.INSTANCE;
    }
}
