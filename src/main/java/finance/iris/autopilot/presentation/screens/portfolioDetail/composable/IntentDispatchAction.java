/*
 * A zero-argument callback that sends a fixed value to onEvent, chosen by switching_field. This
 * lets one class act as a tap or dismiss handler for several screens: portfolio review, brokerage
 * editing, subscription cancel and detail, offer credit, paywall, pre-cancel stats and
 * upgrade-to-yearly. The selector is fixed at construction, so an instance sends the same value or
 * values on every call, and invoke always returns Unit. onEvent takes plain Object values, so it
 * can also receive a Boolean and argument objects as well as intents.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs;
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent.OfferCreditIntent;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.intent.UpgradeToYearlyIntent;
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallSubscribeButtonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntentDispatchAction implements Function0 {
    /**
     * Selectors 0 to 28 have their own cases. Any other value, negatives included, falls to the
     * default branch, which sends a NewRecurringArgs built with a null argument.
     */
    public final int switching_field;
    /**
     * Nothing here checks the sent value's type against this function. A caller must pair the
     * selector with a function that accepts what that case sends.
     */
    public final Function1 onEvent;

    public IntentDispatchAction(Function1 function1, int i) {
        this.switching_field = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.switching_field;
        Function1 function1 = this.onEvent;
        // Most cases send a shared INSTANCE object. Cases 4, 13, 27, 28 and the default build a
        // new object on each call, so two calls hand over different objects for those cases.
        switch (i) {
            case 0:
                function1.invoke(ReviewPortfolioIntent.DismissInformationBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            // Cases 1 and 2 form a pair for the brokerage delete-confirmation dialog: 2 shows it
            // and 1 dismisses it.
            case 1:
                function1.invoke(EditBrokerageIntentDelegate.DismissDialogConfirmDelete.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(EditBrokerageIntentDelegate.ShowDialogConfirmDelete.INSTANCE);
                return Unit.INSTANCE;
            // Case 3 is the only branch that sends a boxed primitive, Boolean.TRUE, so the
            // function paired with it must accept a Boolean rather than an intent.
            case 3:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                // The cancellation-type dismissal is always sent with false.
                function1.invoke(new SubscriptionCancelUiIntent.DismissTypeCancellation(false));
                return Unit.INSTANCE;
            case 5:
                function1.invoke(SubscriptionCancelUiIntent.NavigateToProfile.INSTANCE);
                return Unit.INSTANCE;
            // Cases 6 and 8 send the same back-press intent, as do cases 21 and 22, and cases 24
            // and 25. Either index of such a pair has the same effect.
            case 6:
                function1.invoke(SubscriptionDetailUiIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(SubscriptionDetailUiIntent.PressedCancelSubscription.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(SubscriptionDetailUiIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(OfferCreditIntent.PressedDone.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(OfferCreditIntent.ShowClaimedModal.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(OfferCreditIntent.ContinueCancellation.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(PaywallUiIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // The subscribe press from this case always carries PAYWALL_SUBSCRIBE as its
                // source.
                function1.invoke(new PaywallUiIntent.OnSubscribeButtonPressed(TappedPaywallSubscribeButtonEvent.Source.PAYWALL_SUBSCRIBE));
                return Unit.INSTANCE;
            case 14:
                function1.invoke(PaywallUiIntent.ShowCancel7DayFullRefundBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(PaywallUiIntent.ShowAUMBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(PaywallUiIntent.HideGiftBreakdown.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(PaywallUiIntent.HideRewardBreakdown.INSTANCE);
                return Unit.INSTANCE;
            // Case 18 is the only branch that sends two values. DoPayment goes first and
            // HideRewardBreakdown second, so the receiver sees the payment request before the
            // breakdown is hidden; swapping the lines reverses that order.
            case 18:
                function1.invoke(PaywallUiIntent.DoPayment.INSTANCE);
                function1.invoke(PaywallUiIntent.HideRewardBreakdown.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(PreCancelStatsIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(SubscriptionDetailUiIntent.DismissUpgradePlanBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethodTemporal.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethodTemporal.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                function1.invoke(SubscriptionDetailUiIntent.ConfirmUpgradePlan.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                function1.invoke(UpgradeToYearlyIntent.NavigateToChoosePaymentMethod.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                function1.invoke(UpgradeToYearlyIntent.NavigateToChoosePaymentMethod.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(UpgradeToYearlyIntent.PressedConfirmUpgrade.INSTANCE);
                return Unit.INSTANCE;
            // Cases 27 and 28 differ only in the integer passed to DefaultStateFactory: 10 versus
            // 11.
            case 27:
                function1.invoke(new DefaultStateFactory(10));
                return Unit.INSTANCE;
            case 28:
                function1.invoke(new DefaultStateFactory(11));
                return Unit.INSTANCE;
            default:
                function1.invoke(new NewRecurringArgs(null));
                return Unit.INSTANCE;
        }
    }
}
