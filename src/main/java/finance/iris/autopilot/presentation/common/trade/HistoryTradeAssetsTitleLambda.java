/*
 * Holds the label, an int style and three paddings from one AssetAvatar call. When invoked with a
 * Composer, it repeats that call with the stored mask forced by bit 1. The Integer mask passed to
 * invoke is read but not used.
 */
package finance.iris.autopilot.presentation.common.trade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryTradeAssetsTitleLambda implements Function2 {
    public final String label;
    public final int style;
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final int changedFlags;

    public HistoryTradeAssetsTitleLambda(final String label, final int style, final float startPadding, final float endPadding, final float topPadding, final int changedFlags) {
        this.label = label;
        this.style = style;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // updateChangedFlags is applied after ORing in 1, so AssetAvatar is recomposed rather than
        // skipped when its inputs are unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HistoryTradeAssetsKt.AssetAvatar(this.label, this.style, this.startPadding, this.endPadding, this.topPadding, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
