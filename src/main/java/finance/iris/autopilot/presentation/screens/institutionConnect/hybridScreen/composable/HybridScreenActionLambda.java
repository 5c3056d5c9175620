/*
 * Bundles six no-argument actions for the hybrid connect screen, each reading two untyped slots,
 * target and delegate, whose types depend on the selector. Most cases update step or UI state
 * first and then drive the WebViewBuilderDelegate, either by running a named script or by
 * reloading. Case 1 just forwards the delegate slot into the target function. The default case
 * handles back navigation: it steps the web view back when it can, and otherwise sends
 * WebBackendIntent.OnBack to the action callback. Every branch returns Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.base.utils.LogKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidAccountsStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HybridScreenActionLambda implements Function0 {
    public final int selector;
    public final Object target;
    public final Object delegate;

    /**
     * General constructor; needed for case 1, where delegate holds a Function0 rather than a
     * WebViewBuilderDelegate.
     */
    public HybridScreenActionLambda(int selector, Object target, Object delegate) {
        this.selector = selector;
        this.target = target;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit handled;
        switch (this.selector) {
            case 0:
                DeviceApprovalBaseStep step = (DeviceApprovalBaseStep) this.target;
                WebViewBuilderDelegate delegate = (WebViewBuilderDelegate) this.delegate;
                LogKt.logE("ApprovalDeviceContent", "onSecondaryAction");
                // The step is marked verifying before the OTP script runs, so the step's state
                // changes before the page reacts to the script.
                step.markVerifying();
                delegate.executeScript("continueToOTP();");
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke((Function0) this.delegate);
                return Unit.INSTANCE;
            case 2:
                Function0 stateProvider = (Function0) this.target;
                WebViewBuilderDelegate webDelegate = (WebViewBuilderDelegate) this.delegate;
                // The step is fetched through the provider at click time rather than captured, so
                // the current step is the one put into loading before the reload.
                LoginBaseStep step2 = (LoginBaseStep) stateProvider.invoke();
                step2.setLoading();
                webDelegate.reload();
                return Unit.INSTANCE;
            case 3:
                MutableState state = (MutableState) this.target;
                WebViewBuilderDelegate delegate2 = (WebViewBuilderDelegate) this.delegate;
                // The state is set to true before the selfie script starts, so observers see the
                // change before the page responds.
                state.setValue(Boolean.TRUE);
                delegate2.executeScript("verifyWithSelfie()");
                return Unit.INSTANCE;
            case 4:
                PlaidAccountsStep step3 = (PlaidAccountsStep) this.target;
                WebViewBuilderDelegate delegate3 = (WebViewBuilderDelegate) this.delegate;
                // Loading is shown first, then the script that continues to Plaid authentication
                // runs.
                step3.showLoading();
                delegate3.executeScript("continueToPlaidAuthentication()");
                return Unit.INSTANCE;
            default:
                WebViewBuilderDelegate webViewDelegate = (WebViewBuilderDelegate) this.delegate;
                Function1 onAction = (Function1) this.target;
                // canGoBack is boxed and passed through ValidationNullKt.orEmpty to get the
                // condition; when it holds, the web view goes back and handled becomes non-null.
                if (ValidationNullKt.orEmpty(Boolean.valueOf(webViewDelegate.canGoBack()))) {
                    webViewDelegate.goBack();
                    handled = Unit.INSTANCE;
                } else {
                    handled = null;
                }
                // handled is null only when the web view could not go back, so, for example, on
                // the first page canGoBack is false and the back press becomes an OnBack intent
                // instead.
                if (handled == null) {
                    onAction.invoke(WebBackendIntent.OnBack.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Typed constructor with the delegate first and the selector last; it fits every case except
     * 1, which casts delegate to Function0.
     */
    public HybridScreenActionLambda(WebViewBuilderDelegate delegate, Object target, int selector) {
        this.selector = selector;
        this.delegate = delegate;
        this.target = target;
    }
}
