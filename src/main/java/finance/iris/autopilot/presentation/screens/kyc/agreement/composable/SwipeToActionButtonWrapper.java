/*
 * Restart lambda that repeats a SwipeToActionButton call: the constructor captures every argument
 * of the original call, and each invoke forwards them unchanged with the Composer it receives.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwipeToActionButtonWrapper implements Function2 {
    public final boolean firstFlag;
    public final float size;
    public final Function0 onAction;
    public final boolean secondFlag;
    public final String text;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final boolean thirdFlag;
    public final TextStyle textStyle;
    /**
     * The caller's change mask; invoke sets bit 0 before passing it through
     * RecomposeScopeImplKt.a, so a stored 6 is forwarded as 7 and a stored 7 stays 7.
     */
    public final int changed;
    /**
     * Forwarded as given as the last argument of SwipeToActionButton.
     */
    public final int defaults;

    public SwipeToActionButtonWrapper(boolean firstFlag, float size, Function0 onAction, boolean secondFlag, String text, long firstColor, long secondColor, long thirdColor, boolean thirdFlag, TextStyle textStyle, int changed, int defaults) {
        this.firstFlag = firstFlag;
        this.size = size;
        this.onAction = onAction;
        this.secondFlag = secondFlag;
        this.text = text;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.thirdFlag = thirdFlag;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SwipeToActionButtonKt.SwipeToActionButton(this.firstFlag, this.size, this.onAction, this.secondFlag, this.text, this.firstColor, this.secondColor, this.thirdColor, this.thirdFlag, this.textStyle, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
