/*
 * Captures the arguments of AlertBlueCard, a text, two colors and a resource id, so the card can
 * be drawn again from a Function2 that receives a Composer.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertBlueCardContent implements Function2 {
    public final long firstColor;
    public final int resId;
    public final long secondColor;
    public final String text;

    public AlertBlueCardContent(String text, long firstColor, int resId, long secondColor, int changed) {
        this.firstColor = firstColor;
        this.resId = resId;
        this.secondColor = secondColor;
        this.text = text;
    }

    /**
     * The second argument must be an Integer or the cast throws, but its value is not forwarded;
     * AlertBlueCard always gets RecomposeScopeImplKt.a(1) as its last argument.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        AlertBlueCardKt.AlertBlueCard(this.text, this.firstColor, this.resId, this.secondColor, (Composer) obj, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
