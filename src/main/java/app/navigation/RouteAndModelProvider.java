/*
 * Maps a selector to a deferred result for later navigation routes and for several broker and
 * deeplink model types, mostly returning serializers from each type's own factory methods. Two
 * selectors return Kotlin's Unit instead and one always throws, so callers cannot assume every
 * result is a serializer.
 */
package app.navigation;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import finance.iris.autopilot.domain.full.models.broker.AccountRestriction;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo;
import finance.iris.autopilot.domain.full.models.broker.HttpPortfolioInstructions;
import finance.iris.autopilot.domain.full.models.broker.InstitutionKycResponse;
import finance.iris.autopilot.domain.full.models.broker.InstitutionsNeedingRefresh;
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient;
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse;
import finance.iris.autopilot.presentation.navigation.route.SubscriptionListRoute;
import finance.iris.autopilot.presentation.navigation.route.SubtractAllocationGraph;
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute;
import finance.iris.autopilot.presentation.navigation.route.TDMigrationRoute;
import finance.iris.autopilot.presentation.navigation.route.TradesOnHoldRoute;
import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.TradesQueuedRoute;
import finance.iris.autopilot.presentation.navigation.route.TradingFeesRoute;
import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute;
import finance.iris.autopilot.presentation.navigation.route.UpdateInvestmentDetailsRoute;
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute;
import finance.iris.autopilot.presentation.navigation.viewModelManager.GraphScopedViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteAndModelProvider implements Function0 {
    public final int selector;

    public RouteAndModelProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 25 are explicit; 26 and every other value, negatives included, return the
        // sealed serializer of UserDeeplinkResponse.EntityType.
        switch (this.selector) {
            case 0: return SubscriptionListRoute.createSerializer();
            // SubtractAllocationGraph owns 1 for allocation state and 2 for screen route, while 6,
            // 9 and 10 return broker-name or account-tier serializers rather than createSerializer
            // results.
            case 1: return SubtractAllocationGraph.allocationStateSerializer();
            case 2: return SubtractAllocationGraph.screenRouteSerializer();
            case 3: return SurveyRoute.createSerializer();
            case 4: return TDMigrationRoute.createSerializer();
            case 5: return TradesOnHoldRoute.createSerializer();
            case 6: return TradesPendingAgreementRoute.brokerNameSerializer();
            case 7: return TradesQueuedRoute.createSerializer();
            case 8: return TradingFeesRoute.createSerializer();
            case 9: return UpdateAccountTierLPOARoute.brokerNameSerializer();
            case 10: return UpdateAccountTierLPOARoute.accountTierSerializer();
            case 11: return UpdateInvestmentDetailsRoute.objectSerializer();
            case 12: return WelcomeKycAndRiaRoute.createSerializer();
            // Selectors 13 and 14 do no work beyond returning Unit.INSTANCE.
            case 13: return Unit.INSTANCE;
            case 14: return Unit.INSTANCE;
            // From 15 on, entries switch from route classes to broker and deeplink model types.
            case 15: return AccountRestriction.createTypeSerializer();
            case 16: return BrokerName.serializer3();
            case 17: return FinancialInfo.brokerNameSerializer();
            case 18: return FinancialInfo.accountTierSerializer();
            case 19: return FinancialInfo.accountTypeSerializer();
            case 20: return HttpPortfolioInstructions.parseInfoSerializer();
            case 21: return InstitutionKycResponse.kycStateSerializer();
            case 22: return InstitutionsNeedingRefresh.institutionNameSerializer();
            case 23: return PortfolioFinancialInfoClient.createHttpInstructionsSerializer();
            case 24:
                    // Reading the static field initializes GraphScopedViewModelKt if it is not yet
                    // loaded, and its value is discarded; selector 24 then always throws
                    // IllegalStateException, so it never returns.
                    DynamicProvidableCompositionLocal localGraphScopedViewModel = GraphScopedViewModelKt.localGraphScopedViewModel;
                    throw new IllegalStateException("No Navigator provided. Make sure to wrap your content with NavigationHost.");
            case 25: return UserDeeplinkResponse.entityTypeSerializer();
            default: return UserDeeplinkResponse.EntityType.sealedSerializer();
        }
    }
}
