/*
 * Turns one fixed navigation target into a no-argument callback. The index given at construction
 * picks the route, and each invoke asks the stored navigator to go there through navigateTo2 with
 * false as the second argument, then returns Unit. Indexes 0 through 7 map to connected accounts,
 * security settings, documents and policies, delete account, edit profile, KYC update, trade
 * history and subscription list. Every other value, negative ones included, falls to the payment
 * method list.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.navigation.route.ConnectedAccountsRoute;
import finance.iris.autopilot.presentation.navigation.route.DeleteAccountRoute;
import finance.iris.autopilot.presentation.navigation.route.DocumentAndPoliciesRoute;
import finance.iris.autopilot.presentation.navigation.route.EditProfileRoute;
import finance.iris.autopilot.presentation.navigation.route.KycUpdateRoute;
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute;
import finance.iris.autopilot.presentation.navigation.route.SecuritySettingRoute;
import finance.iris.autopilot.presentation.navigation.route.SubscriptionListRoute;
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountInfoNavigateLambda implements Function0 {
    /**
     * Chosen by the caller; only 0 to 7 have their own cases, so 8 and -1 both open
     * PaymentMethodListRoute.
     */
    public final int index;
    /**
     * Every case navigates through this one instance, so a null navigator fails on the first
     * invoke.
     */
    public final NavigatorInterface navigator;

    public AccountInfoNavigateLambda(NavigatorInterface navigatorInterface, int index) {
        this.index = index;
        this.navigator = navigatorInterface;
    }

    @Override
    public final Object invoke() {
        NavigatorInterface navigatorInterface = this.navigator;
        switch (this.index) {
            case 0:
                // Object routes use their shared INSTANCE, while the trade history and payment
                // method cases build a new route object on each invoke.
                ConnectedAccountsRoute connectedAccountsRouteINSTANCE = ConnectedAccountsRoute.INSTANCE;
                navigatorInterface.navigateTo2(connectedAccountsRouteINSTANCE, false);
                break;
            case 1:
                SecuritySettingRoute securitySettingRouteINSTANCE = SecuritySettingRoute.INSTANCE;
                navigatorInterface.navigateTo2(securitySettingRouteINSTANCE, false);
                break;
            case 2:
                DocumentAndPoliciesRoute documentAndPoliciesRouteINSTANCE = DocumentAndPoliciesRoute.INSTANCE;
                navigatorInterface.navigateTo2(documentAndPoliciesRouteINSTANCE, false);
                break;
            case 3:
                DeleteAccountRoute deleteAccountRouteINSTANCE = DeleteAccountRoute.INSTANCE;
                navigatorInterface.navigateTo2(deleteAccountRouteINSTANCE, false);
                break;
            case 4:
                EditProfileRoute editProfileRouteINSTANCE = EditProfileRoute.INSTANCE;
                navigatorInterface.navigateTo2(editProfileRouteINSTANCE, false);
                break;
            case 5:
                KycUpdateRoute kycUpdateRouteINSTANCE = KycUpdateRoute.INSTANCE;
                navigatorInterface.navigateTo2(kycUpdateRouteINSTANCE, false);
                break;
            case 6:
                // All three parameters take their default values (null).
                TradeHistoryRoute tradeHistoryRoute = new TradeHistoryRoute(null, null, null);
                navigatorInterface.navigateTo2(tradeHistoryRoute, false);
                break;
            case 7:
                SubscriptionListRoute subscriptionListRouteINSTANCE = SubscriptionListRoute.INSTANCE;
                navigatorInterface.navigateTo2(subscriptionListRouteINSTANCE, false);
                break;
            default:
                // Both constructor arguments are null, the same as the null values the trade
                // history case passes for its three.
                PaymentMethodListRoute paymentMethodListRoute = new PaymentMethodListRoute(null, null);
                navigatorInterface.navigateTo2(paymentMethodListRoute, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
