/*
 * Wraps the login-success step as a composable lambda that renders through the step manager or
 * through the login successful content. It passes the step, the continue callback and the enabled
 * flag. The two constructors differ only in parameter order, and that order sets the route.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.success.SuccessLoginBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuccessLoginComposable implements Function2 {
    /**
     * Step first gives type 0, the step-manager route.
     */
    public SuccessLoginComposable(SuccessLoginBaseStep successLoginBaseStep, boolean z, Function0 onContinue, int i) {
        this.type = 0;
        this.step = successLoginBaseStep;
        this.enabled = z;
        this.onContinue = onContinue;
        this.changed = i;
    }

    /**
     * onContinue first gives type 1, the direct content route.
     */
    public SuccessLoginComposable(Function0 onContinue, SuccessLoginBaseStep successLoginBaseStep, boolean z, int i) {
        this.type = 1;
        this.onContinue = onContinue;
        this.step = successLoginBaseStep;
        this.enabled = z;
        this.changed = i;
    }

    // 0 renders through the step manager, otherwise the login successful content directly
    public final int type;
    public final SuccessLoginBaseStep step;
    public final boolean enabled;
    public final Function0 onContinue;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (type) {
            case 0:
                // Both branches pass changed with its lowest bit set, so changed = 8 reaches
                // updateChangedFlags as 9.
                ContentStepManagerKt.renderSuccessLoginStep(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, step, onContinue, enabled);
                return Unit.INSTANCE;
            default:
                LoginSuccessfulContentKt.LoginSuccessfulContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, step, onContinue, enabled);
                return Unit.INSTANCE;
        }
    }
}
