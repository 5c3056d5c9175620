/*
 * Adapts a Function1 into a no-argument Function0. Each invoke passes one fixed value, chosen by
 * kind, to the stored callback and returns Unit.a. The values are singleton intent objects from
 * several screens, plus Boolean.FALSE for one kind, so the callback must accept whatever its kind
 * emits. The instance holds no mutable state, so repeated invokes repeat the same call.
 */
package app.intent.dispatch;

import finance.iris.autopilot.presentation.screens.auth.signin.intent.VerificationUiIntent;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListIntent;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.intent.OnboardingBrokerageConnectionIntent;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.intent.QuestionBrokerageConnectionIntent;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.intent.IntroPortfolioQuestionIntent;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.intent.HoodMoreDetailIntent;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.intent.PortfolioSunsetCancellationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntentEmitter implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * The constructor takes the callback before the kind, which is the reverse of the field order.
     */
    public IntentEmitter(Function1 function, int i) {
        this.kind = i;
        this.callback = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind1 = this.kind;
        Function1 callback1 = this.callback;
        // Kinds 0 to 12 have explicit cases; any other value, for example 13 or -1, falls to the
        // default and emits IntroPortfolioQuestionIntent.PressedNoButton.
        switch (kind1) {
            // Kinds 0 and 1 both emit VerificationUiIntent.ValidationOPT.
            case 0:
                callback1.invoke(VerificationUiIntent.ValidationOPT.INSTANCE);
                return Unit.a;
            case 1:
                callback1.invoke(VerificationUiIntent.ValidationOPT.INSTANCE);
                return Unit.a;
            case 2:
                callback1.invoke(HoodMoreDetailIntent.PressedLearnMore.INSTANCE);
                return Unit.a;
            case 3:
                callback1.invoke(HoodMoreDetailIntent.PressedCreateAnAccount.INSTANCE);
                return Unit.a;
            case 4:
                callback1.invoke(HoodMoreDetailIntent.NavigateBack.INSTANCE);
                return Unit.a;
            // Kind 5 is the only one that sends a Boolean instead of an intent object, so the
            // callback paired with it must take a Boolean.
            case 5:
                callback1.invoke(Boolean.FALSE);
                return Unit.a;
            case 6:
                callback1.invoke(InternationalWaitListIntent.OnRequestNewFeature.instance);
                return Unit.a;
            case 7:
                callback1.invoke(OnboardingBrokerageConnectionIntent.NavigateNext.INSTANCE);
                return Unit.a;
            case 8:
                callback1.invoke(QuestionBrokerageConnectionIntent.PressedYes.instance);
                return Unit.a;
            case 9:
                callback1.invoke(QuestionBrokerageConnectionIntent.PressedNo.instance);
                return Unit.a;
            // Kinds 10 and 11 are the two sunset-cancellation choices, and kind 12 and the default
            // are the yes and no pair of the intro portfolio question.
            case 10:
                callback1.invoke(PortfolioSunsetCancellationIntent.PressedKeepSubscription.INSTANCE);
                return Unit.a;
            case 11:
                callback1.invoke(PortfolioSunsetCancellationIntent.PressedContinueCancellation.INSTANCE);
                return Unit.a;
            case 12:
                callback1.invoke(IntroPortfolioQuestionIntent.PressedYesButton.instance);
                return Unit.a;
            default:
                callback1.invoke(IntroPortfolioQuestionIntent.PressedNoButton.instance);
                return Unit.a;
        }
    }
}
