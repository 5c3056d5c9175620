/*
 * Wraps rendering of the Plaid frame step as a two-argument composable lambda. The same step, web
 * view delegate and action callback can be drawn either through the step manager or through the
 * frame content composable. The route is fixed by type at construction; invoke casts its first
 * argument to the Composer and ignores the second.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaidFrameComposable implements Function2 {

    public PlaidFrameComposable(PlaidFrameStep plaidFrameStep, WebViewBuilderDelegate webViewBuilderDelegate, Function0 onAction, int i, int type) {
        this.step = plaidFrameStep;
        this.delegate = webViewBuilderDelegate;
        this.onAction = onAction;
        this.changed = i;
        this.type = type;
    }

    public final PlaidFrameStep step;
    public final WebViewBuilderDelegate delegate;
    public final Function0 onAction;

    // 0 renders through the step manager, otherwise the Plaid frame content directly
    public final int type;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (type) {
            case 0: {
                // The stored change flags get their lowest bit set before updateChangedFlags. For
                // changed = 4 the value passed is 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContentStepManagerKt.renderPlaidFrameStep(step, delegate, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PlaidFrameContentKt.PlaidFrameContent(step, delegate, onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
