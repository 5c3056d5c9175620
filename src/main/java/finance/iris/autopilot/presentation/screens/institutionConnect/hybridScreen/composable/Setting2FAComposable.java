/*
 * Turns the two-factor setting step into a composable lambda that draws either through the step
 * manager or through the 2FA content. It passes on the step, the action and change callbacks and
 * the web view delegate unchanged. The constructor overload picks the route: step first yields
 * type 0, onAction first yields type 1.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.Setting2FABaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Setting2FAComposable implements Function2 {
    // 0 renders through the step manager, otherwise the 2FA content directly
    public final int type;
    public final Function0 onAction;
    public final Function1 onChange;
    public final Setting2FABaseStep step;

    /**
     * Step first means the step-manager route.
     */
    public Setting2FAComposable(Setting2FABaseStep step, Function0 onAction, Function1 onChange, WebViewBuilderDelegate webViewBuilderDelegate, int i) {
        this.type = 0;
        this.step = step;
        this.onAction = onAction;
        this.onChange = onChange;
        this.delegate = webViewBuilderDelegate;
        this.changed = i;
    }

    /**
     * onAction first means the direct content route. The parameters are otherwise the same types
     * as in the other constructor, so their order alone decides.
     */
    public Setting2FAComposable(Function0 onAction, Setting2FABaseStep step, Function1 onChange, WebViewBuilderDelegate webViewBuilderDelegate, int i) {
        this.type = 1;
        this.onAction = onAction;
        this.step = step;
        this.onChange = onChange;
        this.delegate = webViewBuilderDelegate;
        this.changed = i;
    }

    public final WebViewBuilderDelegate delegate;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (type) {
            case 0:
                // Flags are changed with its lowest bit forced on. For example, changed = 2 is
                // passed as 3 to updateChangedFlags.
                ContentStepManagerKt.renderSetting2FAStep(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, delegate, step, onAction, onChange);
                return Unit.INSTANCE;
            default:
                Setting2FAContentKt.Setting2FAContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, delegate, step, onAction, onChange);
                return Unit.INSTANCE;
        }
    }
}
