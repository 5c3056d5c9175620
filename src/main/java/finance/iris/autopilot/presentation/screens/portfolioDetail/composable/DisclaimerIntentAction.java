/*
 * Sends a fixed disclaimer intent to a DisclaimerDelegate when invoked, for use as a no-argument
 * click or dismiss callback. The variant given at construction picks the intent. Variants 0, 1, 3
 * and 4 send ShowDisclaimer, while 2 and every other value send DismissDisclaimer.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate;
import finance.iris.autopilot.presentation.common.disclaimerView.entity.DisclaimerUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisclaimerIntentAction implements Function0<Unit> {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final DisclaimerDelegate delegate;

    /**
     * The delegate must be non-null, because every branch of invoke dereferences it.
     */
    public DisclaimerIntentAction(DisclaimerDelegate disclaimerDelegate, int variant) {
        this.variant = variant;
        this.delegate = disclaimerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DisclaimerDelegate disclaimerDelegate = this.delegate;
        switch (this.variant) {
            case 0:
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.ShowDisclaimer.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.ShowDisclaimer.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.DismissDisclaimer.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.ShowDisclaimer.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.ShowDisclaimer.INSTANCE);
                return Unit.INSTANCE;
            // Any value outside 0 to 4, such as 5 or -1, lands here and dismisses the disclaimer.
            default:
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.DismissDisclaimer.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
