/*
 * A composable lambda with three variants that stores a call's arguments in shared fields and,
 * when invoked with a Composer, casts them back and makes one call. Variant 0 passes a horizontal
 * arrangement and vertical alignment to LazyDslKt.d. Variant 1 passes the bank form fields to
 * USBankAccountFormKt.a, and variant 2 passes an OTPElement with its FocusManager and colors to
 * OTPElementUIKt.b. There is no defaults field, so each target gets only the flags after the
 * composer. In variant 2 the flags come from a constant instead of the changed field.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.TextStyle;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.ui.core.elements.SaveForFutureUseElement;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.OTPElementColors;
import com.stripe.android.uicore.elements.OTPElementUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    // Selects the composable this lambda forwards to; the other fields are shared by all variants.
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a LazyListState for variant 0 and the first String for variants 1 and 2.
     */
    public final Object state;
    /**
     * Holds PaddingValues for variant 0, the second String for variant 1 and the TextStyle for
     * variant 2.
     */
    public final Object padding;
    public final boolean firstFlag;
    /**
     * Holds Arrangement.Horizontal for variant 0, the PromoBadgeState for variant 1 and the
     * OTPElement for variant 2.
     */
    public final Object arrangement;
    /**
     * Holds Alignment.Vertical for variant 0, the SaveForFutureUseElement for variant 1 and the
     * FocusManager for variant 2.
     */
    public final Object alignment;
    /**
     * Holds a FlingBehavior for variant 0, the SetAsDefaultPaymentMethodElement for variant 1 and
     * the OTPElementColors for variant 2.
     */
    public final Object flingBehavior;
    public final boolean secondFlag;
    /**
     * Typed as Object because it holds the list content Function1 for variant 0, the Function0
     * click handler for variant 1 and the second String for variant 2.
     */
    public final Object content;
    // Changed flags for variants 0 and 1, a plain argument for variant 2.
    public final int changed;

    /**
     * Builds variant 0. There is no defaults parameter, so LazyDslKt.d receives only the updated
     * changed flags after the composer.
     */
    public c_2(Modifier modifier, LazyListState state, PaddingValues padding, boolean firstFlag, Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            FlingBehavior flingBehavior, boolean secondFlag, Function1 content, int changed) {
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
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The default branch covers variant 2 and any value above 1.
        switch (this.variant) {
            case 0:
                {
                    LazyListState state = (LazyListState) this.state;
                    PaddingValues padding = (PaddingValues) this.padding;
                    Arrangement.Horizontal arrangement = (Arrangement.Horizontal) this.arrangement;
                    Alignment.Vertical alignment = (Alignment.Vertical) this.alignment;
                    FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                    Function1 content = (Function1) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is ORed into the stored flags before updateChangedFlags, so 4 becomes
                    // 5; the incoming Integer is only cast.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LazyDslKt.d(this.modifier, state, padding, this.firstFlag, arrangement, alignment, flingBehavior, this.secondFlag, content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String firstText = (String) this.state;
                    String secondText = (String) this.padding;
                    BankFormScreenState.PromoBadgeState promoBadgeState = (BankFormScreenState.PromoBadgeState) this.arrangement;
                    SaveForFutureUseElement saveForFutureUseElement = (SaveForFutureUseElement) this.alignment;
                    SetAsDefaultPaymentMethodElement setAsDefaultElement = (SetAsDefaultPaymentMethodElement) this.flingBehavior;
                    Function0 onClick = (Function0) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The two flags come right after the modifier here, ahead of the Strings,
                    // following the target's parameter order.
                    USBankAccountFormKt.a(this.modifier, this.firstFlag, this.secondFlag, firstText, secondText, promoBadgeState, saveForFutureUseElement, setAsDefaultElement, onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String firstText = (String) this.state;
                    TextStyle textStyle = (TextStyle) this.padding;
                    OTPElement otpElement = (OTPElement) this.arrangement;
                    FocusManager focusManager = (FocusManager) this.alignment;
                    OTPElementColors colors = (OTPElementColors) this.flingBehavior;
                    String secondText = (String) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags here are a constant updateChangedFlags(1), because in this variant
                    // the changed field holds an ordinary integer argument.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The stored integer is passed fifth, between the OTPElement and the
                    // FocusManager.
                    OTPElementUIKt.b(firstText, this.firstFlag, textStyle, otpElement, this.changed, focusManager, this.modifier, this.secondFlag, colors, secondText, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1 with both Strings in state and padding, the three form elements in
     * arrangement, alignment and flingBehavior, and the click handler in content.
     */
    public c_2(Modifier modifier, boolean firstFlag, boolean secondFlag, String firstText, String secondText, BankFormScreenState.PromoBadgeState promoBadgeState,
            SaveForFutureUseElement saveForFutureUseElement, SetAsDefaultPaymentMethodElement setAsDefaultElement, Function0 onClick, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.state = firstText;
        this.padding = secondText;
        this.arrangement = promoBadgeState;
        this.alignment = saveForFutureUseElement;
        this.flingBehavior = setAsDefaultElement;
        this.content = onClick;
        this.changed = changed;
    }

    /**
     * Builds variant 2. number goes into the changed field, and the modifier, seventh in this
     * list, still lands in the typed modifier field.
     */
    public c_2(String firstText, boolean firstFlag, TextStyle textStyle, OTPElement otpElement, int number, FocusManager focusManager, Modifier modifier, boolean secondFlag,
            OTPElementColors colors, String secondText, int flags) {
        this.variant = 2;
        this.state = firstText;
        this.firstFlag = firstFlag;
        this.padding = textStyle;
        this.arrangement = otpElement;
        this.changed = number;
        this.alignment = focusManager;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.flingBehavior = colors;
        this.content = secondText;
    }
}
