/*
 * Turns a numbered action into one fixed value delivered to a callback, so a single class can
 * serve as the click handler for many buttons across the allocation, approval, sign-in and
 * broker-connect screens. The creator picks the value by actionId, and invoke looks it up in one
 * switch, passes it to the callback and returns Unit. Nothing is read or changed between calls, so
 * one instance can be invoked any number of times with the same effect.
 */
package finance.iris.autopilot.presentation.common.keyboard;

import finance.iris.autopilot.presentation.navigation.route.HoodMoreDetailRoute;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.intent.AddFundsAllocationIntent;
import finance.iris.autopilot.presentation.screens.allocation.congrats.intent.CongratsUIntent;
import finance.iris.autopilot.presentation.screens.allocation.restriction.intent.InstructionalRestrictionIntent;
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.intent.TradeUpdatesIntent;
import finance.iris.autopilot.presentation.screens.approval.detail.intent.DetailNewPositionIntent;
import finance.iris.autopilot.presentation.screens.approval.newPosition.intent.ApprovalNewPositionIntent;
import finance.iris.autopilot.presentation.screens.approval.reApproval.intent.ReApproveTradesIntent;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.composable.SignInContentKt;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.intent.SignInSingleIntent;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.intent.ConnectYourBrokerIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickIntentHandler implements Function0 {
    /**
     * Chooses the value sent. Numbers 0 to 28 each have a case, and any other number, negatives
     * included, falls to the default branch.
     */
    public final int actionId;
    /**
     * Takes Object, so the compiler does not check that the value picked by actionId matches what
     * the callback expects.
     */
    public final Function1 callback;

    /**
     * Argument order is callback then actionId, the reverse of ClickIndexAction's index-first
     * layout.
     */
    public ClickIntentHandler(Function1 callback, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Fields are read once into locals before the switch, and each branch calls the callback
        // exactly once and returns Unit.
        int actionId = this.actionId;
        Function1 callback = this.callback;
        switch (actionId) {
            case 0:
                {
                    // Cases 0 and 7 send the same Boolean.FALSE, so a callback bound to either
                    // receives a boolean, not an intent object.
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Cases 1 and 2 send add-funds allocation intents: continue and add money.
                    callback.invoke(AddFundsAllocationIntent.PressedContinue.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    callback.invoke(AddFundsAllocationIntent.AddMoneyAddFunds.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Cases 3 to 6 cover the congrats screen, and each sends a singleton intent
                    // instance, so no new object is allocated per click.
                    callback.invoke(CongratsUIntent.OpenMore.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    callback.invoke(CongratsUIntent.NavigateNextScreen.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    callback.invoke(CongratsUIntent.OpenShareBottomSheet.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    callback.invoke(CongratsUIntent.OnSaveImage.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Case 8 sends the never-mind intent of the instructional restriction screen.
                    callback.invoke(InstructionalRestrictionIntent.PressedNeverMind.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    callback.invoke(SelectBrokerIntent.ConnectAnotherBroker.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Cases 10 and 11 send the same RefreshBuyingPower intent, so two buttons can
                    // share the effect while keeping separate ids.
                    callback.invoke(SelectBrokerIntent.RefreshBuyingPower.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    callback.invoke(SelectBrokerIntent.RefreshBuyingPower.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Cases 12 to 14 drive the trade updates list: refresh, initial load and load
                    // more.
                    callback.invoke(TradeUpdatesIntent.Refresh.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    callback.invoke(TradeUpdatesIntent.InitialLoad.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    callback.invoke(TradeUpdatesIntent.LoadMore.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Cases 15 to 19 belong to the approval screens: approve or deny a new
                    // position, the banner press, the info icon and submitting re-approval.
                    callback.invoke(DetailNewPositionIntent.ApproveNewPosition.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    callback.invoke(DetailNewPositionIntent.DeniedNewPosition.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    callback.invoke(ApprovalNewPositionIntent.PressedHoodModeBanner.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    callback.invoke(ReApproveTradesIntent.InformationIconPressed.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    callback.invoke(ReApproveTradesIntent.ApproveTradesSubmitted.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Case 20 passes a navigation route object instead of an intent, so its
                    // callback must accept a route.
                    callback.invoke(HoodMoreDetailRoute.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Cases 21 to 23 feed the single-screen sign-in flow: resend code, continue
                    // and go back.
                    callback.invoke(SignInSingleIntent.ResendOtpCode.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    callback.invoke(SignInSingleIntent.Continue.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    callback.invoke(SignInSingleIntent.GoBack.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Cases 24 to 28 belong to the broker-connect screen.
                    callback.invoke(ConnectYourBrokerIntent.SelectedInternationalCustomers.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    callback.invoke(ConnectYourBrokerIntent.SelectedDontHaveBrokerage.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    callback.invoke(ConnectYourBrokerIntent.OnDontSeeMyBrokerage.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    callback.invoke(ConnectYourBrokerIntent.PressedShowMore.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    callback.invoke(ConnectYourBrokerIntent.ReloadAgain.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by 29 and by every number outside 0 to 28, so an unexpected id still
                    // navigates up instead of failing.
                    callback.invoke(ConnectYourBrokerIntent.NavigateUp.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
