/*
 * Stores the arguments of one of fourteen Compose calls in a Function2, so the call can be made
 * again later with a Composer and an int. Each constructor stores a kind in a, an int in c and up
 * to six objects in the slots d, b, e, f, g and h. invoke casts those slots back according to a.
 * Kinds 0 to 11 rebuild the changed flags and return Unit, while kind 12 and the default branch
 * forward c and the incoming int untouched and return the callee's result. The slot a constructor
 * writes must match the slot its case reads.
 */
package androidx.camera.viewfinder.compose;

import androidx.camera.viewfinder.core.TransformationInfo;
import androidx.camera.viewfinder.core.ViewfinderSurfaceRequest;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.glance.action.Action;

import com.stripe.android.CardFundingFilter;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentSheetCardBrandFilter;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;

import finance.iris.autopilot.domain.full.models.approval.PendingTrade;
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState;
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.composable.InsufficientBuyingPowerViewKt;
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.state.InsufficientBuyingPowerState;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.CarouselFooterContentKt;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.SubscriptionItemViewKt;
import finance.iris.autopilot.widgets.trade.TradesWidget;

import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c_2 implements Function2 {
    /**
     * Kind tag read by the switch in invoke. Any value outside 0 to 12, including the 13 set by
     * the ticket-form constructor, falls to the default branch.
     */
    public final int a;
    /**
     * For most kinds c holds the changed flags saved at capture time. For kinds 2 and 3 it carries
     * the leading int argument instead, and for kind 12 and the default branch it is passed
     * through as an ordinary int parameter.
     */
    public final int c;
    /**
     * The slots d, b, e, f, g and h are typed only as Object, and their meaning depends on a, so a
     * constructor and the matching case must agree on which slot holds which argument.
     */
    public final Object d;
    public final Object b;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    /**
     * Kind 13, reached through the default branch. fourth goes to h and fifth to g, and the
     * default branch reads h before g, so fourth is still passed ahead of fifth.
     */
    public c_2(CreateTicketViewModel.CreateTicketFormUiState formUiState, Function0 first, Function0 second, Function0 third, Function1 fourth, Function1 fifth, int changedFlags) {
        this.a = 13;
        this.d = formUiState;
        this.b = first;
        this.e = second;
        this.f = third;
        this.h = fourth;
        this.g = fifth;
        this.c = changedFlags;
    }

    /**
     * Kind 9. The two Function0 values go to d and e and the Modifier to b, which case 9 reads
     * back in the order d, e, b to match the callee's parameter order.
     */
    public c_2(Function0 first, Function0 second, Modifier modifier, InsufficientBuyingPowerState state, AllocationSharedState sharedState, Function1 callback, int changedFlags) {
        this.a = 9;
        this.d = first;
        this.e = second;
        this.b = modifier;
        this.f = state;
        this.g = sharedState;
        this.h = callback;
        this.c = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object composerObj, Object changedObj) {
        // a selects which composable this restart lambda calls again
        switch (this.a) {
            // Reads d before b, which is the slot order filled by the generic constructor taking
            // kind as its last parameter.
            case 0: {
                final ViewfinderSurfaceRequest viewfinderSurfaceRequest = (ViewfinderSurfaceRequest) this.d;
                final Modifier modifier = (Modifier) this.b;
                final TransformationInfo transformationInfo = (TransformationInfo) this.e;
                final Alignment alignment = (Alignment) this.f;
                final ContentScale contentScale = (ContentScale) this.g;
                final Function1 function1 = (Function1) this.h;
                // The low bit of c is forced on before conversion, so c = 6 becomes 7, and
                // updateChangedFlags turns that into the flags for the renewed call.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).getClass();
                ViewfinderKt.b(viewfinderSurfaceRequest, modifier, transformationInfo, alignment, contentScale, function1, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            // Kind 1 reads b first, matching the constructor that takes the Modifier as its
            // leading parameter and stores it in b.
            case 1: {
                Modifier modifier = (Modifier) this.b;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.d;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.e;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) this.f;
                FlowRowOverflow flowRowOverflow = (FlowRowOverflow) this.g;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.h;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).getClass();
                FlowLayoutKt.b(modifier, horizontalArrangement, verticalArrangement, verticalAlignment, flowRowOverflow, composableLambdaImpl, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 topBar = (Function2) this.d;
                Function3 content = (Function3) this.b;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.e;
                Function2 function2 = (Function2) this.f;
                WindowInsets windowInsets = (WindowInsets) this.g;
                Function2 bottomBar = (Function2) this.h;
                // Kind 2 builds its flags from a fixed constant rather than from c, because its
                // constructor stores the leading int argument in c instead of flags.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                ((Integer) changedObj).getClass();
                // c is passed here as the first argument, not as flags.
                ScaffoldKt.c(this.c, topBar, content, composableLambdaImpl, function2, windowInsets, bottomBar, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 topBar = (Function2) this.d;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.b;
                Function2 function2 = (Function2) this.e;
                Function2 function22 = (Function2) this.f;
                WindowInsets windowInsets = (WindowInsets) this.g;
                Function2 bottomBar = (Function2) this.h;
                // Same arrangement as kind 2, except that the input to updateChangedFlags is the
                // constant 1.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Integer) changedObj).getClass();
                androidx.compose.material3.ScaffoldKt.b(this.c, topBar, composableLambdaImpl, function2, function22, windowInsets, bottomBar, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                // Like kind 1, the Modifier comes from b and is passed first, so instances are
                // built with the Modifier-first constructor.
                Modifier modifier = (Modifier) this.b;
                TimePickerState timePickerState = (TimePickerState) this.d;
                TimePickerColors timePickerColors = (TimePickerColors) this.e;
                MeasurePolicy measurePolicy = (MeasurePolicy) this.f;
                Shape shape = (Shape) this.g;
                Shape shape2 = (Shape) this.h;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).intValue();
                TimePickerKt.i(modifier, timePickerState, timePickerColors, measurePolicy, shape, shape2, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.d;
                // Unlike the other kinds, bit 0 is OR'd in after updateChangedFlags, so it is set
                // in the result whatever the conversion yields. With c = 6 the flags are
                // updateChangedFlags(6) | 1.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c) | 1;
                ((Integer) changedObj).intValue();
                // The five remaining slots are handed to the captured lambda in the order b, e, f,
                // g, h, followed by the Composer and the flags.
                composableLambdaImpl.invoke(this.b, this.e, this.f, this.g, this.h, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) this.d;
                String str2 = (String) this.b;
                ConsentUi.ConsentPane consentPane = (ConsentUi.ConsentPane) this.e;
                ResolvableString resolvableString = (ResolvableString) this.f;
                Function0 function0 = (Function0) this.g;
                Function0 function02 = (Function0) this.h;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).getClass();
                OAuthConsentScreenKt.i(str, str2, consentPane, resolvableString, function0, function02, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                TextFieldController textFieldController = (TextFieldController) this.d;
                PhoneNumberController phoneNumberController = (PhoneNumberController) this.b;
                TextFieldController textFieldController2 = (TextFieldController) this.e;
                SignUpScreenState signUpScreenState = (SignUpScreenState) this.f;
                Function0 function0 = (Function0) this.g;
                Function1 function1 = (Function1) this.h;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).intValue();
                SignUpScreenKt.d(textFieldController, phoneNumberController, textFieldController2, signUpScreenState, function0, function1, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                WalletsState walletsState = (WalletsState) this.d;
                Function0 function0 = (Function0) this.b;
                Function0 function02 = (Function0) this.e;
                Function0 function03 = (Function0) this.f;
                PaymentSheetCardBrandFilter paymentSheetCardBrandFilter = (PaymentSheetCardBrandFilter) this.g;
                CardFundingFilter cardFundingFilter = (CardFundingFilter) this.h;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).getClass();
                PaymentSheetScreenKt.l(walletsState, function0, function02, function03, paymentSheetCardBrandFilter, cardFundingFilter, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 function0 = (Function0) this.d;
                Function0 function02 = (Function0) this.e;
                Modifier modifier = (Modifier) this.b;
                InsufficientBuyingPowerState insufficientBuyingPowerState = (InsufficientBuyingPowerState) this.f;
                AllocationSharedState allocationSharedState = (AllocationSharedState) this.g;
                Function1 function1 = (Function1) this.h;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).getClass();
                InsufficientBuyingPowerViewKt.InsufficientBuyingPowerView(function0, function02, modifier, insufficientBuyingPowerState, allocationSharedState, function1, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) this.d;
                Modifier modifier = (Modifier) this.b;
                OrderAnimationStep orderAnimationStep = (OrderAnimationStep) this.e;
                String str = (String) this.f;
                String str2 = (String) this.g;
                TypeConfirmFlowAction typeConfirmFlowAction = (TypeConfirmFlowAction) this.h;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).intValue();
                // The Modifier from slot b goes after the action, matching the kind-10
                // constructor, which also takes it last.
                CarouselFooterContentKt.CarouselFooterContent(columnScope, orderAnimationStep, str, str2, typeConfirmFlowAction, modifier, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) this.d;
                String str2 = (String) this.b;
                // Slot e must hold a Double or null, or this cast throws.
                Double doubleValue = (Double) this.e;
                String str3 = (String) this.f;
                Function0 function0 = (Function0) this.g;
                Function0 function02 = (Function0) this.h;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                ((Integer) changedObj).getClass();
                SubscriptionItemViewKt.renderSubscriptionItem(str, str2, doubleValue, str3, function0, function02, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                TradesWidget tradesWidget = (TradesWidget) this.d;
                PendingTrade pendingTrade = (PendingTrade) this.b;
                Function2 function2 = (Function2) this.e;
                String str = (String) this.f;
                String str2 = (String) this.g;
                Action action = (Action) this.h;
                // Kind 12 does no flag conversion. It passes the incoming int unchanged, passes c
                // as a separate argument, and returns whatever tradeItemContent returns instead of
                // Unit.
                int changedValue = ((Integer) changedObj).intValue();
                return TradesWidget.tradeItemContent(tradesWidget, pendingTrade, function2, str, str2, action, this.c, (Composer) composerObj, changedValue);
            }
            default: {
                CreateTicketViewModel.CreateTicketFormUiState createTicketFormUiState = (CreateTicketViewModel.CreateTicketFormUiState) this.d;
                Function0 function0 = (Function0) this.b;
                Function0 function02 = (Function0) this.e;
                Function0 function03 = (Function0) this.f;
                Function1 function1 = (Function1) this.h;
                Function1 function12 = (Function1) this.g;
                // Like kind 12, the default branch forwards the raw incoming int together with c,
                // and returns the callee's result.
                int changedValue = ((Integer) changedObj).intValue();
                return CreateTicketContentScreenKt.a(createTicketFormUiState, function0, function02, function03, function1, function12, this.c, (Composer) composerObj, changedValue);
            }
        }
    }

    /**
     * Kind 10. columnScope lands in d and the modifier in b, so case 10 can place each at its own
     * position in the call.
     */
    public c_2(ColumnScope columnScope, OrderAnimationStep orderAnimationStep, String str, String str2, TypeConfirmFlowAction typeConfirmFlowAction, Modifier modifier, int changedFlags) {
        this.a = 10;
        this.d = columnScope;
        this.e = orderAnimationStep;
        this.f = str;
        this.g = str2;
        this.h = typeConfirmFlowAction;
        this.b = modifier;
        this.c = changedFlags;
    }

    /**
     * Constructor for kinds whose first argument is not a Modifier. Arguments fill d, b, e, f, g
     * and h in order, and kind is stored as given without a range check.
     */
    public c_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int kind) {
        this.a = kind;
        this.d = first;
        this.b = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.h = sixth;
        this.c = changedFlags;
    }

    /**
     * Constructor for kinds where the Modifier leads the argument list, such as 1 and 4. The
     * Modifier goes to b and the rest fill d through h.
     */
    public c_2(Modifier modifier, Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int kind) {
        this.a = kind;
        this.b = modifier;
        this.d = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.c = changedFlags;
    }

    /**
     * Constructor for kinds 2 and 3. value is kept in c as the callee's leading argument, and the
     * int parameter before kind is not stored, since those cases derive their flags from
     * constants.
     */
    public c_2(int value, Function2 topBar, Function3 content, Function2 function2, Function2 function22, WindowInsets windowInsets, Function2 bottomBar, int unused, int kind) {
        this.a = kind;
        this.c = value;
        this.d = topBar;
        this.b = content;
        this.e = function2;
        this.f = function22;
        this.g = windowInsets;
        this.h = bottomBar;
    }
}
