/*
 * Turns a no-argument click into one callback call whose argument is fixed by kind. Kinds 0 to 28
 * each map to a shared intent or action instance from the app's screens or Stripe sheets, to one
 * of two boolean values, or to a payment selection. Any other kind falls through to the survey
 * back intent. The callback is invoked exactly once per call and invoke always returns Unit, so
 * the callback's own result is discarded.
 */
package app.intent;

import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.paymentsheet.PaymentOptionsItem;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewAction;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;

import finance.iris.autopilot.presentation.screens.addFunds.contribution.intent.IRAContributionIntent;
import finance.iris.autopilot.presentation.screens.addFunds.details.intent.AddFundsDetailIntent;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.intent.AllocationLimitIntent;
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.intent.InsufficientBuyingPowerIntent;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.intent.LPOAResultIntent;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.intent.ChooseInvestmentFrequencyIntent;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.intent.ReviewRecurringInvestmentIntent;
import finance.iris.autopilot.presentation.screens.survey.intent.SurveyIntent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click handler that passes a fixed intent, selected by kind, to the callback.
public final class IntentDispatcher implements Function0 {

    /**
     * The creator chooses this value and it is never checked. Out-of-range values such as -1 or 29
     * reach default and send SurveyIntent.PressedBack, the same as kind 27.
     */
    public final int kind;
    /**
     * Must accept the value type of its kind: an intent or action object, a Boolean for kinds 15
     * and 16, or a PaymentSelection for kinds 21 and 22. A mismatch fails only when the callback
     * casts the value.
     */
    public final Function1 callback;

    public IntentDispatcher(final Function1 onIntent, final int kind) {
        this.kind = kind;
        this.callback = onIntent;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Intents come from shared singleton instances, so repeated clicks pass the same
                // object each time.
                this.callback.invoke(IRAContributionIntent.PressedContinue.instance);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(AddFundsDetailIntent.PressedChooseBankAccount.instance);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(AddFundsDetailIntent.PressedContinue.instance);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(AddFundsDetailIntent.LoadInitialData.instance);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(ChooseInvestmentFrequencyIntent.ContinueTapped.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(AllocationLimitIntent.PressedViewInvestorProfile.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(ReviewRecurringInvestmentIntent.ConfirmTapped.instance);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(ReviewRecurringInvestmentIntent.ErrorDismissed.instance);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 to 14 send Stripe CustomerSheetViewAction singletons.
                this.callback.invoke(CustomerSheetViewAction.OnDismissed.a);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(CustomerSheetViewAction.OnCancelClose.a);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(CustomerSheetViewAction.OnPrimaryButtonPressed.a);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(CustomerSheetViewAction.OnAddCardPressed.a);
                return Unit.INSTANCE;
            case 12:
                // Kind 12 sends the same action as kind 10, so the two kinds behave identically.
                this.callback.invoke(CustomerSheetViewAction.OnPrimaryButtonPressed.a);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(CustomerSheetViewAction.OnEditPressed.a);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(CustomerSheetViewAction.OnBackPressed.a);
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 pass a boxed Boolean rather than an intent: true for 15 and
                // false for 16.
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(BacsMandateConfirmationViewAction.OnConfirmPressed.a);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(BacsMandateConfirmationViewAction.OnModifyDetailsPressed.a);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(CvcRecollectionViewAction.OnBackPressed.a);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(CvcRecollectionViewAction.OnConfirmPressed.a);
                return Unit.INSTANCE;
            case 21: {
                // Reading this static field makes the JVM initialise
                // SavedPaymentMethodTabLayoutUIKt before the selection is sent.
                List<PaymentOptionsItem> savedItems = SavedPaymentMethodTabLayoutUIKt.a;
                // Unlike the other kinds, this one builds a new Link selection on every call, so
                // each click passes a distinct object.
                this.callback.invoke(new PaymentSelection.Link(null, null, null, 7));
                return Unit.INSTANCE;
            }
            case 22: {
                List<PaymentOptionsItem> savedItems = SavedPaymentMethodTabLayoutUIKt.a;
                // Google Pay uses the shared GooglePay.b instance instead of a new object.
                this.callback.invoke(PaymentSelection.GooglePay.b);
                return Unit.INSTANCE;
            }
            case 23:
                // Kinds 23 and 24 send insufficient-buying-power intents, one dismissing an error
                // and the other refreshing buying power.
                this.callback.invoke(InsufficientBuyingPowerIntent.DismissError.instance);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(InsufficientBuyingPowerIntent.RefreshBuyingPower.instance);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(LPOAResultIntent.PressedDone.instance);
                return Unit.INSTANCE;
            case 26:
                // Kinds 25 and 26 both send LPOAResultIntent.PressedDone.
                this.callback.invoke(LPOAResultIntent.PressedDone.instance);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(SurveyIntent.PressedBack.instance);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(SurveyIntent.PressedContinue.instance);
                return Unit.INSTANCE;
            default:
                // Any unmatched kind, including negative ones, sends SurveyIntent.PressedBack, so
                // a bad kind acts as a back press rather than throwing.
                this.callback.invoke(SurveyIntent.PressedBack.instance);
                return Unit.INSTANCE;
        }
    }
}
