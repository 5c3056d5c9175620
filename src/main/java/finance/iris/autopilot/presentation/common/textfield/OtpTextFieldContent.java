/*
 * Composable lambda that calls OtpTextFieldKt.CharacterContainer with the stored length, label,
 * modifier and three colors.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpTextFieldContent implements Function2 {
    public final int length;
    public final String label;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;

    public OtpTextFieldContent(int length, String label, Modifier modifier, long firstColor, long secondColor,
            long thirdColor, int changed) {
        this.length = length;
        this.label = label;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The flags come from the fixed literal 27649, not from the constructor's changed argument
        // or the second invoke argument, so each call sends the same value to updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(27649);
        OtpTextFieldKt.CharacterContainer(this.length, label, this.modifier, firstColor, secondColor, thirdColor,
                composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
