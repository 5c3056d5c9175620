/*
 * Turns a no-argument click callback into a dispatched intent: the constructor captures an intent
 * sink, a Compose MutableState and an int selector, and invoke switches on the selector. Most
 * branches read the state as a Boolean and send a fixed intent only when it is true. Two branches
 * write false to the state before sending their intent, and one forwards the state's String value
 * itself as the intent. Any other selector goes to SingleChoiceQuestionKt.d with the same state
 * and sink. Cases 0 to 6 return Unit; the last branch returns whatever d returns.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.composable;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.presentation.screens.addFunds.allocation.intent.AddFundsAllocationIntent;
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent;
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.intent.ManageRecurringInvestmentIntent;

import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddFundsAllocationClickHandler implements Function0 {
    /**
     * Fixes which branch invoke runs and so what the state must hold: a Boolean for 0 to 5 and a
     * String for 6, otherwise the cast in that branch throws ClassCastException.
     */
    public final int classId;
    public final Function1 onIntent;
    public final MutableState state;

    public AddFundsAllocationClickHandler(Function1 function1, MutableState mutableState, int classId) {
        this.classId = classId;
        this.onIntent = function1;
        this.state = mutableState;
    }

    // One handler class shared by several screens; classId selects the action to run.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.classId) {
            case 0:
                // Example: with classId 0 and the state holding false, nothing is sent and Unit is
                // returned, so the press is ignored.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.onIntent.invoke(AddFundsAllocationIntent.PressedContinue.INSTANCE);
                }
                return unit;
            case 1:
                // The state is cleared before the intent goes out, so anything that reads it while
                // the intent is handled already sees false.
                mutableState.setValue(Boolean.FALSE);
                this.onIntent.invoke(KycAndRiaIdentityMismatchIntent.VerifyIdentity.INSTANCE);
                return unit;
            case 2:
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.onIntent.invoke(new PilotStateIntent.HandlePortfolioAction(PortfolioAction.WithdrawMoney));
                }
                return unit;
            case 3:
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.onIntent.invoke(new PilotStateIntent.HandlePortfolioAction(PortfolioAction.AddMoney));
                }
                return unit;
            case 4:
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.onIntent.invoke(new PilotStateIntent.HandlePortfolioAction(PortfolioAction.RecurringInvestment));
                }
                return unit;
            case 5:
                // Same order as case 1: clear the flag first, then send the delete intent.
                mutableState.setValue(Boolean.FALSE);
                this.onIntent.invoke(ManageRecurringInvestmentIntent.DeleteInvestment.INSTANCE);
                return unit;
            case 6:
                // The state's String is the intent itself; a null value passes the cast and is
                // forwarded as null.
                this.onIntent.invoke((String) mutableState.getValue());
                return unit;
            default:
                return SingleChoiceQuestionKt.d(mutableState, this.onIntent);
        }
    }
}
