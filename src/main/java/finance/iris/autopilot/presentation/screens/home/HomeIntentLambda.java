/*
 * Turns a home-screen button or dismiss action into one or two HomeIntent messages for the
 * HomeViewModel, with the kind fixed at construction choosing which. Most kinds send a single
 * fixed intent. The portfolio action kinds first read the selected portfolio's settings key from
 * the view model, and two kinds send a pair of intents in a set order. Nothing is kept between
 * calls: each invoke reads the view model afresh and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.home;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;
import finance.iris.autopilot.domain.full.models.utils.TradingState;
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction;
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent;
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class HomeIntentLambda implements Function0 {
    /**
     * Values 0 to 28 each have a branch; any other value, including negatives, hides the
     * notification modal.
     */
    public final int kind;
    /**
     * Receives every intent this object sends; the reference cannot change after construction.
     */
    public final HomeViewModel viewModel;

    public HomeIntentLambda(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Filled only by kinds 12, 14 and 15, which need the selected portfolio's settings key;
        // all other kinds ignore it.
        Integer num = null;
        switch (this.kind) {
            case 0:
                this.viewModel.onProceedIntent(HomeIntent.HideNoticeBottomSheet.INSTANCE);
                break;
            case 1:
                // Kinds 1 and 6 send the same dismiss intent, so either number gives the same
                // result.
                this.viewModel.onProceedIntent(HomeIntent.DismissTradeInitiatedDialog.INSTANCE);
                break;
            case 2:
                this.viewModel.onProceedIntent(HomeIntent.DismissLPOASheet.INSTANCE);
                break;
            case 3:
                HomeViewModel homeViewModel = this.viewModel;
                // Kinds 3 and 5 send identical support requests: an empty list, no broker-action
                // state and a fixed message text.
                homeViewModel.onProceedIntent(new HomeIntent.ContactWithSupport(EmptyList.INSTANCE, (TradingState.RequireActionInBroker) null, "Your Agreement was Rejected by Schwab, get more information."));
                break;
            case 4:
                this.viewModel.onProceedIntent(HomeIntent.DismissLPOAPortfolioAction.INSTANCE);
                break;
            case 5:
                HomeViewModel homeViewModel2 = this.viewModel;
                homeViewModel2.onProceedIntent(new HomeIntent.ContactWithSupport(EmptyList.INSTANCE, (TradingState.RequireActionInBroker) null, "Your Agreement was Rejected by Schwab, get more information."));
                break;
            case 6:
                this.viewModel.onProceedIntent(HomeIntent.DismissTradeInitiatedDialog.INSTANCE);
                break;
            case 7:
                // Kind 7 passes false and kind 8 passes true; this flag is the only difference
                // between the two.
                this.viewModel.onProceedIntent(new HomeIntent.HideValidationNotification(false));
                break;
            case 8:
                this.viewModel.onProceedIntent(new HomeIntent.HideValidationNotification(true));
                break;
            case 9:
                this.viewModel.onProceedIntent(HomeIntent.DismissAvailableCreditsSheet.INSTANCE);
                break;
            case 10:
                this.viewModel.onProceedIntent(HomeIntent.DismissCreditsInformationSheet.INSTANCE);
                break;
            case 11:
                this.viewModel.onProceedIntent(HomeIntent.DismissPortfolioActions.INSTANCE);
                break;
            case 12:
                HomeViewModel homeViewModel3 = this.viewModel;
                // The selection is read at click time. With no selection, or a selection without a
                // portfolio, num stays null and orEmpty provides the key sent instead.
                PortfolioUIState portfolioUIState = (PortfolioUIState) homeViewModel3.getSelectedPortfolio().getValue();
                if (!(portfolioUIState == null || portfolioUIState == null)) {
                    SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio = portfolioUIState.getPortfolio();
                    if (portfolio != null) {
                        num = portfolio.getAutoPilotSettingsKey();
                    }
                }
                // Kinds 12, 14 and 15 follow the same lookup and differ only in the action:
                // RecurringInvestment, WithdrawMoney or AddMoney.
                homeViewModel3.onProceedIntent(new HomeIntent.PortfolioActionSelected(ValidationNullKt.orEmpty(num), PortfolioAction.RecurringInvestment));
                break;
            case 13:
                HomeViewModel homeViewModel4 = this.viewModel;
                // The delete request is sent before the sheet dismissal, so the view model
                // receives the deletion while the sheet is still recorded as open.
                homeViewModel4.onProceedIntent(HomeIntent.DeleteSelectedPilot.INSTANCE);
                homeViewModel4.onProceedIntent(HomeIntent.DismissDeletePortfolioSheet.INSTANCE);
                break;
            case 14:
                HomeViewModel homeViewModel5 = this.viewModel;
                // Same key lookup as kind 12, here paired with WithdrawMoney.
                PortfolioUIState portfolioUIState2 = (PortfolioUIState) homeViewModel5.getSelectedPortfolio().getValue();
                if (!(portfolioUIState2 == null || portfolioUIState2 == null)) {
                    SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio2 = portfolioUIState2.getPortfolio();
                    if (portfolio2 != null) {
                        num = portfolio2.getAutoPilotSettingsKey();
                    }
                }
                homeViewModel5.onProceedIntent(new HomeIntent.PortfolioActionSelected(ValidationNullKt.orEmpty(num), PortfolioAction.WithdrawMoney));
                break;
            case 15:
                HomeViewModel homeViewModel6 = this.viewModel;
                // Same key lookup again, here paired with AddMoney.
                PortfolioUIState portfolioUIState3 = (PortfolioUIState) homeViewModel6.getSelectedPortfolio().getValue();
                if (!(portfolioUIState3 == null || portfolioUIState3 == null)) {
                    SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio3 = portfolioUIState3.getPortfolio();
                    if (portfolio3 != null) {
                        num = portfolio3.getAutoPilotSettingsKey();
                    }
                }
                homeViewModel6.onProceedIntent(new HomeIntent.PortfolioActionSelected(ValidationNullKt.orEmpty(num), PortfolioAction.AddMoney));
                break;
            case 16:
                // Only reports the press; kind 19 opens the delete sheet and kind 13 performs the
                // deletion.
                this.viewModel.onProceedIntent(HomeIntent.DeletePortfolioPressed.INSTANCE);
                break;
            case 17:
                this.viewModel.onProceedIntent(HomeIntent.ErrorDismissed.INSTANCE);
                break;
            case 18:
                this.viewModel.onProceedIntent(HomeIntent.DismissDeletePortfolioSheet.INSTANCE);
                break;
            case 19:
                this.viewModel.onProceedIntent(HomeIntent.ShowDeletePortfolioSheet.INSTANCE);
                break;
            case 20:
                HomeViewModel homeViewModel7 = this.viewModel;
                // Hides the broker notice first, then asks for support. Unlike kinds 3 and 5, this
                // request carries a RequireActionInBroker state for an unknown broker and no
                // message text.
                homeViewModel7.onProceedIntent(HomeIntent.HideBrokerageRequireAdditionalInfo.INSTANCE);
                homeViewModel7.onProceedIntent(new HomeIntent.ContactWithSupport(EmptyList.INSTANCE, new TradingState.RequireActionInBroker(BrokerName.UNKNOWN__), (String) null));
                break;
            case 21:
                this.viewModel.onProceedIntent(HomeIntent.HideBrokerageRequireAdditionalInfo.INSTANCE);
                break;
            case 22:
                this.viewModel.onProceedIntent(HomeIntent.HideApprovalBottomSheet.INSTANCE);
                break;
            case 23:
                // Kinds 23 and 25 both dismiss the portfolio.
                this.viewModel.onProceedIntent(HomeIntent.DismissPortfolio.INSTANCE);
                break;
            case 24:
                // Kind 24 passes false and kind 26 passes true to ShowPortfolioActions.
                this.viewModel.onProceedIntent(new HomeIntent.ShowPortfolioActions(false));
                break;
            case 25:
                this.viewModel.onProceedIntent(HomeIntent.DismissPortfolio.INSTANCE);
                break;
            case 26:
                this.viewModel.onProceedIntent(new HomeIntent.ShowPortfolioActions(true));
                break;
            case 27:
                this.viewModel.onProceedIntent(HomeIntent.PressedHolidaysPromptType.INSTANCE);
                break;
            case 28:
                // Passes null as the first argument and tags the request with LANDING_BADGE as its
                // prompt source.
                this.viewModel.onProceedIntent(new HomeIntent.ClickUpgradeToYearly(null, UpgradePromptSource.LANDING_BADGE));
                break;
            default:
                // Reached by any kind outside 0 to 28.
                this.viewModel.onProceedIntent(HomeIntent.HideNotificationModal.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
