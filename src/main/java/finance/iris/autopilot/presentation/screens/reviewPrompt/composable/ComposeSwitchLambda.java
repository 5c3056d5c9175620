/*
 * Packs one of thirteen composable calls into a single Function2 that the Compose runtime can call
 * again with a composer and a changed mask. Each instance stores an integer variant, two untyped
 * arguments and an int. invoke casts the arguments to the types the chosen call needs. Variants 0,
 * 1, 2 and 11 and the default branch call a composable directly and return Unit. Variants 3
 * through 10 hand the stored int and the unboxed mask to a static helper and return whatever that
 * helper returns.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavBackStack;

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory;
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio;
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption;
import finance.iris.autopilot.presentation.navigation.AppNavigationKt;
import finance.iris.autopilot.presentation.navigation.navigator.Navigator;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable.TradeUpdateDetailContentKt;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable.PortfolioTradedBackgroundKt;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable.PortfolioTradedContentKt;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.AllocationStoryUI;
import finance.iris.autopilot.widgets.trade.TradesWidget;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.OpenMessengerResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; the variant picks which one is re-invoked.
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; 0 to 11 each pick a named call, and any other value,
     * for example 12, falls through to AppNavigation.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Used two ways: for variants 0, 1 and 2 and the default it is ORed with 1 to form the changed
     * mask, while for variants 3 to 11 it is passed on as a separate int argument.
     */
    public final int flags;

    /**
     * Always builds variant 11 and drops the changed argument, so TradeUpdateDetailItem later gets
     * updateChangedFlags(1) no matter what the caller passed. Example: (history, portfolio, 5, 0)
     * stores flags 5, and invoke calls TradeUpdateDetailItem(history, portfolio, 5, composer,
     * updateChangedFlags(1)).
     */
    public ComposeSwitchLambda(AllocationHistory allocationHistory, AutoPilotMasterPortfolio portfolio, int flags, int changed) {
        this.variant = 11;
        this.first = allocationHistory;
        this.second = portfolio;
        this.flags = flags;
    }

    /**
     * Takes untyped arguments, so nothing checks them against the variant; a mismatched pair only
     * fails with a ClassCastException when invoke runs.
     */
    public ComposeSwitchLambda(Object firstArg, Object secondArg, int flags, int variant) {
        this.variant = variant;
        this.first = firstArg;
        this.second = secondArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (variant) {
            case 0:
                // changedObj is ignored in this branch; ORing in 1 means the re-invoked composable
                // receives a changed mask with its lowest bit on, which Compose reads as a forced
                // recomposition.
                ReviewPromptShapeKt.ReviewPromptShape((ReviewPromptOption) firstArg, (ComposableLambdaImpl) secondArg, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                PortfolioTradedBackgroundKt.PortfolioTradedBackground((Modifier) firstArg, (AllocationStoryUI) secondArg, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                PortfolioTradedContentKt.SkipButton((BoxScope) firstArg, (Function0) secondArg, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                // Here the incoming changed value is unboxed and forwarded unchanged, and the
                // helper's return value is passed back instead of Unit.
                return TradesWidget.tradesListRecompose((TradesWidget) firstArg, (List) secondArg, this.flags, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 4:
                return ConfigurableIntercomThemeKt.a((AppConfig) firstArg, (Function2) secondArg, this.flags, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 5:
                return FooterNoticeKt.b((String) firstArg, (List) secondArg, this.flags, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 6:
                return PushNotificationsBannerKt.b((Function0) firstArg, (Function0) secondArg, this.flags, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 7:
                return NewConversationCardKt.b((OpenMessengerResponse.NewConversationData.HomeCard) firstArg, (Function0) secondArg, this.flags, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 8:
                return SpacesCardKt.a((HomeCards.HomeSpacesData) firstArg, (Function1) secondArg, this.flags, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 9:
                return TicketLinksCardKt.a((HomeCards.HomeTicketLinksData) firstArg, (Function1) secondArg, this.flags, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 10:
                return ChatFullNotificationKt.a((Conversation) firstArg, (Context) secondArg, this.flags, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 11:
                TradeUpdateDetailContentKt.TradeUpdateDetailItem((AllocationHistory) firstArg, (AutoPilotMasterPortfolio) secondArg, this.flags, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Example: new ComposeSwitchLambda(navigator, backStack, 0, 12) lands here and
                // calls AppNavigation(navigator, backStack, composer, updateChangedFlags(1)).
                AppNavigationKt.AppNavigation((Navigator) firstArg, (NavBackStack) secondArg, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
