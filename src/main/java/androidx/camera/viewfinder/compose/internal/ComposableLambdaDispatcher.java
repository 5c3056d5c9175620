/*
 * Holds the arguments for one of twenty-two composable calls and replays that call when invoked
 * with a Composer and an Integer of changed flags. A constructor fixes caseIndex along with two
 * object slots, a boolean and an int. invoke then switches on caseIndex, casts firstArg and
 * secondArg to the types that branch needs, and calls its target with the given Composer. Most
 * branches build the flags from the stored int and return Unit, while three forward the caller's
 * Integer and return what their target returns. The objects stored in the slots must match the
 * chosen branch's casts, or invoke throws ClassCastException.
 */
package androidx.camera.viewfinder.compose.internal;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayElementUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement;
import com.stripe.android.ui.core.elements.SaveForFutureUseElement;
import com.stripe.android.ui.core.elements.SaveForFutureUseElementUIKt;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt;
import com.stripe.android.uicore.elements.CheckboxFieldController;
import com.stripe.android.uicore.elements.CheckboxFieldUIKt;
import com.stripe.android.uicore.elements.FormElement;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.user.UserBanner;
import finance.iris.autopilot.presentation.common.screen.ActionSheetKt;
import finance.iris.autopilot.presentation.common.warning.WarningPromptViewKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverTopPerformersKt;
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.RenderTradingStateSectionKt;
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionConnectLabelErrorKt;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.RiskToleranceBottomSheetKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.HybridPricingContentCardKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.RewardBreakdownPromptKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceBreakdown;
import finance.iris.autopilot.utils.ImmutableWrapper;
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay;
import finance.iris.autopilot.widgets.trade.TradesWidget;

import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every field is final and invoke only reads them, so one instance can be invoked any number of
 * times with the same captured arguments.
 */
public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 20 name specific branches, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on caseIndex; for example case 9 casts it to Modifier while case 12
     * casts it to String.
     */
    public final Object firstArg;
    /**
     * In cases 6, 7, 8 and 14 this slot holds the element or display object, and the Modifier sits
     * in firstArg instead.
     */
    public final Object secondArg;
    /**
     * Meaning varies by branch: mostly a changed mask that gets OR-ed with 1, but cases 2 and 12
     * pass it as a plain int, case 15 as a default mask, and cases 19, 20 and default forward it
     * next to the caller's own flags.
     */
    public final int changedBits;
    /**
     * Passed to every target, at a position that differs per branch, for example first in case 1
     * and third in case 9.
     */
    public final boolean capturedFlag;

    /**
     * The caller supplies caseIndex directly, so index must name a branch whose casts accept first
     * and second.
     */
    public ComposableLambdaDispatcher(Object first, Object second, boolean flag, int changed, int index) {
        this.caseIndex = index;
        this.firstArg = first;
        this.secondArg = second;
        this.capturedFlag = flag;
        this.changedBits = changed;
    }

    /**
     * Ignores index and always selects case 12, where changed is handed to the header as a
     * separate argument rather than folded into the flags.
     */
    public ComposableLambdaDispatcher(String text, boolean flag, TextStyle textStyle, int changed, int index) {
        this.caseIndex = 12;
        this.firstArg = text;
        this.capturedFlag = flag;
        this.secondArg = textStyle;
        this.changedBits = changed;
    }

    /**
     * Stores the same five values as the first constructor with the boolean in second place; the
     * overloads differ only in parameter order, so the static argument types at a call site choose
     * among them.
     */
    public ComposableLambdaDispatcher(Object first, boolean flag, Object second, int changed, int index) {
        this.caseIndex = index;
        this.firstArg = first;
        this.capturedFlag = flag;
        this.secondArg = second;
        this.changedBits = changed;
    }

    /**
     * Boolean-first ordering of the same values; caseIndex still comes from index.
     */
    public ComposableLambdaDispatcher(boolean flag, Object first, Object second, int changed, int index) {
        this.caseIndex = index;
        this.capturedFlag = flag;
        this.firstArg = first;
        this.secondArg = second;
        this.changedBits = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every numbered branch ends in its own return, so no case falls through into the next.
        switch (this.caseIndex) {
            case 0:
                // changedArg is only checked for being a non-null Integer; its value is dropped
                // here and in every case up to 18, because the flags come from changedBits.
                Modifier modifier = (Modifier) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                ((Integer) changedArg).getClass();
                // The OR with 1 sets bit 0 of the stored mask before updateChangedFlags processes
                // it; for example, a changedBits of 6 goes in as 7.
                ViewfinderExternalSurfaceKt.a(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), (Composer) composerArg, modifier, function1, this.capturedFlag);
                return Unit.INSTANCE;
            case 1:
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) this.firstArg;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.secondArg;
                ((Integer) changedArg).getClass();
                // Same derivation as case 0; only the position of capturedFlag and of the Composer
                // in the call differs.
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TextFieldSelectionManagerKt.a(this.capturedFlag, resolvedTextDirection, textFieldSelectionManager, (Composer) composerArg, flags1);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.firstArg;
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) this.secondArg;
                ((Integer) changedArg).getClass();
                // The flags here are the constant 1, independent of changedBits, which goes to d
                // as its own int argument ahead of the boolean.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TimePickerKt.d(modifier2, analogTimePickerState, this.changedBits, this.capturedFlag, (Composer) composerArg, flags2);
                return Unit.INSTANCE;
            case 3:
                Function0 function0 = (Function0) this.firstArg;
                Function3 function3 = (Function3) this.secondArg;
                ((Integer) changedArg).intValue();
                // intValue here only unboxes, and the result is still discarded, like the getClass
                // calls in neighbouring cases.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                VerificationBodyKt.g(this.capturedFlag, function0, function3, (Composer) composerArg, flags3);
                return Unit.INSTANCE;
            case 4:
                PrimaryButtonProcessingState primaryButtonProcessingState = (PrimaryButtonProcessingState) this.firstArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondArg;
                ((Integer) changedArg).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PrimaryButtonNewKt.c(primaryButtonProcessingState, this.capturedFlag, composableLambdaImpl, (Composer) composerArg, flags4);
                return Unit.INSTANCE;
            case 5:
                UpdatePaymentMethodInteractor updatePaymentMethodInteractor = (UpdatePaymentMethodInteractor) this.firstArg;
                Context context = (Context) this.secondArg;
                ((Integer) changedArg).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                UpdatePaymentMethodUIKt.e(updatePaymentMethodInteractor, this.capturedFlag, context, (Composer) composerArg, flags5);
                return Unit.INSTANCE;
            case 6:
                // Reads the element from secondArg and the Modifier from firstArg, the layout the
                // FormElement constructor produces; cases 7 and 8 read their slots the same way.
                AfterpayClearpayHeaderElement afterpayClearpayHeaderElement = (AfterpayClearpayHeaderElement) this.secondArg;
                Modifier modifier3 = (Modifier) this.firstArg;
                ((Integer) changedArg).getClass();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AfterpayClearpayElementUIKt.a(this.capturedFlag, afterpayClearpayHeaderElement, modifier3, (Composer) composerArg, flags6);
                return Unit.INSTANCE;
            case 7:
                SaveForFutureUseElement saveForFutureUseElement = (SaveForFutureUseElement) this.secondArg;
                Modifier modifier4 = (Modifier) this.firstArg;
                ((Integer) changedArg).getClass();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SaveForFutureUseElementUIKt.a(this.capturedFlag, saveForFutureUseElement, modifier4, (Composer) composerArg, flags7);
                return Unit.INSTANCE;
            case 8:
                SetAsDefaultPaymentMethodElement setAsDefaultPaymentMethodElement = (SetAsDefaultPaymentMethodElement) this.secondArg;
                Modifier modifier5 = (Modifier) this.firstArg;
                ((Integer) changedArg).getClass();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SetAsDefaultPaymentMethodElementUIKt.a(this.capturedFlag, setAsDefaultPaymentMethodElement, modifier5, (Composer) composerArg, flags8);
                return Unit.INSTANCE;
            case 9:
                Modifier modifier6 = (Modifier) this.firstArg;
                CheckboxFieldController checkboxFieldController = (CheckboxFieldController) this.secondArg;
                ((Integer) changedArg).getClass();
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CheckboxFieldUIKt.a(modifier6, checkboxFieldController, this.capturedFlag, (Composer) composerArg, flags9);
                return Unit.INSTANCE;
            case 10:
                ImmutableWrapper immutableWrapper = (ImmutableWrapper) this.firstArg;
                Function0 function02 = (Function0) this.secondArg;
                ((Integer) changedArg).intValue();
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The boolean leads the argument list here, before the wrapper and the callback.
                ActionSheetKt.ActionSheet(this.capturedFlag, immutableWrapper, function02, (Composer) composerArg, flags10);
                return Unit.INSTANCE;
            case 11:
                UserBanner userBanner = (UserBanner) this.firstArg;
                String warningText = (String) this.secondArg;
                ((Integer) changedArg).getClass();
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                WarningPromptViewKt.WarningPromptView(userBanner, warningText, this.capturedFlag, (Composer) composerArg, flags11);
                return Unit.INSTANCE;
            case 12:
                String titleText = (String) this.firstArg;
                TextStyle textStyle = (TextStyle) this.secondArg;
                ((Integer) changedArg).getClass();
                // The flags come from the fixed value 3073 rather than the stored mask, while
                // changedBits reaches TopPerformersHeader as a separate argument after the style.
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(3073);
                DiscoverTopPerformersKt.TopPerformersHeader(titleText, this.capturedFlag, textStyle, this.changedBits, (Composer) composerArg, flags12);
                return Unit.INSTANCE;
            case 13:
                SlavePortfolioUiState slavePortfolioUiState = (SlavePortfolioUiState) this.firstArg;
                Function1 function12 = (Function1) this.secondArg;
                ((Integer) changedArg).getClass();
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RenderTradingStateSectionKt.RenderTradingStateSection(slavePortfolioUiState, function12, this.capturedFlag, (Composer) composerArg, flags13);
                return Unit.INSTANCE;
            case 14:
                // The display object sits in secondArg, where the InstitutionDisplay constructor
                // puts it, and firstArg holds the Modifier.
                InstitutionDisplay institutionDisplay = (InstitutionDisplay) this.secondArg;
                Modifier modifier7 = (Modifier) this.firstArg;
                ((Integer) changedArg).getClass();
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                InstitutionConnectViewKt.InstitutionHeader(institutionDisplay, modifier7, this.capturedFlag, (Composer) composerArg, flags14);
                return Unit.INSTANCE;
            case 15:
                BrokerName brokerName = (BrokerName) this.firstArg;
                String labelText = (String) this.secondArg;
                ((Integer) changedArg).getClass();
                // The constant 1 again; the stored int is kept out of these flags and passed
                // separately.
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(1);
                // changedBits holds the default-arguments mask here
                InstitutionConnectLabelErrorKt.InstitutionConnectLabelError(this.capturedFlag, brokerName, labelText, (Composer) composerArg, flags15, this.changedBits);
                return Unit.INSTANCE;
            case 16:
                DiscoverPortfolioViewModel discoverPortfolioViewModel = (DiscoverPortfolioViewModel) this.firstArg;
                Function0 function03 = (Function0) this.secondArg;
                ((Integer) changedArg).intValue();
                int flags16 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Like case 10, the boolean is the target's first parameter.
                RiskToleranceBottomSheetKt.RiskToleranceBottomSheet(this.capturedFlag, discoverPortfolioViewModel, function03, (Composer) composerArg, flags16);
                return Unit.INSTANCE;
            case 17:
                BoxScope boxScope = (BoxScope) this.firstArg;
                Function0 function04 = (Function0) this.secondArg;
                ((Integer) changedArg).intValue();
                int flags17 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HybridPricingContentCardKt.HybridPricingContentCard(boxScope, this.capturedFlag, function04, (Composer) composerArg, flags17);
                return Unit.INSTANCE;
            case 18:
                PriceBreakdown priceBreakdown = (PriceBreakdown) this.firstArg;
                // A cast to the boxed Double, so a null secondArg passes the cast and reaches the
                // target as null.
                Double amount = (Double) this.secondArg;
                ((Integer) changedArg).intValue();
                int flags18 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RewardBreakdownPromptKt.RewardBreakdownPrompt(priceBreakdown, this.capturedFlag, amount, (Composer) composerArg, flags18);
                return Unit.INSTANCE;
            case 19:
                TradesWidget tradesWidget = (TradesWidget) this.firstArg;
                Function1 function13 = (Function1) this.secondArg;
                // Unlike cases 0 to 18, the caller's changed value is kept as is and passed next
                // to changedBits, and the target's return value becomes invoke's result instead of
                // Unit.
                int changed19 = ((Integer) changedArg).intValue();
                return TradesWidget.recomposeWithSelectionHandler(tradesWidget, this.capturedFlag, function13, this.changedBits, (Composer) composerArg, changed19);
            case 20:
                TradesWidget tradesWidget2 = (TradesWidget) this.firstArg;
                Function0 function05 = (Function0) this.secondArg;
                // Same pattern as case 19, with a Function0 in place of the Function1, routed to
                // recomposeWithActionHandler.
                int changed20 = ((Integer) changedArg).intValue();
                return TradesWidget.recomposeWithActionHandler(tradesWidget2, this.capturedFlag, function05, this.changedBits, (Composer) composerArg, changed20);
            // Reached by every caseIndex outside 0 to 20; firstArg must then be a String and
            // secondArg an IntercomCardStyle.Style, or the casts throw.
            default:
                String cardText = (String) this.firstArg;
                IntercomCardStyle.Style style = (IntercomCardStyle.Style) this.secondArg;
                // As in cases 19 and 20, the caller's flags are forwarded untouched and the
                // target's result is returned.
                int changedDefault = ((Integer) changedArg).intValue();
                return LegacyMessengerAppCardKt.a(cardText, style, this.capturedFlag, this.changedBits, (Composer) composerArg, changedDefault);
        }
    }

    /**
     * Ignores index and always selects case 2; changed becomes the separate int that case 2 passes
     * to d.
     */
    public ComposableLambdaDispatcher(Modifier modifier, AnalogTimePickerState analogTimePickerState, int changed, boolean flag, int index) {
        this.caseIndex = 2;
        this.firstArg = modifier;
        this.secondArg = analogTimePickerState;
        this.changedBits = changed;
        this.capturedFlag = flag;
    }

    /**
     * Takes no index and always selects case 14, putting the display in secondArg and the Modifier
     * in firstArg so the slots line up with that branch's casts.
     */
    public ComposableLambdaDispatcher(InstitutionDisplay institutionDisplay, Modifier modifier, boolean flag, int changed) {
        this.caseIndex = 14;
        this.secondArg = institutionDisplay;
        this.firstArg = modifier;
        this.capturedFlag = flag;
        this.changedBits = changed;
    }

    /**
     * index picks the branch, for instance 6, 7 or 8, all of which read the element from secondArg
     * and the Modifier from firstArg; the element's runtime type must match that branch's cast.
     */
    public ComposableLambdaDispatcher(boolean flag, FormElement element, Modifier modifier, int changed, int index) {
        this.caseIndex = index;
        this.capturedFlag = flag;
        this.secondArg = element;
        this.firstArg = modifier;
        this.changedBits = changed;
    }

    /**
     * Always selects case 15; changedBits takes defaultMask, which case 15 passes as the last
     * argument of InstitutionConnectLabelError.
     */
    public ComposableLambdaDispatcher(boolean flag, BrokerName brokerName, String labelText, int changed, int defaultMask) {
        this.caseIndex = 15;
        this.capturedFlag = flag;
        this.firstArg = brokerName;
        this.secondArg = labelText;
        this.changedBits = defaultMask;
    }
}
