/*
 * Selects, by a single stored kind, one of thirty argument-free calls and returns its result, so
 * one class can serve as many different no-argument deferred callbacks. No input is captured
 * besides the selector, and the selector is final, so each instance makes the same call on every
 * invoke. Values 0 to 28 match explicit cases; 29 and every value outside that range, including
 * negatives, run the default branch.
 */
package app.deferred;

import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;

import finance.iris.autopilot.data.local.entities.pilot.DiscoverTaggedPortfolioEntity;
import finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceHistoryEntity;
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity;
import finance.iris.autopilot.data.local.entities.pilot.StatsEntity;
import finance.iris.autopilot.data.local.entities.user.OnboardingStatusEntity;
import finance.iris.autopilot.data.local.entities.user.TeamWithSupplementEntity;
import finance.iris.autopilot.data.local.entities.utils.WarningsEntity;
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory;
import finance.iris.autopilot.domain.base.models.appClip.AppClip;

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer;
import io.intercom.android.sdk.m5.home.reducers.HomeReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticCallTask implements Function0 {
    /**
     * Creators rely on this numbering: inserting or reordering a case silently redirects every
     * instance built with a later number, and adding an explicit case 29 would take over what
     * currently reaches the default.
     */
    public final int kind;

    public StaticCallTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.support.i_2.a();
            case 1:
                return com.braze.support.j_2.a();
            case 2:
                // Each entity or model accessor here is called afresh on every invoke, with
                // nothing cached in this class, and its return value is passed back untouched.
                return DiscoverTaggedPortfolioEntity.intListSerializer();
            case 3:
                return PortfolioPerformanceHistoryEntity.performanceListSerializer();
            case 4:
                return PortfolioPerformanceHistoryEntity.PerformanceEntity.cumulativePerformanceListSerializer();
            case 5:
                return ProductEntity.priceEntitiesSerializer();
            case 6:
                return ProductEntity.freePerksSerializer();
            case 7:
                return ProductEntity.paidPerksSerializer();
            case 8:
                return StatsEntity.performancesSerializer();
            case 9:
                return UriAction.c();
            case 10:
                return UriAction.l();
            case 11:
                return UriAction.k();
            case 12:
                return UriAction.i();
            case 13:
                return OnboardingStatusEntity.missingStepsSerializer();
            case 14:
                return OnboardingStatusEntity.completedStepsSerializer();
            case 15:
                return TeamWithSupplementEntity.linksSerializer();
            case 16:
                // Kind 16 makes no call at all and returns the shared Unit instance directly, so
                // invoking it has no side effect.
                return Unit.a;
            case 17:
                return ConversationReducer.a();
            case 18:
                return ConversationReducer.b();
            case 19:
                return BrazeActionParser.f();
            case 20:
                return WarningsEntity.subscriptionsSerializer();
            case 21:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 22:
                return HomeReducer.a();
            case 23:
                return DefaultBannerWebViewClientListener.e();
            case 24:
                return DefaultBannerWebViewClientListener.b();
            case 25:
                return DefaultBannerWebViewClientListener.d();
            case 26:
                return AllocationHistory.allocationsSerializer();
            case 27:
                return BrazeContentCardsManager.a();
            case 28:
                return AppClip.originSourceSerializer();
            // Reached for kind 29 and also for any unexpected value, so a bad selector runs this
            // call instead of failing.
            default:
                return DefaultInAppMessageHtmlFullViewFactory.a();
        }
    }
}
