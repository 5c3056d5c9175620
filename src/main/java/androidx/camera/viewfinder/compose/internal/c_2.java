/*
 * Holds up to three objects, one boolean and one int captured at construction, and when invoked
 * with a Composer calls one of twenty-one functions chosen by a, casting the stored objects to the
 * types that callee expects. Each constructor either fixes a or takes it from its caller, and
 * routes its arguments into the shared slots c, e and f. Which slot holds which object therefore
 * depends on the case, not on the constructor's parameter order. invoke returns Unit.INSTANCE in
 * every case. Most cases rebuild the changed argument from d, while a few pass d as a plain
 * argument and use a fixed changed value.
 */
package androidx.camera.viewfinder.compose.internal;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.state.ToggleableState;

import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.BsbElement;
import com.stripe.android.ui.core.elements.BsbElementUIKt;
import com.stripe.android.uicore.elements.AddressTextFieldController;
import com.stripe.android.uicore.elements.AddressTextFieldUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;

import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.home.AccountTier;
import finance.iris.autopilot.domain.full.models.utils.TradingState;
import finance.iris.autopilot.presentation.common.dropdown.DimmableDropdownKt;
import finance.iris.autopilot.presentation.screens.allocation.restriction.composable.RestrictionInstructionItemKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverHeaderKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.DiscoverPortfolioUiState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable.SearchContentKt;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel;
import finance.iris.autopilot.presentation.screens.home.composable.ExpandablePortfolioCardKt;
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.RenderTradingStateSectionKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.LPOAAgreementIdleContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.SessionExpiredBottomSheetKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable.SocialLinkContentKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.BrokerCapsuleKt;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.EditBrokeragesSheetManagerKt;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegate;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.RewardBreakdownPromptKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceBreakdown;
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState;
import finance.iris.autopilot.utils.ImmutableWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several composables, selected by {@link #a},
 * with the arguments captured at construction.
 */
public final class c_2 implements Function2 {
    // Selects which composable is invoked.
    public final int a;
    /**
     * Second object slot, whose type depends on a: for example a float array in case 0, a
     * ToggleableState in case 1, a BrokerName in case 15, and an uncast object in the default
     * case.
     */
    public final Object e;
    /**
     * Passed to the callee in every case, but at a position that varies from callee to callee.
     */
    public final boolean b;
    /**
     * First object slot. It is a Modifier in cases 0, 1, 2, 3, 6, 7, 8, 9 and 18, but a view
     * model, scope, callback, state or label elsewhere, so its cast is only valid for the matching
     * a.
     */
    public final Object c;
    /**
     * Third object slot, most often a callback or composable lambda; case 1 reads it as
     * CheckboxColors, case 3 as a Shape, case 16 as a List and case 18 as an Integer.
     */
    public final Object f;
    // Changed or default flags forwarded to the composable.
    public final int d;

    /**
     * The case index comes from the caller; the Modifier goes to c, first to e and second to f,
     * which fits the cases that read c as a Modifier alongside two other objects.
     */
    public c_2(int flags, int index, Modifier modifier, Object first, Object second, boolean flag) {
        a = index;
        e = first;
        b = flag;
        c = modifier;
        f = second;
        d = flags;
    }

    /**
     * Fixes case 17; flags lands in d, which case 17 passes as the callee's first int argument
     * rather than as changed flags.
     */
    public c_2(int flags, PriceBreakdown priceBreakdown, boolean flag, Double amount, Function0 callback, int extraFlags) {
        a = 17;
        this.d = flags;
        c = priceBreakdown;
        this.b = flag;
        this.e = amount;
        this.f = callback;
    }

    /**
     * Fixes case 8, whose callee receives e before f, so swapping firstText and secondText here
     * swaps them in the call.
     */
    public c_2(Modifier modifier, String firstText, String secondText, boolean flag, int flags, int extraFlags) {
        a = 8;
        this.e = firstText;
        this.f = secondText;
        this.d = flags;
        this.b = flag;
        c = modifier;
    }

    /**
     * Fixes case 4; flags is stored in d, which case 4 forwards as the callee's trailing int.
     */
    public c_2(BaseSheetViewModel viewModel, ScrollState scrollState, boolean flag, ComposableLambdaImpl content, int extraFlags, int flags) {
        a = 4;
        c = viewModel;
        this.e = scrollState;
        this.b = flag;
        this.f = content;
        this.d = flags;
    }

    /**
     * Fixes case 7: the controller goes to e and the callback to f, matching the casts in that
     * case.
     */
    public c_2(AddressTextFieldController controller, Modifier modifier, boolean flag, Function0 callback, int flags) {
        a = 7;
        this.e = controller;
        c = modifier;
        this.b = flag;
        this.f = callback;
        this.d = flags;
    }

    /**
     * Fixes case 12; flags here is a value argument that case 12 passes fourth to
     * RenderTradingStateSection.
     */
    public c_2(StoryState storyState, TradingState tradingState, boolean flag, int flags, Function1 callback, int extraFlags) {
        a = 12;
        c = storyState;
        this.e = tradingState;
        this.b = flag;
        this.d = flags;
        this.f = callback;
    }

    /**
     * Generic form with the index supplied by the caller; first, second and third go to c, e and f
     * in that order.
     */
    public c_2(Object first, Object second, Object third, boolean flag, int flags, int index) {
        a = index;
        c = first;
        e = second;
        f = third;
        b = flag;
        d = flags;
    }

    /**
     * Same slot assignment as the previous constructor, with the boolean taken second.
     */
    public c_2(Object first, boolean flag, Object second, Object third, int flags, int index) {
        a = index;
        c = first;
        b = flag;
        e = second;
        f = third;
        d = flags;
    }

    /**
     * Like the previous constructor, but types the third slot as Function1, fitting the cases that
     * cast f to Function1.
     */
    public c_2(Object first, boolean flag, Object second, Function1 function, int flags, int index) {
        a = index;
        c = first;
        e = second;
        b = flag;
        f = function;
        d = flags;
    }

    /**
     * Fixes case 1; the Modifier goes to c and the state to e, while the callee takes the boolean
     * first and the state second.
     */
    public c_2(boolean flag, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, int flags) {
        a = 1;
        this.b = flag;
        this.e = toggleableState;
        c = modifier;
        this.f = checkboxColors;
        this.d = flags;
    }

    /**
     * Fixes case 5: the click callback goes to e and the action callback to f, and case 5 passes
     * them to the callee in that order.
     */
    public c_2(boolean flag, PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction savedPaymentMethodAction, Function0 clickCallback, Function0 actionCallback,
            int extraFlags, int flags) {
        a = 5;
        this.b = flag;
        c = savedPaymentMethodAction;
        this.e = clickCallback;
        this.f = actionCallback;
        this.d = flags;
    }

    /**
     * Fixes case 6; the element goes to e, the identifier to f and the Modifier to c.
     */
    public c_2(boolean flag, BsbElement bsbElement, IdentifierSpec identifierSpec, Modifier modifier, int flags) {
        a = 6;
        this.b = flag;
        this.e = bsbElement;
        this.f = identifierSpec;
        c = modifier;
        this.d = flags;
    }

    /**
     * Fixes case 15, where the callback is stored in c but is passed last among the objects, after
     * the name and the text.
     */
    public c_2(boolean flag, Function0 callback, BrokerName brokerName, String text, int flags) {
        a = 15;
        this.b = flag;
        c = callback;
        this.e = brokerName;
        this.f = text;
        this.d = flags;
    }

    /**
     * Receives a Composer and a boxed int, but no case reads the int's value. Each case builds its
     * changed argument from d or from a constant instead.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Any a outside 0 to 19, negative values included, falls through to the default branch,
        // which treats c as a String.
        switch (this.a) {
            case 0:
                Modifier modifier = (Modifier) this.c;
                float[] transform = (float[]) this.e;
                Function1 surfaceCallback = (Function1) this.f;
                // The cast of rawChanged on the next line throws ClassCastException for a
                // non-Integer, and getClass throws NullPointerException for null, both before the
                // callee runs.
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // d | 1 sets bit 0, the Compose force bit, before updateChangedFlags is applied.
                // With d = 6 the value passed is 7; with d = 7 it stays 7.
                ViewfinderEmbeddedExternalSurfaceKt.a(modifier, this.b, transform, surfaceCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 1:
                ToggleableState toggleableState = (ToggleableState) this.e;
                Modifier modifier2 = (Modifier) this.c;
                CheckboxColors checkboxColors = (CheckboxColors) this.f;
                Composer composer2 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                CheckboxKt.b(this.b, toggleableState, modifier2, checkboxColors, composer2, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 2:
                Function0 onClick = (Function0) this.e;
                Modifier modifier3 = (Modifier) this.c;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.f;
                Composer composer3 = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                DatePickerKt.o(onClick, this.b, modifier3, composableLambdaImpl, composer3, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier4 = (Modifier) this.c;
                IconToggleButtonColors iconToggleButtonColors = (IconToggleButtonColors) this.e;
                Shape shape = (Shape) this.f;
                Composer composer4 = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                IconButtonKt.f(modifier4, this.b, iconToggleButtonColors, shape, composer4, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 4:
                BaseSheetViewModel viewModel = (BaseSheetViewModel) this.c;
                final ScrollState scrollState = (ScrollState) this.e;
                final ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.f;
                final Composer composer5 = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // Here d is not ORed with 1; it is passed unchanged as the callee's trailing int
                // argument.
                final int defaultFlags = this.d;
                // The changed value for this case is the fixed 3073, not derived from d, so
                // changing the flags given to the constructor does not change it.
                final int changedFlags = 3073;
                PaymentSheetScreenKt.e(viewModel, scrollState, this.b, composableLambdaImpl2, composer5, RecomposeScopeImplKt.updateChangedFlags(changedFlags), defaultFlags);
                return Unit.INSTANCE;
            case 5:
                PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction savedPaymentMethodAction = (PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction) this.c;
                Function0 clickCallback = (Function0) this.e;
                Function0 actionCallback = (Function0) this.f;
                Composer composer6 = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // The changed argument is updateChangedFlags(1), a constant, and d goes separately
                // as the final argument.
                PaymentMethodVerticalLayoutUIKt.d(this.b, savedPaymentMethodAction, clickCallback, actionCallback, composer6, RecomposeScopeImplKt.updateChangedFlags(1), this.d);
                return Unit.INSTANCE;
            case 6:
                BsbElement bsbElement = (BsbElement) this.e;
                IdentifierSpec identifierSpec = (IdentifierSpec) this.f;
                Modifier modifier5 = (Modifier) this.c;
                Composer composer7 = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                BsbElementUIKt.a(this.b, bsbElement, identifierSpec, modifier5, composer7, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 7:
                AddressTextFieldController addressTextFieldController = (AddressTextFieldController) this.e;
                Modifier modifier6 = (Modifier) this.c;
                Function0 fieldCallback = (Function0) this.f;
                Composer composer8 = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                AddressTextFieldUIKt.a(addressTextFieldController, modifier6, this.b, fieldCallback, composer8, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 8:
                Modifier modifier7 = (Modifier) this.c;
                String firstText = (String) this.e;
                String secondText = (String) this.f;
                Composer composer9 = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // d is passed before the changed argument, which is fixed at
                // updateChangedFlags(1).
                RestrictionInstructionItemKt.RestrictionInstructionItem(modifier7, firstText, secondText, this.b, composer9, this.d, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Modifier modifier8 = (Modifier) this.c;
                Function1 headerCallback = (Function1) this.f;
                Composer composer10 = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // e is cast inline to DiscoverPortfolioUiState, so a different type stored there
                // fails with ClassCastException only when this case runs.
                DiscoverHeaderKt.DiscoverHeader(modifier8, (DiscoverPortfolioUiState) this.e, this.b, headerCallback, composer10, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 10:
                BoxScope boxScope = (BoxScope) this.c;
                Function1 searchCallback = (Function1) this.f;
                Composer composer11 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // The BoxScope from c is passed as the ordinary first argument, as a Kotlin scope
                // receiver is on the JVM.
                SearchContentKt.SearchContent(boxScope, this.b, (DiscoverPortfolioState) this.e, searchCallback, composer11, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 11:
                HomeViewModel homeViewModel = (HomeViewModel) this.c;
                Function0 cardCallback = (Function0) this.e;
                ImmutableWrapper immutableWrapper = (ImmutableWrapper) this.f;
                Composer composer12 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                ExpandablePortfolioCardKt.ExpandablePortfolioCard(homeViewModel, cardCallback, immutableWrapper, this.b, composer12, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 12:
                // Cases 12 to 19 never touch rawChanged and cast every slot inline. Here d is a
                // plain int argument and the changed value is fixed at updateChangedFlags(1).
                RenderTradingStateSectionKt.RenderTradingStateSection((StoryState) this.c, (TradingState) this.e, this.b, this.d, (Function1) this.f, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                LPOAAgreementIdleContentKt.LPOAAgreementIdleContent((LPOAAgreementUiState) this.c, (AccountTier) this.e, this.b, (Function1) this.f, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 14:
                // This callee takes the flags and Composer first and the boolean last, so the
                // argument order follows the callee, not the slot order.
                SessionExpiredBottomSheetKt.SessionExpiredBottomSheet(RecomposeScopeImplKt.updateChangedFlags(this.d | 1), (Composer) rawComposer, (BrokerName) this.c, (Function0) this.e, (Function0) this.f, this.b);
                return Unit.INSTANCE;
            case 15:
                // e and f supply the name and text, and the callback comes from c, matching the
                // slots the case 15 constructor fills.
                BrokerCapsuleKt.BrokerCapsule(RecomposeScopeImplKt.updateChangedFlags(this.d | 1), (Composer) rawComposer, (BrokerName) this.e, (String) this.f, (Function0) this.c, this.b);
                return Unit.INSTANCE;
            case 16:
                // f is passed as a raw List, so its element type is not checked here.
                EditBrokeragesSheetManagerKt.EditBrokeragesSheetManager((EditConnectedBrokerageDelegate) this.c, (Function0) this.e, (List) this.f, this.b, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 17:
                // d goes first as an int argument; the changed value is the constant
                // updateChangedFlags(1).
                RewardBreakdownPromptKt.RewardBreakdownPrompt(this.d, (PriceBreakdown) this.c, this.b, (Double) this.e, (Function0) this.f, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                // f is cast to Integer and passed boxed, while the Modifier comes from c.
                SocialLinkContentKt.SocialLinkContent((OGTagData) this.e, this.b, (Modifier) this.c, (Integer) this.f, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            case 19:
                // c is passed uncast, so an object of any type reaches the callee, while e and f
                // must be a Function0 and a Function1.
                DimmableDropdownKt.DimmableDropdown(this.c, this.b, (Function0) this.e, (Function1) this.f, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            default:
                // Reached for every a not matched above, with c read as a String label.
                String label = (String) this.c;
                Function1 selectCallback = (Function1) this.f;
                Composer composer13 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // e is passed uncast, and the boolean comes after the callback in this callee.
                DimmableDropdownKt.DimmableDropdownField(label, this.e, selectCallback, this.b, composer13, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
        }
    }
}
