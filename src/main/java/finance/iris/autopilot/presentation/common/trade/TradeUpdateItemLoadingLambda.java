/*
 * Keeps a color and the caller's changed mask. When invoked, it calls LoadingPlaceholder again
 * with that mask plus the force bit.
 */
package finance.iris.autopilot.presentation.common.trade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TradeUpdateItemLoadingLambda implements Function2 {
    public final long color;
    public final int changedFlags;

    public TradeUpdateItemLoadingLambda(final long color, final int changedFlags) {
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The mask given to invoke is ignored here. Only the stored changedFlags, with bit 1
        // added, go to LoadingPlaceholder.
        TradeUpdateItemLoadingKt.LoadingPlaceholder(this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
