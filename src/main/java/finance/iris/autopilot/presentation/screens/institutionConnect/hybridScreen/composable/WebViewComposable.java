/*
 * Wraps the login step as a composable lambda that renders either through the step manager or
 * through the login manager content. It passes on the web view delegate and the back, next, retry,
 * finish and input callbacks. The route is chosen by constructor: both take the same types, and
 * the only difference is whether onRetry or onInput comes third.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewComposable implements Function2 {
    /**
     * onRetry, a Function0, placed before onInput, a Function1, selects type 1, the direct login
     * manager content.
     */
    public WebViewComposable(Function0 onBack, Function0 onNext, Function0 onRetry, Function1 onInput, Function0 onFinish, WebViewBuilderDelegate webViewBuilderDelegate, int i) {
        this.type = 1;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.onInput = onInput;
        this.onFinish = onFinish;
        this.delegate = webViewBuilderDelegate;
        this.changed = i;
    }

    // 0 renders through the step manager, otherwise the login manager content directly
    public final int type;
    public final Function0 onBack;
    public final Function0 onFinish;
    public final Function1 onInput;
    public final Function0 onNext;
    public final Function0 onRetry;
    public final WebViewBuilderDelegate delegate;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Function0 function0 = this.onBack;
        Function0 function02 = this.onNext;
        Function0 function03 = this.onRetry;
        switch (type) {
            case 0:
                // Both branches pass flags and composer first, then the delegate and the callbacks
                // in the same order. changed has its lowest bit set, so 0 becomes 1.
                ContentStepManagerKt.renderLoginStep(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, delegate, function0, function02, function03, this.onFinish, this.onInput);
                return Unit.INSTANCE;
            default:
                LoginManagerContentKt.LoginManagerContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, delegate, function0, function02, function03, this.onFinish, this.onInput);
                return Unit.INSTANCE;
        }
    }

    /**
     * onInput before onRetry selects type 0, the step-manager route. Because Function0 and
     * Function1 are distinct types, the compiler picks the overload from the argument types at the
     * call site.
     */
    public WebViewComposable(Function0 onBack, Function0 onNext, Function1 onInput, Function0 onRetry, Function0 onFinish, WebViewBuilderDelegate webViewBuilderDelegate, int i) {
        this.type = 0;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onInput = onInput;
        this.onRetry = onRetry;
        this.onFinish = onFinish;
        this.delegate = webViewBuilderDelegate;
        this.changed = i;
    }
}
