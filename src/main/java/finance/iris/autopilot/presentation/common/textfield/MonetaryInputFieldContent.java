/*
 * Composable lambda that calls MonetaryInputField with the stored text value, change callback and
 * modifier.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MonetaryInputFieldContent implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;

    public MonetaryInputFieldContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags come from the literal 1, not from any stored value, because the changed number
        // given to the constructor is not kept; the second invoke argument is also ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        MonetaryInputFieldKt.MonetaryInputField(this.value, onValueChange, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
