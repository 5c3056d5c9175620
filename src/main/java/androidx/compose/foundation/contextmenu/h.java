/*
 * Packs the arguments of one of thirty composable calls into a single reusable two-argument
 * function, so that the call can be repeated later with a fresh Composer. Each constructor stores
 * up to three captured values in the primary, secondary and tertiary slots, together with a
 * changed-flags word and a kind number. invoke switches on kind, casts the three slots back to the
 * types that branch's call expects, derives new flags and makes the call. Only constructors write
 * the fields, so an instance replays the same arguments every time it is invoked. Kinds 0 to 28
 * each have their own branch, and every other kind falls to the default branch.
 */
package androidx.compose.foundation.contextmenu;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.stripe.android.common.taptoadd.ui.TapToAddCardKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewState;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;

import finance.iris.autopilot.presentation.common.screen.AppPageKt;
import finance.iris.autopilot.presentation.common.screen.AppPageTitle;
import finance.iris.autopilot.presentation.screens.addFunds.details.composable.AddFundsNoAccountsKt;
import finance.iris.autopilot.presentation.screens.addFunds.details.state.AddFundsDetailState;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersScreenKt;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsScreenKt;
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationScreenKt;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.CenteredTextWithMinLinesKt;
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewKt;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingScreenKt;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel;
import finance.iris.autopilot.presentation.screens.approval.setting.state.ApprovalSettingUiState;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.composable.ChooseInvestmentFrequencyContentKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.entity.ChooseInvestmentFrequencyState;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.composable.ReviewRecurringInvestmentContentKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.state.ReviewRecurringInvestmentState;
import finance.iris.autopilot.utils.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

/**
 * Shared recomposition lambda: re-invokes one of several composables, selected by {@link #kind},
 * with the captured arguments and changed flags.
 */
public final class h implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, such as 29 or -1, is handled by the
     * default branch, which reads the slots as ApprovalSettingUiState, ApprovalSettingViewModel
     * and Context.
     */
    public final int kind;
    /**
     * Second captured argument. Its expected type depends on kind: for example, ContextMenuColors
     * for kind 0, a Function0 for kind 25 and a RowScope for kinds 18 and 19.
     */
    public final Object secondary;
    /**
     * First captured argument. Every constructor that takes a parameter typed Modifier writes it
     * here, and most branches that need a Modifier read it from this slot.
     */
    public final Object primary;
    /**
     * Third captured argument, often a content lambda or callback. It holds a String for kinds 16
     * and 21, a TextStyle for kind 27 and a Context for the default branch.
     */
    public final Object tertiary;
    /**
     * Changed-flags word recorded at construction. Most branches pass changed | 1 through
     * updateChangedFlags. Kinds 0, 7, 16 and 27 instead hand changed to the target as a separate
     * argument, and kind 10 sets the low bit after updateChangedFlags.
     */
    public final int changed;

    /**
     * Stores the Modifier as primary and the other two values in secondary and tertiary, in the
     * same slots as the generic constructor with the same parameter order. Whichever overload Java
     * chooses for a call site, invoke sees the same layout.
     */
    public h(int changed, int kind, Modifier modifier, Object secondary, Object tertiary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = modifier;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Replays the captured call with the Composer received as composerArg. changedArg must be a
     * boxed Integer, but its value is not used. Every branch returns Unit.INSTANCE. A slot holding
     * the wrong type for the current kind makes its cast throw ClassCastException, while a null
     * slot passes its cast unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case reads the slots in its own order, so the cast types, not the field names,
        // decide which argument a slot must hold for a given kind.
        switch (this.kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.primary;
                    ContextMenuColors colors = (ContextMenuColors) this.secondary;
                    Function1 content = (Function1) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here the flags come from the constant 1 rather than from changed, and
                    // changed itself is passed as the final argument to ContextMenuUiKt.a's
                    // sibling b.
                    ContextMenuUiKt.b(modifier, colors, content, composer, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ContextMenuColors colors = (ContextMenuColors) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Worked example: with changed equal to 6, updateChangedFlags receives 6 | 1 =
                    // 7; with changed equal to 0, it receives 1. Either way the low bit is set
                    // before updateChangedFlags rewrites the word.
                    ContextMenuUiKt.a(colors, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TextContextMenuSession session = (TextContextMenuSession) this.primary;
                    TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider) this.secondary;
                    Function0 callback = (Function0) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 2 takes the session from primary, the data provider from secondary and
                    // the Function0 from tertiary, passing them in that slot order.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session, dataProvider, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OffsetProvider offsetProvider = (OffsetProvider) this.primary;
                    Alignment alignment = (Alignment) this.secondary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 3 keeps the OffsetProvider in primary, with the Alignment and content
                    // lambda following in slot order.
                    AndroidSelectionHandles_androidKt.a(offsetProvider, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SnackbarHostState hostState = (SnackbarHostState) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    Function3 snackbar = (Function3) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kinds 4 and 5 use the material SnackbarHostKt and its SnackbarData type.
                    // Kind 9 below uses the material3 types with the same slot layout, and the
                    // fully qualified names keep the two apart.
                    SnackbarHostKt.b(hostState, modifier, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SnackbarData snackbarData = (SnackbarData) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    Function3 content = (Function3) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SnackbarHostKt.a(snackbarData, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ComposableLambdaImpl badge = (ComposableLambdaImpl) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // BadgeKt.b takes the flags and composer first and the modifier last, so the
                    // slots are passed in the order secondary, tertiary, primary.
                    BadgeKt.b(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, badge, content, modifier);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) this.primary;
                    Function1 callback = (Function1) this.tertiary;
                    DatePickerColors colors = (DatePickerColors) this.secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 7 fixes the flags at updateChangedFlags(7) whatever changed holds, and
                    // passes changed as the second argument to DatePickerKt.f, between the
                    // modifier and the callback.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    DatePickerKt.f(modifier, changed, callback, colors, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    View view = (View) this.primary;
                    Density density = (Density) this.secondary;
                    Function0 callback = (Function0) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 8 passes the View, Density and Function0 in slot order primary,
                    // secondary, tertiary.
                    ExposedDropdownMenu_androidKt.b(view, density, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Kind 9 uses the material3 SnackbarData, so an instance built with the
                    // material SnackbarData of kinds 4 and 5 would fail this cast.
                    androidx.compose.material3.SnackbarData snackbarData = (androidx.compose.material3.SnackbarData) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    Function3 content = (Function3) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    androidx.compose.material3.SnackbarHostKt.a(snackbarData, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.primary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Here updateChangedFlags receives changed unmodified, and the low bit is set
                    // on its result. For example, changed equal to 4 yields updateChangedFlags(4)
                    // | 1.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                    // The wrapped lambda receives secondary and tertiary as its two leading
                    // arguments, which is why kind 10 keeps the lambda itself in primary.
                    lambda.invoke(this.secondary, this.tertiary, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Function3 factory = (Function3) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    Function1 update = (Function1) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 11 keeps the Function3 factory in secondary and the Function1 update in
                    // tertiary, and passes them around the Modifier from primary.
                    AndroidViewBindingKt.a(factory, modifier, update, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.primary;
                    LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) this.secondary;
                    Function1 effect = (Function1) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 12 passes the LifecycleOwner, scope and Function1 effect in slot order
                    // primary, secondary, tertiary.
                    LifecycleEffectKt.b(lifecycleOwner, scope, effect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    AddFundsDetailState state = (AddFundsDetailState) this.primary;
                    AllocationSharedState sharedState = (AllocationSharedState) this.secondary;
                    Function1 onAction = (Function1) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // AddFundsNoAccounts takes the flags and composer before the two state objects
                    // and the Function1 action handler.
                    AddFundsNoAccountsKt.AddFundsNoAccounts(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, state, sharedState, onAction);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Function0 onBack = (Function0) this.primary;
                    Function1 onAction = (Function1) this.tertiary;
                    ChooseInvestmentFrequencyState state = (ChooseInvestmentFrequencyState) this.secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 14 passes onBack before onAction, while kind 15 passes onAction first.
                    // Both keep the Function0 in primary and the Function1 in tertiary.
                    ChooseInvestmentFrequencyContentKt.ChooseInvestmentFrequencyContent(onBack, onAction, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Function1 onAction = (Function1) this.tertiary;
                    Function0 onBack = (Function0) this.primary;
                    ReviewRecurringInvestmentState state = (ReviewRecurringInvestmentState) this.secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The constructor taking a Function1, a Function0 and a
                    // ReviewRecurringInvestmentState fixes kind 15 and fills exactly these slots.
                    ReviewRecurringInvestmentContentKt.ReviewRecurringInvestmentContent(onAction, onBack, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    CardBrand cardBrand = (CardBrand) this.secondary;
                    String text = (String) this.tertiary;
                    Modifier modifier = (Modifier) this.primary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // As in kind 0, the flags come from the constant 1, and changed is the last
                    // argument to TapToAddCardKt.a.
                    TapToAddCardKt.a(cardBrand, text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    PhoneNumberController phoneNumberController = (PhoneNumberController) this.primary;
                    TextFieldController textFieldController = (TextFieldController) this.secondary;
                    SignUpScreenState state = (SignUpScreenState) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 17 holds no Modifier: the three slots carry the phone-number
                    // controller, the text-field controller and the screen state.
                    SignUpScreenKt.c(phoneNumberController, textFieldController, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    RowScope rowScope = (RowScope) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kinds 18 and 19 share the slot layout RowScope, Modifier, payment detail.
                    // They differ only in the tertiary type: PaymentDetails here, BankAccount in
                    // kind 19.
                    PaymentDetailsKt.e(rowScope, modifier, paymentDetails, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    RowScope rowScope = (RowScope) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    ConsumerPaymentDetails.BankAccount bankAccount = (ConsumerPaymentDetails.BankAccount) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PaymentDetailsKt.a(rowScope, modifier, bankAccount, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    USBankAccountFormViewModel viewModel = (USBankAccountFormViewModel) this.primary;
                    USBankAccountFormArguments arguments = (USBankAccountFormArguments) this.secondary;
                    Function0 callback = (Function0) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 20 passes the view model, form arguments and Function0 in slot order
                    // primary, secondary, tertiary.
                    USBankAccountEmittersKt.a(viewModel, arguments, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Function0 primaryAction = (Function0) this.primary;
                    Function0 secondaryAction = (Function0) this.secondary;
                    String text = (String) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // USBankAccountFormKt.b takes the flags, composer and String before the two
                    // Function0 values, so tertiary is passed ahead of primary and secondary.
                    USBankAccountFormKt.b(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, text, primaryAction, secondaryAction);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    BacsMandateConfirmationViewState viewState = (BacsMandateConfirmationViewState) this.secondary;
                    Function1 onAction = (Function1) this.tertiary;
                    Modifier modifier = (Modifier) this.primary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The BacsMandateConfirmationViewState constructor fixes kind 22 and fills
                    // these three slots, with changed as its last parameter.
                    BacsMandateConfirmationFormKt.b(viewState, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    AppPageTitle title = (AppPageTitle) this.primary;
                    Function2 header = (Function2) this.secondary;
                    Function3 content = (Function3) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 23 passes the header Function2 and content Function3 to AppPage
                    // unchanged, after the title from primary.
                    AppPageKt.AppPage(title, header, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Flow flow = (Flow) this.primary;
                    Function0 onBack = (Function0) this.secondary;
                    Function1 onAction = (Function1) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The Flow is passed on exactly as stored; this class never collects it.
                    ConfirmOrdersScreenKt.ConfirmOrdersScreen(flow, onBack, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    CongratsViewModel viewModel = (CongratsViewModel) this.primary;
                    Function0 onPrimary = (Function0) this.secondary;
                    Function0 onSecondary = (Function0) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 25 keeps the two Function0 callbacks in secondary and tertiary and
                    // passes them in that order after the view model.
                    CongratsScreenKt.CongratsScreen(viewModel, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    OrderAnimationViewModel viewModel = (OrderAnimationViewModel) this.primary;
                    Function1 onAction = (Function1) this.tertiary;
                    Function0 onComplete = (Function0) this.secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 26 reads tertiary before secondary, so the Function1 is the second
                    // argument and the Function0 the third.
                    OrderAnimationScreenKt.OrderAnimationScreen(viewModel, onAction, onComplete, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    String text = (String) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    TextStyle style = (TextStyle) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // CenteredTextWithMinLines receives changed first and the derived flags
                    // second, then the composer, modifier, style and text. The kind 27 constructor
                    // stores the text first and the style last, the reverse of this call's order.
                    CenteredTextWithMinLinesKt.CenteredTextWithMinLines(changed, flags, composer, modifier, style, text);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Store store = (Store) this.primary;
                    MutableState state = (MutableState) this.secondary;
                    Function0 callback = (Function0) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The MutableState from secondary is passed as the same object, so the callee
                    // and any other holder of it share its value.
                    TradesOnHoldViewKt.TradesOnHoldView(store, state, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ApprovalSettingUiState uiState = (ApprovalSettingUiState) this.primary;
                    ApprovalSettingViewModel viewModel = (ApprovalSettingViewModel) this.secondary;
                    Context context = (Context) this.tertiary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Reached for every kind not matched above, so an instance with an unexpected
                    // kind whose slots are all null still calls ApprovalSettingContent with three
                    // nulls.
                    ApprovalSettingScreenKt.ApprovalSettingContent(uiState, viewModel, context, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Generic constructor for callers that choose the kind themselves. It does not check that kind
     * is in range or that the slots hold the types its branch casts to.
     */
    public h(int changed, int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Fixes kind 7: the Modifier, changed word, callback and DatePickerColors fill their slots,
     * and the trailing int is not stored.
     */
    public h(Modifier primary, int changed, Function1 tertiary, DatePickerColors secondary, int unusedFlags) {
        kind = 7;
        this.primary = primary;
        this.changed = changed;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 0. The fourth argument is not stored and the fifth becomes changed, matching the
     * separate changed argument that branch passes on.
     */
    public h(Modifier primary, ContextMenuColors secondary, Function1 tertiary, int unusedFlags, int changed) {
        kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Fixes kind 16: the CardBrand goes to secondary, the String to tertiary and the Modifier to
     * primary. The fourth argument is dropped and the fifth becomes changed.
     */
    public h(CardBrand secondary, String tertiary, Modifier primary, int unusedFlags, int changed) {
        kind = 16;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.changed = changed;
    }

    /**
     * Fixes kind 22 with the Modifier in primary. Unlike its neighbours, it takes no extra int,
     * and changed is the last parameter.
     */
    public h(BacsMandateConfirmationViewState secondary, Function1 tertiary, Modifier primary, int changed) {
        kind = 22;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.changed = changed;
    }

    /**
     * Takes kind last and the Function1 second, which fits kinds whose tertiary slot is a
     * Function1. For example, passing an AddFundsDetailState, a Function1, an
     * AllocationSharedState, flags and 13 yields exactly the layout kind 13 casts to.
     */
    public h(Object primary, Function1 tertiary, Object secondary, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * Fixes kind 27: the String goes to secondary and the TextStyle to tertiary, the third
     * argument becomes changed, and the fifth is not stored.
     */
    public h(String secondary, Modifier primary, int changed, TextStyle tertiary, int unusedFlags) {
        kind = 27;
        this.secondary = secondary;
        this.primary = primary;
        this.changed = changed;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind 15, whose branch expects the Function0 in primary, the state in secondary and the
     * Function1 in tertiary.
     */
    public h(Function1 tertiary, Function0 primary, ReviewRecurringInvestmentState secondary, int changed) {
        kind = 15;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }
}
