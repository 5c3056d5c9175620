/*
 * Captures up to four argument values and one int when built, so that a later invoke with a
 * Composer can repeat a call to one of thirty composable targets: twenty-nine numbered cases plus
 * a default. Each constructor writes its arguments into firstValue, $secondValue, $thirdValue and
 * $fourthValue in an order set by the overload chosen, and sets kind either to a constant or to
 * the caller's int. invoke switches on kind, casts each slot back to the type its case expects,
 * and forwards the values together with change flags derived from the changed field. Every field
 * is final, so the stored references never change after construction and repeated invokes pass the
 * same objects.
 */
package androidx.compose.foundation.contextmenu;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation3.runtime.DecoratedNavEntriesKt;

import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.paymentsheet.ui.PaymentSheetFlowType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;
import finance.iris.autopilot.domain.full.models.allocation.AllocationState;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption;
import finance.iris.autopilot.domain.full.models.user.UserBanner;
import finance.iris.autopilot.domain.full.models.utils.WarningPromptDisplayType;
import finance.iris.autopilot.presentation.common.drag.ExpandableComposableKt;
import finance.iris.autopilot.presentation.common.keyboard.NumericKeyboardContentKt;
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction;
import finance.iris.autopilot.presentation.common.warning.WarningPromptViewKt;
import finance.iris.autopilot.presentation.navigation.route.AddFundsAllocationRoute;
import finance.iris.autopilot.presentation.navigation.route.IRAContributionRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute;
import finance.iris.autopilot.presentation.navigation.route.ReApprovalRoute;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationScreenKt;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionScreenKt;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.IRAContributionViewModel;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitScreenKt;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersScreenKt;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.CarouselHeaderContentKt;
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalScreenKt;
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel;
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesScreenKt;
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesViewModel;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingScreenKt;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel;
import finance.iris.autopilot.presentation.screens.approval.setting.state.ApprovalSettingUiState;
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.HoldingDisplayValueKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.PromotedBannerCardKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionScreenKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable.TapToRevelPortfolioCardKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable.TeamSuggestionContentKt;
import finance.iris.autopilot.presentation.screens.faq.composable.FaqListKt;
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType;
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailViewKt;
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.PortfolioContentUpdateState;
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewKt;
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel;
import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState;
import finance.iris.autopilot.utils.ImmutableWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.Flow;

/* Restarts one of several composables; kind selects which one and how the stored values are passed. */
public final class k implements Function2 {
    /**
     * One of four untyped argument slots; which argument it holds depends on both the constructor
     * used and kind. invoke casts it per case, so a value of the wrong non-null type fails with
     * ClassCastException only when invoke runs, not when the object is built.
     */
    public final Object $fourthValue;
    /**
     * Kinds 3 and 5 forward this slot without a cast. Other cases cast it to the type they need,
     * for example Function0 in kinds 7 and 15, MutableState in kind 2, and String in kinds 10 and
     * 27.
     */
    public final Object $secondValue;
    /**
     * Kind 23 reads this slot as a boxed Float and hands the Float object on without unboxing it
     * in this class. Kinds 4, 28 and 8 read a Function1 from here.
     */
    public final Object $thirdValue;
    /**
     * Selects the case in invoke. Values 0 through 28 each have their own case, and any other
     * value, such as 29 or -1, falls to the default branch that calls HandleNavigationEvents. The
     * fixed-kind constructors set 1, 4, 8 or 25; every other constructor takes kind from its
     * second int parameter.
     */
    public final int kind;
    /**
     * For every kind except 25 this holds the caller's change flags, which invoke combines with 1
     * and passes through updateChangedFlags. Kind 25 instead stores a plain int argument here and
     * passes it as the first argument of TapToRevealPagerCard.
     */
    public final int changed;
    /**
     * Usually the target's leading argument. In kind 1 it is the second argument, in kinds 16 and
     * 19 the third, and in kind 3 it is the lambda that gets invoked. Kind 18 stores the
     * ColumnScope receiver here.
     */
    public final Object firstValue;

    /**
     * Fixes kind at 25 and places each value in the slot that case 25 reads: the option in
     * firstValue, the portfolio in $fourthValue, the String in $thirdValue and the callback in
     * $secondValue. Parameter i is stored as data, not flags, and i2 is not stored.
     */
    public k(int i, SuggestionScreenOption suggestionScreenOption, MainPortfolio mainPortfolio, String str, Function0 function0, int i2) {
        this.kind = 25;
        this.changed = i;
        this.firstValue = suggestionScreenOption;
        this.$fourthValue = mainPortfolio;
        this.$thirdValue = str;
        this.$secondValue = function0;
    }

    /**
     * Fixes kind at 1. The Modifier goes to $fourthValue and the composition local to firstValue,
     * which are the slots case 1 reads them back from; i becomes the change flags.
     */
    public k(Modifier modifier, ProvidableCompositionLocal providableCompositionLocal, Function5 function5, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 1;
        this.$fourthValue = modifier;
        this.firstValue = providableCompositionLocal;
        this.$secondValue = function5;
        this.$thirdValue = composableLambdaImpl;
        this.changed = i;
    }

    /**
     * Fixes kind at 8. The first Function1 goes to $thirdValue and the second to $fourthValue, and
     * case 8 passes them in that same order, so exchanging these two assignments would exchange
     * the two callbacks with no cast error.
     */
    public k(WalletViewModel walletViewModel, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.kind = 8;
        this.firstValue = walletViewModel;
        this.$thirdValue = function1;
        this.$fourthValue = function12;
        this.$secondValue = function0;
        this.changed = i;
    }

    /**
     * Maps obj2 to $fourthValue and obj3 to $secondValue. The boolean is never read; it only keeps
     * this signature apart from the other four-Object overloads.
     */
    public k(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, boolean z) {
        this.kind = i2;
        this.firstValue = obj;
        this.$fourthValue = obj2;
        this.$secondValue = obj3;
        this.$thirdValue = obj4;
        this.changed = i;
    }

    /**
     * Maps obj2 to $thirdValue and obj4 to $fourthValue. The char is never read and serves only to
     * select this overload.
     */
    public k(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, char c) {
        this.kind = i2;
        this.firstValue = obj;
        this.$thirdValue = obj2;
        this.$secondValue = obj3;
        this.$fourthValue = obj4;
        this.changed = i;
    }

    /**
     * Stores the four objects in plain slot order: first, second, third, fourth. The byte is never
     * read and only distinguishes this overload.
     */
    public k(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, byte b) {
        this.kind = i2;
        this.firstValue = obj;
        this.$secondValue = obj2;
        this.$thirdValue = obj3;
        this.$fourthValue = obj4;
        this.changed = i;
    }

    /**
     * Swaps the last two values: obj3 goes to $fourthValue and obj4 to $thirdValue. The
     * four-Object overloads differ only in slot order, so a caller that picks the wrong one for
     * its kind gets misplaced arguments. At best this shows up as a ClassCastException in invoke;
     * it is not caught at all when two slots share a type, as with the four Strings of kind 10.
     */
    public k(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.firstValue = obj;
        this.$secondValue = obj2;
        this.$fourthValue = obj3;
        this.$thirdValue = obj4;
        this.changed = i;
    }

    /**
     * Takes the two callbacks first and places them in $secondValue and $thirdValue, then obj in
     * firstValue and obj2 in $fourthValue. Kinds 16 and 19, whose targets take a Function0 and a
     * Function1 as their first two arguments, read these slots in exactly that order.
     */
    public k(Function0 function0, Function1 function1, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.$secondValue = function0;
        this.$thirdValue = function1;
        this.firstValue = obj;
        this.$fourthValue = obj2;
        this.changed = i;
    }

    /**
     * Fixes kind at 4. The first Function1 goes to $thirdValue and the second to $secondValue, and
     * case 4 forwards them as the third and fourth arguments respectively.
     */
    public k(Function3 function3, Modifier modifier, Function1 function1, Function1 function12, int i) {
        this.kind = 4;
        this.firstValue = function3;
        this.$fourthValue = modifier;
        this.$thirdValue = function1;
        this.$secondValue = function12;
        this.changed = i;
    }

    /**
     * Expects obj to be a Composer and obj2 a boxed Integer. The Integer is unboxed but its value
     * is never used, so a null or non-Integer obj2 throws before any target runs. Every branch
     * returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A kind with no matching case does not fail here; it runs the default branch, whose first
        // cast then decides whether the stored values fit.
        switch (this.kind) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.firstValue;
                Function0 function0 = (Function0) this.$secondValue;
                Modifier modifier = (Modifier) this.$fourthValue;
                Function1 function1 = (Function1) this.$thirdValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the low bit before updateChangedFlags sees the flags. For
                // example, stored flags 6 become 7, while flags that are already odd, such as 5,
                // pass unchanged.
                ContextMenuUiKt.e(popupPositionProvider, function0, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.$fourthValue;
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) this.firstValue;
                Function5 function5 = (Function5) this.$secondValue;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.$thirdValue;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Modifier leads the argument list even though it sits in $fourthValue, and
                // the composition local from firstValue comes second.
                BasicTextContextMenuProviderKt.a(modifier2, providableCompositionLocal, function5, composableLambdaImpl, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                TooltipState tooltipState = (TooltipState) this.firstValue;
                MutableState mutableState = (MutableState) this.$secondValue;
                Modifier modifier3 = (Modifier) this.$fourthValue;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.$thirdValue;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag handling as case 0. The MutableState reference is passed as is, so the
                // target works on the same state object the caller stored.
                BasicTooltipKt.c(tooltipState, mutableState, modifier3, composableLambdaImpl2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.firstValue;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, the OR with 1 is applied to the result of
                // updateChangedFlags rather than to its input, so bit 0 is set in the passed value
                // whatever that call returns.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                // The three stored values reach the lambda uncast, in the order $secondValue,
                // $fourthValue, $thirdValue.
                composableLambdaImpl3.invoke(this.$secondValue, this.$fourthValue, this.$thirdValue, composer4, changedFlags);
                return Unit.INSTANCE;
            case 4:
                Function3 function3 = (Function3) this.firstValue;
                Modifier modifier4 = (Modifier) this.$fourthValue;
                Function1 function12 = (Function1) this.$thirdValue;
                Function1 function13 = (Function1) this.$secondValue;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Function3 comes first and the two Function1 slots follow the Modifier,
                // $thirdValue before $secondValue.
                AndroidViewBindingKt.b(function3, modifier4, function12, function13, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.$fourthValue;
                Function1 function14 = (Function1) this.$thirdValue;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // firstValue and $secondValue are passed without casts, so any object types are
                // accepted for them; only the LifecycleOwner and the Function1 are type-checked
                // here.
                LifecycleEffectKt.a(this.firstValue, this.$secondValue, lifecycleOwner, function14, composer6, changedFlags2);
                return Unit.INSTANCE;
            case 6:
                ArrayList arrayList = (ArrayList) this.firstValue;
                List list = (List) this.$secondValue;
                Set set = (Set) this.$fourthValue;
                Set set2 = (Set) this.$thirdValue;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // firstValue must be an ArrayList, not merely a List, or its cast throws;
                // $secondValue only needs to be a List, and both remaining slots must be Sets.
                DecoratedNavEntriesKt.a(arrayList, list, set, set2, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                EditCardDetailsInteractor editCardDetailsInteractor = (EditCardDetailsInteractor) this.firstValue;
                UpdateCardScreenState updateCardScreenState = (UpdateCardScreenState) this.$fourthValue;
                Function0 function02 = (Function0) this.$secondValue;
                Function0 function03 = (Function0) this.$thirdValue;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both callbacks are Function0, so an instance whose $secondValue and $thirdValue
                // were stored the other way round passes these casts unnoticed.
                UpdateCardScreenKt.b(editCardDetailsInteractor, updateCardScreenState, function02, function03, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                WalletViewModel walletViewModel = (WalletViewModel) this.firstValue;
                Function1 function15 = (Function1) this.$thirdValue;
                Function1 function16 = (Function1) this.$fourthValue;
                Function0 function04 = (Function0) this.$secondValue;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The two Function1 values are forwarded as $thirdValue then $fourthValue,
                // matching the order in which the kind-8 constructor stored its two Function1
                // parameters.
                WalletScreenKt.p(walletViewModel, function15, function16, function04, composer9, changedFlags3);
                return Unit.INSTANCE;
            case 9:
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) this.firstValue;
                PaymentSheetFlowType paymentSheetFlowType = (PaymentSheetFlowType) this.$secondValue;
                Modifier modifier5 = (Modifier) this.$fourthValue;
                ScrollState scrollState = (ScrollState) this.$thirdValue;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The ScrollState comes from $thirdValue and the Modifier from $fourthValue; both
                // follow the view model and flow type in the call.
                PaymentSheetScreenKt.f(baseSheetViewModel, paymentSheetFlowType, modifier5, scrollState, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                String str = (String) this.firstValue;
                String str2 = (String) this.$secondValue;
                String str3 = (String) this.$fourthValue;
                String str4 = (String) this.$thirdValue;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // All four slots are Strings, so the casts cannot detect a slot mix-up. The order
                // passed is firstValue, $secondValue, $fourthValue, $thirdValue.
                UpdatePaymentMethodUIKt.b(str, str2, str3, str4, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) this.firstValue;
                ComposableLambdaImpl composableLambdaImpl5 = (ComposableLambdaImpl) this.$secondValue;
                MutableState mutableState2 = (MutableState) this.$thirdValue;
                Modifier modifier6 = (Modifier) this.$fourthValue;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The two lambdas and the MutableState are passed in slot order first, second,
                // third, with the Modifier last from $fourthValue.
                ExpandableComposableKt.ExpandableComposable(composableLambdaImpl4, composableLambdaImpl5, mutableState2, modifier6, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                String str5 = (String) this.firstValue;
                Modifier modifier7 = (Modifier) this.$fourthValue;
                Flow flow = (Flow) this.$secondValue;
                Function2 function2 = (Function2) this.$thirdValue;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Modifier sits between the String and the Flow in this call; $secondValue
                // must be a Flow and $thirdValue a Function2.
                NumericKeyboardContentKt.AnimatedNumberInput(str5, modifier7, flow, function2, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                UserBanner userBanner = (UserBanner) this.firstValue;
                Modifier modifier8 = (Modifier) this.$fourthValue;
                WarningPromptDisplayType warningPromptDisplayType = (WarningPromptDisplayType) this.$secondValue;
                String str6 = (String) this.$thirdValue;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The banner, Modifier, display type and String are forwarded in that order, taken
                // from firstValue, $fourthValue, $secondValue and $thirdValue.
                WarningPromptViewKt.WarningPrompt(userBanner, modifier8, warningPromptDisplayType, str6, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                AddFundsAllocationViewModel addFundsAllocationViewModel = (AddFundsAllocationViewModel) this.firstValue;
                Function1 function17 = (Function1) this.$thirdValue;
                Function0 function05 = (Function0) this.$secondValue;
                AddFundsAllocationRoute addFundsAllocationRoute = (AddFundsAllocationRoute) this.$fourthValue;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The route comes last, from $fourthValue, after the Function1 from $thirdValue
                // and the Function0 from $secondValue.
                AddFundsAllocationScreenKt.AddFundsAllocationScreen(addFundsAllocationViewModel, function17, function05, addFundsAllocationRoute, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                IRAContributionViewModel iRAContributionViewModel = (IRAContributionViewModel) this.firstValue;
                Function0 function06 = (Function0) this.$secondValue;
                Function1 function18 = (Function1) this.$thirdValue;
                IRAContributionRoute iRAContributionRoute = (IRAContributionRoute) this.$fourthValue;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike case 14, the Function0 precedes the Function1 here, though both still
                // come from $secondValue and $thirdValue.
                IRAContributionScreenKt.IRAContributionScreen(iRAContributionViewModel, function06, function18, iRAContributionRoute, composer16, changedFlags4);
                return Unit.INSTANCE;
            case 16:
                Function0 function07 = (Function0) this.$secondValue;
                Function1 function19 = (Function1) this.$thirdValue;
                Function0 function08 = (Function0) this.firstValue;
                AllocationLimitViewModel allocationLimitViewModel = (AllocationLimitViewModel) this.$fourthValue;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The view model is the last argument here, read from $fourthValue, and the
                // Function0 held in firstValue is passed third.
                AllocationLimitScreenKt.AllocationLimitScreen(function07, function19, function08, allocationLimitViewModel, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                ConfirmOrdersViewModel confirmOrdersViewModel = (ConfirmOrdersViewModel) this.firstValue;
                Function0 function09 = (Function0) this.$secondValue;
                Modifier modifier9 = (Modifier) this.$fourthValue;
                AllocationState allocationState = (AllocationState) this.$thirdValue;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The AllocationState from $thirdValue is the final value argument, after the
                // Modifier from $fourthValue.
                ConfirmOrdersScreenKt.ConfirmOrdersScreen(confirmOrdersViewModel, function09, modifier9, allocationState, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).intValue();
                // All casts are inline. The ColumnScope is passed as an ordinary first argument,
                // and the two Strings come from $secondValue and then $fourthValue.
                CarouselHeaderContentKt.CarouselHeaderContent((ColumnScope) this.firstValue, (String) this.$secondValue, (String) this.$fourthValue, (TypeConfirmFlowAction) this.$thirdValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                Function0 function010 = (Function0) this.$secondValue;
                Function1 function110 = (Function1) this.$thirdValue;
                LPOAManualApprovalViewModel lPOAManualApprovalViewModel = (LPOAManualApprovalViewModel) this.firstValue;
                LPOAManualRequiredRoute lPOAManualRequiredRoute = (LPOAManualRequiredRoute) this.$fourthValue;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same slot layout as case 16: callbacks from $secondValue and $thirdValue first,
                // then firstValue and $fourthValue.
                LPOAManualApprovalScreenKt.LPOAManualApprovalScreen(function010, function110, lPOAManualApprovalViewModel, lPOAManualRequiredRoute, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                ReApproveTradesViewModel reApproveTradesViewModel = (ReApproveTradesViewModel) this.firstValue;
                Function0 function011 = (Function0) this.$secondValue;
                Function1 function111 = (Function1) this.$thirdValue;
                ReApprovalRoute reApprovalRoute = (ReApprovalRoute) this.$fourthValue;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same layout as case 15, with a different view model type and route type in
                // firstValue and $fourthValue.
                ReApproveTradesScreenKt.ReApproveTradesScreen(reApproveTradesViewModel, function011, function111, reApprovalRoute, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                ApprovalSettingUiState approvalSettingUiState = (ApprovalSettingUiState) this.firstValue;
                ApprovalSettingViewModel approvalSettingViewModel = (ApprovalSettingViewModel) this.$secondValue;
                Function1 function112 = (Function1) this.$thirdValue;
                Context context = (Context) this.$fourthValue;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // A Context is held in $fourthValue, so this instance keeps that Context reachable
                // for as long as the instance itself is referenced.
                ApprovalSettingScreenKt.ApprovalRebalanceDialog(approvalSettingUiState, approvalSettingViewModel, function112, context, composer21, changedFlags5);
                return Unit.INSTANCE;
            case 22:
                SlaveAutoPilotPortfoliosGet.CurrentPosition currentPosition = (SlaveAutoPilotPortfoliosGet.CurrentPosition) this.firstValue;
                HoldingDisplayType holdingDisplayType = (HoldingDisplayType) this.$thirdValue;
                Function0 function012 = (Function0) this.$secondValue;
                Modifier modifier10 = (Modifier) this.$fourthValue;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The position, display type, callback and Modifier are read from firstValue,
                // $thirdValue, $secondValue and $fourthValue respectively.
                HoldingDisplayValueKt.holdingDisplayValue(currentPosition, holdingDisplayType, function012, modifier10, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                BrokerName brokerName = (BrokerName) this.firstValue;
                Float f = (Float) this.$thirdValue;
                Function0 function013 = (Function0) this.$secondValue;
                Modifier modifier11 = (Modifier) this.$fourthValue;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Float from $thirdValue is passed as an object, so a null stored there
                // reaches the target unchanged.
                PromotedBannerCardKt.promotedBannerCard(brokerName, f, function013, modifier11, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                DeletePortfolioSuggestionViewModel deletePortfolioSuggestionViewModel = (DeletePortfolioSuggestionViewModel) this.firstValue;
                Function0 function014 = (Function0) this.$secondValue;
                Function1 function113 = (Function1) this.$thirdValue;
                Function0 function015 = (Function0) this.$fourthValue;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both Function0 callbacks come from $secondValue and $fourthValue, with the
                // Function1 from $thirdValue passed between them.
                DeletePortfolioSuggestionScreenKt.DeletePortfolioSuggestionScreen(deletePortfolioSuggestionViewModel, function014, function113, function015, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                SuggestionScreenOption suggestionScreenOption = (SuggestionScreenOption) this.firstValue;
                MainPortfolio mainPortfolio = (MainPortfolio) this.$fourthValue;
                String str7 = (String) this.$thirdValue;
                Function0 function016 = (Function0) this.$secondValue;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are updateChangedFlags(1), a constant, because changed holds
                // TapToRevealPagerCard's first argument in this kind. For example, changed = 2 is
                // passed as the int 2, not as flags.
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                TapToRevelPortfolioCardKt.TapToRevealPagerCard(this.changed, suggestionScreenOption, mainPortfolio, str7, function016, composer25, changedFlags6);
                return Unit.INSTANCE;
            case 26:
                ImmutableWrapper immutableWrapper = (ImmutableWrapper) this.firstValue;
                Function1 function114 = (Function1) this.$thirdValue;
                Function0 function017 = (Function0) this.$secondValue;
                Modifier modifier12 = (Modifier) this.$fourthValue;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The wrapper, callbacks and Modifier come from firstValue, $thirdValue,
                // $secondValue and $fourthValue in that order.
                TeamSuggestionContentKt.TeamSuggestionContent(immutableWrapper, function114, function017, modifier12, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                List list2 = (List) this.firstValue;
                Function1 function115 = (Function1) this.$thirdValue;
                String str8 = (String) this.$secondValue;
                Function1 function116 = (Function1) this.$fourthValue;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The String sits in $secondValue, between two Function1 slots that the casts
                // cannot tell apart.
                FaqListKt.FaqList(list2, function115, str8, function116, composer27, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                PortfolioContentUpdateState portfolioContentUpdateState = (PortfolioContentUpdateState) this.firstValue;
                Function1 function117 = (Function1) this.$thirdValue;
                Function1 function118 = (Function1) this.$secondValue;
                Modifier modifier13 = (Modifier) this.$fourthValue;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Two Function1 values again: $thirdValue is passed before $secondValue.
                PortfolioDetailViewKt.investorUpdateSection(portfolioContentUpdateState, function117, function118, modifier13, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and any other value outside 0–28. An instance built with an
                // unexpected kind usually surfaces here as a ClassCastException on this first
                // cast.
                LandingWelcomeViewModel landingWelcomeViewModel = (LandingWelcomeViewModel) this.firstValue;
                WelcomeUiState welcomeUiState = (WelcomeUiState) this.$secondValue;
                Function1 function119 = (Function1) this.$thirdValue;
                Function1 function120 = (Function1) this.$fourthValue;
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The four slots are forwarded in plain order first, second, third, fourth, with
                // flags set as in case 0.
                LandingWelcomeViewKt.HandleNavigationEvents(landingWelcomeViewModel, welcomeUiState, function119, function120, composer29, changedFlags7);
                return Unit.INSTANCE;
        }
    }
}
