/*
 * When invoked, delivers onboarding steps to a callback, either wrapped in a
 * ShowProgressBottomSheet intent or as the raw steps object, depending on the stored variant.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable;

import finance.iris.autopilot.domain.full.models.user.OnboardingSteps;
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowProgressSheetAction implements Function0 {
    /**
     * This constructor fixes the variant at 3, which lands in the default branch, so only non-null
     * steps reach the callback.
     */
    public ShowProgressSheetAction(OnboardingSteps steps, Function1 callback) {
        this.variant = 3;
        this.steps = steps;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            {
                // Variants 0 and 1 build a new intent around steps on every call, even when steps
                // is null.
                final UserJourneyIntent.ShowProgressBottomSheet intent = new UserJourneyIntent.ShowProgressBottomSheet(steps);
                callback.invoke(intent);
                return Unit.INSTANCE;
            }
            case 1:
            {
                final UserJourneyIntent.ShowProgressBottomSheet intent = new UserJourneyIntent.ShowProgressBottomSheet(steps);
                callback.invoke(intent);
                
                return Unit.INSTANCE;
            }
            case 2:
            {
                // Variant 2 forwards steps without a check, so a null value reaches the callback.
                callback.invoke(steps);
                return Unit.INSTANCE;
            }
            default:
            {
                if (steps != null) {
                    callback.invoke(steps);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Here the caller picks the variant: 0 wraps steps in an intent, while 5 behaves like the
     * default.
     */
    public ShowProgressSheetAction(Function1 callback, OnboardingSteps steps, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.steps = steps;
    }

    public final int variant;
    public final OnboardingSteps steps;
    public final Function1 callback;
}
