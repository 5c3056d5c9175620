/*
 * Runs one of four home-screen click actions, chosen by kind when invoke is called, using the
 * target and argument captured at construction. Kind 0 hides the approval sheet and opens a help
 * page in an external app. Kind 1 navigates to approval settings for the selected portfolio. Kind
 * 2 reports the broker held in a Compose state. Any other kind hands a Home route to a callback.
 */
package finance.iris.autopilot.presentation.screens.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute;
import finance.iris.autopilot.presentation.navigation.route.Home;
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent;
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState;
import finance.iris.autopilot.utils.ContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeActionLambda implements Function0 {
    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    /**
     * Untyped, and its real type depends on kind: HomeViewModel for 0 to 2, a one-argument
     * function otherwise; a mismatch fails with ClassCastException when cast in invoke.
     */
    public final Object target;
    /**
     * Context, NavigatorInterface, MutableState of BrokerName or Home, matching kinds 0, 1, 2 and
     * the default in that order.
     */
    public final Object argument;

    public HomeActionLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        Object obj2 = this.argument;
        Integer num = null;
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                Context context = (Context) obj2;
                // The hide intent is sent before leaving the app, so the sheet dismissal is
                // requested even if the external app fails to open.
                homeViewModel.onProceedIntent(HomeIntent.HideApprovalBottomSheet.INSTANCE);
                ContextKt.openExternalApp(context, "https://docs.example/Approval-Process-During-Market-Hours", null);
                break;
            case 1:
                HomeViewModel homeViewModel2 = (HomeViewModel) obj;
                NavigatorInterface navigatorInterface = (NavigatorInterface) obj2;
                PortfolioUIState portfolioUIState = (PortfolioUIState) homeViewModel2.getSelectedPortfolio().getValue();
                // num stays null when nothing is selected or the selection has no portfolio;
                // orEmpty then supplies the key used in its place.
                if (!(portfolioUIState == null || portfolioUIState == null)) {
                    SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio = portfolioUIState.getPortfolio();
                    if (portfolio != null) {
                        num = portfolio.getAutoPilotSettingsKey();
                    }
                }
                // The route is built from the key read at click time, so a selection made after
                // this object was created is honoured.
                navigatorInterface.navigateTo(new ApprovalSettingRoute(ValidationNullKt.orEmpty(num)), false);
                break;
            case 2:
                HomeViewModel homeViewModel3 = (HomeViewModel) obj;
                // The state is read on each click rather than at construction, so the latest
                // broker value is sent.
                BrokerName brokerName = (BrokerName) ((MutableState) obj2).getValue();
                // A null broker becomes UNKNOWN__, so the intent always carries a non-null name.
                if (brokerName == null) {
                    brokerName = BrokerName.UNKNOWN__;
                }
                homeViewModel3.onProceedIntent(new HomeIntent.RebalanceNeedsBrokerInfo(brokerName));
                break;
            // Treats target as a callback taking one argument and passes it the Home route.
            default:
                ((Function1) obj).invoke((Home) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}
