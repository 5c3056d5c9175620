/*
 * Handles a tap on a portfolio banner as a zero-argument callback and picks the action from the
 * banner's WarningPromptStyle. A PortfolioDisconnected banner opens the broker's connect route. An
 * LPOAAutomaticTrading banner opens the LPOA graph or its result route, depending on its status.
 * Any other banner tracks a TappedSubscribeBannerEvent and then sends a paywall intent through
 * onIntent. Navigation goes directly through the captured NavigatorInterface, while the paywall
 * request goes through the intent callback.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.home.LPOAStatus;
import finance.iris.autopilot.domain.full.models.user.UserBanner;
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterfaceKt;
import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute;
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource;
import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient;
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl;
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator;
import finance.iris.autopilot.sdk.mobile.schema.TappedSubscribeBannerEvent;
import finance.iris.autopilot.utils.domainHelper.BrokerNameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PortfolioBannerClickAction implements Function0 {
    public final int classId;
    public final UserBanner banner;
    /**
     * Used directly for the disconnected and LPOA cases; the paywall case does not touch it.
     */
    public final NavigatorInterface navigator;
    public final Function1 onIntent;

    public PortfolioBannerClickAction(UserBanner userBanner, NavigatorInterface navigatorInterface, Function1 onIntent, int classId) {
        this.classId = classId;
        this.banner = userBanner;
        this.navigator = navigatorInterface;
        this.onIntent = onIntent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LPOAStatus lpoaStatus;
        // Every classId value runs the same steps, so the constructor's classId argument does not
        // change behavior.
        switch (this.classId) {
            case 0:
                UserBanner userBanner = this.banner;
                WarningPromptStyle typeBanner = userBanner.getTypeBanner();
                boolean isDisconnected = typeBanner instanceof WarningPromptStyle.PortfolioDisconnected;
                NavigatorInterface navigatorInterface = this.navigator;
                // Here the banner id is read as a broker name through
                // BrokerName.Companion.fromString. The paywall case parses the same id as an int,
                // so its meaning depends on the banner type.
                if (isDisconnected) {
                    navigatorInterface.navigateToInstitution(BrokerNameKt.getConnectRoute(BrokerName.Companion.fromString(userBanner.getId())), false);
                } else if (typeBanner instanceof WarningPromptStyle.LPOAAutomaticTrading) {
                    WarningPromptStyle.LPOAAutomaticTrading lpoaAutomaticTrading = (WarningPromptStyle.LPOAAutomaticTrading) typeBanner;
                    lpoaStatus = lpoaAutomaticTrading.getLpoaStatus();
                    // Switching on a null enum throws NullPointerException. Statuses other than
                    // PENDING and REVOKED fall through to default, so the tap does nothing.
                    switch (lpoaStatus) {
                        case PENDING:
                            int portfolioKey2 = lpoaAutomaticTrading.getPortfolioKey();
                            BrokerName brokerName2 = lpoaAutomaticTrading.getBrokerName();
                            // A missing broker name is replaced with BrokerName.UNKNOWN__, so the
                            // LPOA graph always receives a value. The remaining arguments are
                            // passed as given.
                            NavigatorInterfaceKt.navigateToLpoaGraph(navigatorInterface, false, true, brokerName2 == null ? BrokerName.UNKNOWN__ : brokerName2, portfolioKey2, null, null, null, 240);
                            break;
                        case REVOKED:
                            // REVOKED opens LPOAResultRoute with false as its first argument and
                            // the banner's portfolio key.
                            navigatorInterface.navigateTo2(new LPOAResultRoute(false, lpoaAutomaticTrading.getPortfolioKey()), false);
                            break;
                        default:
                            break;
                    }
                } else {
                    // The client is cast to AnalyticsClientImpl, so any other implementation fails
                    // with ClassCastException. The banner id must also parse as an int, or
                    // parseInt throws NumberFormatException before anything is tracked or
                    // navigated. The round trip normalizes the text: "007" becomes "7" in the
                    // event.
                    AnalyticsClient client = MobileSdkServiceLocator.getAnalyticsClient();
                    ((AnalyticsClientImpl) client).track(new TappedSubscribeBannerEvent(String.valueOf(Integer.parseInt(userBanner.getId())), "portfolioDetailView", 0, null, 12, null));
                    // The paywall intent is sent only after the event has been tracked, and it
                    // always uses the source LandingPortfolioBanner.
                    this.onIntent.invoke(new PortfolioUiIntent.NavigateToPaywall(PricingFlowSource.LandingPortfolioBanner));
                }
                return Unit.INSTANCE;
            // This branch mirrors case 0 line for line, so an edit to one branch has to be copied
            // to the other to keep both classId values in step.
            default:
                UserBanner userBanner2 = this.banner;
                WarningPromptStyle typeBanner2 = userBanner2.getTypeBanner();
                boolean isDisconnected2 = typeBanner2 instanceof WarningPromptStyle.PortfolioDisconnected;
                NavigatorInterface navigatorInterface2 = this.navigator;
                if (isDisconnected2) {
                    navigatorInterface2.navigateToInstitution(BrokerNameKt.getConnectRoute(BrokerName.Companion.fromString(userBanner2.getId())), false);
                } else if (typeBanner2 instanceof WarningPromptStyle.LPOAAutomaticTrading) {
                    WarningPromptStyle.LPOAAutomaticTrading lpoaAutomaticTrading2 = (WarningPromptStyle.LPOAAutomaticTrading) typeBanner2;
                    lpoaStatus = lpoaAutomaticTrading2.getLpoaStatus();
                    switch (lpoaStatus) {
                        case PENDING:
                            int portfolioKey3 = lpoaAutomaticTrading2.getPortfolioKey();
                            BrokerName brokerName3 = lpoaAutomaticTrading2.getBrokerName();
                            NavigatorInterfaceKt.navigateToLpoaGraph(navigatorInterface2, false, true, brokerName3 == null ? BrokerName.UNKNOWN__ : brokerName3, portfolioKey3, null, null, null, 240);
                            break;
                        case REVOKED:
                            navigatorInterface2.navigateTo2(new LPOAResultRoute(false, lpoaAutomaticTrading2.getPortfolioKey()), false);
                            break;
                        default:
                            break;
                    }
                } else {
                    AnalyticsClient client2 = MobileSdkServiceLocator.getAnalyticsClient();
                    ((AnalyticsClientImpl) client2).track(new TappedSubscribeBannerEvent(String.valueOf(Integer.parseInt(userBanner2.getId())), "portfolioDetailView", 0, null, 12, null));
                    this.onIntent.invoke(new PortfolioUiIntent.NavigateToPaywall(PricingFlowSource.LandingPortfolioBanner));
                }
                return Unit.INSTANCE;
        }
    }
}
