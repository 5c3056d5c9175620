/*
 * A composable lambda of the same shape as a_2: it stores a call's arguments in shared fields and,
 * when invoked with a Composer, casts them back and makes the call again. Variant 0 passes a
 * LazyListState with vertical arrangement and horizontal alignment to LazyDslKt.b. Variant 1
 * passes items, a selected PaymentOptionsItem and callbacks to SavedPaymentMethodTabLayoutUIKt.h,
 * and variant 2 calls NewPositionCard. modifier is typed as Modifier and holds one in every
 * variant. Each branch sets bit 0 of the stored changed flags through updateChangedFlags and
 * passes the stored defaults unchanged.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.stripe.android.paymentsheet.PaymentOptionsItem;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;

import finance.iris.autopilot.domain.full.models.approval.MasterPortfolioItem;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.NewPositionCardKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    // Selects the composable this lambda forwards to; the other fields are shared by all variants.
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a LazyListState for variants 0 and 1 and the MasterPortfolioItem for variant 2.
     */
    public final Object state;
    /**
     * Holds PaddingValues for variant 0, the items List for variant 1 and the BrokerName for
     * variant 2.
     */
    public final Object padding;
    public final boolean firstFlag;
    /**
     * Holds Arrangement.Vertical for variant 0, the selected PaymentOptionsItem for variant 1 and
     * the String for variant 2.
     */
    public final Object arrangement;
    /**
     * Holds Alignment.Horizontal for variant 0, the Function0 click handler for variant 1 and the
     * first TextStyle for variant 2.
     */
    public final Object alignment;
    /**
     * Holds a FlingBehavior for variant 0, the second Function1 callback for variant 1 and the
     * second TextStyle for variant 2.
     */
    public final Object flingBehavior;
    public final boolean secondFlag;
    /**
     * Typed as the general kotlin.Function so it can hold the list content Function1, the first
     * Function1 callback or the Function0 click handler.
     */
    public final Function content;
    public final int changed;
    public final int defaults;

    /**
     * This constructor always sets variant 0, and its parameter types already match the casts in
     * case 0, so the orientation cannot be mixed up here.
     */
    public b_2(Modifier modifier, LazyListState state, PaddingValues padding, boolean firstFlag, Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            FlingBehavior flingBehavior, boolean secondFlag, Function1 content, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.firstFlag = firstFlag;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The default branch serves variant 2. The constructors only ever set 0, 1 or 2.
        switch (this.variant) {
            case 0:
                {
                    LazyListState state = (LazyListState) this.state;
                    PaddingValues padding = (PaddingValues) this.padding;
                    Arrangement.Vertical arrangement = (Arrangement.Vertical) this.arrangement;
                    Alignment.Horizontal alignment = (Alignment.Horizontal) this.alignment;
                    FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                    Function1 content = (Function1) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is ORed into the stored flags before updateChangedFlags, so 4 becomes
                    // 5; the incoming Integer is only cast, never read.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LazyDslKt.b(this.modifier, state, padding, this.firstFlag, arrangement, alignment, flingBehavior, this.secondFlag, content, composer, updatedChanged, this.defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List items = (List) this.padding;
                    PaymentOptionsItem selectedItem = (PaymentOptionsItem) this.arrangement;
                    Function0 onClick = (Function0) this.alignment;
                    Function1 firstCallback = (Function1) this.content;
                    Function1 secondCallback = (Function1) this.flingBehavior;
                    LazyListState state = (LazyListState) this.state;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Here the modifier and the LazyListState come last, after the callbacks,
                    // which is the reverse of their field order. The state is still read from the
                    // state field.
                    SavedPaymentMethodTabLayoutUIKt.h(items, selectedItem, this.firstFlag, this.secondFlag, onClick, firstCallback, secondCallback, this.modifier, state, composer, updatedChanged, this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MasterPortfolioItem portfolioItem = (MasterPortfolioItem) this.state;
                    BrokerName brokerName = (BrokerName) this.padding;
                    String text = (String) this.arrangement;
                    TextStyle firstStyle = (TextStyle) this.alignment;
                    TextStyle secondStyle = (TextStyle) this.flingBehavior;
                    Function0 onClick = (Function0) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // NewPositionCard takes the modifier between the two flags, so the argument
                    // order differs from the constructor's field order.
                    NewPositionCardKt.NewPositionCard(portfolioItem, brokerName, text, this.firstFlag, this.modifier, this.secondFlag, firstStyle, secondStyle, onClick, composer, updatedChanged, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 2 and stores the click handler in content, which is why that field is typed
     * as the general Function.
     */
    public b_2(MasterPortfolioItem portfolioItem, BrokerName brokerName, String text, boolean firstFlag, Modifier modifier, boolean secondFlag, TextStyle firstStyle,
            TextStyle secondStyle, Function0 onClick, int changed, int defaults) {
        this.variant = 2;
        this.state = portfolioItem;
        this.padding = brokerName;
        this.arrangement = text;
        this.firstFlag = firstFlag;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.alignment = firstStyle;
        this.flingBehavior = secondStyle;
        this.content = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 1 and splits the two Function1 callbacks across content and flingBehavior.
     * invoke reads content first, so firstCallback stays ahead of secondCallback in the call.
     */
    public b_2(List items, PaymentOptionsItem selectedItem, boolean firstFlag, boolean secondFlag, Function0 onClick, Function1 firstCallback, Function1 secondCallback, Modifier modifier,
            LazyListState state, int changed, int defaults) {
        this.variant = 1;
        this.padding = items;
        this.arrangement = selectedItem;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.alignment = onClick;
        this.content = firstCallback;
        this.flingBehavior = secondCallback;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }
}
