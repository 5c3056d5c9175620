/*
 * Holds two dp sizes and a long color value and, when invoked with a Composer, draws them through
 * AutopilotHolidaysScreenKt.drawCanvas.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HolidaysSizedLambda implements Function2 {
    public final float firstDp;

    public final long color;
    public final float secondDp;

    public HolidaysSizedLambda(float f, float f2, int i, long j) {
        this.firstDp = f;
        this.secondDp = f2;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is built from the constant 439 regardless of the incoming Integer, which is
        // unboxed and then unused.
        int iA = RecomposeScopeImplKt.updateChangedFlags(439);
        AutopilotHolidaysScreenKt.drawCanvas(this.firstDp, secondDp, this.color, composer, iA);
        return Unit.INSTANCE;
    }
}
