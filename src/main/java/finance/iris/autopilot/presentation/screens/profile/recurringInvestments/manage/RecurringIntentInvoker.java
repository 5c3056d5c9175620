/*
 * Turns a stored integer id into one fixed UI intent and passes it to a single callback, so one
 * no-argument callback class can serve buttons and events across many screens. The constructor
 * stores the callback and the id. When invoke runs, it switches on the id and hands the matching
 * intent singleton to the callback. The intents come from recurring investments, trade history,
 * team review, account tier, manual approval, KYC, notice and one-time-code screens, so the
 * callback paired with an id has to accept the type that id selects.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage;

import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.intent.LPOAManualApprovalIntent;
import finance.iris.autopilot.presentation.screens.auth.signin.intent.EnterOptUiIntent;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.intent.UpdateAccountTierLPOAIntent;
import finance.iris.autopilot.presentation.screens.kyc.update.intent.KycUpdateIntent;
import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.intent.HoodMoreDetailIntent;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.intent.ManageRecurringInvestmentIntent;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.intent.TradeHistoryUiIntent;
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.intent.PortfolioTradeOverviewIntent;
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget;
import finance.iris.autopilot.widgets.trade.TradesWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback that forwards a fixed intent, chosen by id, to the given handler.
 */
public final class RecurringIntentInvoker implements Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 each have their own case; any other value,
     * negatives included, falls to the default.
     */
    public final int $id;
    /**
     * Receives the selected intent once per invoke call, except for ids 12 to 15, where the
     * callback itself is handed to a widget helper.
     */
    public final Function1 $onProceedIntent;

    /**
     * The constructor takes the callback first and the id second, the reverse of the field order.
     */
    public RecurringIntentInvoker(Function1 function1, int i) {
        this.$id = i;
        this.$onProceedIntent = function1;
    }

    /**
     * Runs with no arguments and returns Object to match Function0.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each plain branch sends its intent and returns Unit.INSTANCE, Kotlin's no-value result.
        // For example, an id of 2 sends TradeHistoryUiIntent.LoadInitialData.
        switch (this.$id) {
            case 0:
                Function1 onProceedIntent = this.$onProceedIntent;
                // Id 0 opens the paywall bottom sheet of the manage recurring investment screen.
                onProceedIntent.invoke(ManageRecurringInvestmentIntent.OpenPaywallBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Function1 onProceedIntent2 = this.$onProceedIntent;
                // Ids 1 to 3 drive the trade history list: pull-to-refresh, initial load and retry
                // of an item.
                TradeHistoryUiIntent.PullToRefresh refresh = TradeHistoryUiIntent.PullToRefresh.INSTANCE;
                onProceedIntent2.invoke(refresh);
                return Unit.INSTANCE;
            case 2:
                Function1 onProceedIntent3 = this.$onProceedIntent;
                TradeHistoryUiIntent.LoadInitialData loadInitialData = TradeHistoryUiIntent.LoadInitialData.INSTANCE;
                onProceedIntent3.invoke(loadInitialData);
                return Unit.INSTANCE;
            case 3:
                Function1 onProceedIntent4 = this.$onProceedIntent;
                TradeHistoryUiIntent.RetryLoadItem retryLoadItem = TradeHistoryUiIntent.RetryLoadItem.INSTANCE;
                onProceedIntent4.invoke(retryLoadItem);
                return Unit.INSTANCE;
            case 4:
                Function1 onProceedIntent5 = this.$onProceedIntent;
                // Id 4 passes an empty string to the callback instead of an intent singleton.
                onProceedIntent5.invoke("");
                return Unit.INSTANCE;
            case 5:
                Function1 onProceedIntent6 = this.$onProceedIntent;
                // Id 5 passes null, so the callback paired with this id receives a null argument.
                onProceedIntent6.invoke(null);
                return Unit.INSTANCE;
            case 6:
                Function1 onProceedIntent7 = this.$onProceedIntent;
                // Ids 6 to 10 hide or show the review screen's disclosure and social media sheets,
                // or report the upgrade-to-yearly press.
                onProceedIntent7.invoke(ReviewPilotUiIntent.HideDisclosuresBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                Function1 onProceedIntent8 = this.$onProceedIntent;
                onProceedIntent8.invoke(ReviewPilotUiIntent.HideSocialMediaBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                Function1 onProceedIntent9 = this.$onProceedIntent;
                onProceedIntent9.invoke(ReviewPilotUiIntent.PressedUpgradeToYearly.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                Function1 onProceedIntent10 = this.$onProceedIntent;
                onProceedIntent10.invoke(ReviewPilotUiIntent.ShowDisclosuresBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                Function1 onProceedIntent11 = this.$onProceedIntent;
                onProceedIntent11.invoke(ReviewPilotUiIntent.ShowSocialMediaBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                Function1 onProceedIntent12 = this.$onProceedIntent;
                onProceedIntent12.invoke(PortfolioTradeOverviewIntent.PressedContinue.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Ids 12 to 15 delegate to static widget helpers that receive the callback. For
                // these ids invoke returns whatever the helper returns instead of Unit.INSTANCE.
                return PortfoliosWidget.dispatchPrimaryIntent(this.$onProceedIntent);
            case 13:
                return PortfoliosWidget.dispatchSecondaryIntent(this.$onProceedIntent);
            case 14:
                return TradesWidget.dispatchPrimaryIntent(this.$onProceedIntent);
            case 15:
                return TradesWidget.dispatchSecondaryIntent(this.$onProceedIntent);
            case 16:
                Function1 onProceedIntent13 = this.$onProceedIntent;
                // Ids 16 and 17 cover the account tier update screen, and ids 18 and 19 cover
                // manual approval.
                onProceedIntent13.invoke(UpdateAccountTierLPOAIntent.UpdateAccountTier.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                Function1 onProceedIntent14 = this.$onProceedIntent;
                onProceedIntent14.invoke(UpdateAccountTierLPOAIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                Function1 onProceedIntent15 = this.$onProceedIntent;
                onProceedIntent15.invoke(LPOAManualApprovalIntent.PressedContinueAnyWay.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                Function1 onProceedIntent16 = this.$onProceedIntent;
                onProceedIntent16.invoke(LPOAManualApprovalIntent.PressedRequestAutomaticTrading.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                Function1 onProceedIntent17 = this.$onProceedIntent;
                // Id 20 opens personal data editing on the KYC update screen; ids 21 to 25 belong
                // to the KYC welcome screen.
                onProceedIntent17.invoke(KycUpdateIntent.PressedEditPersonalData.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                Function1 onProceedIntent18 = this.$onProceedIntent;
                onProceedIntent18.invoke(KycAndRiaWelcomeIntent.PressedBackIcon.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                Function1 onProceedIntent19 = this.$onProceedIntent;
                onProceedIntent19.invoke(KycAndRiaWelcomeIntent.PressedCloseIcon.INSTANCE);
                return Unit.INSTANCE;
            // Ids 23, 24 and 25 all send the same PressedNavigation intent, so any of them
            // produces identical behaviour.
            case 23:
                Function1 onProceedIntent20 = this.$onProceedIntent;
                onProceedIntent20.invoke(KycAndRiaWelcomeIntent.PressedNavigation.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                Function1 onProceedIntent21 = this.$onProceedIntent;
                onProceedIntent21.invoke(KycAndRiaWelcomeIntent.PressedNavigation.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                Function1 onProceedIntent22 = this.$onProceedIntent;
                onProceedIntent22.invoke(KycAndRiaWelcomeIntent.PressedNavigation.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                Function1 onProceedIntent23 = this.$onProceedIntent;
                // Ids 26 and 27 serve the notice detail screen, and id 28 resends the one-time
                // code.
                onProceedIntent23.invoke(HoodMoreDetailIntent.PressedCreateAnAccount.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                Function1 onProceedIntent24 = this.$onProceedIntent;
                onProceedIntent24.invoke(HoodMoreDetailIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                Function1 onProceedIntent25 = this.$onProceedIntent;
                onProceedIntent25.invoke(EnterOptUiIntent.ResendOPT.INSTANCE);
                return Unit.INSTANCE;
            // Id 29, every larger id and every negative id send EnterOptUiIntent.DismissError. A
            // new case needs an id that no existing caller depends on for this fallback.
            default:
                Function1 onProceedIntent26 = this.$onProceedIntent;
                onProceedIntent26.invoke(EnterOptUiIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
