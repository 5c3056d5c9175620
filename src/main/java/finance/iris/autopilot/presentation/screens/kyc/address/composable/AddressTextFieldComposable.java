/*
 * Draws one address text field as a composable lambda: invoke reads the current TextFieldValue,
 * sizes the field from the font heights, routes focus changes to a callback built around the
 * focused state, and hands everything to BasicTextFieldKt.a with PortfolioSheetContent as the
 * decoration. The focused state picks the border colour here and is also given to the decoration,
 * while textFieldValue is shared by the value read, the value-change callback and the decoration.
 * Each callback is created only when composer.A returns the Empty sentinel or its captured input
 * is reported changed, then passed to composer.s.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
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

import app.compose.content.StateSetterLambda;

import com.stripe.android.paymentsheet.ui.n;

import finance.iris.autopilot.presentation.screens.home.portfolio.composable.PortfolioSheetContent;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AddressTextFieldComposable implements Function2 {
    public final Modifier modifier;
    public final Density density;
    public final long backgroundColor;
    public final boolean showBorder;
    public final boolean readOnly;
    /**
     * Captured by the IME done action and by the decoration; a change reported by composer.C
     * rebuilds the done action.
     */
    public final FocusManager focusManager;
    public final Function1 onValueChange;
    /**
     * Shared TextFieldValue state: read for the field value, given to the value-change callback
     * and to the decoration.
     */
    public final MutableState textFieldValue;
    public final boolean showTitle;
    /**
     * Boolean state read to pick the border colour, and given to the focus callback and the
     * decoration.
     */
    public final MutableState focused;
    public final Function0 onAction;
    public final String title;
    public final State state;
    public final String hint;
    public final MutableInteractionSource interactionSource;

    public AddressTextFieldComposable(Modifier modifier, Density density, long backgroundColor, boolean showBorder, boolean readOnly, FocusManager focusManager, Function1 onValueChange, MutableState textFieldValue, boolean showTitle, MutableState focused, Function0 onAction, String title, State state, String hint, MutableInteractionSource interactionSource) {
        this.modifier = modifier;
        this.density = density;
        this.backgroundColor = backgroundColor;
        this.showBorder = showBorder;
        this.readOnly = readOnly;
        this.focusManager = focusManager;
        this.onValueChange = onValueChange;
        this.textFieldValue = textFieldValue;
        this.showTitle = showTitle;
        this.focused = focused;
        this.onAction = onAction;
        this.title = title;
        this.state = state;
        this.hint = hint;
        this.interactionSource = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Both arguments come from changed: for changed = 2 they are 0 and false, for changed = 3
        // they are 1 and true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            TextFieldValue value = (TextFieldValue) this.textFieldValue.getValue();
            Density density = this.density;
            // If density.y gives 16 for the input style and 12 for the label style, a titled field
            // gets 16 + 12 + 40 = 68 and an untitled one 16 + 40 = 56 as the height passed to
            // SizeKt.h.
            float titleHeight = this.showTitle ? density.y(APFont.labelStyle.a.b) : 0;
            float fieldHeight = density.y(APFont.inputStyle.a.b) + titleHeight;
            Dp.Companion companion = Dp.Companion;
            Modifier heightModifier = SizeKt.h(this.modifier, fieldHeight + 40);
            MutableState mutableState = this.focused;
            Object focusCallback = composer.A();
            Composer.Companion.getClass();
            Composer$Companion$Empty$1 composer$Companion$Empty$1 = Composer.Companion.b;
            // A new focus callback is built only when composer.A returns the Empty sentinel;
            // otherwise the object composer.A returned is used as is.
            if (focusCallback == composer$Companion$Empty$1) {
                focusCallback = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 21);
                composer.s(focusCallback);
            }
            // Focus handling wraps the height modifier, so the size applies before background and
            // border are added.
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(heightModifier, (Function1) focusCallback);
            float f = 1;
            APColor.INSTANCE.getClass();
            // Background with RoundedCornerShapeKt.b(2) comes first, and the border is appended
            // only when showBorder is true, using Color.c while focused is true and
            // APColor.borderColor otherwise.
            Modifier fieldModifier = SizeKt.f(BackgroundKt.b(focusModifier, this.backgroundColor, RoundedCornerShapeKt.b(2)).then(this.showBorder ? BorderKt.a(Modifier.Companion, f, (Boolean) mutableState.getValue() ? Color.c : APColor.borderColor, RectangleShapeKt.a) : Modifier.Companion), 1.0f);
            Color.Companion.getClass();
            // Color.c is also the focused border colour, so cursor and focused border match.
            long cursorColor = Color.c;
            SolidColor solidColor = new SolidColor(cursorColor);
            boolean readOnly = this.readOnly;
            TextStyle textStyle = APFont.inputStyle;
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.l;
            APColor.INSTANCE.getClass();
            // Only colour and weight differ from APFont.inputStyle; a read-only field uses
            // APColor.readOnlyTextColor instead of APColor.textColor.
            TextStyle style = TextStyle.c(textStyle, readOnly ? APColor.readOnlyTextColor : APColor.textColor, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210);
            KeyboardOptions.Companion.getClass();
            KeyboardOptions keyboardOptions = KeyboardOptions.i;
            ImeAction.Companion.getClass();
            // Starts from KeyboardOptions.i and sets the IME action to ImeAction.i.
            KeyboardOptions options = KeyboardOptions.a(keyboardOptions, 0, ImeAction.i, 119);
            FocusManager focusManager = this.focusManager;
            boolean focusManagerChanged = composer.C(focusManager);
            Object doneAction = composer.A();
            // Rebuilt when composer.C reports true for focusManager or composer.A returns the
            // Empty sentinel, so the action never keeps an old focusManager.
            if (focusManagerChanged || doneAction == composer$Companion$Empty$1) {
                doneAction = new n(focusManager, 8);
                composer.s(doneAction);
            }
            // doneAction fills the third slot of KeyboardActions; the other action slots are null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, (Function1) doneAction, null, 59);
            Function1 onValueChange = this.onValueChange;
            boolean onValueChangeChanged = composer.P(onValueChange);
            Object valueChangeCallback = composer.A();
            // Same rule for onValueChange, checked with composer.P; the callback gets both
            // onValueChange and textFieldValue.
            if (onValueChangeChanged || valueChangeCallback == composer$Companion$Empty$1) {
                valueChangeCallback = new StateSetterLambda(onValueChange, this.textFieldValue, 6);
                composer.s(valueChangeCallback);
            }
            // The value comes from textFieldValue, edits go to valueChangeCallback, and
            // PortfolioSheetContent, wrapped by ComposableLambdaKt.c with 1701045073 and the
            // composer, receives the action, title, hint, state, focus and interaction data.
            BasicTextFieldKt.a(value, (Function1) valueChangeCallback, fieldModifier, false, readOnly, style, options, keyboardActions, false, 0, 0, null, null, null, solidColor, (Function3) ComposableLambdaKt.c(1701045073, composer, new PortfolioSheetContent(this.onAction, this.showTitle, this.title, this.state, this.hint, mutableState, this.interactionSource, focusManager, this.textFieldValue)), composer, 0, 221184, 16136);
        } else {
            // Reached when composer.r returns false; no modifier, callback or field is built on
            // this pass.
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
