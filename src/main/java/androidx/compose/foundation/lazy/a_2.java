/*
 * A composable lambda that stores the full argument list of one composable call and, when invoked
 * with a Composer and an Integer, makes that call again with the same arguments. One class serves
 * four call sites. It keeps a variant number and reuses one fixed set of fields for whatever types
 * each call needs, so what a field holds depends on the constructor that set the variant. invoke
 * switches on the variant and casts each field back to its real type. It then sets bit 0 of the
 * stored changed flags, passes them through updateChangedFlags, and hands them on together with
 * the stored defaults mask.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.presentation.common.keyboard.KeyboardConfiguration;
import finance.iris.autopilot.presentation.common.keyboard.NumericKeyboardContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function2 {
    // Selects the composable this lambda forwards to; the other fields are shared by all variants.
    public final int variant;
    /**
     * Holds a Modifier for variants 0, 1 and 3, but the Function1 callback for variant 2.
     */
    public final Object modifier;
    /**
     * Holds a LazyListState for variants 0 and 1, the items List for variant 2 and the first
     * String for variant 3.
     */
    public final Object state;
    /**
     * Holds PaddingValues for variants 0 and 1, the text String for variant 2 and the second
     * String for variant 3.
     */
    public final Object padding;
    public final boolean firstFlag;
    /**
     * Holds Arrangement.Vertical for variant 0 and Arrangement.Horizontal for variant 1. For
     * variant 2 it holds the first Function3, and for variant 3 the TextStyle.
     */
    public final Object arrangement;
    /**
     * Holds Alignment.Horizontal for variant 0 and Alignment.Vertical for variant 1. For variant 2
     * it holds the second Function3, and for variant 3 the KeyboardOptions.
     */
    public final Object alignment;
    /**
     * Holds a FlingBehavior for variants 0 and 1, the KeyboardConfiguration for variant 2 and the
     * third String for variant 3.
     */
    public final Object flingBehavior;
    public final boolean secondFlag;
    /**
     * Holds an OverscrollEffect for variants 0 and 1, the extra Function2 for variant 2 and the
     * ContentType for variant 3.
     */
    public final Object overscroll;
    /**
     * In variants 0 and 1 this is the second-to-last argument before the composer. In variant 2 it
     * is the first argument of NumericKeyboardContent, and in variant 3 the second argument of
     * InputTextField.
     */
    public final Function1 content;
    /**
     * These are the changed flags of the stored call. invoke ORs in bit 0 before passing them on,
     * so 6 becomes 7.
     */
    public final int changed;
    /**
     * This bitmask is passed through unchanged as the last argument of every target call.
     */
    public final int defaults;

    /**
     * The caller picks the variant here, and it is meant to be 0 or 1. The arrangement and
     * alignment must be the Vertical/Horizontal pair for 0 or the Horizontal/Vertical pair for 1.
     * Otherwise the casts in invoke throw ClassCastException.
     */
    public a_2(Modifier modifier, LazyListState state, PaddingValues padding, boolean firstFlag, Object arrangement, Object alignment,
            FlingBehavior flingBehavior, boolean secondFlag, OverscrollEffect overscroll, Function1 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.firstFlag = firstFlag;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.secondFlag = secondFlag;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variants 0 and 1 come from the first constructor; the other two constructors set 2 and
        // 3. Any value other than 0, 1 or 2 also falls to the default branch and is read as the
        // InputTextField layout.
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    LazyListState state = (LazyListState) this.state;
                    PaddingValues padding = (PaddingValues) this.padding;
                    Arrangement.Vertical arrangement = (Arrangement.Vertical) this.arrangement;
                    Alignment.Horizontal alignment = (Alignment.Horizontal) this.alignment;
                    FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                    OverscrollEffect overscroll = (OverscrollEffect) this.overscroll;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming Integer is only cast on the line above, so a null or a
                    // non-Integer throws; its value is never used. The flags passed on are the
                    // stored ones with bit 0 set, so 0b110 becomes 0b111 before
                    // updateChangedFlags.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The composer and the updated flags go between content and defaults, matching
                    // the target's parameter order rather than the field order.
                    LazyDslKt.a(modifier, state, padding, this.firstFlag, arrangement, alignment, flingBehavior, this.secondFlag, overscroll, this.content, composer, updatedChanged, this.defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    LazyListState state = (LazyListState) this.state;
                    PaddingValues padding = (PaddingValues) this.padding;
                    Arrangement.Horizontal arrangement = (Arrangement.Horizontal) this.arrangement;
                    Alignment.Vertical alignment = (Alignment.Vertical) this.alignment;
                    FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                    OverscrollEffect overscroll = (OverscrollEffect) this.overscroll;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // This branch matches variant 0 except that the arrangement and alignment
                    // casts are swapped to the horizontal/vertical pair.
                    LazyDslKt.c(modifier, state, padding, this.firstFlag, arrangement, alignment, flingBehavior, this.secondFlag, overscroll, this.content, composer, updatedChanged, this.defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 callback = (Function1) this.modifier;
                    List items = (List) this.state;
                    String text = (String) this.padding;
                    Function3 firstComposable = (Function3) this.arrangement;
                    Function3 secondComposable = (Function3) this.alignment;
                    KeyboardConfiguration configuration = (KeyboardConfiguration) this.flingBehavior;
                    Function2 extraComposable = (Function2) this.overscroll;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // content leads this argument list, and the callback is read from the field
                    // named modifier, so field names say nothing about the values of this variant.
                    NumericKeyboardContentKt.NumericKeyboardContent(this.content, callback, items, text, this.firstFlag, this.secondFlag, firstComposable, secondComposable, configuration, extraComposable, composer, updatedChanged, this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String firstText = (String) this.state;
                    String secondText = (String) this.padding;
                    Modifier modifier = (Modifier) this.modifier;
                    TextStyle textStyle = (TextStyle) this.arrangement;
                    KeyboardOptions keyboardOptions = (KeyboardOptions) this.alignment;
                    String thirdText = (String) this.flingBehavior;
                    ContentType contentType = (ContentType) this.overscroll;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The arguments are put back into InputTextField order. The Strings from state
                    // and padding sit on either side of content, and the third String comes from
                    // the flingBehavior field.
                    InstitutionConnectViewKt.InputTextField(firstText, this.content, secondText, modifier, this.firstFlag, textStyle, keyboardOptions, thirdText, this.secondFlag, contentType, composer, updatedChanged, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 3 by placing each InputTextField argument in a shared field. The default
     * branch of invoke reads them back from the same fields, so the two mappings must change
     * together.
     */
    public a_2(String firstText, Function1 content, String secondText, Modifier modifier, boolean firstFlag, TextStyle textStyle, KeyboardOptions keyboardOptions, String thirdText,
            boolean secondFlag, ContentType contentType, int changed, int defaults) {
        this.variant = 3;
        this.state = firstText;
        this.content = content;
        this.padding = secondText;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.arrangement = textStyle;
        this.alignment = keyboardOptions;
        this.flingBehavior = thirdText;
        this.secondFlag = secondFlag;
        this.overscroll = contentType;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 2 for NumericKeyboardContent, storing the callback in modifier and the
     * KeyboardConfiguration in flingBehavior.
     */
    public a_2(Function1 content, Function1 callback, List items, String text, boolean firstFlag, boolean secondFlag, Function3 firstComposable, Function3 secondComposable,
            KeyboardConfiguration configuration, Function2 extraComposable, int changed, int defaults) {
        this.variant = 2;
        this.content = content;
        this.modifier = callback;
        this.state = items;
        this.padding = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.arrangement = firstComposable;
        this.alignment = secondComposable;
        this.flingBehavior = configuration;
        this.overscroll = extraComposable;
        this.changed = changed;
        this.defaults = defaults;
    }
}
