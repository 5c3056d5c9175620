/*
 * Calls ColoredBar again with a stored color and size whenever it is invoked with a Composer.
 */
package finance.iris.autopilot.presentation.common.trade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TradeUpdateItemLambda implements Function2 {
    /**
     * A packed Compose color held as a long. It goes to ColoredBar first, ahead of size, although
     * the constructor takes size first and color last.
     */
    public final long color;
    public final float size;

    public TradeUpdateItemLambda(float size, int changedFlags, long color) {
        this.color = color;
        this.size = size;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        TradeUpdateItemKt.ColoredBar(this.color, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
