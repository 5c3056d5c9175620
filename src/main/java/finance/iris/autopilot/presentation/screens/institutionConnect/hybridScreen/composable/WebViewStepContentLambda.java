/*
 * Holds a web view step, its delegate and an action callback, and replays them through Function2
 * into one of two composables once a Composer arrives. Both constructors take the step first, and
 * the type of the second parameter picks kind.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.webview.WebViewBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewStepContentLambda implements Function2 {
    public final WebViewBaseStep step;
    public final Function1 onAction;
    public final WebViewBuilderDelegate delegate;
    public final int changed;
    // Selects which composable is invoked; set by the chosen constructor.
    public final int kind;

    /**
     * Delegate second: kind 1, so invoke calls WebViewStepContent.
     */
    public WebViewStepContentLambda(WebViewBaseStep step, WebViewBuilderDelegate delegate, Function1 onAction, int changed) {
        this.kind = 1;
        this.step = step;
        this.delegate = delegate;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Callback second: kind 0, so invoke calls renderWebViewStep.
     */
    public WebViewStepContentLambda(WebViewBaseStep step, Function1 onAction, WebViewBuilderDelegate delegate, int changed) {
        this.kind = 0;
        this.step = step;
        this.onAction = onAction;
        this.delegate = delegate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The int argument is unboxed and ignored. The stored changed value, with bit 0 ORed in (5
        // stays 5, 4 becomes 5), goes through updateChangedFlags and is passed first, followed by
        // the Composer.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (this.kind) {
            case 0:
                ContentStepManagerKt.renderWebViewStep(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.delegate, this.step, this.onAction);
                break;
            default:
                WebViewStepContentKt.WebViewStepContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.delegate, this.step, this.onAction);
                break;
        }
        return Unit.INSTANCE;
    }
}
