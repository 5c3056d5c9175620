package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate;
import finance.iris.autopilot.presentation.common.disclaimerView.entity.DisclaimerUiIntent;
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ReviewPilotContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisclaimerIntentAction implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final DisclaimerDelegate delegate;

    public DisclaimerIntentAction(DisclaimerDelegate disclaimerDelegate, int i) {
        this.variant = i;
        this.delegate = disclaimerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        DisclaimerDelegate disclaimerDelegate = this.delegate;
        switch (i) {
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
                float f = ReviewPilotContentScreenKt.contentSpacing;
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.ShowDisclaimer.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                float f2 = ReviewPilotContentScreenKt.contentSpacing;
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.ShowDisclaimer.INSTANCE);
                return Unit.INSTANCE;
            default:
                float f3 = ReviewPilotContentScreenKt.contentSpacing;
                disclaimerDelegate.onDisclaimerIntent(DisclaimerUiIntent.DismissDisclaimer.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
