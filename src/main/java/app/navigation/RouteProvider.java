/*
 * Gives each route or graph type from ConnectedAccountsRoute through InternationalSuccessRoute an
 * int selector and returns that type's serializer from a static factory when invoke runs, so
 * lookup waits until a caller needs it. Only the selector is stored, and each invoke calls the
 * factory again rather than reusing an earlier result. Cases follow ASCII order of class name, so
 * a type's number can be found from its name.
 */
package app.navigation;

import finance.iris.autopilot.presentation.navigation.route.ConnectedAccountsRoute;
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute;
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute;
import finance.iris.autopilot.presentation.navigation.route.DeleteAccountRoute;
import finance.iris.autopilot.presentation.navigation.route.DeleteInformationRoute;
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph;
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioRecapRoute;
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioSuggestionRoute;
import finance.iris.autopilot.presentation.navigation.route.DetailNewPositionRoute;
import finance.iris.autopilot.presentation.navigation.route.DocumentAndPoliciesRoute;
import finance.iris.autopilot.presentation.navigation.route.DontSeeBrokerageRoute;
import finance.iris.autopilot.presentation.navigation.route.EDCAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.EditProfileRoute;
import finance.iris.autopilot.presentation.navigation.route.EmailInputRoute;
import finance.iris.autopilot.presentation.navigation.route.FaqListRoute;
import finance.iris.autopilot.presentation.navigation.route.FriendsAndInviteRoute;
import finance.iris.autopilot.presentation.navigation.route.FullNameInputRoute;
import finance.iris.autopilot.presentation.navigation.route.HolidayPromptRoute;
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute;
import finance.iris.autopilot.presentation.navigation.route.HomeGraph;
import finance.iris.autopilot.presentation.navigation.route.HoodAdditionalInformationRoute;
import finance.iris.autopilot.presentation.navigation.route.HoodMoreDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.IRAContributionRoute;
import finance.iris.autopilot.presentation.navigation.route.IncompleteKycRoute;
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph;
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph;
import finance.iris.autopilot.presentation.navigation.route.InsufficientBuyingPowerRoute;
import finance.iris.autopilot.presentation.navigation.route.InternationalSuccessRoute;

import kotlin.jvm.functions.Function0;

public final class RouteProvider implements Function0 {
    public final int selector;

    public RouteProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 are explicit; 29 and any unmatched value, negatives included, return
        // the InternationalSuccessRoute serializer instead of failing.
        switch (selector) {
            case 0: return ConnectedAccountsRoute.createSerializer();
            // CreateAccountInAppRoute supplies its broker serializer here rather than a
            // createSerializer result.
            case 1: return CreateAccountInAppRoute.getBrokerSerializer();
            case 2: return CreateBrokerageRoute.createSerializer();
            case 3: return DeleteAccountRoute.createSerializer();
            case 4: return DeleteInformationRoute.createSerializer();
            // DeletePortfolioGraph owns two selectors: 5 returns its allocation-state serializer
            // and 6 its screen-route serializer.
            case 5: return DeletePortfolioGraph.allocationStateSerializer();
            case 6: return DeletePortfolioGraph.screenRouteSerializer();
            case 7: return DeletePortfolioRecapRoute.createSerializer();
            case 8: return DeletePortfolioSuggestionRoute.createSerializer();
            // Adding a type mid-table shifts every later number, changing what any stored selector
            // returns.
            case 9: return DetailNewPositionRoute.createSerializer();
            case 10: return DocumentAndPoliciesRoute.createSerializer();
            case 11: return DontSeeBrokerageRoute.createSerializer();
            case 12: return EDCAgreementRoute.createSerializer();
            case 13: return EditProfileRoute.createSerializer();
            case 14: return EmailInputRoute.createSerializer();
            case 15: return FaqListRoute.createSerializer();
            case 16: return FriendsAndInviteRoute.createSerializer();
            case 17: return FullNameInputRoute.createSerializer();
            case 18: return HolidayPromptRoute.createSerializer();
            case 19: return HolidayScreenRoute.createSerializer();
            // Graph types at 20 and 25 to 27 expose start-route or type serializers instead of
            // createSerializer.
            case 20: return HomeGraph.startRouteSerializer();
            // The two Hood routes use the numbered factories createSerializer2 and
            // createSerializer3.
            case 21: return HoodAdditionalInformationRoute.createSerializer2();
            case 22: return HoodMoreDetailRoute.createSerializer3();
            case 23: return IRAContributionRoute.createSerializer();
            case 24: return IncompleteKycRoute.createSerializer();
            // InitiatePortfolioGraph also owns two selectors, 25 for its type and 26 for its start
            // route.
            case 25: return InitiatePortfolioGraph.typeSerializer();
            case 26: return InitiatePortfolioGraph.startRouteSerializer();
            case 27: return InstitutionConnectGraph.startRouteSerializer();
            case 28: return InsufficientBuyingPowerRoute.createSerializer();
            default: return InternationalSuccessRoute.createSerializer();
        }
    }
}
