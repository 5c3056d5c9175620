/*
 * Wraps the identity verification step, the web view delegate and an action callback as a
 * composable lambda. It renders through the step manager for type 0 and through the verify
 * identity content for any other type. The route comes from the last constructor argument. Both
 * branches pass the same arguments, so only the target composable differs.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.verifyIdentify.VerifyIdentityBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerifyIdentityComposable implements Function2 {

    public VerifyIdentityComposable(VerifyIdentityBaseStep step, WebViewBuilderDelegate webViewBuilderDelegate, Function0 onAction, int i, int type) {
        this.step = step;
        this.delegate = webViewBuilderDelegate;
        this.onAction = onAction;
        this.changed = i;
        this.type = type;
    }

    public final VerifyIdentityBaseStep step;
    public final WebViewBuilderDelegate delegate;
    public final int changed;
    public final Function0 onAction;

    // 0 renders through the step manager, otherwise the verify identity content directly
    public final int type;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (type) {
            case 0: {
                // The lowest bit of changed is forced on before updateChangedFlags. For example,
                // 12 becomes 13.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContentStepManagerKt.renderVerifyIdentityStep(step, delegate, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VerifyIdentityContentKt.VerifyIdentityContent(step, delegate, onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
