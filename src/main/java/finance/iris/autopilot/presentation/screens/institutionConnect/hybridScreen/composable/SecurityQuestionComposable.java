/*
 * Packages the security-question step, its back and input callbacks and the web view delegate as a
 * composable lambda. It renders either through the step manager or through the security question
 * content. Which path runs depends on which constructor was used, since the two overloads differ
 * only in parameter order.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion.SecurityQuestionBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecurityQuestionComposable implements Function2 {
    /**
     * Taking the step first selects type 0, the step-manager route.
     */
    public SecurityQuestionComposable(SecurityQuestionBaseStep securityQuestionBaseStep, Function0 onBack, Function1 onInput, WebViewBuilderDelegate webViewBuilderDelegate, int i) {
        this.type = 0;
        this.step = securityQuestionBaseStep;
        this.onBack = onBack;
        this.onInput = onInput;
        this.delegate = webViewBuilderDelegate;
        this.changed = i;
    }

    /**
     * Taking onBack first selects type 1, the direct content route. Reordering arguments at a call
     * site to match this overload therefore changes what is drawn.
     */
    public SecurityQuestionComposable(Function0 onBack, Function1 onInput, SecurityQuestionBaseStep securityQuestionBaseStep, WebViewBuilderDelegate webViewBuilderDelegate, int i) {
        this.type = 1;
        this.onBack = onBack;
        this.onInput = onInput;
        this.step = securityQuestionBaseStep;
        this.delegate = webViewBuilderDelegate;
        this.changed = i;
    }

    // 0 renders through the step manager, otherwise the security question content directly
    public final int type;
    public final SecurityQuestionBaseStep step;
    public final Function0 onBack;
    public final Function1 onInput;
    public final WebViewBuilderDelegate delegate;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (type) {
            case 0: {
                // Sets the lowest bit of changed before updateChangedFlags, so changed = 0 becomes
                // 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContentStepManagerKt.renderSecurityQuestionStep(flags, composer, delegate, step, onBack, onInput);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both routes receive the same arguments in the same order, with flags and
                // composer first.
                SecurityQuestionContentKt.SecurityQuestionContent(flags, composer, delegate, step, onBack, onInput);
                return Unit.INSTANCE;
            }
        }
    }
}
