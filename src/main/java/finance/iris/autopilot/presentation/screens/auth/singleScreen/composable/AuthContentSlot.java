/*
 * Composable lambda that draws one of three small UI pieces: the OTP resend timer, the portfolio
 * disclosure row, or the journey completed card. Each piece gets the same Modifier and click
 * action. The Composer comes in as the first argument, and the choice is fixed at construction
 * through variant.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt;
import finance.iris.autopilot.presentation.screens.profile.journey.composable.JourneyCompletedCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthContentSlot implements Function2 {
    // Selects the composable: 0 resend timer, 1 disclosure row, otherwise journey card
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * Stores the caller's variant, so any value other than 0 or 1 also ends in the journey card
     * branch.
     */
    public AuthContentSlot(int i, int variant, Modifier modifier, Function0 function0) {
        this.variant = variant;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both fields are read into locals once, so every branch below passes the same modifier
        // and action.
        Modifier modifier = this.modifier;
        Function0 action = this.action;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                OTPResendContentKt.ResendCodeTimer(RecomposeScopeImplKt.a(49), composer, modifier, action);
                break;
            case 1:
                ReviewPortfolioPilotKt.ReadDisclosureRow(RecomposeScopeImplKt.a(1), composer, modifier, action);
                break;
            default:
                JourneyCompletedCardKt.JourneyCompletedCard(RecomposeScopeImplKt.a(1), composer, modifier, action);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always sets variant 2, so invoke takes the default branch and draws JourneyCompletedCard
     * with this modifier and action.
     */
    public AuthContentSlot(Modifier modifier, Function0 function0, int i) {
        this.variant = 2;
        this.modifier = modifier;
        this.action = function0;
    }
}
