/*
 * Returns the result of one of thirty static factory calls, chosen by an integer fixed at
 * construction, through Kotlin's no-argument Function0 interface. The constructor only stores the
 * index. Each call to invoke switches on it and runs the chosen static method again, returning
 * that result as a plain Object. The instance holds no other state, so a given object gives the
 * same branch for its whole life.
 */
package app.dispatch;

import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.outgoing.BrazeProperties;

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity;
import finance.iris.autopilot.data.local.entities.broker.HttpPortfolioInstructionsEntity;
import finance.iris.autopilot.data.local.entities.broker.InstitutionEntity;
import finance.iris.autopilot.domain.full.models.utils.WarningPromptOptions;
import finance.iris.autopilot.domain.full.models.utils.Warnings;
import finance.iris.autopilot.sdk.mobile.api.ScreenName;
import finance.iris.autopilot.sdk.mobile.schema.AnalyticsEvent;
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent;
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName;
import finance.iris.autopilot.sdk.mobile.schema.BrokerCreationAccountEvent;
import finance.iris.autopilot.sdk.mobile.schema.BrokerCreationAccountStatus;
import finance.iris.autopilot.sdk.mobile.schema.BrokerTimeOutEvent;
import finance.iris.autopilot.sdk.mobile.schema.CookieSentToBackendEvent;
import finance.iris.autopilot.sdk.mobile.schema.DownloadedBrokersOnInstallEvent;
import finance.iris.autopilot.sdk.mobile.schema.ReviewPromptLaunchedEvent;
import finance.iris.autopilot.sdk.mobile.schema.SecurityIssueReportedEvent;
import finance.iris.autopilot.sdk.mobile.schema.SubscribedToQuarterlyEvent;
import finance.iris.autopilot.sdk.mobile.schema.SubscribedToYearlyEvent;
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallSubscribeButtonEvent;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value of the factory selected by {@code index}; any index not
 * listed falls through to the last factory.
 */
public final class IndexedFactoryInvoker implements Function0 {
    /**
     * Picks the branch that invoke takes. Because it is final, every call on one instance goes to
     * the same factory. Values 0 to 28 each have their own case.
     */
    public final int index;

    /**
     * No range check is made, so any int is accepted. An out-of-range value is only settled when
     * invoke runs.
     */
    public IndexedFactoryInvoker(int index) {
        this.index = index;
    }

    /**
     * With the raw Function0 type the result is typed as Object, so callers must cast it to
     * whatever the chosen factory returns.
     */
    @Override
    public final Object invoke() {
        // For example, index 5 returns Warnings.brokerNameSerializer() and index 7 reaches the
        // nested ReApproveTrades call. Nothing is cached here, so each invoke repeats the static
        // call.
        switch (this.index) {
            case 0: return WarningPromptOptions.bannerColorSerializer();
            case 1: return Warnings.warningPromptTypeSerializer();
            case 2: return Warnings.stringListSerializer();
            case 3: return Warnings.intListSerializer();
            case 4: return Warnings.warningPromptActionTypeSerializer();
            case 5: return Warnings.brokerNameSerializer();
            case 6: return ScreenName.getBuildSealedSerializer();
            case 7: return ScreenName.ReApproveTrades.getTriggerKeysSerializer();
            // Cases 8 to 10 call single-letter library methods and hand back their results
            // unchanged.
            case 8: return BrazeLocation.b();
            case 9: return BrazeProperties.c();
            case 10: return BrazeProperties.b();
            case 11: return finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity.getAccountTierSerializer();
            case 12: return HttpPortfolioInstructionsEntity.getParseInfoSerializer();
            case 13: return InstitutionEntity.getPortfolioListSerializer();
            case 14: return InstitutionEntity.PortfolioItemEntity.getAccountTierSerializer();
            case 15: return AnalyticsEvent.getCreateSerializer();
            case 16: return BrokerConnectStepEvent.getStepNameSerializer();
            case 17: return BrokerConnectStepName.getEnumSerializer();
            case 18: return BrokerCreationAccountEvent.getStatusSerializer();
            case 19: return BrokerCreationAccountStatus.getBuildSerializer();
            case 20: return BrokerTimeOutEvent.getStepNameSerializer();
            case 21: return CookieSentToBackendEvent.getCookieKeysFromManagerSerializer();
            case 22: return CookieSentToBackendEvent.getCookieKeysFromWebviewSerializer();
            case 23: return DownloadedBrokersOnInstallEvent.getBrokersSerializer();
            case 24: return ReviewPromptLaunchedEvent.getMethodSerializer();
            case 25: return ReviewPromptLaunchedEvent.Method.serializer();
            case 26: return SecurityIssueReportedEvent.getCreateDetailsSerializer();
            case 27: return SubscribedToQuarterlyEvent.getTieredPricingOptionSerializer();
            case 28: return SubscribedToYearlyEvent.getTieredPricingOptionSerializer();
            // Reached for index 29 and above and for every negative index, such as -1 or 100. A
            // bad index therefore returns this value instead of throwing.
            default: return TappedPaywallSubscribeButtonEvent.getSourceSerializer();
        }
    }
}
