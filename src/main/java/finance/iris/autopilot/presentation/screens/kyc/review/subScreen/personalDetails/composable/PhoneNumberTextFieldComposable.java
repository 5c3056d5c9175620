/*
 * Builds a phone number input as a Compose lambda object. It follows the same steps as
 * PersonalDetailTextFieldComposable, but uses fixed keyboard options and an
 * IntlPhoneNumberVisualTransformation, and has no supporting text. The constructor captures the
 * modifier, density, enabled flag, background colour, focus manager, change callback, the value
 * and focus states and two strings. invoke reads valueState for the shown text and focusedState
 * for the border colour, and keeps callbacks built from enabled, the focus manager and newValue in
 * the composer, rebuilding them when those inputs change.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import callbacks.ValueChangeCallback;

import com.stripe.android.paymentsheet.ui.n;

import finance.iris.autopilot.presentation.modifiers.visualTransformation.IntlPhoneNumberVisualTransformation;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.AllocationComposableLambda;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PhoneNumberTextFieldComposable implements Function2 {
    public final Modifier $modifier;
    /**
     * The Density captured here turns the APFont font sizes into the heights that size the field.
     */
    public final Density $this_BoxWithConstraints;
    public final boolean $enabled;
    public final long $backgroundColor;
    public final FocusManager $focusManager;
    public final Function1<? super TextFieldValue, Unit> $newValue;
    public final MutableState<TextFieldValue> $valueState;
    /**
     * Focus flag with three readers: the border colour choice, the FocusChangeCallback, and the
     * AllocationComposableLambda that draws around the text.
     */
    public final MutableState<Boolean> $focusedState;
    public final String $label;
    public final String $placeholder;

    public PhoneNumberTextFieldComposable(Modifier modifier, Density density, boolean enabled, long backgroundColor, FocusManager focusManager, Function1<? super TextFieldValue, Unit> newValue, MutableState<TextFieldValue> valueState, MutableState<Boolean> focusedState, String label, String placeholder) {
        this.$modifier = modifier;
        this.$this_BoxWithConstraints = density;
        this.$enabled = enabled;
        this.$backgroundColor = backgroundColor;
        this.$focusManager = focusManager;
        this.$newValue = newValue;
        this.$valueState = valueState;
        this.$focusedState = focusedState;
        this.$label = label;
        this.$placeholder = placeholder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs only when composer.r returns true for the low bit of changed and the check
        // that its two low bits are not 2. Otherwise composer.I() runs and nothing is built.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            TextFieldValue value = this.$valueState.getValue();
            long labelFontSize = APFont.labelLarge.a.b;
            float labelHeight = this.$this_BoxWithConstraints.y(labelFontSize);
            TextStyle bodyStyle = APFont.bodyMedium;
            // Field height fits the label and the body text plus padding.
            float fieldHeight = this.$this_BoxWithConstraints.y(bodyStyle.a.b) + labelHeight;
            Dp.Companion dpCompanion = Dp.b;
            // Adds 40 to the summed text heights; for example, label 20 plus body 17 gives 77 for
            // SizeKt.h.
            Modifier heightModifier = SizeKt.h(this.$modifier, fieldHeight + 40);
            boolean enabled = this.$enabled;
            boolean enabledChanged = composer.b(enabled);
            Object focusCallback = composer.A();
            MutableState<Boolean> focusedState = this.$focusedState;
            // The callback is rebuilt only when enabledChanged is true or the fetched object
            // equals Composer.Companion.b. Its trailing argument is 1 here and 0 in the text field
            // composable.
            if (enabledChanged || focusCallback == Composer.Companion.b) {
                focusCallback = new FocusChangeCallback(enabled, focusedState, 1);
                composer.s(focusCallback);
            }
            Modifier focusModifier = FocusChangedModifierKt.a(heightModifier, (Function1) focusCallback);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(2);
            Modifier backgroundModifier = BackgroundKt.b(focusModifier, this.$backgroundColor, shape);
            Modifier modifier = Modifier.d0;
            float borderWidth = 1;
            long borderColor;
            // The width stays 1 whatever the focus, and only the colour switches between Color.c
            // and APColor.paletteF.
            if (focusedState.getValue().booleanValue()) {
                borderColor = Color.c;
            } else {
                borderColor = APColor.paletteF;
            }
            Modifier fieldModifier = SizeKt.f(backgroundModifier.C0(BorderKt.a(modifier, borderWidth, borderColor, RectangleShapeKt.a)), 1.0F);
            long cursorColor = Color.c;
            SolidColor cursorBrush = new SolidColor(cursorColor);
            // The enabled flag also goes to the field and to the label lambda.
            long textColor = enabled ? APColor.paletteK : APColor.paletteP;
            TextStyle textStyle = TextStyle.c(bodyStyle, textColor, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777210);
            int imeAction = ImeAction.i;
            int keyboardType = KeyboardType.f;
            // These options are built fresh instead of copied from KeyboardOptions.i.
            // Capitalization is fixed at 0, with KeyboardType.f and ImeAction.i, so the field
            // cannot take a capitalization setting as the text field does.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, keyboardType, imeAction, 115);
            FocusManager focusManager = this.$focusManager;
            boolean focusManagerChanged = composer.C(focusManager);
            Object doneAction = composer.A();
            // The n object here takes 10, where the text field uses 9. It is rebuilt only for a
            // new focus manager or when the fetched object equals Composer.Companion.b.
            if (focusManagerChanged || doneAction == Composer.Companion.b) {
                doneAction = new n(focusManager, 10);
                composer.s(doneAction);
            }
            Function1 onDone = (Function1) doneAction;
            KeyboardActions keyboardActions = new KeyboardActions(null, null, onDone, null, 59);
            // This object is created on every call instead of being cached in the composer like
            // the callbacks around it.
            IntlPhoneNumberVisualTransformation intlPhoneNumberVisualTransformation = new IntlPhoneNumberVisualTransformation(0);
            Function1<? super TextFieldValue, Unit> newValue = this.$newValue;
            boolean newValueChanged = composer.P(newValue);
            Object valueCallback = composer.A();
            MutableState<TextFieldValue> valueState = this.$valueState;
            // A new newValue lambda from the caller replaces the stored ValueChangeCallback on the
            // next call; the callback also receives valueState.
            if (newValueChanged || valueCallback == Composer.Companion.b) {
                valueCallback = new ValueChangeCallback(newValue, valueState, 11);
                composer.s(valueCallback);
            }
            // The transformation fills the slot that is null in the text field version. The
            // trailing AllocationComposableLambda gets the label, enabled, the placeholder,
            // focusedState and 6, but no supporting text.
            BasicTextFieldKt.a(value, (Function1) valueCallback, fieldModifier, false, enabled, textStyle, keyboardOptions, keyboardActions, false, 0, 0, intlPhoneNumberVisualTransformation, null, null, cursorBrush, (Function3) ComposableLambdaKt.c(1586109242, composer, new AllocationComposableLambda(this.$label, enabled, this.$placeholder, focusedState, 6)), composer, 0, 221184, 14088);
        } else {
            composer.I();
        }
        return Unit.a;
    }
}
