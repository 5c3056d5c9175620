/*
 * Holds the arguments of one PersonalDetailTextField call so that the call can be made again.
 * invoke ignores its integer argument and calls PersonalDetailTextFieldKt.PersonalDetailTextField
 * with the ten stored values and the composer it is given.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonalDetailTextFieldLambda implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final int maxLines;
    public final String placeholder;
    public final boolean isError;
    public final long textColor;
    public final Function1 onValueChange;
    /**
     * Both integers come straight from the constructor, and this class never changes them.
     */
    public final int $$changed;
    public final int $$default;

    public PersonalDetailTextFieldLambda(String label, String value, Modifier modifier, int maxLines, String placeholder, boolean isError, long textColor, Function1 onValueChange, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.placeholder = placeholder;
        this.isError = isError;
        this.textColor = textColor;
        this.onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // $$changed is OR-ed with 1 before it goes through RecomposeScopeImplKt.a, while $$default
        // is passed on unchanged; for example, a stored changed of 6 becomes 7.
        PersonalDetailTextFieldKt.PersonalDetailTextField(this.label, this.value, this.modifier, this.maxLines, this.placeholder, this.isError, this.textColor, this.onValueChange, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
