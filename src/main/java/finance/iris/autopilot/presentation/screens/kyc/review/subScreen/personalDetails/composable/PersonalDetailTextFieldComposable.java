/*
 * Builds a bordered text input as a Compose lambda object. The constructor captures the modifier,
 * density, enabled flag, background colour, keyboard capitalization, focus manager, change
 * callback, two MutableState holders and three strings, and invoke turns them into a sized field.
 * invoke reads textValueState for the shown text and focusedState for the border colour, and
 * passes both states on to the callbacks it builds. Callbacks built from enabled, the focus
 * manager and newValue are kept in the composer and rebuilt when those inputs change.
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
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import callbacks.ValueChangeCallback;

import com.stripe.android.paymentsheet.ui.n;

import finance.iris.autopilot.presentation.common.button.ComposeCaseLambda;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PersonalDetailTextFieldComposable implements Function2 {
    public final Modifier $modifier;
    /**
     * The Density captured here turns the APFont font sizes into the heights invoke adds up; the
     * odd field name is kept as given.
     */
    public final Density $this_BoxWithConstraints;
    public final boolean $enabled;
    public final long $backgroundColor;
    public final int $keyboardCapitalization;
    public final FocusManager $focusManager;
    public final Function1<? super TextFieldValue, Unit> $newValue;
    public final MutableState<TextFieldValue> $textValueState;
    /**
     * Focus flag with three readers: the border colour choice, the FocusChangeCallback built with
     * $enabled, and the ComposeCaseLambda that draws around the text.
     */
    public final MutableState<Boolean> $focusedState;
    public final String $labelText;
    public final String $placeholderText;
    public final String $supportingText;

    public PersonalDetailTextFieldComposable(Modifier modifier, Density density, boolean enabled, long backgroundColor, int keyboardCapitalization, FocusManager focusManager, Function1<? super TextFieldValue, Unit> newValue, MutableState<TextFieldValue> textValueState, MutableState<Boolean> focusedState, String labelText, String placeholderText, String supportingText) {
        this.$modifier = modifier;
        this.$this_BoxWithConstraints = density;
        this.$enabled = enabled;
        this.$backgroundColor = backgroundColor;
        this.$keyboardCapitalization = keyboardCapitalization;
        this.$focusManager = focusManager;
        this.$newValue = newValue;
        this.$textValueState = textValueState;
        this.$focusedState = focusedState;
        this.$labelText = labelText;
        this.$placeholderText = placeholderText;
        this.$supportingText = supportingText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs only when composer.r returns true for the low bit of changed and the check
        // that its two low bits are not 2; for example, changed = 2 passes false as the second
        // argument. Otherwise composer.I() runs and no field is built.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            TextFieldValue value = this.$textValueState.getValue();
            long labelFontSize = APFont.labelLarge.a.b;
            float labelHeight = this.$this_BoxWithConstraints.y(labelFontSize);
            TextStyle bodyStyle = APFont.bodyMedium;
            // Field height fits the label and the body text plus padding.
            float fieldHeight = this.$this_BoxWithConstraints.y(bodyStyle.a.b) + labelHeight;
            Dp.Companion dpCompanion = Dp.b;
            // Adds 40 to the summed text heights; for example, if y yields 20 for the label size
            // and 17 for the body size, SizeKt.h receives 77.
            Modifier heightModifier = SizeKt.h(this.$modifier, fieldHeight + 40);
            boolean enabled = this.$enabled;
            boolean enabledChanged = composer.b(enabled);
            Object focusCallback = composer.A();
            MutableState<Boolean> focusedState = this.$focusedState;
            // A new FocusChangeCallback is stored with composer.s only when enabledChanged is true
            // or the fetched object equals Composer.Companion.b. Otherwise the object from
            // composer.A() is reused, so the callback keeps the enabled value it was built with.
            if (enabledChanged || focusCallback == Composer.Companion.b) {
                focusCallback = new FocusChangeCallback(enabled, focusedState, 0);
                composer.s(focusCallback);
            }
            Modifier focusModifier = FocusChangedModifierKt.a(heightModifier, (Function1) focusCallback);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(2);
            Modifier backgroundModifier = BackgroundKt.b(focusModifier, this.$backgroundColor, shape);
            Modifier modifier = Modifier.d0;
            float borderWidth = 1;
            long borderColor;
            // The border width stays 1 in both cases; only the colour follows focusedState.
            if (focusedState.getValue().booleanValue()) {
                borderColor = Color.c;
            } else {
                borderColor = APColor.paletteF;
            }
            Modifier fieldModifier = SizeKt.f(backgroundModifier.C0(BorderKt.a(modifier, borderWidth, borderColor, RectangleShapeKt.a)), 1.0F);
            long cursorColor = Color.c;
            SolidColor cursorBrush = new SolidColor(cursorColor);
            // The same enabled flag also goes to the field and to the label lambda, so a disabled
            // field changes more than its text colour.
            long textColor = enabled ? APColor.paletteK : APColor.paletteP;
            TextStyle textStyle = TextStyle.c(bodyStyle, textColor, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777210);
            KeyboardOptions defaultOptions = KeyboardOptions.i;
            int capitalization = this.$keyboardCapitalization;
            int imeAction = ImeAction.i;
            // Starts from KeyboardOptions.i and overrides only capitalization, taken from the
            // constructor, and the IME action.
            KeyboardOptions keyboardOptions = KeyboardOptions.a(defaultOptions, capitalization, imeAction, 115);
            FocusManager focusManager = this.$focusManager;
            boolean focusManagerChanged = composer.C(focusManager);
            Object doneAction = composer.A();
            // This uses the same caching rule as the focus callback, keyed on focusManagerChanged,
            // so the n object is rebuilt only for a new focus manager or when the fetched object
            // equals Composer.Companion.b.
            if (focusManagerChanged || doneAction == Composer.Companion.b) {
                doneAction = new n(focusManager, 9);
                composer.s(doneAction);
            }
            Function1 onDone = (Function1) doneAction;
            // The cached object fills the third slot of KeyboardActions; the other three slots are
            // null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, onDone, null, 59);
            Function1<? super TextFieldValue, Unit> newValue = this.$newValue;
            boolean newValueChanged = composer.P(newValue);
            Object valueCallback = composer.A();
            MutableState<TextFieldValue> textValueState = this.$textValueState;
            // A caller that passes a new newValue lambda gets a fresh ValueChangeCallback on the
            // next call; otherwise the stored one is reused.
            if (newValueChanged || valueCallback == Composer.Companion.b) {
                valueCallback = new ValueChangeCallback(newValue, textValueState, 10);
                composer.s(valueCallback);
            }
            // value is read from textValueState at the top of invoke, so each call shows that
            // state's current text. The trailing ComposeCaseLambda receives the label, placeholder
            // and supporting strings plus enabled and focusedState, and is wrapped by
            // ComposableLambdaKt.c under its fixed key.
            BasicTextFieldKt.a(value, (Function1) valueCallback, fieldModifier, false, enabled, textStyle, keyboardOptions, keyboardActions, false, 0, 0, null, null, null, cursorBrush, (Function3) ComposableLambdaKt.c(934607380, composer, new ComposeCaseLambda(this.$labelText, enabled, this.$placeholderText, this.$supportingText, focusedState)), composer, 0, 221184, 16136);
        } else {
            composer.I();
        }
        return Unit.a;
    }
}
