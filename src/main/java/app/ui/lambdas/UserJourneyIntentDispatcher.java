/*
 * Function0 that sends one fixed UserJourneyIntent to the held delegate's onProceedIntent and
 * returns Unit, with the intent chosen by classId. Tags 0 and 1 send
 * DismissOnboardingCompleteCard, 2 sends ShowStepsSheet, and 3 or any other value sends
 * NextAnimationPhase.
 */
package app.ui.lambdas;

import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate;
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserJourneyIntentDispatcher implements Function0 {
    public final UserJourneyDelegate delegate;

    /**
     * The tag is fixed at construction and read on every invoke.
     */
    public final int classId;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        // Example: classId 9 or -1 matches no case and falls to the default, which sends
        // NextAnimationPhase, the same as 3.
        switch (classId){
            case 0:
                this.delegate.onProceedIntent(UserJourneyIntent.DismissOnboardingCompleteCard.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.delegate.onProceedIntent(UserJourneyIntent.DismissOnboardingCompleteCard.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.delegate.onProceedIntent(UserJourneyIntent.ShowStepsSheet.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.delegate.onProceedIntent(UserJourneyIntent.NextAnimationPhase.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.delegate.onProceedIntent(UserJourneyIntent.NextAnimationPhase.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public UserJourneyIntentDispatcher (final UserJourneyDelegate delegate, final int classId) {
        this.classId = classId;
        this.delegate = delegate;
    }
}
