/*
 * Turns an int selector into a deferred lookup of the serializer for one navigation route or graph
 * type, calling that type's static factory only when invoke runs. Only the selector is stored, so
 * one instance can be invoked repeatedly and each call reaches the factory again without caching.
 * Cases are laid out in ASCII order of class name, from IntroPortfolioQuestionRoute to
 * SubscriptionCancelledKycRoute, so a type's number can be found from its name. Callers get an
 * Object and must cast it to the serializer type they expect.
 */
package app.navigation;

import finance.iris.autopilot.presentation.navigation.route.IntroPortfolioQuestionRoute;
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateGraph;
import finance.iris.autopilot.presentation.navigation.route.KycAllSetRoute;
import finance.iris.autopilot.presentation.navigation.route.KycFormRoute;
import finance.iris.autopilot.presentation.navigation.route.KycReviewInformationRoute;
import finance.iris.autopilot.presentation.navigation.route.KycUpdateRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraphType;
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute;
import finance.iris.autopilot.presentation.navigation.route.MaintenanceRoute;
import finance.iris.autopilot.presentation.navigation.route.NewPositionRoute;
import finance.iris.autopilot.presentation.navigation.route.NoticeGraph;
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute;
import finance.iris.autopilot.presentation.navigation.route.NotificationsAndPromptRoute;
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute;
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute;
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute;
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute;
import finance.iris.autopilot.presentation.navigation.route.ReApprovalRoute;
import finance.iris.autopilot.presentation.navigation.route.RecurringInvestmentRoute;
import finance.iris.autopilot.presentation.navigation.route.RewardsHistoryRoute;
import finance.iris.autopilot.presentation.navigation.route.RiaAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.SecuritySettingRoute;
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute;
import finance.iris.autopilot.presentation.navigation.route.SellConfirmOrdersRoute;
import finance.iris.autopilot.presentation.navigation.route.ShareableCongratsRoute;
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelledKycRoute;

import kotlin.jvm.functions.Function0;

public final class FlowRouteProvider implements Function0 {
    public final int selector;

    public FlowRouteProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each map to one factory; 29 and any out-of-range value, negatives
        // included, return the SubscriptionCancelledKycRoute serializer, so a bad selector
        // silently yields that serializer rather than failing.
        switch (selector) {
            case 0: return IntroPortfolioQuestionRoute.createSerializer();
            case 1: return InvestorUpdateGraph.createSerializer();
            // The KYC all-set and form routes call createObjectSerializer instead of
            // createSerializer; keep the exact factory when editing these entries.
            case 2: return KycAllSetRoute.createObjectSerializer();
            case 3: return KycFormRoute.createObjectSerializer();
            case 4: return KycReviewInformationRoute.createSerializer();
            case 5: return KycUpdateRoute.createSerializer();
            case 6: return LPOAAgreementRoute.createSerializer();
            // LPOAGraph owns two selectors: 7 returns its type serializer and 8 its broker-name
            // serializer, so the two must keep distinct numbers.
            case 7: return LPOAGraph.typeSerializer();
            case 8: return LPOAGraph.brokerNameSerializer();
            // Selector 9 gives the sealed serializer of LPOAGraphType and 10 the object serializer
            // of its nested AutomatedAgreement; they are separate lookups.
            case 9: return LPOAGraphType.createSealedSerializer();
            case 10: return LPOAGraphType.AutomatedAgreement.createObjectSerializer();
            // Inserting a route mid-table renumbers every later case, changing which serializer
            // any caller holding one of those numbers receives.
            case 11: return LandingWelcomeRoute.createSerializer();
            case 12: return MaintenanceRoute.createSerializer();
            case 13: return NewPositionRoute.createSerializer();
            case 14: return NoticeGraph.createSerializer();
            case 15: return NotificationRoute.createSerializer();
            case 16: return NotificationsAndPromptRoute.createSerializer();
            case 17: return OnboardingBrokerageConnectionRoute.createSerializer();
            case 18: return OrderAnimationRoute.createSerializer();
            case 19: return ProfileRoute.createSerializer();
            case 20: return QuestionBrokerageConnectionRoute.createSerializer();
            case 21: return ReApprovalRoute.createSerializer();
            case 22: return RecurringInvestmentRoute.createSerializer();
            case 23: return RewardsHistoryRoute.createSerializer();
            case 24: return RiaAgreementRoute.createSerializer();
            case 25: return SecuritySettingRoute.createSerializer();
            case 26: return SelectBrokerAccountRoute.createSerializer();
            case 27: return SellConfirmOrdersRoute.createSerializer();
            case 28: return ShareableCongratsRoute.createSerializer();
            // This default is also the entry for selector 29.
            default: return SubscriptionCancelledKycRoute.createSerializer();
        }
    }
}
