/*
 * Runs one of two actions on a navigator captured at construction, chosen by kind. Kind 0 opens
 * the portfolio review and tags it with LANDING_BANNER as its origin; any other kind calls
 * canGoBack. invoke always returns Unit.
 */
package finance.iris.autopilot.presentation.screens.home;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavigationLambda implements Function0 {
    public final int kind;
    public final NavigatorInterface navigator;

    public HomeNavigationLambda(NavigatorInterface navigatorInterface, int kind) {
        this.kind = kind;
        this.navigator = navigatorInterface;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passes false, true, the LANDING_BANNER origin and null, in that order, to
                // navigateToReview.
                this.navigator.navigateToReview(false, true, ReviewPortfolioFrom.LANDING_BANNER, null);
                break;
            default:
                this.navigator.canGoBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
