/*
 * Four no-argument actions that drive a WebViewBuilderDelegate, selected by an integer fixed at
 * construction. Cases 0 and 3 and up run named scripts through executeScript. Case 2 goes through
 * evaluateJavascript with a null callback, so no result is delivered. Case 1 runs nothing and
 * returns the delegate's getCurrentScript result.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import finance.iris.autopilot.domain.base.utils.LogKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebScriptLambda implements Function0 {
    public final WebViewBuilderDelegate delegate;
    public final int selector;

    public WebScriptLambda(WebViewBuilderDelegate delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                WebViewBuilderDelegate webDelegate = this.delegate;
                // The log line is written before the resend script runs, on every call.
                LogKt.logE("ApprovalDeviceContent", "onResendNotification");
                webDelegate.executeScript("resendPushNotification();");
                return Unit.INSTANCE;
            case 1:
                WebViewBuilderDelegate target = this.delegate;
                // The only branch that returns something other than Unit; callers reading a script
                // need selector 1.
                return target.getCurrentScript();
            case 2:
                this.delegate.evaluateJavascript("dismissedLiveSelfieView()", null);
                return Unit.INSTANCE;
            // Reached for selector 3 and any other value outside 0 to 2.
            default:
                this.delegate.executeScript("pressCallRepButton()");
                return Unit.INSTANCE;
        }
    }
}
