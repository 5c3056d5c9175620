/*
 * Packs many unrelated composable bodies and one notification call into a single two-argument
 * function object, and its integer kind picks which one runs. Each instance stores kind plus three
 * captured objects. invoke casts those objects to the types its branch needs. It then either
 * forwards them to a screen or content composable, builds a layout in place (a friend summary, a
 * trade history body, a navigation display over three routes), or returns the result of another
 * call. For composable kinds p1 is the Composer and p2 the changed-flags Integer, while kind 19
 * takes two Bitmaps instead. Six constructors fill the same four fields from different parameter
 * orders, and two of them fix kind.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.animation.ContentTransform;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.unit.ColorProvider;
import androidx.lifecycle.ViewModel;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.ui.NavDisplayKt;

import camera.surface.PreviewSurfaceProvider;

import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription;
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics;
import finance.iris.autopilot.domain.full.models.user.UserFriend;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.image.AvatarInitialsKt;
import finance.iris.autopilot.presentation.common.image.AvatarInitialsSize;
import finance.iris.autopilot.presentation.common.textfield.ErrorMessageWithTryAgainKt;
import finance.iris.autopilot.presentation.common.textfield.MessageEmptyViewKt;
import finance.iris.autopilot.presentation.navigation.common.NavTransitions;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt$StandardNavDisplay$$inlined$entryProvider$default$1;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt$StandardNavDisplay$2$1;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt$StandardNavDisplay$3$1;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt$StandardNavDisplay$4$1;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$$inlined$StandardNavDisplay$1;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithArgs$1;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithArgs$2;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithArgs$3;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$1;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$2;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$3;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$4;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$5;
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$6;
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator;
import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.navigation.route.LPOALoadingSequenceRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute;
import finance.iris.autopilot.presentation.screens.auth.signin.composable.EnterOptContentKt;
import finance.iris.autopilot.presentation.screens.auth.signin.state.EnterOptUiState;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.composable.BetaBrokerPrimerContentKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.state.BetaBrokerPrimerState;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateAccountBodyKt;
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedState;
import finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.composable.DeletePortfolioInformationContentKt;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.MultiCaseLambda;
import finance.iris.autopilot.presentation.screens.kyc.update.composable.KycUpdateContentKt;
import finance.iris.autopilot.presentation.screens.kyc.welcome.composable.KycAndRiaWelcomeContentKt;
import finance.iris.autopilot.presentation.screens.kyc.welcome.state.KycAndRiaWelcomeState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksScreenKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyScreenKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable.UpgradeToYearlyContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.state.UpgradeToYearlyState;
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptScreenKt;
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel;
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.BlacklistContentKt;
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.BlacklistState;
import finance.iris.autopilot.presentation.screens.profile.friendDetail.composable.FriendsListDividerKt;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewKt;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel;
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewKt;
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentViewKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageActionLambda;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentScreenKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryScreenKt;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.TradeHistoryLoadingItemKt;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.state.TradeHistoryUiState;
import finance.iris.autopilot.presentation.screens.survey.SurveyScreenKt;
import finance.iris.autopilot.presentation.screens.survey.SurveyViewModel;
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailScreenKt;
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;
import finance.iris.autopilot.widgets.common.AppStateScreenKt;
import finance.iris.autopilot.widgets.common.GeneralStateWidget;
import finance.iris.autopilot.widgets.trade.TradesWidget;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.compose.content.StateSetterLambda;

/**
 * Shared two-argument lambda; {@link #kind} selects which content it renders
 * or which call it forwards to, using the three captured values.
 */
public final class SubscriptionScreenLambda implements Function2 {
    /**
     * Branch selector, read once per invoke. Values 0 to 26 each have their own case. Any other
     * value, negative or above 26, falls to the default branch, which renders BlacklistContent.
     */
    public final int kind;
    /**
     * The three captured values have no fixed type, because each branch casts them differently.
     * The same slot holds a Modifier in kind 0, a view model in kind 2 and a NavBackStack in kind
     * 25. A value of the wrong type for its kind fails with ClassCastException only when invoke
     * runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores kind and the three values in field order, which is the same order the field-order
     * branches read them as first, second, third.
     */
    public SubscriptionScreenLambda(int unusedFlags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every branch that does its own work returns Unit.INSTANCE, but kinds 17, 18 and 19 return
     * whatever their delegate returns. Both arguments are typed Object and cast per branch: a
     * Composer and an Integer for the composable kinds, and two Bitmaps for kind 19.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer.Companion companion = Composer.Companion;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Dispatch on kind. Most cases only cast and forward. Cases 5, 14 and 25 build their
        // layout here, and those three plus case 26 test changedFlags before doing any work.
        switch (kind) {
            // Forwards to SubscribedBannerCard in field order. The getClass call on the cast p2
            // does nothing beyond throwing ClassCastException or NullPointerException when p2 is
            // not a non-null Integer; every forwarding case repeats it.
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    UpgradeSubscription subscription = (UpgradeSubscription) second;
                    Function0 function = (Function0) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    SubscribedBannerCardKt.SubscribedBannerCard(modifier, subscription, function, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // LosingPerksScreen receives third, first, second, so the Function0 held in third
            // comes first. Keep this mapping in step with the constructor that fills these fields.
            case 1:
                {
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) first;
                    LosingPerksViewModel model = (LosingPerksViewModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    LosingPerksScreenKt.LosingPerksScreen(function, function1, model, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // UpgradeToYearlyScreen receives the view model from first, then third before second,
            // so the Function0 comes before the Function1.
            case 2:
                {
                    UpgradeToYearlyViewModel model = (UpgradeToYearlyViewModel) first;
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    UpgradeToYearlyScreenKt.UpgradeToYearlyScreen(model, function, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Forwards first, second, third in field order to UpgradeToYearlyContent: the
            // Function1, the state, then the Function0.
            case 3:
                {
                    Function1 function = (Function1) first;
                    UpgradeToYearlyState state = (UpgradeToYearlyState) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    UpgradeToYearlyContentKt.UpgradeToYearlyContent(function, state, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Same third, first, second order as kind 1. Here second holds a
            // NotificationsAndPromptViewModel and first holds a Function1 rather than a Function0.
            case 4:
                {
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) first;
                    NotificationsAndPromptViewModel model = (NotificationsAndPromptViewModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    NotificationsAndPromptScreenKt.NotificationsAndPromptScreen(function, function1, model, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Builds a friend summary in place. An outer column holds a row, and the row holds an
            // initials avatar plus a column with the name and a portfolio count. After the row
            // come a portfolios title, a divider and a lazy list whose content comes from state
            // and function. friend may be null, and each value read from it falls back to an empty
            // string or zero.
            case 5:
                {
                    MutableState state = (MutableState) first;
                    Function1 function = (Function1) second;
                    UserFriend friend = (UserFriend) third;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // The low two bits of changedFlags feed the composer.r call. Bit 0 is the
                    // first argument, and the second argument is true unless the low bits equal 2.
                    // For example, changedFlags 2 gives r(0, false), 3 gives r(1, true) and 0
                    // gives r(0, true). When r returns false, the whole layout is skipped and only
                    // composer.I runs in the else branch.
                    if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Arrangement.INSTANCE.getClass();
                        Arrangement$Top$1 top = Arrangement.d;
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, horizontal, composer, 0);
                        // keyHash and localMap are captured before the node block starts. keyHash
                        // is boxed below and handed to setKeyHash. The row and the text column
                        // repeat the same capture, so each block gets its own values.
                        int keyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap localMap = composer.p();
                        Modifier columnModifier = ComposedModifierKt.c(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // A null result from composer.k stops the layout: ComposablesKt.c is
                        // called, and if it returns, throw null raises NullPointerException before
                        // composer.F. The same guard comes before each nested block in this file.
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        // composer.g chooses between composer.H with nodeFactory and composer.q.
                        // Exactly one of the two runs before the setters below.
                        if (composer.g()) {
                            composer.H(nodeFactory);
                        } else {
                            composer.q();
                        }
                        // Setters run in a fixed order: measure policy, local map, key hash, the
                        // update function, then the modifier. The row and text-column blocks
                        // repeat this order. In place of the separate Updater.a and Updater.c
                        // calls, they use ComposeGraphqlHelpers.updateCompositeKeyHash with the
                        // same setKeyHash and nodeUpdate.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                        Updater.d(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
                        Updater.d(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
                        Updater.c(composer, nodeUpdate);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                        Updater.d(composer, columnModifier, setModifier);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        BiasAlignment.Vertical vertical = Alignment.Companion.l;
                        // The row's modifier starts from the padding_medium dimension resolved
                        // through the composer and is then passed through PaddingKt.j again. The
                        // text column later starts fresh from modifierCompanion, not from this
                        // modifier.
                        Modifier paddedModifier = PaddingKt.h(modifierCompanion,
                                PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                                0.0F, 2);
                        Dp.Companion dpCompanion = Dp.Companion;
                        Modifier rowModifier = PaddingKt.j(paddedModifier, 0.0F, 34, 0.0F, 0.0F, 13);
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, vertical, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap rowLocalMap = composer.p();
                        Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        if (composer.g()) {
                            composer.H(nodeFactory);
                        } else {
                            composer.q();
                        }
                        Updater.d(composer, rowPolicy, setMeasurePolicy);
                        Updater.d(composer, rowLocalMap, setLocalMap);
                        ComposeGraphqlHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer,
                                nodeUpdate);
                        Updater.d(composer, rowMaterialized, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        String firstName;
                        Object firstInitial;
                        // First initial. If friend, its first name or the result of StringsKt.y on
                        // that name is null, firstInitial becomes an empty string. The assignments
                        // sit inside the short-circuit condition, so StringsKt.y is reached only
                        // after the earlier tests pass.
                        if (friend == null || (firstName = friend.getFirstName()) == null
                                || (firstInitial = StringsKt.y(firstName)) == null) {
                            firstInitial = "";
                        }
                        // The last initial follows the same fallback chain with getLastName on its
                        // own, so one missing name does not blank the other.
                        String lastName;
                        Object lastInitial;
                        if (friend == null || (lastName = friend.getLastName()) == null
                                || (lastInitial = StringsKt.y(lastName)) == null) {
                            lastInitial = "";
                        }
                        // The avatar text is the two parts joined by string conversion. A null
                        // friend gives an empty string, and a friend whose last name is null gives
                        // only the first part.
                        AvatarInitialsKt.AvatarInitials("" + firstInitial + lastInitial, AvatarInitialsSize.Large,
                                composer, 48, 0);
                        Modifier textColumnModifier = PaddingKt.j(modifierCompanion,
                                PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                                0.0F, 0.0F, 0.0F, 14);
                        // The text column reuses the outer column's top arrangement and horizontal
                        // alignment, but they are measured again for this block.
                        ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(top, horizontal, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap textColumnLocalMap = composer.p();
                        Modifier textColumnMaterialized = ComposedModifierKt.c(composer, textColumnModifier);
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        if (composer.g()) {
                            composer.H(nodeFactory);
                        } else {
                            composer.q();
                        }
                        Updater.d(composer, textColumnPolicy, setMeasurePolicy);
                        Updater.d(composer, textColumnLocalMap, setLocalMap);
                        ComposeGraphqlHelpers.updateCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer,
                                nodeUpdate);
                        Updater.d(composer, textColumnMaterialized, setModifier);
                        String fullFirstName;
                        // Full names use getFirstName and getLastName directly, without
                        // StringsKt.y. Each defaults to an empty string when friend or the name is
                        // null.
                        if (friend == null || (fullFirstName = friend.getFirstName()) == null) {
                            fullFirstName = "";
                        }
                        String fullLastName;
                        if (friend == null || (fullLastName = friend.getLastName()) == null) {
                            fullLastName = "";
                        }
                        // Both names go to PreviewSurfaceProvider.concatThreeStrings with a single
                        // space as the middle argument. The space is passed even when both names
                        // are empty.
                        String fullName = PreviewSurfaceProvider.concatThreeStrings(fullFirstName, " ", fullLastName);
                        APFont.INSTANCE.getClass();
                        TextStyle headlineStyle = APFont.headlineSmallRegular;
                        FontWeight.Companion.getClass();
                        // The name text copies APFont.headlineSmallRegular through TextStyle.c and
                        // overrides only the weight argument, using FontWeight.l. The other
                        // TextKt.c arguments are zero, null or false apart from the trailing ints.
                        TextKt.c(fullName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.c(headlineStyle, 0L, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null,
                                        null, 16777211),
                                composer, 0, 0, 131070);
                        // The portfolio count is pilotsCount, or 0 when friend or pilotsCount is
                        // null. It is read twice: once as the plural quantity and once as the
                        // single format argument. Both reads give the same number, for example 3
                        // and 3 for a friend with three, or 0 and 0 for a null friend.
                        int portfoliosPlural = finance.iris.autopilot.R.plurals.number_of_portfolios;
                        Integer pilotsCount;
                        int quantity;
                        if (friend != null && (pilotsCount = friend.getPilotsCount()) != null) {
                            quantity = pilotsCount;
                        } else {
                            quantity = 0;
                        }
                        Integer pilotsCountArg;
                        int formatCount;
                        if (friend != null && (pilotsCountArg = friend.getPilotsCount()) != null) {
                            formatCount = pilotsCountArg;
                        } else {
                            formatCount = 0;
                        }
                        String portfoliosText = StringResources_androidKt.b(portfoliosPlural,
                                new Object[]{formatCount}, composer, quantity);
                        TextStyle bodyStyle = APFont.bodyMediumRegular;
                        APColor.INSTANCE.getClass();
                        // The count line uses bodyMediumRegular and passes APColor.textSecondary
                        // in the third argument, the slot the name text leaves at 0L.
                        TextKt.c(portfoliosText, null, APColor.textSecondary, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, bodyStyle, composer, 0, 0, 131066);
                        // Each composer.F in this case is matched by one composer.t. These two
                        // follow the text column and the row, so the title, divider and list below
                        // come after both inner blocks. The outer column's matching call is the
                        // last t of the case.
                        composer.t();
                        composer.t();
                        // The title copies titleSmallSemiBold with a size of 20 from TextUnitKt.e
                        // and FontWeight.n. It is padded with padding_medium on two sides through
                        // PaddingKt.j.
                        String title = StringResources_androidKt.d(composer,
                                finance.iris.autopilot.R.string.til_portfolios);
                        TextStyle titleStyle = TextStyle.c(APFont.titleSmallSemiBold, 0L, TextUnitKt.e(20),
                                FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777209);
                        TextKt.c(title,
                                PaddingKt.j(modifierCompanion,
                                PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                                31, 0.0F,
                                PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                                4), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                131068);
                        FriendsListDividerKt.FriendsListDivider(composer, 0);
                        // Both composer.P calls run on every pass because they are joined with |
                        // rather than ||. With ||, a change reported for state would skip the call
                        // on function.
                        boolean changed = composer.P(state) | composer.P(function);
                        Object listContent = composer.A();
                        // reuse the remembered list content unless its inputs changed
                        cached: {
                            if (!changed) {
                                companion.getClass();
                                if (listContent != Composer.Companion.b) {
                                    break cached;
                                }
                            }
                            // A new StateSetterLambda over state and function, with selector 12,
                            // is built only in two cases: an input changed, or the slot holds the
                            // Composer.Companion.b sentinel. The new lambda is then stored back
                            // with composer.s for later passes.
                            listContent = new StateSetterLambda(state, function, 12);
                            composer.s(listContent);
                        }
                        // Unlike the trade list in kind 14, no modifier and no LazyListState are
                        // passed here; only the remembered content is supplied.
                        LazyDslKt.a(null, null, null, false, null, null, null, false, null, (Function1) listContent,
                                composer, 0, 511);
                        // Last composer.t of the case, matching the outer column's composer.F at
                        // the top.
                        composer.t();
                    } else {
                        // Reached when the changed-flags check fails, so none of the layout above
                        // is built.
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            // RewardsHistoryView receives first, third, second: the view model, then the Function0
            // from third ahead of the one from second. Kinds 8, 9, 10, 11 and 23 use the same
            // first, third, second mapping.
            case 6:
                {
                    RewardsHistoryViewModel model = (RewardsHistoryViewModel) first;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    RewardsHistoryViewKt.RewardsHistoryView(model, function, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Forwards in field order: analytics, view model and a Function3. It uses
            // RecomposeScopeImplKt.a(391) in place of the a(1) that most forwarding cases use.
            case 7:
                {
                    ScreenNamesAnalytics analytics = (ScreenNamesAnalytics) first;
                    SupportViewModel model = (SupportViewModel) second;
                    Function3 function = (Function3) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    SupportViewKt.SupportView(analytics, model, function, composer, RecomposeScopeImplKt.a(391));
                    return Unit.INSTANCE;
                }
            // Same first, third, second mapping as kind 6, forwarding to
            // ChooseRecurringInvestmentAmount.
            case 8:
                {
                    ChooseRecurringInvestmentAmountViewModel model = (ChooseRecurringInvestmentAmountViewModel) first;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ChooseRecurringInvestmentAmountKt.ChooseRecurringInvestmentAmount(model, function, function1,
                            composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Same first, third, second mapping, forwarding to ChooseInvestmentFrequencyView.
            case 9:
                {
                    ChooseInvestmentFrequencyViewModel model = (ChooseInvestmentFrequencyViewModel) first;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ChooseInvestmentFrequencyViewKt.ChooseInvestmentFrequencyView(model, function, function1,
                            composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Same first, third, second mapping, forwarding to ReviewRecurringInvestmentView.
            case 10:
                {
                    ReviewRecurringInvestmentViewModel model = (ReviewRecurringInvestmentViewModel) first;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ReviewRecurringInvestmentViewKt.ReviewRecurringInvestmentView(model, function, function1,
                            composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // First, third, second again, but second here is a Function1, so
            // RecurringInvestmentsView receives a Function0 and then a Function1.
            case 11:
                {
                    RecurringInvestmentsViewModel model = (RecurringInvestmentsViewModel) first;
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    RecurringInvestmentsViewKt.RecurringInvestmentsView(model, function, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Same third, first, second layout as kinds 1 and 4, with a
            // NewRecurringInvestmentViewModel in second.
            case 12:
                {
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) first;
                    NewRecurringInvestmentViewModel model = (NewRecurringInvestmentViewModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    NewRecurringInvestmentScreenKt.NewRecurringInvestmentScreen(function, function1, model, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Field order: the view model, the Function1 in second, then the Function0 in third.
            // Unlike kind 11, nothing is swapped.
            case 13:
                {
                    TradeHistoryViewModel model = (TradeHistoryViewModel) first;
                    Function1 function = (Function1) second;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    TradeHistoryScreenKt.TradeHistoryScreen(model, function, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Builds the trade history body in place: a box with modifier
            // SizeKt.e(modifierCompanion, 1.0F) holding exactly one of four contents chosen from
            // state. state is dereferenced without a null test once the flag check passes.
            // listState is used only by the filled list.
            case 14:
                {
                    TradeHistoryUiState state = (TradeHistoryUiState) first;
                    Function1 function = (Function1) second;
                    LazyListState listState = (LazyListState) third;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // Same changed-flags test as kind 5. When it fails, only composer.I runs.
                    if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fillModifier = SizeKt.e(modifierCompanion, 1.0F);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                        int keyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap localMap = composer.p();
                        Modifier boxModifier = ComposedModifierKt.c(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        if (composer.g()) {
                            composer.H(nodeFactory);
                        } else {
                            composer.q();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                        Updater.d(composer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
                        Updater.d(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
                        Updater.c(composer, nodeUpdate);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                        Updater.d(composer, boxModifier, setModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The order of the tests sets priority: loading wins over error, and error
                        // wins over emptiness. A state that is loading and also carries an error
                        // shows the three placeholders. state.trades is read only when isLoading
                        // is false and error is null, so it must be non-null on that path.
                        if (state.isLoading) {
                            // Each of the four branches opens with composer.Q and a constant of
                            // its own, and closes with composer.K. Keep that pairing when adding
                            // or moving a branch.
                            composer.Q(1136312967);
                            Modifier loadingModifier = SizeKt.e(modifierCompanion, 1.0F);
                            Arrangement.INSTANCE.getClass();
                            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n,
                                    composer, 0);
                            int columnKeyHash = Long.hashCode(composer.n());
                            PersistentCompositionLocalMap columnLocalMap = composer.p();
                            Modifier columnModifier = ComposedModifierKt.c(composer, loadingModifier);
                            if (composer.k() == null) {
                                ComposablesKt.c();
                                throw null;
                            }
                            composer.F();
                            if (composer.g()) {
                                composer.H(nodeFactory);
                            } else {
                                composer.q();
                            }
                            Updater.d(composer, columnPolicy, setMeasurePolicy);
                            Updater.d(composer, columnLocalMap, setLocalMap);
                            ComposeGraphqlHelpers.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer,
                                    nodeUpdate);
                            Updater.d(composer, columnModifier, setModifier);
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            composer.Q(1538470075);
                            // three placeholder rows while loading
                            for (int i = 0; i < 3; i++) {
                                TradeHistoryLoadingItemKt.TradeHistoryLoadingItem(composer, 0);
                            }
                            // Closing runs in the reverse order of opening: K for the loop's Q, t
                            // for the column's F, then K for the loading branch's Q.
                            composer.K();
                            composer.t();
                            composer.K();
                        } else if (state.error != null) {
                            composer.Q(1136563013);
                            int errorMessage = finance.iris.autopilot.R.string.lbl_problem_fetching_trade_history;
                            // The retry callback depends only on function, so only
                            // composer.P(function) is tested. A ManageActionLambda with selector 2
                            // around function is rebuilt when function changes or when the slot
                            // holds the sentinel.
                            boolean changed = composer.P(function);
                            Object onRetry = composer.A();
                            cachedRetry: {
                                if (!changed) {
                                    companion.getClass();
                                    if (onRetry != Composer.Companion.b) {
                                        break cachedRetry;
                                    }
                                }
                                onRetry = new ManageActionLambda(function, 2);
                                composer.s(onRetry);
                            }
                            // The error view takes the lbl_problem_fetching_trade_history resource
                            // id rather than a resolved string. It also gets the remembered retry
                            // callback and a SizeKt.f modifier.
                            ErrorMessageWithTryAgainKt.ErrorMessageWithTryAgain(errorMessage, (Function0) onRetry,
                                    SizeKt.f(modifierCompanion, 1.0F), false, composer, 384, 8);
                            composer.K();
                        } else if (state.trades.isEmpty()) {
                            // Empty trades: the title and description strings are resolved through
                            // the composer before MessageEmptyView is called. The icon slot gets
                            // the Function2 from MessageEmptyViewKt.emptyViewLambda with the
                            // ic_clock drawable.
                            composer.Q(1136961177);
                            MessageEmptyViewKt.MessageEmptyView(StringResources_androidKt.d(composer,
                                    finance.iris.autopilot.R.string.til_no_trade_history),
                                    StringResources_androidKt.d(composer,
                                    finance.iris.autopilot.R.string.desc_no_trade_history), null,
                                    (Function2) MessageEmptyViewKt.emptyViewLambda(composer,
                                    finance.iris.autopilot.R.drawable.ic_clock), composer, 0, 4);
                            composer.K();
                        } else {
                            composer.Q(1137400478);
                            Modifier listModifier = SizeKt.e(modifierCompanion, 1.0F);
                            // Here state is tested with composer.C while function uses composer.P,
                            // and both run on every pass because of |. The content lambda is a
                            // MultiCaseLambda with selector 11 over state and function.
                            boolean changed = composer.C(state) | composer.P(function);
                            Object listContent = composer.A();
                            cachedList: {
                                if (!changed) {
                                    companion.getClass();
                                    if (listContent != Composer.Companion.b) {
                                        break cachedList;
                                    }
                                }
                                listContent = new MultiCaseLambda(11, state, function);
                                composer.s(listContent);
                            }
                            // The LazyListState from third goes to the list, so its scroll state
                            // belongs to whoever built this lambda and is not remembered here.
                            LazyDslKt.a(listModifier, listState, null, false, null, null, null, false, null,
                                    (Function1) listContent, composer, 6, 508);
                            composer.K();
                        }
                        // Matches the box's composer.F. All four branches reach this point after
                        // closing their own Q with K.
                        composer.t();
                        OpaqueKey endKey = ComposerKt.a;
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            // SurveyScreen gets third, first, second, the same layout as kinds 1, 4 and 12.
            case 15:
                {
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) first;
                    SurveyViewModel model = (SurveyViewModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    SurveyScreenKt.SurveyScreen(function, function1, model, composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // TeamDetailScreen uses the same third, first, second layout.
            case 16:
                {
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) first;
                    TeamDetailsViewModel model = (TeamDetailsViewModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    TeamDetailScreenKt.TeamDetailScreen(function, function1, model, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Returns what AppStateScreenKt.appStateContent returns instead of Unit.INSTANCE. It
            // passes the three fields and then p1 and p2, each cast to the type the call takes.
            case 17:
                return AppStateScreenKt.appStateContent((GeneralStateWidget) first, (ColorProvider) second,
                        (Function2) third, (Composer) p1, (Integer) p2);
            // Same pass-through shape for TradesWidget.tradeItemBox: the widget, a Function2 and a
            // String, then p1 and p2, with the call's result returned.
            case 18:
                return TradesWidget.tradeItemBox((TradesWidget) first, (Function2) second, (String) third,
                        (Composer) p1, (Integer) p2);
            // The only branch where p1 and p2 are not a Composer and flags. Both are cast to
            // Bitmap and passed after the Context, the deep-link push data and the
            // TaskStackBuilder, and the call's result is returned.
            case 19:
                return IntercomNotificationHandler.d((Context) first, (IntercomPushData.DeepLinkPushData) second,
                        (TaskStackBuilder) third, (Bitmap) p1, (Bitmap) p2);
            // Field order to KycUpdateContent, with RecomposeScopeImplKt.a(65); kind 22 uses the
            // same constant.
            case 20:
                {
                    Function1 function = (Function1) first;
                    RiaStatusDelegate delegate = (RiaStatusDelegate) second;
                    Function1 function1 = (Function1) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    KycUpdateContentKt.KycUpdateContent(function, delegate, function1, composer,
                            RecomposeScopeImplKt.a(65));
                    return Unit.INSTANCE;
                }
            // Field order: state, Function1, then the RiaStatusDelegate. The delegate sits in
            // third here but in second for kind 20.
            case 21:
                {
                    KycAndRiaWelcomeState state = (KycAndRiaWelcomeState) first;
                    Function1 function = (Function1) second;
                    RiaStatusDelegate delegate = (RiaStatusDelegate) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    KycAndRiaWelcomeContentKt.KycAndRiaWelcomeContent(state, function, delegate, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Fields are read second, third, first, because EnterOptContent takes the Function1,
            // the state, then the Modifier. The kind-22 constructor stores them to match.
            case 22:
                {
                    Function1 function = (Function1) second;
                    EnterOptUiState state = (EnterOptUiState) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    EnterOptContentKt.EnterOptContent(function, state, modifier, composer,
                            RecomposeScopeImplKt.a(65));
                    return Unit.INSTANCE;
                }
            // Same first, third, second mapping as kind 6, forwarding a BetaBrokerPrimerState and
            // two Function0 values.
            case 23:
                {
                    BetaBrokerPrimerState state = (BetaBrokerPrimerState) first;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    BetaBrokerPrimerContentKt.BetaBrokerPrimerContent(state, function, function1, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Passes three ComposableLambdaImpl values in field order to CreateAccountBody, with
            // RecomposeScopeImplKt.a(439).
            case 24:
                {
                    ComposableLambdaImpl header = (ComposableLambdaImpl) first;
                    ComposableLambdaImpl body = (ComposableLambdaImpl) second;
                    ComposableLambdaImpl footer = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    CreateAccountBodyKt.CreateAccountBody(header, body, footer, composer,
                            RecomposeScopeImplKt.a(439));
                    return Unit.INSTANCE;
                }
            // Builds a navigation display over stack. Three route classes are registered on an
            // EntryProviderScope and the transition lambdas are remembered. NavDisplayKt.c then
            // receives the stack, an onBack built on navigator, the standard decorators and the
            // entry provider. graph is captured by all three route contents, and navigator only by
            // onBack.
            case 25:
                {
                    NavBackStack stack = (NavBackStack) first;
                    ChildNavigator navigator = (ChildNavigator) second;
                    LPOAGraph graph = (LPOAGraph) third;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        // stable is the static NavBackStack.$stable value, not the p2 flags. It
                        // serves below as the flags word for both transition checks and for the
                        // final flags argument.
                        int stable = NavBackStack.$stable;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        NavTransitions.INSTANCE.getClass();
                        ContentTransform transition = NavTransitions.screenTransition;
                        // Decorators come from StandardNavDisplayKt.standardEntryDecorators on
                        // every pass; this case does not cache them.
                        List decorators = StandardNavDisplayKt.standardEntryDecorators(composer);
                        StandardNavDisplayKt$StandardNavDisplay$$inlined$entryProvider$default$1 fallback = StandardNavDisplayKt$StandardNavDisplay$$inlined$entryProvider$default$1.INSTANCE;
                        // The scope is created around fallback, the shared default entry-provider
                        // object, before any route is registered.
                        EntryProviderScope scope = new EntryProviderScope<>(fallback);
                        // Agreement route: its content captures graph twice and is wrapped in a
                        // ComposableLambdaImpl with a constant key. scope.a registers it under
                        // LPOAAgreementRoute's class, with a key object and a metadata wrapper
                        // built from MapsKt.e.
                        LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$1 agreementContent = new LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$1(graph,
                                graph);
                        ComposableLambdaImpl agreementLambda = new ComposableLambdaImpl(agreementContent, true,
                                -397358205);
                        LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$2 agreementKey = LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$2.INSTANCE;
                        Map agreementMetadata = MapsKt.e();
                        scope.a(Reflection.b(LPOAAgreementRoute.class), agreementKey,
                                new LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$3(agreementMetadata),
                                agreementLambda);
                        // The result route captures graph once through the entryWithArgs variant
                        // and has its own ComposableLambdaImpl constant. It is registered the same
                        // way under LPOAResultRoute.
                        LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithArgs$1 resultContent = new LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithArgs$1(graph);
                        ComposableLambdaImpl resultLambda = new ComposableLambdaImpl(resultContent, true, -837744492);
                        LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithArgs$2 resultKey = LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithArgs$2.INSTANCE;
                        Map resultMetadata = MapsKt.e();
                        scope.a(Reflection.b(LPOAResultRoute.class), resultKey,
                                new LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithArgs$3(resultMetadata),
                                resultLambda);
                        // The loading-sequence route reuses the parent-args pattern and the same
                        // ComposableLambdaImpl constant as the agreement route, and is registered
                        // under LPOALoadingSequenceRoute. All three registrations come before
                        // entryProvider is built from scope.
                        LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$4 loadingContent = new LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$4(graph,
                                graph);
                        ComposableLambdaImpl loadingLambda = new ComposableLambdaImpl(loadingContent, true,
                                -397358205);
                        LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$5 loadingKey = LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$5.INSTANCE;
                        Map loadingMetadata = MapsKt.e();
                        scope.a(Reflection.b(LPOALoadingSequenceRoute.class), loadingKey,
                                new LPOAGraphKt$onLPOAGraph$lambda$0$0$1$$inlined$entryWithParentArgs$6(loadingMetadata),
                                loadingLambda);
                        // entryProvider wraps scope with selector 0 and is the last content
                        // argument passed to NavDisplayKt.c.
                        androidx.navigation3.runtime.b_2 entryProvider = new androidx.navigation3.runtime.b_2(scope, 0);
                        // Back handling is the only place navigator is used.
                        LPOAGraphKt$onLPOAGraph$lambda$0$0$$inlined$StandardNavDisplay$1 onBack = new LPOAGraphKt$onLPOAGraph$lambda$0$0$$inlined$StandardNavDisplay$1(navigator);
                        // transitionChanged combines two flag tests on stable with
                        // composer.C(transition). Java applies & before ^ and ^ before |, so the
                        // left test is ((stable & 0x1c00) ^ 0xc00) > 2048. If stable were 0, that
                        // gives 3072 > 2048, so the result equals composer.C(transition), and the
                        // right test (0 & 0xc00) == 2048 is false.
                        int transitionChanged = (stable & 0x1c00 ^ 0xc00) > 2048 && composer.C(transition)
                                || (stable & 0xc00) == 2048 ? 1 : 0;
                        Object transitionSpec = composer.A();
                        cachedTransition: {
                            if (transitionChanged == 0) {
                                companion.getClass();
                                if (transitionSpec != Composer.Companion.b) {
                                    break cachedTransition;
                                }
                            }
                            // The enter-transition lambda over transition is rebuilt only when
                            // transitionChanged is 1 or the slot holds Composer.Companion.b. It is
                            // then written back with composer.s.
                            transitionSpec = new StandardNavDisplayKt$StandardNavDisplay$2$1(transition);
                            composer.s(transitionSpec);
                        }
                        Function1 transitionFunction = (Function1) transitionSpec;
                        // Same shape for the pop transition, using the 0xe000 mask and the 0x6000
                        // pattern. With stable 0, (0 & 0xe000) ^ 0x6000 is 24576, which is above
                        // 16384, so again only composer.C(transition) decides.
                        int popTransitionChanged = (0xe000 & stable ^ 0x6000) > 16384 && composer.C(transition)
                                || (stable & 0x6000) == 16384 ? 1 : 0;
                        Object popTransitionSpec = composer.A();
                        cachedPopTransition: {
                            if (popTransitionChanged == 0) {
                                companion.getClass();
                                if (popTransitionSpec != Composer.Companion.b) {
                                    break cachedPopTransition;
                                }
                            }
                            popTransitionSpec = new StandardNavDisplayKt$StandardNavDisplay$3$1(transition);
                            composer.s(popTransitionSpec);
                        }
                        Function1 popTransitionFunction = (Function1) popTransitionSpec;
                        // The predictive-pop spec is a shared singleton with no inputs, so there
                        // is no changed test. It is stored once when the slot holds the sentinel
                        // and read back on later passes.
                        Object predictivePopSpec = composer.A();
                        companion.getClass();
                        if (predictivePopSpec == Composer.Companion.b) {
                            predictivePopSpec = StandardNavDisplayKt$StandardNavDisplay$4$1.INSTANCE;
                            composer.s(predictivePopSpec);
                        }
                        // The final flags argument keeps bits 1 to 3 of stable and moves bits 7 to
                        // 9 down into bits 4 to 6: (stable & 0xe) | ((stable >> 3) & 0x70). With
                        // stable 128 that is 0 | 16 = 16, and with stable 0 it is 0.
                        NavDisplayKt.c(stack, modifierCompanion, null, onBack, decorators, null, null,
                                transitionFunction, popTransitionFunction, (Function2) predictivePopSpec,
                                entryProvider, composer, stable & 0xe | stable >> 3 & 0x70);
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            // Guarded by the same changed-flags test as kinds 5 and 14. When the test passes,
            // DeletePortfolioInformationContent receives the state's current value cast to
            // DeletePortfolioSharedState, the two callbacks, and the constant 8 passed directly
            // rather than through RecomposeScopeImplKt.a.
            case 26:
                {
                    Function1 function = (Function1) first;
                    Function0 function1 = (Function0) third;
                    // second is typed as State and read with getValue on each run, so the content
                    // sees whatever the MutableState holds at that moment. A value of another type
                    // throws ClassCastException at the cast.
                    State state = (MutableState) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        DeletePortfolioInformationContentKt.DeletePortfolioInformationContent(
                                (DeletePortfolioSharedState) state.getValue(), function, function1, composer, 8);
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            // Catches kind 27 and every other value outside 0 to 26. It forwards state, the
            // Function1 and a MutableState in field order, with RecomposeScopeImplKt.a(9).
            default:
                {
                    BlacklistState state = (BlacklistState) first;
                    Function1 function = (Function1) second;
                    MutableState state1 = (MutableState) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    BlacklistContentKt.BlacklistContent(state, function, state1, composer,
                            RecomposeScopeImplKt.a(9));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind 26. Its parameters arrive as second, first, third, matching the MutableState,
     * Function1 and Function0 that case 26 casts.
     */
    public SubscriptionScreenLambda(MutableState second, Function1 first, Function0 third) {
        kind = 26;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General form with kind last; the values are stored exactly in first, second, third order.
     */
    public SubscriptionScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Parameter order is first, third, second, with kind last. The Function0 goes to third and the
     * Function to second, which fits the first, third, second layout that kinds 2, 6, 8 to 11 and
     * 23 read.
     */
    public SubscriptionScreenLambda(Object first, Function0 third, Function second, int unusedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Order is third, first, second, with a ViewModel in second. This fits kinds 1, 4, 12, 15 and
     * 16, where the view model sits in second and a function in third.
     */
    public SubscriptionScreenLambda(Function0 third, Function first, ViewModel second, int unusedFlags, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 22 and takes second, third, first, the same order case 22 passes them to
     * EnterOptContent.
     */
    public SubscriptionScreenLambda(Function1 second, EnterOptUiState third, Modifier first, int unusedFlags) {
        kind = 22;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
